/*
 * Feeds a RecyclerView with one row per BaseHomeAppApplication. onCreateViewHolder inflates
 * item_app_group, and GroupHolder keeps the title and grid views it finds. onBindViewHolder then
 * fills those views from the group at that position. The activity and the groups list are stored
 * as given, never copied, and every tile adapter this class builds shares the same activity.
 */
package com.ixbefen.rivers.main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.main.model.BaseHomeAppApplication;

import java.util.List;

/**
 * Application groups for the tabbed list: one row per group, the group name over a grid of its
 * tiles (opened through MainCommonAppBigAdapter). The last row is at least as tall as the given
 * height, so choosing the last tab can scroll its group to the top.
 */
public class MainAppNewAdapter extends RecyclerView.Adapter<MainAppNewAdapter.GroupHolder> {

    private Activity activity;
    private List<BaseHomeAppApplication> groups;
    /**
     * Minimum row height in pixels for the last row. Every other row gets zero, so only the last
     * row is ever stretched.
     */
    private int height;

    public MainAppNewAdapter(Activity activity, List<BaseHomeAppApplication> groups, int height) {
        this.activity = activity;
        this.groups = groups;
        this.height = height;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_app_group, parent, false);
        return new GroupHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        BaseHomeAppApplication group = groups.get(position);
        holder.title.setText(group.getName());
        // A fresh tile adapter is built on every bind, so a recycled holder never keeps the tiles
        // of the group it showed before. The tile list handed to it is the group's own list, not a
        // copy.
        MainCommonAppBigAdapter tiles = new MainCommonAppBigAdapter(activity);
        tiles.setResources(group.getAppResourceList());
        holder.grid.setAdapter(tiles);
        // The zero branch matters because holders are recycled. With 5 groups, a holder first
        // bound at position 4 gets height; when it is later bound at position 1, its minimum
        // height is reset to 0.
        holder.itemView.setMinimumHeight(position == groups.size() - 1 ? height : 0);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        TextView title;
        GridView grid;

        public GroupHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            grid = view.findViewById(R.id.GridView);
        }
    }
}
