/*
 * Shows sewage-plant relations, one RiverRelationSewage per row, with its name, area, type and
 * capacity in item_fragment_plant. Records can be appended with addItems or replaced wholesale
 * with setItems. getView fills either a recycled row or a freshly inflated one through the
 * tag-cached holder.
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
import com.ixbefen.rivers.model.RiverRelationSewage;

import java.util.ArrayList;
import java.util.List;

/**
 * 污水处理厂
 */

public class PlantAdapter extends BaseAdapter {
    public Activity activity;
    public List<RiverRelationSewage> items;

    public PlantAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    /**
     * Appends to whatever list is current. After setItems, that means the caller's own list. An
     * unmodifiable list makes addAll throw, and so does a null argument.
     */
    public void addItems(ArrayList<RiverRelationSewage> items) {
        this.items.addAll(items);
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
     * Replaces the list reference without copying. Earlier addItems contents are dropped, and
     * later addItems calls write into this list.
     */
    public void setItems(ArrayList<RiverRelationSewage> items) {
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_fragment_plant, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        RiverRelationSewage item = items.get(position);
        holder.mName.setText(item.getName());
        holder.mPlantArea.setText(item.getArea());
        // The record's type is shown in the level view and its capacity in the scale view.
        holder.mLevel.setText(item.getType());
        holder.mScale.setText(item.getCapacity());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.plant_area)
        public TextView mPlantArea;
        @BindView(R.id.level)
        public TextView mLevel;
        @BindView(R.id.scale)
        public TextView mScale;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
