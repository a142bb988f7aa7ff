/*
 * RecyclerView adapter for a row of layer names, one of which can be highlighted. The owner sets
 * the listener and calls setSelectedPosition. onBindViewHolder colors the name at that position
 * with colorPrimary and the rest black, and wires each row to report its position. A click only
 * reports the position; the highlight changes only when setSelectedPosition is called.
 */
package com.ixbefen.rivers.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.message.model.LayerDataBean;

import java.util.ArrayList;

/**
 * Horizontal row of the dated orthophoto layers of a river map. The selected layer's name is shown
 * in the primary color; a click is handed to the listener by position.
 */
public class RiverTimeAdapter extends RecyclerView.Adapter<RiverTimeAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    private Activity activity;
    private ArrayList<LayerDataBean> layers;
    /**
     * -1 matches no position, so nothing is highlighted until setSelectedPosition is called. A
     * position past the end also highlights nothing.
     */
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    /**
     * The list is kept by reference, so later changes to it show after notifyDataSetChanged.
     */
    public RiverTimeAdapter(Activity activity, ArrayList<LayerDataBean> layers) {
        this.activity = activity;
        this.layers = layers;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, so both the old and the new highlight are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_river_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener captures the position at bind time. Rows are rebound on
        // notifyDataSetChanged, which setSelectedPosition calls.
        final int pos = position;
        holder.mName.setText(layers.get(position).getName());
        // Both branches set a color, because a recycled holder keeps the color of the row it
        // showed before.
        if (position == selectedPosition) {
            holder.mName.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.mName.setTextColor(activity.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setOnItemClickListener has been called.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return layers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        public ViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.name);
        }
    }
}
