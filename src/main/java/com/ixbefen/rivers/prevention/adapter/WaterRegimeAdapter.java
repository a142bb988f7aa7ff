/*
 * Lists water-level station records as rows showing the name, current level, warning level and
 * river name. Tapping the underlined name opens WeatherWebViewActivity with that station's code
 * and type. The level is coloured by the record's own alert flag. setDetails swaps the shared
 * list, and getCount, getItem and getView read it by position, with each row view caching its
 * holder in its tag.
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

public class WaterRegimeAdapter extends BaseAdapter {
    public Activity activity;
    public List<ReservoirDetail> details;


    public WaterRegimeAdapter(Activity activity) {
        this.activity = activity;
        this.details = new ArrayList<>();
    }

    /**
     * Lets the anonymous click listener reach the adapter's activity.
     */
    public static Activity getActivity(WaterRegimeAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Stores the caller's list without copying it or notifying the view.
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
        // A recycled row already carries its holder, so only new rows are inflated.
        if (view == null){
            view = activity.getLayoutInflater().inflate(R.layout.item_water_regime,null);
        }
        ViewHolder viewHolder = getViewHolder(view);
        ReservoirDetail detail = details.get(i);
        viewHolder.mName.setText(detail.getSTNM());
        viewHolder.mName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The listener captures this bind's detail, and a rebound recycled row gets a fresh one,
        // so a tap follows the record the row is currently showing.
        viewHolder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(WaterRegimeAdapter.this), WeatherWebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/waterline_v.html");
                intent.putExtra("com.wiiun.care.EXTRA_STATION_ID", detail.getSTCD());
                intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", detail.getSTNM());
                // Unlike the reservoir list, the station type here comes from the record rather
                // than a fixed value.
                intent.putExtra("com.wiiun.care.EXTRA_STATION_STTP", detail.getSttp());
                intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 3);
                getActivity(WaterRegimeAdapter.this).startActivity(intent);
            }
        });

        // When the level is missing (null, the text "null" or empty), the row shows "--" in black.
        // Null is checked first so that equals is never called on null.
        if(detail.getZ() == null || detail.getZ().equals("null") || StringUtils.isEmpty(detail.getZ())){
            viewHolder.mType.setTextColor(activity.getResources().getColor(R.color.black));
            viewHolder.mType.setText("--");
        }else {
            // The colour depends only on isAlert, not on comparing the level with the warning
            // level shown beside it. Both branches set the colour so that a recycled red row can
            // return to black.
            if(detail.isAlert()){
                viewHolder.mType.setTextColor(activity.getResources().getColor(R.color.standard_red));
            }else{
                viewHolder.mType.setTextColor(activity.getResources().getColor(R.color.black));
            }
            viewHolder.mType.setText(detail.getZ()); //水位
        }
        viewHolder.mOnline.setText(detail.getWRZ());  //警戒水位
        viewHolder.mOnlineMore.setText(detail.getHNNM());
        return view;
    }

    /**
     * Creates the holder on first use and stores it in the view tag, so child views are looked up
     * once per row view.
     */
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
