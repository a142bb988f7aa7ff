/*
 * Shows drainage pump stations, one PumpStationBean per row in item_fragment_pump_station. Its
 * position, name, district, pump count and total flow go into five TextViews whose ids carry
 * outfall names. Beans are appended with addBeans or replaced with setBeans. getView recycles rows
 * through the holder cached in each view's tag.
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
import com.ixbefen.rivers.inspect.model.PumpStationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 排水泵站
 */

public class PumpStationAdapter extends BaseAdapter {
    public Activity activity;
    public List<PumpStationBean> beans;

    public PumpStationAdapter(Activity activity) {
        this.activity = activity;
        beans = new ArrayList<>();
    }

    /**
     * Appends to the current list; after setBeans, that is the caller's own list. A null argument
     * or an unmodifiable list makes addAll throw.
     */
    public void addBeans(ArrayList<PumpStationBean> beans) {
        this.beans.addAll(beans);
    }

    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder)view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * Replaces the list reference without copying and drops whatever addBeans had collected.
     */
    public void setBeans(ArrayList<PumpStationBean> beans) {
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_fragment_pump_station, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        PumpStationBean bean = beans.get(position);
        // Fields and views are crossed: position goes to the location view, name to the code-type
        // view, and district name to the caliber view.
        holder.mLocation.setText(bean.getPostion());
        holder.mOutfallCodeType.setText(bean.getName());
        holder.mOutfallCaliber.setText(bean.getDistrictName());
        // String.valueOf turns the count into text. For a numeric count, TextView.setText(int)
        // would instead look up a string resource with that id.
        holder.mOutfallBottomAltitude.setText(String.valueOf(bean.getPumpCount()));
        // Total flow goes into the view bound to the material id.
        holder.mOutfallMaterialr.setText(bean.getTotalFlow());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.outfall_code_type) public TextView mOutfallCodeType;
        @BindView(R.id.location) public TextView mLocation;
        @BindView(R.id.outfall_caliber) public TextView mOutfallCaliber;
        @BindView(R.id.outfall_bottomAltitude) public TextView mOutfallBottomAltitude;
        @BindView(R.id.outfall_material) public TextView mOutfallMaterialr;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
