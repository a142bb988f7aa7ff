/*
 * Base adapter for single-line choice lists. Subclasses fill items and define how an item is
 * named, whether it is ticked and where a click goes. getView inflates or reuses a row, writes the
 * name and tick icon from those hooks, and attaches a listener that passes the row position to
 * onRowClick.
 */
package com.ixbefen.rivers.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lyc.rivers.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a picker dialog: a name with a ticked or unticked icon. A click is passed back by position
 * through onRowClick.
 */
public abstract class ChoiceRowAdapter<T> extends BaseAdapter {
	protected final Activity activity;
	/**
	 * Starts empty, so getCount is 0 until a subclass replaces the list. It must not become null,
	 * because getCount calls size on it.
	 */
	protected List<T> items = new ArrayList<>();

	protected ChoiceRowAdapter(Activity activity) {
		this.activity = activity;
	}

	protected abstract String nameOf(T item);

	protected abstract boolean isSelected(T item);

	protected abstract void onRowClick(int position);

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// All ids are 0; rows are identified by position only.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = activity.getLayoutInflater().inflate(R.layout.item_problem_name, null);
		}
		T item = items.get(position);
		((TextView) v.findViewById(R.id.name)).setText(nameOf(item));
		// Both branches set an image because a recycled row still shows the icon of the item it
		// showed before.
		((ImageView) v.findViewById(R.id.item_cb)).setImageResource(
				isSelected(item) ? R.mipmap.icon_dialog_click : R.mipmap.icon_dialog_unclick);
		// A new listener is set on every bind, so a reused row reports its current position, not
		// the one it was first made for.
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onRowClick(position);
			}
		});
		return v;
	}
}
