/*
 * Lists WaterSource records, one item_fragment_headwaters row each, showing name, level, entrance
 * position and supply range. Each row reuses the ViewHolder cached in its view tag. setItems
 * replaces the backing list, and addWaterSources extends it.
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
import com.ixbefen.rivers.model.WaterSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 水源信息
 *
 */
public class HeadWatersAdapter extends BaseAdapter {

    public Activity activity;
    public List<WaterSource> items;

    public HeadWatersAdapter(Activity activity) {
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
     * Replaces the list by reference; addWaterSources then appends to this same caller-owned list.
     */
    public void setItems(ArrayList<WaterSource> items) {
        this.items = items;
    }

    /**
     * Appends in order after the existing rows; a null argument throws NullPointerException from
     * addAll, and the adapter itself sends no change notice.
     */
    public void addWaterSources(ArrayList<WaterSource> waterSources) {
        items.addAll(waterSources);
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
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_fragment_headwaters, null);
        }

        ViewHolder holder = getViewHolder(view);
        // Every field is set on each bind, so a recycled row keeps no text from an earlier record.
        WaterSource source = items.get(position);
        holder.mJibie.setText(source.getWaterLevel());
        holder.mName.setText(source.getName());
        holder.mDuanmianname.setText(source.getEntrancePosition());
        holder.mArea.setText(source.getSupplyRange());

        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.jibie)
        public TextView mJibie;
        @BindView(R.id.duanmianname)
        public TextView mDuanmianname;
        @BindView(R.id.area)
        public TextView mArea;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
