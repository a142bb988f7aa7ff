/*
 * Lists one row per ManagerWaterQuality, each showing its river name, the size of its water
 * quality list in brackets, and a grid of those entries. getView inflates or reuses a row and gets
 * its cached ViewHolder through getViewHolder. It then builds a fresh MainWaterQualityChildAdapter
 * for the grid from the river's entries and id. The rows come from qualities, which setQualities
 * replaces as a whole.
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
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.main.model.ManagerWaterQuality;

import java.util.ArrayList;
import java.util.List;

public class MainWaterQualityFootAdapter extends BaseAdapter {

    public Context context;
    public List<ManagerWaterQuality> qualities;

    public MainWaterQualityFootAdapter(Context context) {
        this.context = context;
        qualities = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return qualities.size();
    }

    @Override
    public Object getItem(int position) {
        return qualities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a missing row is inflated; a recycled convertView keeps its layout and its
            // tagged holder.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_water_quality_food, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        final ManagerWaterQuality mq = qualities.get(position);
        holder.mName.setText(mq.getRiverName());
        // A river with three water quality entries shows "(3)".
        holder.mCount.setText("(" + mq.getWaterQualityList().size() + ")");
        // A new child adapter is made on every call, so a recycled row never keeps the previous
        // river's adapter; it is attached to the grid before its data, selection and refresh are
        // set.
        holder.childAdapter = new MainWaterQualityChildAdapter(context);
        holder.mItemGridView.setAdapter(holder.childAdapter);
        holder.childAdapter.setWaterQualities(mq.getWaterQualityList());
        holder.childAdapter.setSelection(mq.getRiverId());
        holder.childAdapter.notifyDataSetChanged();
        return convertView;
    }

    public final ViewHolder getViewHolder(View view) {
        // The holder lives in the view's tag, so view binding runs once per inflated row; the tag
        // must be empty or hold a ViewHolder.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public void setQualities(ArrayList<ManagerWaterQuality> qualities) {
        // The list is stored as given, not copied, and no refresh happens here; it must not be
        // null because getCount calls size on it.
        this.qualities = qualities;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.count)
        public TextView mCount;
        @BindView(R.id.item_gridView)
        public NoScrollGridView mItemGridView;
        public MainWaterQualityChildAdapter childAdapter;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
