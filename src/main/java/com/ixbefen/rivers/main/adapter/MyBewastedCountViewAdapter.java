/*
 * Shows one row per EntranceCount with its river name, its entrance count and its exception
 * entrance count. getView reuses or inflates a row, fetches the row's ViewHolder through
 * getViewHolder, and fills the three texts from the item at that position. The rows come from
 * counts, which setCounts swaps out.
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
import com.ixbefen.rivers.main.model.EntranceCount;

import java.util.ArrayList;
import java.util.List;

public class MyBewastedCountViewAdapter extends BaseAdapter {
    public Context context;
    public List<EntranceCount> counts;

    public MyBewastedCountViewAdapter(Context context) {
        this.context = context;
        counts = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return counts.size();
    }

    @Override
    public Object getItem(int position) {
        return counts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView already carries the layout and its holder, so inflation
            // happens only for new rows.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_bewasted_count, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        EntranceCount count = counts.get(position);
        holder.mRiverName.setText(count.getRiverName());
        // The counts are turned into text with String.valueOf, so a count of 5 shows as "5".
        holder.mRiverOne.setText(String.valueOf(count.getEntranceCount()));
        holder.mRiverTwo.setText(String.valueOf(count.getExceptionEntranceCount()));
        return convertView;
    }

    public final ViewHolder getViewHolder(View view) {
        // Keeping the holder in the view's tag makes view binding run once per inflated row; the
        // tag must be empty or hold a ViewHolder.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public void setCounts(ArrayList<EntranceCount> counts) {
        // The given list is kept as is and nothing is redrawn here; it must not be null, since
        // getCount calls size on it.
        this.counts = counts;
    }

    public static class ViewHolder {
        @BindView(R.id.river_name)
        public TextView mRiverName;
        @BindView(R.id.river_one)
        public TextView mRiverOne;
        @BindView(R.id.river_two)
        public TextView mRiverTwo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
