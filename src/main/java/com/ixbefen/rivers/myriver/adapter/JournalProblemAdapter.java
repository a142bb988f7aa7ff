/*
 * Feeds a list with journal problems, one row per problem that can be expanded. Each row shows the
 * numbered problem name and description, a photo grid through a ProblemDetailAdapter, and a nested
 * list of handling records through a JournalProblemSonAdapter. Tapping a row's header flips the
 * problem's select flag and redraws the list. getView then shows or hides the detail block from
 * that flag, so the expansion state lives in the model objects and not in the views. Rows are
 * reused through convertView, and each row's holder is cached in the view's tag.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.inspect.adapter.ProblemDetailAdapter;
import com.ixbefen.rivers.myriver.model.BaseJournalProblem;

import java.util.ArrayList;
import java.util.List;

public class JournalProblemAdapter extends BaseAdapter {

    /**
     * Starts empty. setProblems replaces this reference with the caller's own list, not a copy.
     */
    public List<BaseJournalProblem> problems;
    public Activity activity;

    public JournalProblemAdapter(Activity activity) {
        this.activity = activity;
        problems = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return problems.size();
    }

    @Override
    public Object getItem(int position) {
        return problems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the list passes no recycled row. Otherwise the old row is refilled
        // below.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.adapter_journal_problem, null);
        }
        final ViewHolder viewHolder = getViewHolder(convertView);
        final BaseJournalProblem baseJournalProblem = problems.get(position);
        // Numbering is one-based: the row at position 2 gets the prefix 问题3. followed by the
        // problem name.
        viewHolder.mWentititle.setText("问题" + (position + 1) + "." + baseJournalProblem.getProblemName());
        viewHolder.mDetail.setText(baseJournalProblem.getProblemDescription());
        // A new photo adapter is created on every bind, so a recycled row never shows the previous
        // problem's photos.
        viewHolder.detailAdapter = new ProblemDetailAdapter(activity);
        viewHolder.mGridView.setAdapter(viewHolder.detailAdapter);
        viewHolder.detailAdapter.setPhotos(baseJournalProblem.getPhotoList());
        viewHolder.detailAdapter.notifyDataSetChanged();

        // The nested list of handling records also gets a fresh adapter on each bind, for the same
        // reason.
        viewHolder.sonAdapter = new JournalProblemSonAdapter(activity);
        viewHolder.mListView.setAdapter(viewHolder.sonAdapter);
        viewHolder.sonAdapter.setDeals(baseJournalProblem.getDealList());
        viewHolder.sonAdapter.notifyDataSetChanged();

        // A new listener is set on each bind and captures this position's problem, so a recycled
        // header always toggles the problem it currently shows.
        viewHolder.mLinTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseJournalProblem.isSelect()) {
                    baseJournalProblem.setSelect(false);
                } else {
                    baseJournalProblem.setSelect(true);
                }
                // Redraws every row, so the visibility branch below runs again with the new flag.
                notifyDataSetChanged();
            }
        });
        // Both branches set visibility and the arrow icon, so a reused view never keeps the look
        // of its previous row.
        if (baseJournalProblem.isSelect()) {
            viewHolder.mDetailLin.setVisibility(View.VISIBLE);
            viewHolder.mRightRow.setBackgroundResource(R.mipmap.icon_row_top);
        } else {
            viewHolder.mDetailLin.setVisibility(View.GONE);
            viewHolder.mRightRow.setBackgroundResource(R.mipmap.icon_row_bottom);
        }
        // Hides the handling section when there are no deals. getDealList must not return null
        // here.
        if (baseJournalProblem.getDealList().size() <= 0) {
            viewHolder.mSonLin.setVisibility(View.GONE);
        } else {
            viewHolder.mSonLin.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Call notifyDataSetChanged afterwards for the list to show the new data.
     */
    public void setProblems(ArrayList<BaseJournalProblem> problems) {
        this.problems = problems;
    }

    /**
     * Takes the holder from the view's tag, or creates and stores one on first use, so the binding
     * lookups run once per inflated view.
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
        @BindView(R.id.wentititle)
        public TextView mWentititle;
        @BindView(R.id.detail)
        public TextView mDetail;
        @BindView(R.id.GridView)
        public NoScrollGridView mGridView;

        @BindView(R.id.son_lin)
        public LinearLayout mSonLin;

        @BindView(R.id.activity_listView)
        public ListViewForScrollView mListView;
        /**
         * Set in getView and not by view binding.
         */
        public ProblemDetailAdapter detailAdapter;
        @BindView(R.id.right_row)
        public TextView mRightRow;
        @BindView(R.id.detail_lin)
        public LinearLayout mDetailLin;
        public JournalProblemSonAdapter sonAdapter;

        @BindView(R.id.wentititle_lin)
        public LinearLayout mLinTop;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
