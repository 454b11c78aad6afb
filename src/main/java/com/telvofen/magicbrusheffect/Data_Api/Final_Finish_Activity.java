/*
 * Shows a grid of back-screen app entries and needs two BACK presses within two seconds before it
 * closes the whole task. The grid takes First_Activity_Call's in-memory backAppList when that list
 * has entries. Otherwise it uses the copy saved under backListKey in default SharedPreferences. If
 * nothing was ever saved, the activity closes itself right after setup. The action bar up arrow
 * just finishes back to the caller.
 */
package com.telvofen.magicbrusheffect.Data_Api;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Toast;

import com.BackDataAdapter;
import android.support.v7.app.AppCompatActivity;
import com.telvofen.magicbrusheffect.R;

public class Final_Finish_Activity extends AppCompatActivity {

    private GridView backDataGrid;

    private BackDataAdapter backDataAdapter;
    /**
     * The first BACK press sets this flag and a delayed task clears it two seconds later. The
     * double-press exit depends on this flag alone.
     */
    boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {

        if (backPressedOnce) {
            try {
                // finishAffinity closes this activity and every activity below it in the same
                // task, so the main screen closes too. Plain finish is the fallback if that call
                // throws.
                finishAffinity();
            } catch (Exception e) {
                finish();
            }
        } else {

            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Handler() binds to this thread's looper, so the reset runs on the UI thread. A
            // second press within 2000 ms still sees the flag as true.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    private void populateGrid() {

        backDataGrid = findViewById(R.id.listBackData);

        // The in-memory list wins because the current session's fetch fills it. The saved list
        // covers the case where the static list is empty.
        if (First_Activity_Call.backAppList.size() > 0) {

            backDataAdapter = new BackDataAdapter(this, First_Activity_Call.backAppList);
            backDataGrid.setAdapter(backDataAdapter);
        } else if (First_Activity_Call.loadAppList(this, First_Activity_Call.backListKey) != null && First_Activity_Call.loadAppList(this, First_Activity_Call.backListKey).size() > 0){

            backDataAdapter = new BackDataAdapter(this, First_Activity_Call.loadAppList(this, First_Activity_Call.backListKey));
            backDataGrid.setAdapter(backDataAdapter);

        }
        // Gson returns null for a null JSON string, so null means the key was never written and
        // there is nothing to show.
        if(First_Activity_Call.loadAppList(this, First_Activity_Call.backListKey) == null)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        populateGrid();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
