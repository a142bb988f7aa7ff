/*
 * Feeds a list of RiverTaskBean records into a ListView, one row per record. Rows are inflated
 * only when the ListView has no recycled row to offer. Each row keeps its ViewHolder in its tag,
 * so child views are looked up once. getView fills the texts from the record, shows the sub-task
 * icon only when the record has children, and sets two click handlers. The icon opens the sub-task
 * list and the row opens the detail screen, each passing the record under the extra key
 * "riverTaskBean".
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
import com.ixbefen.rivers.inspect.activity.SubWorkTrendsListActivity;
import com.ixbefen.rivers.inspect.activity.WorkTrendDetailActivity;
import com.ixbefen.rivers.inspect.model.RiverTaskBean;

import java.util.ArrayList;

public class WorkTrendsListAdapter extends BaseAdapter {
	public ArrayList<RiverTaskBean> riverTasks;
	public Activity activity;

	public WorkTrendsListAdapter(Activity activity) {
		this.activity = activity;
		riverTasks = new ArrayList<RiverTaskBean>();
	}

	/**
	 * This appends to the current list but does not notify the ListView, so the caller must call
	 * notifyDataSetChanged before the new rows appear.
	 */
	public void addRiverTasks(ArrayList<RiverTaskBean> riverTasks) {
		this.riverTasks.addAll(riverTasks);
	}

	@Override
	public int getCount() {
		return riverTasks.size();
	}

	@Override
	public Object getItem(int position) {
		return riverTasks.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View contentview = convertView;
		if (contentview == null) {
			contentview = activity.getLayoutInflater().inflate(R.layout.item_work_trends_list, null);
		}

		// A recycled row already carries its holder in its tag, while a freshly inflated row gets
		// a new one here.
		ViewHolder holder = getViewHolder(contentview);
		final RiverTaskBean riverTask = riverTasks.get(position);
		holder.mName.setText(riverTask.getTaskName());
		holder.mType.setText(riverTask.getTypeName());
		holder.mStateIv.setText(riverTask.getStatus());
		holder.mLocation.setText(riverTask.getDistrictName());
		holder.mRiverName.setText(riverTask.getRiverName());
		holder.mRiverCompany.setText(riverTask.getLeadCompany() );
		// Both listeners are set again on every call because a recycled row may still hold
		// handlers capturing a different record.
		holder.mSubtask.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(activity, SubWorkTrendsListActivity.class);
				intent.putExtra("riverTaskBean", riverTask);
				activity.startActivity(intent);
			}
		});
		contentview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(activity, WorkTrendDetailActivity.class);
				intent.putExtra("riverTaskBean", riverTask);
				activity.startActivity(intent);
			}
		});
		// Both branches are needed since a recycled row keeps whatever visibility its previous
		// record left behind.
		if (riverTask.getChildCount() == 0) {
			holder.mSubtask.setVisibility(View.GONE);
		} else {
			holder.mSubtask.setVisibility(View.VISIBLE);
		}
		return contentview;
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

	/**
	 * The tag doubles as the holder cache. If the row's tag is already set to something else, the
	 * cast throws.
	 */
	public final ViewHolder getViewHolder(View view) {
		ViewHolder holder = (ViewHolder) view.getTag();
		if (holder == null) {
			holder = new ViewHolder(view);
			view.setTag(holder);
		}
		return holder;
	}

	/**
	 * This stores the caller's list itself, so later addRiverTasks calls also grow the caller's
	 * list.
	 */
	public void setRiverTasks(ArrayList<RiverTaskBean> riverTasks) {
		this.riverTasks = riverTasks;
	}

}
