/*
 * Shows flooding-point readings in a list, one ReservoirDetail per row, using the
 * item_station_value layout that HistoricalumpingStationAdapter also uses. The host swaps the data
 * through setItems and must then call notifyDataSetChanged. getView reuses a passed-in row and its
 * cached ViewHolder. The name goes to the name view, the depth to online and the time to time.
 */
package com.ixbefen.rivers.prevention.adapter;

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
 * List rows of flooding points: point name, ponding depth (VALUE) and the time of the reading.
 */
public class FloodingPointAdapter extends BaseAdapter {
    /**
     * Both fields are public, so outside code can swap them; getCount and getView read whatever
     * they hold at the time of the call.
     */
    public Activity activity;
    public List<ReservoirDetail> details;

    public FloodingPointAdapter(Activity activity) {
        this.activity = activity;
        this.details = new ArrayList<>();
    }

    /**
     * Keeps the caller's list, not a copy, and sends no change notification.
     */
    public void setItems(ArrayList<ReservoirDetail> details) {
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
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated with a null parent, so the layout parameters on the row's root are not
            // applied.
            view = activity.getLayoutInflater().inflate(R.layout.item_station_value, null);
        }
        ViewHolder viewHolder = getViewHolder(view);
        ReservoirDetail detail = details.get(i);
        // The name is not passed through orDash, so a null STNM leaves the view blank rather than
        // showing "--".
        viewHolder.mName.setText(detail.getSTNM());
        // Whatever getVALUE returns is turned into text by String.valueOf without orDash, so this
        // column never shows "--".
        viewHolder.mOnline.setText(String.valueOf(detail.getVALUE()));
        viewHolder.mTime.setText(orDash(detail.getTM()));
        return view;
    }

    public final ViewHolder getViewHolder(View view) {
        // The holder is cached in the view's tag, so the three findViewById calls run once per
        // inflated row.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    public static class ViewHolder {
        public TextView mName;
        public TextView mOnline;
        public TextView mTime;

        public ViewHolder(View view) {
            mName = view.findViewById(R.id.name);
            mOnline = view.findViewById(R.id.online);
            mTime = view.findViewById(R.id.time);
        }
    }

    /**
     * A missing value, including the literal text "null", is shown as "--".
     */
    public static String orDash(String value) {
        // For example, null, "" and "null" all return "--", while " " is returned as it is,
        // because only length 0 counts as empty.
        if (value == null || value.length() == 0 || value.equals("null")) {
            return "--";
        }
        return value;
    }
}
