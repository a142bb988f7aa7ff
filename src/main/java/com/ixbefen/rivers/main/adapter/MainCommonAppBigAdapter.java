/*
 * Serves tiles to a GridView from a list of AppResource. getCount and getItem read that list.
 * getView inflates or reuses an item_app_resource view, fills in the name and icon, and attaches a
 * click handler tied to the resource at that position. The list stays empty until setResources or
 * setData replaces it.
 */
package com.ixbefen.rivers.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lyc.rivers.R;
import com.ixbefen.rivers.main.activity.AllAppListNewActivity;
import com.ixbefen.rivers.main.model.AppResource;

import java.util.ArrayList;

import app.geo.ResourceRouter;

/**
 * Grid of application tiles (icon and name). A tap opens the tile through ResourceRouter, by its
 * URL or its resource key; the "more" tile the screens append opens the full application list.
 */
public class MainCommonAppBigAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Starts as an empty list, so a grid bound before setResources shows no tiles instead of
     * failing on a missing list.
     */
    private ArrayList<AppResource> resources;

    public MainCommonAppBigAdapter(Activity activity) {
        this.activity = activity;
        this.resources = new ArrayList<>();
    }

    /**
     * The list is kept by reference; the tiles change only after notifyDataSetChanged.
     */
    public void setResources(ArrayList<AppResource> resources) {
        this.resources = resources;
    }

    /**
     * Does the same as setResources, so either name can be used. Neither one notifies the grid on
     * its own.
     */
    public void setData(ArrayList<AppResource> resources) {
        setResources(resources);
    }

    @Override
    public int getCount() {
        return resources.size();
    }

    @Override
    public Object getItem(int position) {
        return resources.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when the grid has none to recycle. A reused view keeps its
            // old click listener until the one set below replaces it.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_app_resource, null);
        }
        ImageView icon = convertView.findViewById(R.id.icon);
        TextView name = convertView.findViewById(R.id.name);
        final AppResource resource = resources.get(position);
        name.setText(resource.getAppResourceName());
        // Glide shows the placeholder until the icon address loads. On a reused view, the new
        // request takes over this ImageView from the previous one.
        Glide.with(activity).load(resource.getAppResourceIcon())
                .placeholder(R.mipmap.item_appresource_circular_iv).into(icon);
        // The listener captures the final resource of this position, so a tile always opens the
        // app it currently shows, even after its view is recycled.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more tile is recognised by its name together with a null key, so a real app
                // that happens to be called more but has a key still goes through the router. For
                // example, name more with a null key opens AllAppListNewActivity, while name more
                // with any key calls routeResource.
                if ("more".equals(resource.getAppResourceName()) && resource.getAppResourceKey() == null) {
                    activity.startActivity(new Intent(activity, AllAppListNewActivity.class));
                    return;
                }
                ResourceRouter.routeResource(resource, activity);
            }
        });
        return convertView;
    }
}
