/*
 * Feeds a list of River records into a ListView, one row per river showing its name, a
 * length-or-area line and its end value. getView reuses the row the list hands back, fetches or
 * creates the ViewHolder kept in that row's tag, and fills the three text views. It then sets a
 * click handler that opens MyRiverNewActivity with that river's id. setRivers swaps the list in by
 * reference and does not notify the adapter's observers.
 */
package com.ixbefen.rivers.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.inspect.activity.MyRiverNewActivity;
import com.ixbefen.rivers.model.River;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MainMyRiverAdapter extends BaseAdapter {
    public Context context;
    public List<River> rivers;

    public MainMyRiverAdapter(Context context) {
        this.context = context;
        this.rivers = new ArrayList<>();
    }

    public static class ViewHolder {
        @BindView(R.id.river_name)
        public TextView mRiverName;
        @BindView(R.id.river_start)
        public TextView mRiverStart;
        @BindView(R.id.river_end)
        public TextView mRiverEnd;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps one ViewHolder per row view in its tag, so the view lookups run only when a row is
     * first inflated and recycled rows skip them.
     */
    public final ViewHolder getHolder(View view) {
        ViewHolder holder;
        if (null == (holder = (ViewHolder) view.getTag())) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        return holder;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up on
     * the next getView.
     */
    public void setRivers(ArrayList<River> rivers) {
        this.rivers = rivers;
    }

    @Override
    public int getCount() {
        return rivers.size();
    }

    @Override
    public Object getItem(int position) {
        return this.rivers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_river_list, null);
        }

        ViewHolder holder = getHolder(convertView);

        final River river = rivers.get(position);

        holder.mRiverName.setText(river.getRiverName());

        // An lt of 1 or less gets the fixed label 全域 and ignores the section length. For example,
        // lt 2 with section length 5 shows 5公里 for river type 3 and 5平方公里 for type 1.
        if (river.getLt() <= 1) {
            holder.mRiverStart.setText("全域");
        } else {
            // An empty section length writes an empty string instead of skipping setText, so a
            // recycled row does not keep the previous river's text.
            if (StringUtils.isEmpty(river.getSectionLen())) {
                holder.mRiverStart.setText("");
            } else {
                // River type 3 is measured by length, the others by area
                if (river.getRiverTypeID() == 3) {
                    holder.mRiverStart.setText(river.getSectionLen() + "公里");
                } else {
                    holder.mRiverStart.setText(river.getSectionLen() + "平方公里");
                }
            }
        }

        holder.mRiverEnd.setText(river.getEnd());

        // A new listener is set on every bind so a recycled row opens the river it now shows.
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyRiverNewActivity.class);
                intent.putExtra("id", river.getRiverId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        return convertView;
    }
}
