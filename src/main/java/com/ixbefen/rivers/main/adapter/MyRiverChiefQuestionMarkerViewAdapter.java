/*
 * Shows one row per MarkerViewModel as a color swatch, a label ending in a colon and a count.
 * getView reuses or inflates a row, gets its ViewHolder through getViewHolder, and fills it from
 * the marker at that position. The item labelled "完成度" is shown as a percentage without its
 * swatch. The rows come from markers, which setMarkers replaces.
 */
package com.ixbefen.rivers.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.main.model.MarkerViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyRiverChiefQuestionMarkerViewAdapter extends BaseAdapter {
    public Context context;
    public List<MarkerViewModel> markers;

    public MyRiverChiefQuestionMarkerViewAdapter(Context context) {
        this.context = context;
        markers = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return markers.size();
    }

    @Override
    public Object getItem(int position) {
        return markers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only rows without a convertView are inflated; recycled rows keep their layout and
            // tagged holder.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_marker_view_adapter, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        MarkerViewModel mv = markers.get(position);
        // The swatch color is set even when the swatch is hidden below, so the row's color always
        // matches its marker.
        holder.mColor.setBackgroundColor(mv.getColor());
        holder.mItemName.setText(mv.getItem() + ":");
        // Both branches set visibility, because a recycled row may come from the other branch; a
        // label of "完成度" with count 80 shows "完成度:" and "80%", while any other label shows its
        // plain count with the swatch visible.
        if (mv.getItem().equals("完成度")) {
            holder.mItemCount.setText(mv.getCount() + "%");
            holder.mColor.setVisibility(View.GONE);
        } else {
            holder.mItemCount.setText(mv.getCount());
            holder.mColor.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public final ViewHolder getViewHolder(View view) {
        // The tag holds the row's holder, so view binding runs once per inflated row; the tag must
        // be empty or hold a ViewHolder.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public void setMarkers(ArrayList<MarkerViewModel> markers) {
        // The list is stored as given and nothing is redrawn here; it must not be null, since
        // getCount calls size on it.
        this.markers = markers;
    }

    public static class ViewHolder {
        @BindView(R.id.color)
        public ImageView mColor;
        @BindView(R.id.item_name)
        public TextView mItemName;
        @BindView(R.id.item_count)
        public TextView mItemCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
