/*
 * Shows master levels as selectable text cells for OneRiverPolicyListActivity, drawing each cell's
 * background from its checked flag. Taps go back to the activity's selectMasterLevel with the cell
 * position; the adapter itself never changes a checked flag. Row views are reused and their
 * holders are cached in the view tag.
 */
package com.ixbefen.rivers.message.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.message.activity.OneRiverPolicyListActivity;
import com.ixbefen.rivers.message.model.MasterLevel;

import java.util.List;

public class MasterLevelAdapter extends BaseAdapter {
	private OneRiverPolicyListActivity activity;
	private List<MasterLevel> levels;

	public MasterLevelAdapter(OneRiverPolicyListActivity activity, List<MasterLevel> levels) {
		super();
		this.activity = activity;
		// The caller's list is kept by reference and there is no setter, so changes reach the
		// adapter only through that shared list.
		this.levels = levels;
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
			v = activity.getLayoutInflater().inflate(R.layout.item_text, null);
		}

		ViewHolder vh = getViewHolder(v);
		MasterLevel masterLevel = levels.get(position);
		vh.mText.setText(masterLevel.getLevel());

		// Both branches set a background, so a recycled cell never keeps the previous level's
		// highlight.
		if (masterLevel.isChecked()) {
			vh.mText.setBackgroundResource(R.drawable.checked);
		} else {
			vh.mText.setBackgroundResource(R.drawable.unchecked);
		}

		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				activity.selectMasterLevel(position);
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
		@BindView(R.id.text_master)
		TextView mText;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
