/*
 * Lists river types in a dialog, one row each, showing the type's name and a checked or unchecked
 * icon. getView inflates a row only when no recycled view is given. getViewHolder caches the bound
 * holder in the view's tag, so lookups run once per row view. A row click hands the position back
 * to the hosting activity, which is chosen by mode.
 */
package com.ixbefen.rivers.message.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.inspect.activity.MyRiverListActivity;
import com.ixbefen.rivers.message.activity.RiversAndLakesMessageActivity;
import com.ixbefen.rivers.message.model.RiverType;

import java.util.ArrayList;
import java.util.List;

public class DialogRiverTypeAdapter extends BaseAdapter {
	private Activity activity;
	private List<RiverType> riverTypes;
	/**
	 * A value of 1 sends clicks to RiversAndLakesMessageActivity and 2 sends them to
	 * MyRiverListActivity; any other value makes rows ignore clicks. The activity passed in must
	 * be of the matching type, or the cast fails on click.
	 */
	private int mode;

	public DialogRiverTypeAdapter(Activity activity, int mode) {
		super();
		this.activity = activity;
		riverTypes = new ArrayList<>();
		this.mode = mode;
	}

	@Override
	public int getCount() {
		return riverTypes.size();
	}

	@Override
	public Object getItem(int position) {
		return riverTypes.get(position);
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
		final RiverType riverType = riverTypes.get(position);
		vh.mName.setText(riverType.getName());
		
		// The listener is reset on each call, so a recycled row reports its current position
		// rather than the one it was first built for.
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (mode == 1) {
					((RiversAndLakesMessageActivity)activity).selectRiverType(position);
				} else if (mode == 2) {
					((MyRiverListActivity)activity).onRiverTypeSelected(position);
				}
			}
		});
		if (riverType.isChecked()) {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_click);
		} else {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);
		}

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
		@BindView(R.id.name)
		TextView mName;
		@BindView(R.id.item_cb)
		ImageView mItemCb;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setRiverTypes(ArrayList<RiverType> riverTypes) {
		this.riverTypes = riverTypes;
	}
}
