package com.ixbefen.rivers.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.model.River;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of rivers found on the map tab. A click is passed by position to that tab, held by the main
 * activity.
 */
public class DialogBlueLineRiverFragmentAdapter extends BaseAdapter {
	private Activity activity;
	private List<River> rivers;

	public DialogBlueLineRiverFragmentAdapter(Activity activity) {
		super();
		this.activity = activity;
		rivers = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return rivers.size();
	}

	@Override
	public Object getItem(int position) {
		return rivers.get(position);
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
		final River item = rivers.get(position);
		vh.mName.setText(item.getRiverName());
		// Both branches set an image because a recycled row still shows the icon of the item it
		// showed before.
		if (item.isSelect()) {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_click);
		} else {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);
		}

		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				((MainNewActivity) activity).blueLineOfRiverFragment.onRiverSelected(position);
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
	public void setRivers(ArrayList<River> rivers) {
		this.rivers = rivers;
	}
}
