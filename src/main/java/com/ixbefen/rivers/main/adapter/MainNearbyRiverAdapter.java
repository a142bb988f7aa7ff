/*
 * Lists rivers by name in a ListView, each row carrying an inspect control that starts an
 * inspection screen for that river. getView reuses the offered row, gets the ViewHolder kept in
 * its tag, sets the name, and attaches a click listener to the inspect view rather than to the
 * whole row. At click time the listener reads the current user's role from SessionManager to
 * choose between InspectingActivity and InspectingChiefActivity. Either screen receives the river
 * id with type 100.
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
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.activity.InspectingActivity;
import com.ixbefen.rivers.myriver.activity.InspectingChiefActivity;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionManager;

public class MainNearbyRiverAdapter extends BaseAdapter {
    public Context context;
    public List<River> rivers;

    public MainNearbyRiverAdapter(Context context) {
        this.context = context;
        this.rivers = new ArrayList<>();
    }

    public static class ViewHolder {
        @BindView(R.id.river_name)
        public TextView mRiverName;
        @BindView(R.id.inspect)
        public TextView mInspect;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The holder cached in the view tag spares repeated view lookups when the list recycles a row.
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
     * Keeps the given list by reference, so changes the caller makes later are seen on the next
     * getView.
     */
    public void setRivers(List<River> rivers) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_nearby_river, null);
        }

        ViewHolder holder = getHolder(convertView);

        final River river = rivers.get(position);

        holder.mRiverName.setText(river.getRiverName());

        // The role is read when the user taps, not when the row is bound, so it follows the
        // session as it is at that moment; for example, role "5" goes to InspectingChiefActivity.
        // Resetting the listener on every bind keeps a recycled row pointing at the river it now
        // shows.
        holder.mInspect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Roles 4 and 12 use the plain inspection screen, all others the chief's
                if (SessionManager.getInstance().getUser().getRoleId().equals("4") ||
                        SessionManager.getInstance().getUser().getRoleId().equals("12")) {
                    Intent intent = new Intent(context, InspectingActivity.class);
                    intent.putExtra("riverid", river.getRiverId());
                    intent.putExtra("type", 100);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, InspectingChiefActivity.class);
                    intent.putExtra("riverid", river.getRiverId());
                    intent.putExtra("type", 100);
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }
}
