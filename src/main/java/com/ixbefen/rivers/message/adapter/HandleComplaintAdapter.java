/*
 * Shows complaints and suggestions as list rows with a type icon, river name and time, and opens a
 * detail screen for the tapped row. Rows are inflated only when no recycled view is given, and the
 * holder bound to each row view is kept in its tag. setComplains swaps the backing list, while
 * addComplains appends to whichever list is current.
 */
package com.ixbefen.rivers.message.adapter;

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
import com.ixbefen.rivers.inspect.activity.HandleComplaintDetailActivity;
import com.ixbefen.rivers.inspect.model.RiverComplain;

import java.util.ArrayList;

/**
 * 处理投诉建议
 */
public class HandleComplaintAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<RiverComplain> complains;

	public HandleComplaintAdapter(Activity activity) {
		this.activity = activity;
		complains = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return complains.size();
	}

	@Override
	public Object getItem(int position) {
		return complains.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = activity.getLayoutInflater().inflate(R.layout.item_handle_complaint, null);
		}
		ViewHolder vh = getViewHolder(v);
		final RiverComplain complain = complains.get(position);
		vh.mComplaintName.setText(complain.getRiverName());
		vh.mComplaintTime.setText(complain.getComplainTime());
		// Type id 1 shows the complaint icon; every other id, 0 or 2 included, shows the
		// suggestion icon.
		if (complain.getTypeId() == 1) {
			vh.mComplaintIv.setImageResource(R.mipmap.icon_complaint);
		} else {
			vh.mComplaintIv.setImageResource(R.mipmap.icon_proposal);
		}
		// Rebinding the listener on each call makes a recycled row open the complaint it currently
		// shows. The id goes to the detail activity under the key complaintId.
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(activity, HandleComplaintDetailActivity.class);
				intent.putExtra("complaintId", complain.getComplainId());
				activity.startActivity(intent);
			}
		});
		return v;
	}

	private ViewHolder getViewHolder(View v) {
		ViewHolder vh = (ViewHolder) v.getTag();
		if (vh == null) {
			vh = new ViewHolder(v);
			v.setTag(vh);
		}
		return vh;
	}

	public static class ViewHolder {
		@BindView(R.id.handle_complaint_iv)
		ImageView mComplaintIv;
		@BindView(R.id.handle_complaint_name)
		TextView mComplaintName;
		@BindView(R.id.handle_complaint_time)
		TextView mComplaintTime;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public void setComplains(ArrayList<RiverComplain> complains) {
		this.complains = complains;
	}

	/**
	 * Appends into the list last passed to setComplains, so that caller's list grows too.
	 */
	public void addComplains(ArrayList<RiverComplain> complains) {
		this.complains.addAll(complains);
	}
}
