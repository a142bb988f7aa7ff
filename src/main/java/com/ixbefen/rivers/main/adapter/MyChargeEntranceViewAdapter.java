/*
 * Shows one row per ChargeEntrance with its river name and five counts, and opens
 * PatrolMapDetailActivity for that river when the row is tapped. getView reuses or inflates a row,
 * gets its ViewHolder through getViewHolder, and fills it from the entrance at that position. It
 * then sets a click listener that captures that entrance. The rows come from entrances, which
 * setEntrances replaces.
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
import com.ixbefen.rivers.patrol.activity.PatrolMapDetailActivity;

import java.util.ArrayList;
import java.util.List;

import com.ixbefen.rivers.main.model.ChargeEntrance;

public class MyChargeEntranceViewAdapter extends BaseAdapter {
    public Context context;
    public List<ChargeEntrance> entrances;

    public MyChargeEntranceViewAdapter(Context context) {
        this.context = context;
        entrances = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return entrances.size();
    }

    @Override
    public Object getItem(int position) {
        return entrances.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // New rows are inflated; a recycled convertView already has its layout and tagged
            // holder.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_charge_entrance_count, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        // Declared final so the click listener below can capture the entrance of this position.
        final ChargeEntrance entrance = entrances.get(position);
        holder.mRiverName.setText(entrance.getRiverName());
        holder.mRiverOne.setText(String.valueOf(entrance.getFirstCount()));
        holder.mRiverTwo.setText(String.valueOf(entrance.getSecondCount()));
        holder.mRiverThree.setText(String.valueOf(entrance.getThirdCount()));
        holder.mRiverFour.setText(String.valueOf(entrance.getFourthCount()));
        holder.mRiverFive.setText(String.valueOf(entrance.getFifthCount()));
        // A new listener is set on every call and replaces the one a recycled row carried, so a
        // tap opens the river the row now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PatrolMapDetailActivity.class);
                // The river id is parsed when the row is tapped, not when it is drawn, so an id of
                // "12" is sent as the int 12 under "riverid", and a non-numeric id throws
                // NumberFormatException at that point.
                intent.putExtra("riverid", Integer.parseInt(entrance.getRiverId()));
                intent.putExtra("riverName", entrance.getRiverName());
                // Android requires this flag to start an activity from a context that is not an
                // Activity, which the stored context may be.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    public final ViewHolder getViewHolder(View view) {
        // The holder is cached in the view's tag, so view binding happens once per inflated row;
        // the tag must be empty or hold a ViewHolder.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public void setEntrances(ArrayList<ChargeEntrance> entrances) {
        // The list is kept as given, not copied, and not redrawn here; a null list would make
        // getCount throw.
        this.entrances = entrances;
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
        @BindView(R.id.river_five)
        public TextView mRiverFive;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
