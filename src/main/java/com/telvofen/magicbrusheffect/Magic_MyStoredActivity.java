/*
 * Lists the files in one fixed folder on external storage as a grid, with a native ad shown above
 * once one loads. Tapping an item opens the share screen with that file's path and closes this
 * screen. The static filePaths list is the adapter's data and the source for click positions, and
 * onCreate empties it before refilling.
 */
package com.telvofen.magicbrusheffect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.CreationAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import android.support.v7.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

public class Magic_MyStoredActivity extends AppCompatActivity
{
    /**
     * Static, so it outlives a single instance; the grid's positions index straight into it.
     */
    public static ArrayList<String> filePaths = new ArrayList<String>();
    ImageView imageView;
    CreationAdapter adapter;
    GridView gridView;
    TextView emptyText;

    /**
     * The ad container is made visible only in onAdLoaded; on error it is left as the layout
     * defines it.
     */
    private void loadNativeAd() {
         NativeAd nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));
         nativeAd.setAdListener(new AdListener() {

             @Override
             public void onError(Ad ad, AdError adError) {

             }

             @Override
             public void onAdLoaded(Ad ad) {
                 View adView = NativeAdView.render(Magic_MyStoredActivity.this, nativeAd, NativeAdView.Type.HEIGHT_120);
                 LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                 nativeAdContainer.setVisibility(View.VISIBLE);
                 nativeAdContainer.addView(adView);
             }

             @Override
             public void onAdClicked(Ad ad) {

             }

             @Override
             public void onLoggingImpression(Ad ad) {

             }
         });

         // Request an ad
         nativeAd.loadAd();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.framo_activity_my_creation);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadNativeAd();
        this.emptyText = this.findViewById(R.id.txtEmpty);
        this.imageView = this.findViewById(R.id.img_mycreation);
        // Emptied first so that reopening the screen does not repeat entries left in the static
        // list.
        Magic_MyStoredActivity.filePaths.clear();
        this.gridView = this.findViewById(R.id.grv_mycreation);
        this.adapter = new CreationAdapter(this, R.layout.framo_grid_mycreation_gridadpater, Magic_MyStoredActivity.filePaths);
        this.adapter.notifyDataSetChanged();
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                final Intent intent = new Intent(Magic_MyStoredActivity.this, Magic_Share_Activity.class);
                intent.putExtra("FilePath", Magic_MyStoredActivity.filePaths.get(position));
                Magic_MyStoredActivity.this.startActivity(intent);
                // Finishing here keeps this screen off the back stack behind the share screen.
                Magic_MyStoredActivity.this.finish();
            }
        });
        try {
            // Creating the folder first lets listFiles below see an existing directory on a first
            // run. If listFiles still returns null, the loop throws and the catch leaves the list
            // empty.
            new File(Environment.getExternalStorageDirectory() + "/Magic Brush Photo Effect").mkdirs();
            final File[] listFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Magic Brush Photo Effect").listFiles();
            for (final File file : listFiles) {
                // Only plain files are listed; subfolders are skipped.
                if (!file.isDirectory()) {
                    this.adapter.add(file.getAbsolutePath());
                }
            }
        }
        catch (Exception ignored) {
        }
        // The empty-state text shows only when no path made it into the list.
        if (!Magic_MyStoredActivity.filePaths.isEmpty()) {
            this.emptyText.setVisibility(View.GONE);
        } else {
            this.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen, and every item returns true, so all menu items count
            // as handled.
            case android.R.id.home:
                finish();
        }
        return true;
    }
}
