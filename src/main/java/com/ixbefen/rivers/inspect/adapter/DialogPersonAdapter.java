package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.inspect.activity.PatrolRecordActivity;
import com.ixbefen.rivers.inspect.activity.ProblemListNewActivity;
import com.ixbefen.rivers.model.RiverManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of river managers shown in a person picker dialog. A click is passed back to the host
 * activity by position; mode decides which activity that is.
 */
public class DialogPersonAdapter extends BaseAdapter {
	private Activity activity;
	private List<RiverManager> managers;
	private int mode;

	public DialogPersonAdapter(Activity activity, int mode) {
		super();
		this.activity = activity;
		managers = new ArrayList<>();
		this.mode = mode;
	}

	@Override
	public int getCount() {
		return managers.size();
	}

	@Override
	public Object getItem(int position) {
		return managers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			v = activity.getLayoutInflater().inflate(R.layout.item_problem_name, null);
		}

		ViewHolder vh = getViewHolder(v);
		final RiverManager item = managers.get(position);
		vh.mName.setText(item.getName());
		// Both branches set an image because a recycled row still shows the icon of the item it
		// showed before.
		if (item.isChecked()) {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_click);
		} else {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);
		}

		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// ProblemListActivity shares mode 3 but has no manager handler.
				if (mode == 2) {
					((PatrolRecordActivity) activity).selectManager(position);
				} else if (mode == 3 && activity instanceof ProblemListNewActivity) {
					((ProblemListNewActivity) activity).selectManager(position);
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
		TextView mName;
		ImageView mItemCb;

		public ViewHolder(View view) {
			mName = (TextView) view.findViewById(R.id.name);
			mItemCb = (ImageView) view.findViewById(R.id.item_cb);
		}
	}

	/**
	 * The list is stored by reference and not copied. The rows change only after
	 * notifyDataSetChanged.
	 */
	public void setManagers(ArrayList<RiverManager> managers) {
		this.managers = managers;
	}
}
