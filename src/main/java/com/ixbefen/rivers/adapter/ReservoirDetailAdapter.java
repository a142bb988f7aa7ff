/*
 * Shows ReservoirDetail records in a list, one station per row. getView inflates or reuses the row
 * layout, finds its five text views through a ViewHolder kept in the row's tag, and writes the
 * station name and four values. Three of the values pass through orDash, so a missing value shows
 * a dash.
 */
package com.ixbefen.rivers.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.model.ReservoirDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * List rows of rain gauges on the rainfall page, laid out like the surface rainfall list: station
 * name and the rainfall values TVALUE, YVALUE, BYVALUE and TTVALUE.
 */
public class ReservoirDetailAdapter extends BaseAdapter {
    public Activity activity;
    /**
     * Begins empty and is replaced by setData. getCount reads it directly, so it must not be null.
     */
    public List<ReservoirDetail> details;

    public ReservoirDetailAdapter(Activity activity) {
        this.activity = activity;
        this.details = new ArrayList<>();
    }

    /**
     * Keeps the caller's list, not a copy, and sends no change notification.
     */
    public void setData(ArrayList<ReservoirDetail> details) {
        this.details = details;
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
        // Ids are always 0; rows are told apart by position only.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_surface_rain_falll, null);
        }
        ViewHolder viewHolder = getViewHolder(view);
        ReservoirDetail detail = details.get(i);
        viewHolder.mName.setText(detail.getSTNM());
        // TVALUE is converted with String.valueOf and not passed through orDash, so this column
        // never shows the dash.
        viewHolder.mType.setText(String.valueOf(detail.getTVALUE()));
        viewHolder.mOnline.setText(orDash(detail.getYVALUE()));
        viewHolder.mOnlineMore.setText(orDash(detail.getBYVALUE()));
        viewHolder.onLineThree.setText(orDash(detail.getTTVALUE()));
        return view;
    }

    /**
     * The holder is created once per row view and stored in its tag, so recycled rows skip the
     * view lookups.
     */
    public final ViewHolder getViewHolder(View view) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    public static class ViewHolder {
        public TextView mName;
        public TextView mType;
        public TextView mOnline;
        public TextView mOnlineMore;
        public TextView onLineThree;

        public ViewHolder(View view) {
            mName = view.findViewById(R.id.name);
            mType = view.findViewById(R.id.type);
            mOnline = view.findViewById(R.id.online);
            mOnlineMore = view.findViewById(R.id.online_more);
            onLineThree = view.findViewById(R.id.online_three);
        }
    }

    /**
     * A missing value, including the literal text "null", is shown as "--".
     */
    public static String orDash(String value) {
        // Null, an empty value and the exact text "null" give "--". Values such as "12.5", " " or
        // "NULL" come back unchanged, because the check is exact and case-sensitive.
        if (value == null || value.length() == 0 || value.equals("null")) {
            return "--";
        }
        return value;
    }
}
