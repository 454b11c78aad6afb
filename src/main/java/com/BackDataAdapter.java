/*
 * Grid adapter backed by ArrayAdapter's list that inflates app_list_item cells and fills them
 * through AppCell.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.telvofen.magicbrusheffect.R;

import java.util.ArrayList;

/** GridView adapter of the leaving screen's app list: one {@link AppCell} per app. */
public class BackDataAdapter extends ArrayAdapter<AppItem> {

    public BackDataAdapter(Context context, ArrayList<AppItem> apps) {
        super(context, R.layout.app_list_item, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, since AppCell.bind overwrites its name, icon and
        // click listener.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.app_list_item, parent, false);
        }
        AppCell.bind(convertView, getItem(position));
        return convertView;
    }
}
