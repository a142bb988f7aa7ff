/*
 * Renders PortCurPerformance records as ListView rows showing the river name, a start-end time
 * span, the to-do count, the done count and the status. getView reuses the offered row and takes
 * its ViewHolder from the view tag, creating and storing one on first use. It then writes the five
 * texts and sets no click listener. setPerformances swaps in the caller's list by reference.
 */
package com.ixbefen.rivers.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.model.PortCurPerformance;

import java.util.ArrayList;
import java.util.List;

public class MainPerformanceAdapter extends BaseAdapter {
    public Context context;
    public List<PortCurPerformance> performances;

    public MainPerformanceAdapter(Context context) {
        this.context = context;
        this.performances = new ArrayList<>();
    }

    public static class ViewHolder {
        @BindView(R.id.river_name)
        public TextView mRiverName;
        @BindView(R.id.river_one)
        public TextView mRiverOne;
        @BindView(R.id.river_two)
        public TextView mRiverTwo;
        @BindView(R.id.river_three)
        public TextView mRiverThree;
        @BindView(R.id.river_four)
        public TextView mRiverFour;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Creates the holder only when the row has no tag yet, so recycled rows reuse their bound
     * views.
     */
    public final ViewHolder getHolder(View view) {
        ViewHolder holder;
        if (null == (holder = (ViewHolder) view.getTag())) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        return holder;
    }

    public void setPerformances(ArrayList<PortCurPerformance> performances) {
        this.performances = performances;
    }

    @Override
    public int getCount() {
        return performances.size();
    }

    @Override
    public Object getItem(int position) {
        return this.performances.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_performance_list, null);
        }

        ViewHolder holder = getHolder(convertView);

        PortCurPerformance portCurPerformance = performances.get(position);

        holder.mRiverName.setText(portCurPerformance.getRiverName());
        // Start and end are joined with a hyphen, so values 8 and 17 show as 8-17.
        holder.mRiverOne.setText(String.valueOf(portCurPerformance.getStartTime() + "-" + portCurPerformance.getEndTime()));
        // The counts and the status pass through String.valueOf so setText receives text rather
        // than a bare number.
        holder.mRiverTwo.setText(String.valueOf(portCurPerformance.getTodoCount()));
        holder.mRiverThree.setText(String.valueOf(portCurPerformance.getDoneCount()));
        holder.mRiverFour.setText(String.valueOf(portCurPerformance.getStatus()));

        return convertView;
    }
}
