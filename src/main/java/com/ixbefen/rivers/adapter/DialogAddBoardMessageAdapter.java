/*
 * Picker rows for River items, showing each river name and its isSelect tick. A row click calls
 * selectRiver on the owning activity, which mode 1 treats as AddBoardMessageActivity and mode 2 as
 * DirectEventReportingActivity. With any other mode a click does nothing.
 */
package com.ixbefen.rivers.adapter;

import android.app.Activity;

import com.ixbefen.rivers.inspect.activity.AddBoardMessageActivity;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.activity.DirectEventReportingActivity;

import java.util.ArrayList;

/**
 * Rows of rivers to pick the river of a new board or a reported problem. A click is passed back by
 * position; mode decides which activity that is.
 */
public class DialogAddBoardMessageAdapter extends ChoiceRowAdapter<River> {
	private int mode;

	public DialogAddBoardMessageAdapter(Activity activity, int mode) {
		super(activity);
		this.mode = mode;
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
		// The cast needs the activity to match the mode; a mismatch throws ClassCastException when
		// a row is clicked.
		if (mode == 1) {
			((AddBoardMessageActivity) activity).selectRiver(position);
		} else if (mode == 2) {
			((DirectEventReportingActivity) activity).selectRiver(position);
		}
	}

	/**
	 * The list is stored by reference and not copied. The rows change only after
	 * notifyDataSetChanged.
	 */
	public void setRivers(ArrayList<River> rivers) {
		this.items = rivers;
	}
}
