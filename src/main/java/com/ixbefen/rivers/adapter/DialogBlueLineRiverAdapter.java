/*
 * Picker rows for RiverMessage items, showing the name and the isSelect tick. A click goes to the
 * activity passed in: mode 1 calls selectRiver on BlueLineOfRiverActivity, and mode 4 calls
 * onRiverSelected on BlueLineOfRiverNewActivity. Other modes ignore the click.
 */
package com.ixbefen.rivers.adapter;

import android.app.Activity;

import com.ixbefen.rivers.message.activity.BlueLineOfRiverActivity;
import com.ixbefen.rivers.message.activity.BlueLineOfRiverNewActivity;
import com.ixbefen.rivers.message.model.RiverMessage;

import java.util.ArrayList;

/**
 * Rows of rivers found on the water-system map page. A click is passed back by position; mode
 * decides which map activity that is.
 */
public class DialogBlueLineRiverAdapter extends ChoiceRowAdapter<RiverMessage> {
	private int mode;

	public DialogBlueLineRiverAdapter(Activity activity, int mode) {
		super(activity);
		this.mode = mode;
	}

	@Override
	protected String nameOf(RiverMessage item) {
		return item.getName();
	}

	@Override
	protected boolean isSelected(RiverMessage item) {
		return item.isSelect();
	}

	@Override
	protected void onRowClick(int position) {
		// The mode must match the activity's class, or the cast fails when a row is clicked.
		if (mode == 1) {
			((BlueLineOfRiverActivity) activity).selectRiver(position);
		} else if (mode == 4) {
			((BlueLineOfRiverNewActivity) activity).onRiverSelected(position);
		}
	}

	/**
	 * The list is stored by reference and not copied. The rows change only after
	 * notifyDataSetChanged.
	 */
	public void setMessages(ArrayList<RiverMessage> messages) {
		this.items = messages;
	}
}
