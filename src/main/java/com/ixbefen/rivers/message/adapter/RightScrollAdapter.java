/*
 * A RecyclerView adapter that shows each string in items as one row, by inflating
 * item_child_layout and writing the string into its tv text view. There is no constructor that
 * sets context or items, so callers assign these public fields directly. context must be set
 * before the first onCreateViewHolder, because it is used to inflate the rows.
 */
package com.ixbefen.rivers.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lyc.rivers.R;

import java.util.List;

public class RightScrollAdapter extends RecyclerView.Adapter<RightScrollAdapter.ChildViewHolder> {
    public Context context;

    public List<String> items;

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        holder.text.setText(items.get(position));

    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView without being added to it.
        View v = LayoutInflater.from(context).inflate(R.layout.item_child_layout, parent, false);
        ChildViewHolder holder = new ChildViewHolder(v);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows, so the adapter can be attached before items is
        // assigned.
        return  items==null?0:items.size();
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv);
        }
    }
}
