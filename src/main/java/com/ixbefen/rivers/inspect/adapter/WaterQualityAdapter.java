/*
 * Feeds a list of WaterQuality records, one row per station, showing name, code, level, position,
 * area name, area type and a grade badge. Rows are recycled through a holder kept in the row
 * view's tag. Tapping a row opens WebViewActivity with a page address built from the station code.
 * Data arrives through addWaterQualities or setWaterQualities; neither notifies observers, so
 * callers must call notifyDataSetChanged.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.model.WaterQuality;

import java.util.ArrayList;
import java.util.List;

public class WaterQualityAdapter extends BaseAdapter {

    public List<WaterQuality> waterQualities;
    public int viewType;

    public Activity activity;

    public WaterQualityAdapter(Activity activity, int viewType) {
        this.activity = activity;
        this.waterQualities = new ArrayList<>();
        this.viewType = viewType;
    }

    /**
     * Appends to the current list; after setWaterQualities that is the caller's list, which
     * changes too. A null argument throws NullPointerException from addAll.
     */
    public void addWaterQualities(ArrayList<WaterQuality> waterQualities) {
        this.waterQualities.addAll(waterQualities);
    }

    @Override
    public int getCount() {
        return waterQualities.size();
    }

    @Override
    public Object getItem(int i) {
        return waterQualities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_fragment_waterquality,null);
        }
        viewHolder = getViewHolder(view);
        WaterQuality waterQuality = waterQualities.get(i);
        viewHolder.mName.setText(waterQuality.getStationName());
        // Wraps the code in spaced full-width parentheses: code S12 shows as " （ S12 ）".
        viewHolder.mStatinId.setText(" （ " + waterQuality.getStationCode() + " ）");
        viewHolder.mJibie.setText(waterQuality.getLevelName());
        viewHolder.mPosition.setText(waterQuality.getPostion());
        viewHolder.mWaterQualityName.setText(waterQuality.getWaterAreaName());
        viewHolder.mWaterQualityType.setText(waterQuality.getWaterAreaType());

        // The grade is compared with Unicode Roman numeral characters, not ASCII letters. A value
        // outside these six clears the badge. A null type throws here.
        if (waterQuality.getType().equals("Ⅰ")) {
            viewHolder.mType.setBackgroundResource(R.mipmap.icon_grade_one);
        } else if (waterQuality.getType().equals("Ⅱ")) {
            viewHolder.mType.setBackgroundResource(R.mipmap.icon_grade_two);
        } else if (waterQuality.getType().equals("Ⅲ")) {
            viewHolder.mType.setBackgroundResource(R.mipmap.icon_grade_three);
        } else if (waterQuality.getType().equals("Ⅳ")) {
            viewHolder.mType.setBackgroundResource(R.mipmap.icon_grade_four);
        } else if (waterQuality.getType().equals("Ⅴ")) {
            viewHolder.mType.setBackgroundResource(R.mipmap.icon_grade_five);
        } else if (waterQuality.getType().equals("劣Ⅴ")) {
            viewHolder.mType.setBackgroundResource(R.mipmap.icon_grade_bad);
        } else {
            // Clearing is needed because a recycled row would otherwise keep the previous
            // station's badge.
            viewHolder.mType.setBackgroundResource(0);
        }

        // A new listener is set on each call so that a recycled row opens the page for its current
        // station.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The station code is concatenated in as the stationCode query value, so a null
                // code is sent as the text null.
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://rivers.example:8891//page/work/waterQualitySection.html?&stationCode=" + waterQuality.getStationCode() + "&sectionFlag=2");
                activity.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Reuses the holder in the view's tag, or binds and stores a new one on first use.
     */
    public final ViewHolder getViewHolder(View view) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes through either reference show
     * in both.
     */
    public void setWaterQualities(ArrayList<WaterQuality> waterQualities) {
        this.waterQualities = waterQualities;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.statin_id)
        public TextView mStatinId;
        @BindView(R.id.jibie)
        public TextView mJibie;
        @BindView(R.id.water_quality_position)
        public TextView mPosition;
        @BindView(R.id.water_quality_name)
        public TextView mWaterQualityName;
        @BindView(R.id.water_quality_type)
        public TextView mWaterQualityType;
        @BindView(R.id.type)
        public TextView mType;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
