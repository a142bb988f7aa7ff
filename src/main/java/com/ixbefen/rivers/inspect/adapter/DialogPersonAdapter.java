/*
 * Adapts RiverManager items to ChoiceRowAdapter. Rows show the manager's name and are checked
 * according to isChecked. A click sends the row position to selectManager on PatrolRecordActivity
 * in mode 2 or ProblemListNewActivity in mode 3. setManagers swaps the list the rows are drawn
 * from.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;

import com.ixbefen.rivers.adapter.ChoiceRowAdapter;
import com.ixbefen.rivers.inspect.activity.PatrolRecordActivity;
import com.ixbefen.rivers.inspect.activity.ProblemListNewActivity;
import com.ixbefen.rivers.model.RiverManager;

import java.util.ArrayList;

/**
 * Rows of river managers shown in a person picker dialog. A click is passed back to the host
 * activity by position; mode decides which activity that is.
 */
public class DialogPersonAdapter extends ChoiceRowAdapter<RiverManager> {
	/**
	 * Only 2 and 3 route clicks; any other value leaves the rows inert.
	 */
	private int mode;

	public DialogPersonAdapter(Activity activity, int mode) {
		super(activity);
		this.mode = mode;
	}

	@Override
	protected String nameOf(RiverManager item) {
		return item.getName();
	}

	@Override
	protected boolean isSelected(RiverManager item) {
		return item.isChecked();
	}

	/**
	 * Mode 2 casts without checking the host type, so it must be paired with PatrolRecordActivity.
	 */
	@Override
	protected void onRowClick(int position) {
		// ProblemListActivity shares mode 3 but has no manager handler.
		if (mode == 2) {
			((PatrolRecordActivity) activity).selectManager(position);
		} else if (mode == 3 && activity instanceof ProblemListNewActivity) {
			((ProblemListNewActivity) activity).selectManager(position);
		}
	}

	/**
	 * The list is stored by reference and not copied. The rows change only after
	 * notifyDataSetChanged.
	 */
	public void setManagers(ArrayList<RiverManager> managers) {
		this.items = managers;
	}
}
