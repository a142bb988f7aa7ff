/*
 * Backs a list of Station rows and tracks the selection by station name (STNM), not by position,
 * so the tick follows the name when the list is replaced. The host fills it with setStations, may
 * preselect with setSelectedName, and then calls notifyDataSetChanged. A click stores the row's
 * name, passes the Station to the activity's onStationSelected and redraws, so the old tick
 * clears.
 */
package com.ixbefen.rivers.prevention.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.model.Station;
import com.ixbefen.rivers.prevention.HistoricalumpingStationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of pumping stations shown in a station picker dialog, the selected one ticked. A click hands
 * the station to HistoricalumpingStationActivity.
 */
public class DialogActivityStationTypeAdapter extends BaseAdapter {
	private Activity activity;
	private List<Station> stations;
	/**
	 * Null ticks no row; a row whose STNM is null is never ticked because getView checks for null
	 * before comparing.
	 */
	private String selectedName;

	/**
	 * The parameter type makes sure the cast in the click handler succeeds; the list starts empty,
	 * so getCount returns 0 before setStations.
	 */
	public DialogActivityStationTypeAdapter(HistoricalumpingStationActivity activity) {
		super();
		this.activity = activity;
		stations = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return stations.size();
	}

	@Override
	public Object getItem(int position) {
		return stations.get(position);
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
		final Station item = stations.get(position);
		vh.mName.setText(item.getSTNM());
		// Both branches set an image because a recycled row still shows the icon of the item it
		// showed before.
		if (item.getSTNM() != null && item.getSTNM().equals(selectedName)) {
			// Matching is by name, so two stations with the same STNM are both shown ticked.
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_click);
		} else {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);
		}

		// A fresh listener is attached on every bind, so the captured item matches the row's
		// current position and not the one it showed before it was recycled.
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				selectedName = item.getSTNM();
				((HistoricalumpingStationActivity) activity).onStationSelected(item);
				notifyDataSetChanged();
			}
		});

		return v;
	}

	private ViewHolder getViewHolder(View v) {
		// The holder is cached in the view's tag, so findViewById runs once per inflated row
		// rather than on every bind.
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
	public void setStations(ArrayList<Station> stations) {
		this.stations = stations;
	}

	/**
	 * The station whose name (STNM) equals this one is shown ticked.
	 */
	public void setSelectedName(String selectedName) {
		this.selectedName = selectedName;
	}
}
