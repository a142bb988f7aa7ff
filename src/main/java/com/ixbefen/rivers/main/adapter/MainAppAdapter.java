/*
 * Lists application groups as rows. getView inflates or reuses a group row, sets the group name
 * and gives the row's GridView a new MainCommonAppBigAdapter filled with that group's app
 * resources. The groups list starts empty and is replaced by setApplicationGroups; the tile
 * adapters handle everything inside a row.
 */
package com.ixbefen.rivers.main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.main.model.BaseHomeAppApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * All applications, one row per group: the group name over a grid of its tiles. Tiles open
 * through MainCommonAppBigAdapter. The mode is kept for the host (2 = the application list page).
 */
public class MainAppAdapter extends BaseAdapter {

    private Activity activity;
    private int mode;
    private List<BaseHomeAppApplication> groups;

    public MainAppAdapter(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        // Starts empty so the list shows no rows until groups are supplied.
        this.groups = new ArrayList<>();
    }

    /**
     * The list is kept by reference; the rows change only after notifyDataSetChanged.
     */
    public void setApplicationGroups(List<BaseHomeAppApplication> groups) {
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; BaseAdapter's default hasStableIds is false, so the list never
        // relies on these ids.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_app_group, null);
        }
        TextView title = convertView.findViewById(R.id.title);
        GridView grid = convertView.findViewById(R.id.GridView);
        BaseHomeAppApplication group = groups.get(position);
        title.setText(group.getName());
        // A fresh tile adapter is built on every call, recycled rows included, so the grid always
        // shows the current group's tiles and never a previous group's.
        MainCommonAppBigAdapter tiles = new MainCommonAppBigAdapter(activity);
        tiles.setResources(group.getAppResourceList());
        grid.setAdapter(tiles);
        return convertView;
    }
}
