/*
 * Adapts River items to ChoiceRowAdapter. nameOf supplies the row label, isSelected the checked
 * state, and onRowClick passes the clicked position to selectRiver on the host activity picked by
 * mode. setRivers replaces the items list the rows are drawn from, and the position sent back
 * indexes that list.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;

import com.ixbefen.rivers.adapter.ChoiceRowAdapter;
import com.ixbefen.rivers.inspect.activity.MyRiverNewActivity;
import com.ixbefen.rivers.inspect.activity.PatrolRecordActivity;
import com.ixbefen.rivers.inspect.activity.ProblemListNewActivity;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.patrol.activity.PatrolMapDetailActivity;

import java.util.ArrayList;

/**
 * Rows of rivers shown in a river picker dialog. A click is passed back to the host activity by
 * position; mode decides which activity that is.
 */
public class DialogMainAdapter extends ChoiceRowAdapter<River> {
	/**
	 * 1 is MyRiverNewActivity, 2 PatrolRecordActivity, 3 ProblemListNewActivity and 4
	 * PatrolMapDetailActivity; any other value makes row clicks do nothing.
	 */
	private int mode;

	public DialogMainAdapter(Activity activity, int mode) {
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
		// Modes 1, 2 and 4 cast the activity with no type check, so the adapter must be built with
		// the matching host; mode 3 checks first and ignores any other host.
		if (mode == 1) {
			((MyRiverNewActivity) activity).selectRiver(position);
		} else if (mode == 2) {
			((PatrolRecordActivity) activity).selectRiver(position);
		} else if (mode == 3 && activity instanceof ProblemListNewActivity) {
			((ProblemListNewActivity) activity).selectRiver(position);
		} else if (mode == 4) {
			((PatrolMapDetailActivity) activity).selectRiver(position);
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
