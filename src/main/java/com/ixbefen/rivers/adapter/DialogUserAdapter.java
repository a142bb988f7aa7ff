/*
 * Lists the roles of one account as picker rows and reports the clicked position to the screen
 * showing them. getView reuses or inflates a row, finds its views once through a ViewHolder kept
 * in the row's tag, and writes the role name. The receiver of a click is chosen by mode, and the
 * activity passed in must be of the class that the mode expects.
 */
package com.ixbefen.rivers.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.activity.LoginActivity;
import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.main.activity.SettingActivity;
import com.ixbefen.rivers.model.BaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the identities (roles) of one account, shown when logging in or switching identity. A
 * click is passed back by position; mode decides whether to LoginActivity, SettingActivity or the
 * settings tab.
 */
public class DialogUserAdapter extends BaseAdapter {
	private Activity activity;
	/**
	 * Starts as an empty list and is replaced by setUsers. getCount and getView read it directly,
	 * so it must not be null.
	 */
	private List<BaseUser.User> users;
	private int mode;

	public DialogUserAdapter(Activity activity, int mode) {
		super();
		this.activity = activity;
		users = new ArrayList<>();
		this.mode = mode;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			v = activity.getLayoutInflater().inflate(R.layout.item_problem_name, null);
		}

		ViewHolder vh = getViewHolder(v);
		// Only the role name is read from the item. The click passes the position rather than the
		// user, so it matches the list given to setUsers only while that list is unchanged.
		final BaseUser.User item = users.get(position);
		vh.mName.setText(item.getRoleName());
		// Identities are never shown ticked.
		vh.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);

		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Mode 3 is the settings tab, reached through the main activity that holds it.
				if (mode == 1) {
					((LoginActivity) activity).onUserChosen(position);
				} else if (mode == 2) {
					((SettingActivity) activity).onUserSelected(position);
				} else if (mode == 3) {
					((MainNewActivity) activity).settingFragment.onRoleSelected(position);
				}
			}
		});

		return v;
	}

	/**
	 * The holder is stored in the row's tag on first use, so a recycled row skips the findViewById
	 * calls.
	 */
	private ViewHolder getViewHolder(View v) {
		ViewHolder vh = (ViewHolder) v.getTag();

		if (vh == null) {
			vh = new ViewHolder(v);
			v.setTag(vh);
		}

		return vh;
	}

	/**
	 * Holds the name text and the tick image of one row layout.
	 */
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
	public void setUsers(ArrayList<BaseUser.User> users) {
		this.users = users;
	}
}
