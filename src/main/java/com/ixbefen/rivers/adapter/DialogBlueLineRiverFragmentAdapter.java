/*
 * Picker rows for River items, showing the river name and tick. A click is forwarded by position
 * to the blueLineOfRiverFragment field of MainNewActivity.
 */
package com.ixbefen.rivers.adapter;

import android.app.Activity;

import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.model.River;

import java.util.ArrayList;

/**
 * Rows of rivers found on the map tab. A click is passed by position to that tab, held by the main
 * activity.
 */
public class DialogBlueLineRiverFragmentAdapter extends ChoiceRowAdapter<River> {

	public DialogBlueLineRiverFragmentAdapter(Activity activity) {
		super(activity);
	}

	@Override
	protected String nameOf(River item) {
		return item.getRiverName();
	}

	@Override
	protected boolean isSelected(River item) {
		return item.isSelect();
	}

	@Override
	protected void onRowClick(int position) {
		((MainNewActivity) activity).blueLineOfRiverFragment.onRiverSelected(position);
	}

	/**
	 * The list is stored by reference and not copied. The rows change only after
	 * notifyDataSetChanged.
	 */
	public void setRivers(ArrayList<River> rivers) {
		this.items = rivers;
	}
}
