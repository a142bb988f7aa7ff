/*
 * Lists water-quality stations by name in a picker. getView reuses or inflates a row, hides its
 * checkbox because no choice state is kept, and sets the station name. A click passes the station
 * object itself, not its position, to the activity's selectRiver.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.inspect.activity.WaterQualitySectionActivity;
import com.ixbefen.rivers.model.WaterQuality;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of water-quality stations in the station picker of WaterQualitySectionActivity. A click
 * hands the station to the activity.
 */
public class DialogWaterQualityAdapter extends BaseAdapter {
	private WaterQualitySectionActivity activity;
	/**
	 * Read on every count and row lookup, so changes the caller makes to this list appear after
	 * notifyDataSetChanged.
	 */
	private List<WaterQuality> waterQualities;

	/**
	 * The list is stored by reference and not copied.
	 */
	public DialogWaterQualityAdapter(WaterQualitySectionActivity activity, ArrayList<WaterQuality> waterQualities) {
		super();
		this.activity = activity;
		this.waterQualities = waterQualities;
	}

	@Override
	public int getCount() {
		return waterQualities.size();
	}

	@Override
	public Object getItem(int position) {
		return waterQualities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0; BaseAdapter's default hasStableIds is false, so the list never
		// relies on these ids.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			// The checkbox is hidden only when a row is created, which covers recycled rows too,
			// since every row starts out on this path.
			v = activity.getLayoutInflater().inflate(R.layout.item_problem_name, null);
			v.findViewById(R.id.item_cb).setVisibility(View.GONE);
		}

		final WaterQuality waterQuality = waterQualities.get(position);
		((TextView) v.findViewById(R.id.name)).setText(waterQuality.getStationName());

		// The listener is reinstalled on every call so that a recycled row hands over its current
		// station, not the one it showed before.
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				activity.selectRiver(waterQuality);
			}
		});

		return v;
	}
}
