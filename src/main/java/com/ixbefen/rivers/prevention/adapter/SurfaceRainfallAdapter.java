/*
 * Lists area rainfall records, one row per record, with the station name and four rainfall values.
 * Tapping the underlined name opens RainfallConditionActivity for that name. setDetails swaps the
 * shared list, and getCount, getItem and getView read it by position. Each row view keeps its
 * holder in its tag so recycled rows skip the view lookups.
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
import com.ixbefen.rivers.prevention.RainfallConditionActivity;

import java.util.ArrayList;
import java.util.List;

public class SurfaceRainfallAdapter extends BaseAdapter {
    public Activity activity;
    public List<ReservoirDetail> details;


    public SurfaceRainfallAdapter(Activity activity) {
        this.activity = activity;
        this.details = new ArrayList<>();
    }

    /**
     * Gives the anonymous click listener access to the adapter's activity.
     */
    public static Activity getActivity(SurfaceRainfallAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Keeps the passed list itself, without a copy or a change notification.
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
        // Inflation happens only when no recycled row is offered.
        if (view == null){
            view = activity.getLayoutInflater().inflate(R.layout.item_surface_rain_falll,null);
        }
        ViewHolder viewHolder = getViewHolder(view);
        ReservoirDetail detail = details.get(i);
        viewHolder.mName.setText(detail.getSTNM());
        viewHolder.mName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Only this value goes through String.valueOf; the other three are passed to setText as
        // they are.
        viewHolder.mType.setText(String.valueOf(detail.getTVALUE()));
        viewHolder.mOnline.setText(detail.getYVALUE());
        viewHolder.mOnlineMore.setText(detail.getBYVALUE());
        viewHolder.onLineThree.setText(detail.getTTVALUE());
        // The listener captures the detail from this bind, and rebinding a recycled row replaces
        // it. The station name is passed under the key "areakey".
        viewHolder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(SurfaceRainfallAdapter.this), RainfallConditionActivity.class);
                intent.putExtra("areakey", detail.getSTNM());
                getActivity(SurfaceRainfallAdapter.this).startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Creates the holder once per row view and caches it in the view tag.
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
        @BindView(R.id.online_three)
        public TextView onLineThree;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
