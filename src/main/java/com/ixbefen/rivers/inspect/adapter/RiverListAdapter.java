/*
 * Lists rivers from RiverMessage items, showing name, start, end and district per row, and opens
 * the river chief screen for a tapped river. getView recycles rows with a ViewHolder cached in the
 * row tag. It also re-attaches a click listener bound to the current item. The list starts empty
 * and is swapped by setRiverMessages or grown by addRiverMessages.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.inspect.activity.MyRiverChiefNewActivity;
import com.ixbefen.rivers.message.model.RiverMessage;

import java.util.ArrayList;
import java.util.List;

public class RiverListAdapter extends BaseAdapter {
    public Activity activity;
    public List<RiverMessage> riverMessages;

    public RiverListAdapter(Activity activity) {
        this.activity = activity;
        riverMessages = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return riverMessages.size();
    }

    @Override
    public Object getItem(int i) {
        return riverMessages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0; only the position identifies an item.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated only when no recycled view is passed in.
        if(view == null){
            view = activity.getLayoutInflater().inflate(R.layout.item_river_message,null);
        }
        ViewHolder viewHolder = getViewHolder(view);
        // Declared final so the click listener below can capture this row's item. The listener is
        // set anew on each call, because a recycled row would otherwise open the river it showed
        // before.
        final RiverMessage riverMessage = riverMessages.get(i);
        viewHolder.mName.setText(riverMessage.getRiverName());
        viewHolder.mStart.setText(riverMessage.getStartPoint());
        viewHolder.mEnd.setText(riverMessage.getEndPoint());
        viewHolder.mArea.setText(riverMessage.getDistrict());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity,MyRiverChiefNewActivity.class);
                // The river name goes in the "name" extra and its id in the "id" extra; these are
                // the only data the opened screen receives from here.
                intent.putExtra("name",riverMessage.getRiverName());
                intent.putExtra("id",riverMessage.getId());
                activity.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Stores the given list by reference, so later addRiverMessages calls append to the caller's
     * list. Neither method notifies the adapter.
     */
    public void setRiverMessages(ArrayList<RiverMessage> riverMessages) {
        this.riverMessages = riverMessages;
    }

    public void addRiverMessages(ArrayList<RiverMessage> riverMessages){
        this.riverMessages.addAll(riverMessages);
    }

    public final ViewHolder getViewHolder(View view){
        // The tag must hold this adapter's ViewHolder or be empty, otherwise the cast fails.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if(viewHolder==null){
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }
    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.start)
        public TextView mStart;
        @BindView(R.id.end)
        public TextView mEnd;
        @BindView(R.id.area)
        public TextView mArea;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
