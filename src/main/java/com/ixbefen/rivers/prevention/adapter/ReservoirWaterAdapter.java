/*
 * Lists reservoir records as rows showing city, name, water level, a comparison level and a size
 * label. The name is underlined, and tapping it opens WeatherWebViewActivity for that station. The
 * level turns red when it is above the comparison level. setDetails swaps the shared record list,
 * and getCount, getItem and getView all read that list by position. Row views are recycled through
 * the holder stored in each view's tag.
 */
package com.ixbefen.rivers.prevention.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.model.ReservoirDetail;
import com.ixbefen.rivers.prevention.WeatherWebViewActivity;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReservoirWaterAdapter extends BaseAdapter {
    public Activity activity;
    public List<ReservoirDetail> details;


    public ReservoirWaterAdapter(Activity activity) {
        this.activity = activity;
        this.details = new ArrayList<>();
    }

    /**
     * Lets the anonymous click listener in getView reach the adapter's activity.
     */
    public static Activity getActivity(ReservoirWaterAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Stores the caller's list without copying it. The list view is not notified here.
     */
    public void setDetails(ArrayList<ReservoirDetail> datas){
        this.details = datas;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int i) {
        return details.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only a brand-new row is inflated; a recycled one already carries its holder.
        if (view == null){
            view = activity.getLayoutInflater().inflate(R.layout.item_reservoir_water,null);
        }
        ViewHolder viewHolder = getViewHolder(view);
        ReservoirDetail detail = details.get(i);
        viewHolder.mArea.setText(detail.getCITY());
        viewHolder.mName.setText(detail.getSTNM()); //水库名字
        viewHolder.mName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The listener captures this bind's detail. When a recycled row is bound again, this call
        // replaces the listener, so a tap always opens the record the row is showing.
        viewHolder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(ReservoirWaterAdapter.this), WeatherWebViewActivity.class);
                // The page address, station code, title, a fixed station type of "RS" and web type
                // 3 are passed as extras for WeatherWebViewActivity to read.
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/waterline_v.html");
                intent.putExtra("com.wiiun.care.EXTRA_STATION_ID", detail.getSTCD());
                intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", detail.getSTNM());
                intent.putExtra("com.wiiun.care.EXTRA_STATION_STTP", "RS");
                intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 3);
                getActivity(ReservoirWaterAdapter.this).startActivity(intent);
            }
        });
        // A missing level (null, the text "null" or empty) shows "--". Null is tested first so
        // that equals is never called on null.
        if(detail.getZ() == null || detail.getZ().equals("null") || StringUtils.isEmpty(detail.getZ())){
            viewHolder.mOnline.setText("--");
        }else {
            viewHolder.mOnline.setText(String.valueOf(detail.getZ()));
        }

        // The comparison level is numeric, since it is compared with a float below, so it is
        // turned into text here.
        viewHolder.mOnlineMore.setText(String.valueOf(detail.getCTZ()));

        // Only the codes 0202, 0203 and 0204 have a size label. Any other code clears the field,
        // which a recycled row may still be showing from earlier.
        if(detail.getRES_STTP().equals("0202")){
            viewHolder.mType.setText("中型水库");
        }else if(detail.getRES_STTP().equals("0203")){
            viewHolder.mType.setText("小一型水库");
        }else if(detail.getRES_STTP().equals("0204")){
            viewHolder.mType.setText("小二型水库");
        }else{
            viewHolder.mType.setText("");
        }

        // This repeats the missing-value test so that parseFloat only sees real text. The
        // comparison is strict: Z "25.3" against 25.0 turns red, while "25.0" or "24.8" stays
        // black.
        if(detail.getZ() == null || detail.getZ().equals("null") || StringUtils.isEmpty(detail.getZ())){
            viewHolder.mOnline.setTextColor(activity.getResources().getColor(R.color.black));
        }else if(Float.parseFloat(detail.getZ()) > detail.getCTZ()){
            viewHolder.mOnline.setTextColor(activity.getResources().getColor(R.color.standard_red));
        }else{
            viewHolder.mOnline.setTextColor(activity.getResources().getColor(R.color.black));
        }

        return view;
    }

    public final ViewHolder getViewHolder(View view) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null){
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.type)
        public TextView mType;
        @BindView(R.id.online)
        public TextView mOnline;
        @BindView(R.id.online_more)
        public TextView mOnlineMore;
        @BindView(R.id.area)
        public TextView mArea;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
