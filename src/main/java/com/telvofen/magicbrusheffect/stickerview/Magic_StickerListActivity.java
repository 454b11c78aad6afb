/*
 * Lists six sticker drawables in a GridView through BrushAdapter and lets the caller pick one. The
 * same stickerIds list feeds both the adapter and the click handler, so a grid position is also an
 * index into that list.
 */
package com.telvofen.magicbrusheffect.stickerview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.BrushAdapter;
import com.telvofen.magicbrusheffect.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A grid of stickers. A tap returns RESULT_OK with the tapped sticker's drawable id under
 * "stickerID".
 */
public class Magic_StickerListActivity extends Activity {

    private final ArrayList<Integer> stickerIds = new ArrayList<Integer>(Arrays.asList(
            R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3,
            R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_list);

        GridView grid = findViewById(R.id.sticker_grid);
        grid.setAdapter(new BrushAdapter(this, stickerIds));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                // The position indexes stickerIds directly because the adapter was given this same
                // list; position 1, for example, gives R.drawable.sticker_2.
                result.putExtra("stickerID", stickerIds.get(position));
                setResult(RESULT_OK, result);
                // setResult has to come before finish() for the caller to receive the chosen id.
                finish();
            }
        });
    }
}
