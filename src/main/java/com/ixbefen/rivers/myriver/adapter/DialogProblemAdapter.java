/*
 * Shows problem items as a checklist in a dialog list. Each row holds the item name and a checked
 * or unchecked icon taken from the item's isSelect flag, and a tap passes the row position to the
 * host activity. selectType picks the host type, and several hosts also receive the item's current
 * selection state. The adapter never changes isSelect itself, so an icon changes only after the
 * item is updated and the list is redrawn.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.myriver.activity.DirectEventReportingActivity;
import com.ixbefen.rivers.myriver.activity.EventOutReportingActivity;
import com.ixbefen.rivers.myriver.activity.EventReportingActivity;
import com.ixbefen.rivers.myriver.model.ProblemItem;
import com.ixbefen.rivers.temporary.activity.TemporaryReportingActivity;
import com.ixbefen.rivers.temporary.activity.UpdateTemporaryMessageActivity;

import java.util.ArrayList;
import java.util.List;

public class DialogProblemAdapter extends BaseAdapter {
    public List<ProblemItem> problems;
    public Activity activity;
    /**
     * 1 means EventReportingActivity, 2 EventOutReportingActivity, 3 TemporaryReportingActivity
     * and 4 UpdateTemporaryMessageActivity. Every other value, including 0, treats the host as
     * DirectEventReportingActivity, so the activity passed in must match or the cast fails on tap.
     */
    public int selectType;

    public DialogProblemAdapter(Activity activity,int selectType) {
        this.activity = activity;
        problems = new ArrayList<>();
        this.selectType= selectType;
    }

    /**
     * Stores the given list itself and does not refresh; rows change only after
     * notifyDataSetChanged.
     */
    public void setProblems(ArrayList<ProblemItem> problems) {
        this.problems = problems;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_problem_name, null);
        }

        holder = getViewHolder(view);

        // Final so the click listener can read the item's selection state at tap time rather than
        // at bind time.
        final ProblemItem problem = problems.get(position);
        holder.mName.setText(problem.getItemName());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectType == 1){
                    ((EventReportingActivity) activity).onProblemSelected(position);
                }else if(selectType == 2) {
                    ((EventOutReportingActivity) activity).selectProblems(position,problem.isSelect());
                }else if(selectType == 3) {
                    ((TemporaryReportingActivity) activity).selectProblems(position,problem.isSelect());
                }else if(selectType == 4) {
                    ((UpdateTemporaryMessageActivity) activity).selectProblem(position,problem.isSelect());
                }else{
                    ((DirectEventReportingActivity) activity).selectProblem(position);
                }
            }
        });


        // Both branches set the icon because a recycled row may still show the previous item's
        // icon.
        if(problem.isSelect()) {
            holder.mItemCb.setImageResource(R.mipmap.icon_dialog_click);
        }else{
            holder.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);
        }
        return view;
    }


    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.item_cb)
        public ImageView mItemCb;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
