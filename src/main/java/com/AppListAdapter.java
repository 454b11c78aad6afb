/*
 * Keeps the caller's list without copying it and binds each row through AppCell, so row layout,
 * icon loading and tap handling live there; changes to that list show once the adapter is
 * notified.
 */
package com;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvofen.magicbrusheffect.R;

import java.util.ArrayList;

/** RecyclerView adapter of the home screen's app list: one {@link AppCell} per app. */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    private final ArrayList<AppItem> apps;

    public AppListAdapter(ArrayList<AppItem> apps) {
        this.apps = apps;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Runs on every reuse of a holder; AppCell resets the icon, its tag and the click listener
        // each time.
        AppCell.bind(holder.itemView, apps.get(position));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
