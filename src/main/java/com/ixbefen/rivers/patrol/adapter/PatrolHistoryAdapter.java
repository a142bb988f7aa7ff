/*
 * Shows patrol check history records, one row each: name, item name, description, check time, a
 * colour-coded result label and a nested grid of the record's photos. createItemViewHolder
 * inflates item_patrol_history with the inherited inflater, HistoryViewHolder looks the views up
 * once, and bindItem fills them for each record.
 */
package com.ixbefen.rivers.patrol.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lyc.rivers.R;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.patrol.group.GroupRecyclerAdapter;
import com.ixbefen.rivers.patrol.model.EnreanceHistory;

public class PatrolHistoryAdapter extends GroupRecyclerAdapter<String, EnreanceHistory> {

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private TextView itemNameView;

        private TextView timeView;

        private TextView resultView;

        private TextView descriptionView;

        private NoScrollGridView photoGrid;

        public PhotoDetailAdapter photoAdapter;

        /**
         * The result label is the view with id type and the description is the view with id
         * edit_conclusion. photoAdapter is replaced on every bind.
         */
        public HistoryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            itemNameView = itemView.findViewById(R.id.item_name);
            timeView = itemView.findViewById(R.id.time);
            resultView = itemView.findViewById(R.id.type);
            descriptionView = itemView.findViewById(R.id.edit_conclusion);
            photoGrid = itemView.findViewById(R.id.GridView);
        }
    }

    private Context context;

    public PatrolHistoryAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(inflater.inflate(R.layout.item_patrol_history, parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EnreanceHistory item, final int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        holder.nameView.setText(item.getName());
        holder.itemNameView.setText(item.getItemName());
        holder.descriptionView.setText(item.getItemDescription());
        holder.timeView.setText(item.getCheckTime());
        // Result codes map "0" to a red abnormal label, "1" to a green normal label and "2" to a
        // blue not-applicable label. Any other value leaves the text and colour unchanged, so a
        // recycled row keeps its previous label, and a null result throws NullPointerException
        // here.
        if (item.getItemResult().equals("0")) {
            holder.resultView.setText("异常");
            holder.resultView.setTextColor(android.graphics.Color.RED);
        } else if (item.getItemResult().equals("1")) {
            holder.resultView.setText("正常");
            holder.resultView.setTextColor(android.graphics.Color.GREEN);
        } else if (item.getItemResult().equals("2")) {
            holder.resultView.setText("不涉及");
            holder.resultView.setTextColor(android.graphics.Color.BLUE);
        }

        // Each bind builds a fresh photo adapter, sets the record's photo list on it and calls
        // notifyDataSetChanged so the grid draws that list.
        holder.photoAdapter = new PhotoDetailAdapter(context);
        holder.photoGrid.setAdapter(holder.photoAdapter);
        holder.photoAdapter.setPhotos(item.getPhotoList());
        holder.photoAdapter.notifyDataSetChanged();
    }
}
