/*
 * Picker rows for RiverMessage items, showing the name and tick. A click is forwarded by position
 * to the blueLineOfRiverChiefFragment field of MainNewActivity.
 */
package com.ixbefen.rivers.adapter;

import android.app.Activity;

import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.message.model.RiverMessage;

import java.util.ArrayList;

/**
 * Rows of rivers found on the chiefs' map tab. A click is passed by position to that tab, held by
 * the main activity.
 */
public class DialogBlueLineRiverChiefFragmentAdapter extends ChoiceRowAdapter<RiverMessage> {

	public DialogBlueLineRiverChiefFragmentAdapter(Activity activity) {
		super(activity);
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
		((MainNewActivity) activity).blueLineOfRiverChiefFragment.onRiverSelected(position);
	}

	/**
	 * The list is stored by reference and not copied. The rows change only after
	 * notifyDataSetChanged.
	 */
	public void setMessages(ArrayList<RiverMessage> messages) {
		this.items = messages;
	}
}
