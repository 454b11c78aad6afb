/*
 * Turns a list of drawable ids into fixed-size ImageView cells, reusing recycled cells and only
 * resetting their image.
 */
package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One square image cell per drawable id, in list order.
 */
public class BrushAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Integer> resIds;

    public BrushAdapter(Context context, ArrayList<Integer> resIds) {
        this.context = context;
        this.resIds = resIds;
    }

    @Override
    public int getCount() {
        return resIds.size();
    }

    @Override
    public Object getItem(int position) {
        return resIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names whatever drawable sits at that place in
        // the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            // 64 density-independent pixels; e.g. at density 2 a cell is 128 pixels square with 16
            // pixels of padding on every side.
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            cell = new ImageView(context);
            cell.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            cell.setPadding(size / 8, size / 8, size / 8, size / 8);
        }
        cell.setImageResource(resIds.get(position));
        return cell;
    }
}
