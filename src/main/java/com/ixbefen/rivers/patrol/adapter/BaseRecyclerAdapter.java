/*
 * Base for RecyclerView adapters over a public items list. Subclasses build holders in
 * createItemViewHolder and fill them in bindItem, and the base forwards the RecyclerView callbacks
 * to those two methods. Each new row is tagged with its holder and given the shared clickListener,
 * and ItemClickListener turns the tag back into an adapter position and an item id. items is not
 * set here, yet getItemCount dereferences it, so it must be assigned before the adapter is used.
 */
package com.ixbefen.rivers.patrol.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表适配器基础类
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    public List<T> items;

    public LayoutInflater inflater;

    public ItemClickListener clickListener;


    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItem(RecyclerView.ViewHolder holder, T item, int position);


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem(viewHolder, items.get(i), i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = createItemViewHolder(viewGroup, i);
        if (viewHolder != null) {
            viewHolder.itemView.setTag(viewHolder);
            // The listener is read when the holder is created, so changing clickListener later
            // affects only holders created after the change.
            viewHolder.itemView.setOnClickListener(clickListener);
        }
        return viewHolder;
    }

    public abstract static class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag();
            onItemClick(viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }

        public abstract void onItemClick(int position, long id);

    }


}
