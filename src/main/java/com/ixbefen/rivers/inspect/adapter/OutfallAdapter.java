/*
 * Lists Entrance records in item_fragment_outfall rows, showing the code with its type name,
 * diameter, bottom altitude and material. Each row reuses the ViewHolder stored in its view tag.
 * setItems replaces the list and addEntrances extends it. Diameter and altitude get different unit
 * suffixes, added only when the value is non-empty.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.model.Entrance;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 排污口信息
 *
 */
public class OutfallAdapter extends BaseAdapter {

    public Activity activity;
    public List<Entrance> items;

    public OutfallAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * Appends after the current rows; the list in use may be one handed in earlier through
     * setItems.
     */
    public void addEntrances(ArrayList<Entrance> entrances) {
        items.addAll(entrances);
    }

    /**
     * Keeps the given list by reference, so later appends modify the caller's list.
     */
    public void setItems(ArrayList<Entrance> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each row has id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_fragment_outfall, null);
        }

        ViewHolder holder = getViewHolder(view);
        Entrance entrance = items.get(position);
        // The code and type name are concatenated as "code ( type ) " with a trailing space; P01
        // and Rain give "P01 ( Rain ) ".
        holder.mOutfallCodeType.setText(entrance.getEntranceCode() + " ( " + entrance.getTypeName() + " ) ");

        // An empty diameter is shown as it is, with no suffix, so the cell never shows a lone
        // unit; a value such as 300 gets the suffix.
        if (StringUtils.isEmpty(entrance.getDiameter())) {
            holder.mOutfallCaliber.setText(entrance.getDiameter());
        } else {
            holder.mOutfallCaliber.setText(entrance.getDiameter() + "\u6beb\u7c73");
        }
        // Same rule for altitude, but its suffix is a different string from the diameter's.
        if (StringUtils.isEmpty(entrance.getBottomAltitude())) {
            holder.mOutfallBottomAltitude.setText(entrance.getBottomAltitude());
        } else {
            holder.mOutfallBottomAltitude.setText(entrance.getBottomAltitude() + "\u7c73");
        }
        // Material is set without any check, so whatever the record holds replaces the recycled
        // row's text.
        holder.mOutfallMaterialr.setText(entrance.getEntranceMaterial());

        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.outfall_code_type)
        public TextView mOutfallCodeType;
        @BindView(R.id.outfall_caliber)
        public TextView mOutfallCaliber;
        @BindView(R.id.outfall_bottomAltitude)
        public TextView mOutfallBottomAltitude;
        @BindView(R.id.outfall_material)
        public TextView mOutfallMaterialr;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
