/*
 * Adapts TaskType items to ChoiceRowAdapter. Rows show the type name and its select flag, and in
 * mode 1 a click sends the position to onTaskTypeSelected on WorkTrendsListActivity. setTaskTypes
 * swaps the list the rows are drawn from.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;

import com.ixbefen.rivers.adapter.ChoiceRowAdapter;
import com.ixbefen.rivers.inspect.activity.WorkTrendsListActivity;
import com.ixbefen.rivers.inspect.model.TaskType;

import java.util.ArrayList;

/**
 * Rows of work (task) types shown in a dialog. A click is passed back to the host activity by
 * position.
 */
public class DialogWorkTypeAdapter extends ChoiceRowAdapter<TaskType> {
	/**
	 * Only 1 routes clicks; any other value makes the rows inert.
	 */
	private int mode;

	public DialogWorkTypeAdapter(Activity activity, int mode) {
		super(activity);
		this.mode = mode;
	}

	@Override
	protected String nameOf(TaskType item) {
		return item.getTypeName();
	}

	@Override
	protected boolean isSelected(TaskType item) {
		return item.isSelect();
	}

	@Override
	protected void onRowClick(int position) {
		// The cast has no type check, so mode 1 requires a WorkTrendsListActivity host.
		if (mode == 1) {
			((WorkTrendsListActivity) activity).onTaskTypeSelected(position);
		}
	}

	/**
	 * The list is stored by reference and not copied. The rows change only after
	 * notifyDataSetChanged.
	 */
	public void setTaskTypes(ArrayList<TaskType> taskTypes) {
		this.items = taskTypes;
	}
}
