/*
 * Adapts MasterLevel items to ChoiceRowAdapter. Each row is labelled with the level text and
 * checked according to isChecked. onRowClick hands the clicked position to whichever of seven host
 * activities mode names. setLevels swaps the backing list, and the position sent back indexes that
 * list.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;

import com.ixbefen.rivers.adapter.ChoiceRowAdapter;
import com.ixbefen.rivers.inspect.activity.AddBoardMessageActivity;
import com.ixbefen.rivers.inspect.activity.AllBoardMessageActivity;
import com.ixbefen.rivers.inspect.activity.MyRiverListActivity;
import com.ixbefen.rivers.inspect.activity.PatrolRecordActivity;
import com.ixbefen.rivers.inspect.activity.ProblemListNewActivity;
import com.ixbefen.rivers.inspect.activity.UpdateBoardMessageActivity;
import com.ixbefen.rivers.message.activity.RiversAndLakesMessageActivity;
import com.ixbefen.rivers.message.model.MasterLevel;

import java.util.ArrayList;

/**
 * Rows of river chief levels shown in a dialog. A click is passed back to the host activity by
 * position; mode decides which activity that is.
 */
public class DialogMasterLevelAdapter extends ChoiceRowAdapter<MasterLevel> {
	/**
	 * Picks the host: 2 PatrolRecordActivity, 3 ProblemListNewActivity, 4
	 * RiversAndLakesMessageActivity, 5 MyRiverListActivity, 6 AllBoardMessageActivity, 7
	 * UpdateBoardMessageActivity, 8 AddBoardMessageActivity. Any other value, 1 included, makes
	 * clicks do nothing.
	 */
	private int mode;

	public DialogMasterLevelAdapter(Activity activity, int mode) {
		super(activity);
		this.mode = mode;
	}

	@Override
	protected String nameOf(MasterLevel item) {
		return item.getLevel();
	}

	@Override
	protected boolean isSelected(MasterLevel item) {
		return item.isChecked();
	}

	/**
	 * Every mode except 3 casts the activity without checking its type, so the mode given to the
	 * constructor must match the real host, or the click throws ClassCastException.
	 */
	@Override
	protected void onRowClick(int position) {
		// The mode says which activity hosts the dialog; the selection goes back to it by
		// position. ProblemListActivity shares mode 3 but has no level handler.
		if (mode == 2) {
			((PatrolRecordActivity) activity).selectMasterLevel(position);
		} else if (mode == 3 && activity instanceof ProblemListNewActivity) {
			((ProblemListNewActivity) activity).selectMasterLevel(position);
		} else if (mode == 4) {
			((RiversAndLakesMessageActivity) activity).selectMasterLevel(position);
		} else if (mode == 5) {
			((MyRiverListActivity) activity).onMasterLevelSelected(position);
		} else if (mode == 6) {
			((AllBoardMessageActivity) activity).onMasterLevelSelected(position);
		} else if (mode == 7) {
			((UpdateBoardMessageActivity) activity).selectLevel(position);
		} else if (mode == 8) {
			((AddBoardMessageActivity) activity).selectMasterLevel(position);
		}
	}

	/**
	 * The list is stored by reference and not copied. The rows change only after
	 * notifyDataSetChanged.
	 */
	public void setLevels(ArrayList<MasterLevel> levels) {
		this.items = levels;
	}
}
