package com.ixbefen.rivers.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.message.activity.BlueLineOfRiverActivity;
import com.ixbefen.rivers.message.activity.BlueLineOfRiverNewActivity;
import com.ixbefen.rivers.message.model.RiverMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of rivers found on the water-system map page. A click is passed back by position; mode
 * decides which map activity that is.
 */
public class DialogBlueLineRiverAdapter extends BaseAdapter {
	private Activity activity;
	private List<RiverMessage> messages;
	private int mode;

	public DialogBlueLineRiverAdapter(Activity activity, int mode) {
		super();
		this.activity = activity;
		messages = new ArrayList<>();
		this.mode = mode;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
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
		final RiverMessage item = messages.get(position);
		vh.mName.setText(item.getName());
		// Both branches set an image because a recycled row still shows the icon of the item it
		// showed before.
		if (item.isSelect()) {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_click);
		} else {
			vh.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);
		}

		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (mode == 1) {
					((BlueLineOfRiverActivity) activity).selectRiver(position);
				} else if (mode == 4) {
					((BlueLineOfRiverNewActivity) activity).onRiverSelected(position);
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
	public void setMessages(ArrayList<RiverMessage> messages) {
		this.messages = messages;
	}
}
