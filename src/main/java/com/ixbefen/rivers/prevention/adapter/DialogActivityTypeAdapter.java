/*
 * Backs a filter list of strings and ticks the row equal to selected. The host fills it with
 * setItems, may preselect with setSelected, and then calls notifyDataSetChanged. A click stores
 * the row text, calls the activity method that mode picks and redraws, so only the clicked row
 * stays ticked.
 */
package com.ixbefen.rivers.prevention.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.message.activity.ReservoirMessageActivity;
import com.ixbefen.rivers.prevention.PumpingStationDetailActivity;
import com.ixbefen.rivers.prevention.RainfallConditionActivity;
import com.ixbefen.rivers.prevention.ReservoirWaterRegimeActivity;
import com.ixbefen.rivers.prevention.WaterRegimeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of plain names (areas or types) shown in a filter dialog, the selected one ticked. A click
 * marks the row selected and hands its name to the host activity; mode decides which activity and
 * which filter that is.
 */
public class DialogActivityTypeAdapter extends BaseAdapter {
	private Activity activity;
	private List<String> items;
	/**
	 * Chooses the click target: 1 is the RainfallConditionActivity area, 2 and 3 are the
	 * ReservoirWaterRegimeActivity area and type, 4 is the WaterRegimeActivity area, 5 is the
	 * PumpingStationDetailActivity area, and 6 and 7 are the ReservoirMessageActivity type and
	 * area; any other value only moves the tick.
	 */
	private int mode;
	/**
	 * Null ticks no row, since a non-null row's equals(null) is false.
	 */
	private String selected;

	/**
	 * mode stays fixed for the adapter's life; for modes 1 to 5 the activity must be the class
	 * that mode casts to, or a click throws ClassCastException.
	 */
	public DialogActivityTypeAdapter(Activity activity, int mode) {
		super();
		this.activity = activity;
		items = new ArrayList<>();
		this.mode = mode;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			// Inflated with a null parent, so the layout parameters on the row's root in the XML
			// are not applied.
			v = activity.getLayoutInflater().inflate(R.layout.item_problem_name, null);
		}

		ViewHolder vh = getViewHolder(v);
		final String item = items.get(position);
		vh.mName.setText(item);
		// Both branches set an image because a recycled row still shows the icon of the item it
		// showed before.
		if (item.equals(selected)) {
			// Matching is by text, so duplicate names in the list are all ticked together.
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_click);
		} else {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);
		}

		// A fresh listener on every bind keeps the captured item in step with the row's current
		// position after recycling.
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				selected = item;
				// RowMouthActivity shares modes 6 and 7 but has no handler for them.
				if (mode == 1) {
					((RainfallConditionActivity) activity).selectArea(item);
				} else if (mode == 2) {
					((ReservoirWaterRegimeActivity) activity).onAreaSelected(item);
				} else if (mode == 3) {
					((ReservoirWaterRegimeActivity) activity).onTypeSelected(item);
				} else if (mode == 4) {
					((WaterRegimeActivity) activity).onAreaSelected(item);
				} else if (mode == 5) {
					((PumpingStationDetailActivity) activity).onAreaSelected(item);
				} else if (mode == 6 && activity instanceof ReservoirMessageActivity) {
					((ReservoirMessageActivity) activity).filterByType(item);
				} else if (mode == 7 && activity instanceof ReservoirMessageActivity) {
					((ReservoirMessageActivity) activity).filterByArea(item);
				}
				// Rebinds every visible row so the old tick clears and the new one shows.
				notifyDataSetChanged();
			}
		});

		return v;
	}

	private ViewHolder getViewHolder(View v) {
		// Caching the holder in the tag means findViewById runs once per inflated row, not on
		// every bind.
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
			mName = view.findViewById(R.id.name);
			mItemCb = view.findViewById(R.id.item_cb);
		}
	}

	/**
	 * The list is stored by reference and not copied. The rows change only after
	 * notifyDataSetChanged.
	 */
	public void setItems(ArrayList<String> items) {
		this.items = items;
	}

	/**
	 * The row whose name equals this one is shown ticked.
	 */
	public void setSelected(String selected) {
		this.selected = selected;
	}
}
