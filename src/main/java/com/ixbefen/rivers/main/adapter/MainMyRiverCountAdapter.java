/*
 * Shows one CheckStatistics record per ListView row: a river name and four counts for city,
 * district, town and village, in that column order. The level passed to setData picks which
 * leading count columns stay visible. The type fixed at construction picks which web page a row
 * click opens in WebViewActivity. getView reuses the offered row, takes its holder from the view
 * tag, fills the texts, applies the level's visibility, and sets a click listener that captures
 * the row's record.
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
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.main.model.CheckStatistics;

import java.util.ArrayList;
import java.util.List;

public class MainMyRiverCountAdapter extends BaseAdapter {
    public Context context;
    public List<CheckStatistics> statistics;
    /**
     * Starts at 0, which matches none of the levels 3, 4 or 5 that getView checks.
     */
    public int level;
    /**
     * Only compared against 1 in the click handler; every other value takes the problem-list
     * branch.
     */
    public int type;

    public MainMyRiverCountAdapter(Context context, int type) {
        this.context = context;
        this.statistics = new ArrayList<>();
        this.level = 0;
        this.type = type;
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Caches the ViewHolder in the row's tag so the five view lookups happen once per inflated
     * row.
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
     * Replaces the list (by reference) and the level in one call, so the rows and the column
     * visibility stay consistent; observers are not notified here.
     */
    public void setData(ArrayList<CheckStatistics> statistics, int level) {
        this.statistics = statistics;
        this.level = level;
    }

    @Override
    public int getCount() {
        return statistics.size();
    }

    @Override
    public Object getItem(int position) {
        return this.statistics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_river_count_list, null);
        }

        ViewHolder holder = getHolder(convertView);

        final CheckStatistics statistic = statistics.get(position);

        holder.mRiverName.setText(statistic.getRiverName());
        // String.valueOf turns each count into text before it reaches setText.
        holder.mRiverOne.setText(String.valueOf(statistic.getCityCount()));
        holder.mRiverTwo.setText(String.valueOf(statistic.getDistrictCount()));
        holder.mRiverThree.setText(String.valueOf(statistic.getTownCount()));
        holder.mRiverFour.setText(String.valueOf(statistic.getVillageCount()));

        // Columns above the given level are hidden
        if (level == 3) {
            // Level 3 hides only the city column, level 4 also hides district, and level 5 leaves
            // just the village count. For example, level 4 shows the name, town and village
            // columns. Each branch sets all four columns, so within these levels a row's look does
            // not depend on the level it was last bound with.
            holder.mRiverOne.setVisibility(View.GONE);
            holder.mRiverTwo.setVisibility(View.VISIBLE);
            holder.mRiverThree.setVisibility(View.VISIBLE);
            holder.mRiverFour.setVisibility(View.VISIBLE);
        } else if (level == 4) {
            holder.mRiverOne.setVisibility(View.GONE);
            holder.mRiverTwo.setVisibility(View.GONE);
            holder.mRiverThree.setVisibility(View.VISIBLE);
            holder.mRiverFour.setVisibility(View.VISIBLE);
        } else if (level == 5) {
            holder.mRiverOne.setVisibility(View.GONE);
            holder.mRiverTwo.setVisibility(View.GONE);
            holder.mRiverThree.setVisibility(View.GONE);
            holder.mRiverFour.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind so it captures the statistic now shown in the
        // recycled row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens the patrol-record page for this river, passing its id, type=1 and
                // the river name. Any other type opens the problem list for the river id with
                // defaultTime=1. Both put the page address under the same extra key and add
                // FLAG_ACTIVITY_NEW_TASK.
                if (type == 1) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/patrolRecoedHasRiver.html?riverId=" + statistic.getRiverId() + "&type=1&riverName=" + statistic.getRiverName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/problemList.html?riverId=" + statistic.getRiverId() + "&defaultTime=1");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }
}
