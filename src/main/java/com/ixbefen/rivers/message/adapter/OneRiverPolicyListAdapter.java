/*
 * Shows policy documents as list rows with a file-type icon, river name and level, and opens a
 * viewer for the tapped row. Row views are reused when given and their holders are cached in the
 * view tag, so binding runs once per row view. setPolicies replaces the backing list and
 * addPolicies appends to the current one.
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
import com.ixbefen.rivers.activity.PDFViewActivity;
import com.ixbefen.rivers.message.activity.PolicyPaperDetailActivity;
import com.ixbefen.rivers.message.model.OneRiverPolicy;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OneRiverPolicyListAdapter extends BaseAdapter {
	private Activity activity;
	private List<OneRiverPolicy> policies;

	public OneRiverPolicyListAdapter(Activity activity) {
		this.activity = activity;
		policies = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return policies.size();
	}

	@Override
	public Object getItem(int position) {
		return policies.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			v = activity.getLayoutInflater().inflate(R.layout.item_one_river_policy, null);
		}

		ViewHolder vh = getViewHolder(v);
		final OneRiverPolicy policy = policies.get(position);
		// The icon is picked by a case-sensitive suffix. report.docx gets the doc icon and
		// report.pdf the PDF icon, while report.PDF or an empty path matches neither branch.
		if (!StringUtils.isEmpty(policy.getPath())) {
			if (policy.getPath().endsWith(".doc") || policy.getPath().endsWith(".docx")) {
				vh.mType.setImageResource(R.mipmap.icon_doc);
			} else if (policy.getPath().endsWith(".pdf")) {
				vh.mType.setImageResource(R.mipmap.icon_pdf);
			}
		}
		vh.mRiverName.setText(policy.getRiverName());
		vh.mLevel.setText(policy.getLevel());
		// A new listener is set on every bind, so the captured policy matches the row's current
		// position.
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Only paths ending in ".pdf" open the PDF viewer. Everything else, .doc files
				// included, opens PolicyPaperDetailActivity. A null path opens nothing.
				if (policy.getPath() == null) {
					return;
				}
				// This uses the same case-sensitive check as the icon, so an empty path or
				// report.PDF goes to the detail activity.
				if (policy.getPath().endsWith(".pdf")) {
					Intent intent = new Intent(activity, PDFViewActivity.class);
					intent.putExtra("fileUrl", policy.getPath());
					activity.startActivity(intent);
				} else {
					Intent intent = new Intent(activity, PolicyPaperDetailActivity.class);
					intent.putExtra("fileUrl", policy.getPath());
					activity.startActivity(intent);
				}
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
		@BindView(R.id.type)
		ImageView mType;
		@BindView(R.id.riverName)
		TextView mRiverName;
		@BindView(R.id.level)
		TextView mLevel;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Keeps the given list by reference; addPolicies then appends into that same list.
	 */
	public void setPolicies(List<OneRiverPolicy> policies) {
		this.policies = policies;
	}

	public void addPolicies(List<OneRiverPolicy> policies) {
		this.policies.addAll(policies);
	}
}
