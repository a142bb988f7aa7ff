/*
 * Lists river tasks as rows showing task name, type, status, district, river and lead company, and
 * opens a task detail screen when a row is tapped. The tasks list is shared by getCount, getItem
 * and getView. addTasks appends to it, and setTasks replaces it by reference. Rows are inflated
 * only when none is recycled, and the holder cached in the view tag is reused.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.inspect.activity.WorkTrendDetailActivity;
import com.ixbefen.rivers.inspect.model.RiverTaskBean;

import java.util.ArrayList;

public class SubWorkTrendAdapter extends BaseAdapter {

    public Activity activity;
    public ArrayList<RiverTaskBean> tasks;

    /**
     * Appends to the current list; after setTasks that is the list the caller passed in.
     */
    public void addTasks(ArrayList<RiverTaskBean> tasks) {
        this.tasks.addAll(tasks);
    }

    public void setTasks(ArrayList<RiverTaskBean> tasks) {
        this.tasks = tasks;
    }

    public SubWorkTrendAdapter(Activity activity) {
        this.activity = activity;
        tasks = new ArrayList<>();
    }

    /**
     * A view that already has a tag reuses its holder, and only an untagged view is bound, once.
     */
    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public Object getItem(int i) {
        return tasks.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated only when the list has no recycled view to hand back.
        if (null == view)
            view = activity.getLayoutInflater().inflate(R.layout.item_work_trends_list, null);
        ViewHolder holder = getViewHolder(view);
        final RiverTaskBean task = tasks.get(i);
        holder.mName.setText(task.getTaskName());
        holder.mType.setText(task.getTypeName());
        // The status string goes into a text view, so it is shown as text as it stands.
        holder.mStateIv.setText(task.getStatus());
        holder.mLocation.setText(task.getDistrictName());
        holder.mRiverName.setText(task.getRiverName());
        holder.mRiverCompany.setText(task.getLeadCompany());

        // The subtask icon is hidden on every bind, so no row in this list shows it.
        holder.mSubtask.setVisibility(View.GONE);
        // Rebinding replaces the listener, so a recycled row opens the task it currently displays.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, WorkTrendDetailActivity.class);
                // The task goes to the detail screen as an extra, and startActivity is used, so no
                // result comes back here.
                intent.putExtra("riverTaskBean", task);
                activity.startActivity(intent);
            }
        });
        return view;
    }

    public static class ViewHolder {

        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.type)
        public TextView mType;
        @BindView(R.id.state_iv)
        public TextView mStateIv;
        @BindView(R.id.location)
        public TextView mLocation;
        @BindView(R.id.river_name)
        public TextView mRiverName;
        @BindView(R.id.river_company)
        public TextView mRiverCompany;
        @BindView(R.id.subtask)
        public ImageView mSubtask;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
