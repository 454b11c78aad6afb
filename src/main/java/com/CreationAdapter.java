package com;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid adapter of the "My Creation" screen: one cell per saved image path, showing the image
 * scaled down. It keeps the given list, so add() writes into the caller's list.
 */
public class CreationAdapter extends ArrayAdapter<String> {
    private final int layout;

    public CreationAdapter(Context context, int layout, ArrayList<String> paths) {
        super(context, layout, paths);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        ((ImageView) convertView).setImageBitmap(BitmapFactory.decodeFile(getItem(position), options));
        return convertView;
    }
}
