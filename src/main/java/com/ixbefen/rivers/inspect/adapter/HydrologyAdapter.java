/*
 * Lists Hydrology records in item_fragment_hydrology rows. The station line joins getStcd with
 * getStation in parentheses, and the two water-level fields carry a unit suffix when present. Each
 * row reuses the ViewHolder from its view tag. setItems replaces the list, and addHydrologies
 * extends it.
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
import com.ixbefen.rivers.model.Hydrology;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 水文站信息
 *
 */
public class HydrologyAdapter extends BaseAdapter {

    public Activity activity;
    public List<Hydrology> items;

    public HydrologyAdapter(Activity activity) {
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
     * Keeps the caller's list by reference; later appends go into that same list.
     */
    public void setItems(ArrayList<Hydrology> items) {
        this.items = items;
    }

    /**
     * Appends after the existing rows without notifying the view; the caller triggers the redraw.
     */
    public void addHydrologies(ArrayList<Hydrology> hydrologies) {
        items.addAll(hydrologies);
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
        // Ids are always 0 and do not identify rows.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_fragment_hydrology, null);
        }

        ViewHolder holder = getViewHolder(view);
        Hydrology hydrology = items.get(position);
        // Built by plain concatenation, so a null part appears as the text null; getStcd 123 and
        // getStation X give "123 ( X )".
        holder.mStationNumber.setText(hydrology.getStcd() + " ( " + hydrology.getStation() + " )");

        // 警戒水位
        if (!StringUtils.isEmpty(hydrology.getJjsw())) {
            // Empty values clear the text; non-empty ones get a unit suffix.
            holder.mWaterLevel.setText(hydrology.getJjsw() + "\u7c73");
        } else {
            // Clearing is needed because rows are recycled; without it the cell would still show
            // the previous record's level.
            holder.mWaterLevel.setText("");
        }

        // 历史最高水位
        if (!StringUtils.isEmpty(hydrology.getLszgsw())) {
            holder.mHistoryHeight.setText(hydrology.getLszgsw() + "\u7c73");
        } else {
            // Same recycling reason: an empty value must overwrite the old height, not leave it.
            holder.mHistoryHeight.setText("");
        }

        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.water_level)
        public TextView mWaterLevel;
        @BindView(R.id.history_height)
        public TextView mHistoryHeight;
        @BindView(R.id.station_number)
        public TextView mStationNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
