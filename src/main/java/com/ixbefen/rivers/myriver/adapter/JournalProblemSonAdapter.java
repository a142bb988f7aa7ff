/*
 * Fills the nested list inside a journal problem row with handling records. Each row shows the
 * handler's name, the trimmed handling time, the content text, and a photo grid through a
 * ProblemDetailAdapter. Rows are reused through convertView, and each holder is cached in the
 * view's tag.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.inspect.adapter.ProblemDetailAdapter;
import com.ixbefen.rivers.inspect.model.EventDeal;

import java.util.ArrayList;
import java.util.List;

public class JournalProblemSonAdapter extends BaseAdapter {

    /**
     * Starts empty. setDeals swaps in the caller's list itself, not a copy.
     */
    public List<EventDeal> deals;

    public Activity activity;

    public JournalProblemSonAdapter(Activity activity) {
        this.activity = activity;
        deals = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return deals.size();
    }

    @Override
    public Object getItem(int position) {
        return deals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_problem_measures, null);
        }
        ViewHolder viewHolder=getViewHolder(convertView);
        final EventDeal baseJournalProblem=deals.get(position);
        viewHolder.mName.setText(baseJournalProblem.getDealUserName());
        // Keeps only the text before the first dot, so 10:15:30.0 becomes 10:15:30. A time without
        // a dot is shown whole, and a null time throws here.
        viewHolder.mTime.setText(baseJournalProblem.getDealTime().split("\\.",-1)[0]);
        viewHolder.mTitle.setText(baseJournalProblem.getDealContent());
        // A new photo adapter is created on each bind, so recycled rows never keep an earlier
        // record's photos.
        viewHolder.detailAdapter = new ProblemDetailAdapter(activity);
        viewHolder.mGridView.setAdapter(viewHolder.detailAdapter);
        viewHolder.detailAdapter.setPhotos(baseJournalProblem.getDealPhotoList());
        viewHolder.detailAdapter.notifyDataSetChanged();

        return convertView;
    }

    /**
     * The caller must call notifyDataSetChanged afterwards, as JournalProblemAdapter does.
     */
    public void setDeals(ArrayList<EventDeal> deals) {
        this.deals = deals;
    }

    /**
     * Caches the holder in the view's tag, so the view lookups happen only once per inflated row.
     */
    public final ViewHolder getViewHolder(View view) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.time)
        public TextView mTime;
        @BindView(R.id.GridView)
        public NoScrollGridView mGridView;
        @BindView(R.id.title)
        public TextView mTitle;
        public ProblemDetailAdapter detailAdapter;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
