package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.inspect.activity.AddBoardMessageActivity;
import com.ixbefen.rivers.inspect.activity.AllBoardMessageActivity;
import com.ixbefen.rivers.inspect.activity.MyRiverListActivity;
import com.ixbefen.rivers.inspect.activity.PatrolRecordActivity;
import com.ixbefen.rivers.inspect.activity.ProblemListNewActivity;
import com.ixbefen.rivers.inspect.activity.UpdateBoardMessageActivity;
import com.ixbefen.rivers.message.activity.RiversAndLakesMessageActivity;
import com.ixbefen.rivers.message.model.MasterLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of river chief levels shown in a dialog. A click is passed back to the host activity by
 * position; mode decides which activity that is.
 */
public class DialogMasterLevelAdapter extends BaseAdapter {
	private Activity activity;
	private List<MasterLevel> levels;
	private int mode;

	public DialogMasterLevelAdapter(Activity activity, int mode) {
		super();
		this.activity = activity;
		levels = new ArrayList<>();
		this.mode = mode;
	}

	@Override
	public int getCount() {
		return levels.size();
	}

	@Override
	public Object getItem(int position) {
		return levels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			v = activity.getLayoutInflater().inflate(R.layout.item_problem_name, null);
		}

		ViewHolder vh = getViewHolder(v);
		final MasterLevel item = levels.get(position);
		vh.mName.setText(item.getLevel());
		// Both branches set an image because a recycled row still shows the icon of the item it
		// showed before.
		if (item.isChecked()) {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_click);
		} else {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);
		}

		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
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
		});

		return v;
	}

	private ViewHolder getViewHolder(View v) {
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
			mName = (TextView) view.findViewById(R.id.name);
			mItemCb = (ImageView) view.findViewById(R.id.item_cb);
		}
	}

	/**
	 * The list is stored by reference and not copied. The rows change only after
	 * notifyDataSetChanged.
	 */
	public void setLevels(ArrayList<MasterLevel> levels) {
		this.levels = levels;
	}
}
