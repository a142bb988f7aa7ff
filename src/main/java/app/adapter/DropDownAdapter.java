/*
 * Backs a drop-down list of strings whose filter narrows the list as the user types. ItemFilter
 * reads the full list in items, builds a matching sublist off the UI thread, and publishResults
 * swaps it into displayedItems, which getCount, getItem and getView read. Tapping a row's icon
 * removes that string from both lists and reports it through the optional listeners. The row
 * height is measured once at construction so callers can size the popup.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lyc.rivers.R;

import java.util.ArrayList;
import java.util.List;

public class DropDownAdapter extends BaseAdapter implements Filterable {

	/**
	 * Maximum number of filtered results. Zero or negative means no cap, and the two-argument
	 * constructor passes -1.
	 */
	private int limit;
	private ArrayList<String> items;
	/**
	 * Starts as the same list object as items, so removals and addItem act on the caller's list
	 * until the first filter result replaces it.
	 */
	private List<String> displayedItems;
	// match mode bits: 1 = contains, 2 = starts with, 4 = a word starts with
	private int matchMode = 2;
	private LayoutInflater inflater;
	private ItemFilter filter;
	private final Object lock = new Object();
	private char separator = '@';
	private boolean stripPrefix = false;
	/**
	 * Set when the whole item starts with the constraint and cleared before the next item. It only
	 * stops the word test from adding that same item a second time.
	 */
	private static boolean prefixMatched;
	private ResultCountListener resultCountListener;
	private ItemRemovedListener itemRemovedListener;
	private int itemHeight;

	/**
	 * Holds the row's views in the row's tag so that recycled rows skip findViewById.
	 */
	static class ViewHolder {
		ImageView icon;
		TextView text;
	}

	public  interface ItemRemovedListener {
		public void onItemRemoved(String item);
	}
	public interface ResultCountListener {
		public void onResultCount(int count);
	}

	public DropDownAdapter(Context context, ArrayList<String> items) {
		this(context, items, -1);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return displayedItems.size();
	}

	@Override
	public Object getItem(int position) {
		return displayedItems.get(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.simple_dropdown_item_1line, null);
			holder.text = convertView.findViewById(R.id.tv_simple_item);
			holder.icon = convertView.findViewById(R.id.iv_simple_item);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.text.setText(displayedItems.get(position));
		// The listener keeps the position from when the row was bound. The count listener receives
		// the size after removal, and items loses the same string before the list is redrawn.
		holder.icon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String item = displayedItems.remove(position);
				if(itemRemovedListener != null){
					itemRemovedListener.onItemRemoved(item);
				}
				if(resultCountListener != null){
					resultCountListener.onResultCount(displayedItems.size());
				}
				items.remove(item);
				notifyDataSetChanged();
			}
		});

		return convertView;
	}

	@Override
	public Filter getFilter() {
		// The filter keeps the listener that is set when it is first created. Setting a listener
		// later reaches only the icon-removal path.
		if (filter == null)
			filter = new ItemFilter(resultCountListener);
		return filter;
	}

	public void addItem(String item) {
		items.add(item);
		notifyDataSetChanged();
	}

	public DropDownAdapter(Context context, ArrayList<String> items, int limit) {
		this.items = items;
		this.displayedItems = items;
		this.limit = limit;
		inflater = LayoutInflater.from(context);
		measureItemHeight();
	}

	public int getItemHeight() {
		return itemHeight;
	}
	private void measureItemHeight(){
		LinearLayout lyLayout = (LinearLayout) inflater.inflate(R.layout.simple_dropdown_item_1line, null).findViewById(R.id.layout_item);
		// measure(0, 0) passes an unspecified spec, so the height is the layout's natural height.
		lyLayout.measure(0, 0);
		itemHeight = lyLayout.getMeasuredHeight();
	}

	public void setMatchMode(int matchMode) {
		this.matchMode = matchMode;
	}

	public void setResultCountListener(ResultCountListener listener) {
		this.resultCountListener = listener;
	}

	public void setItemRemovedListener(ItemRemovedListener listener) {
		this.itemRemovedListener = listener;
	}

	public void setStripPrefix(boolean stripPrefix) {
		this.stripPrefix = stripPrefix;
	}

	private class ItemFilter extends Filter {

		private ResultCountListener listener;

		public ItemFilter(ResultCountListener listener) {
			this.listener = listener;
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {

			FilterResults results = new FilterResults();
			if (items == null) {
				synchronized (lock) {
					items = new ArrayList<String>(displayedItems);
				}
			}

			if (constraint != null && constraint.length() != 0) {
				if (stripPrefix) {
					// With stripPrefix on, "abc@ri" is matched as "ri"; a constraint without the
					// separator is used whole.
					int index = constraint.toString().indexOf(String.valueOf(separator));
					if (index != -1) {
						constraint = constraint.toString().substring(index + 1);
					}
				}
				String prefixString = constraint.toString().toLowerCase();
				int count = items.size();
				ArrayList<String> newItems = new ArrayList<String>(count);
				for (int i = 0; i < count; i++) {
					String item = items.get(i);
					String itemToCompare = item.toLowerCase();

					boolean hasMatch = false;

					// Bit 1 overrides the others. Under bit 2 an item is added when it starts with
					// the constraint. Otherwise bit 4 splits it on commas, dots and whitespace:
					// for "ri", "Big River" fails the first test but matches through "river".
					if ((matchMode & 1) != 0) {
						hasMatch = itemToCompare.contains(prefixString);
					} else {
						if ((matchMode & 2) != 0 && itemToCompare.startsWith(prefixString)) {
							newItems.add(item);
							prefixMatched = true;
						}

						if (!prefixMatched && (matchMode & 4) != 0) {
							String[] words = itemToCompare.split("[,.\\s]+");
							for (String word : words) {
								if (word.startsWith(prefixString)) {
									hasMatch = true;
									break;
								}
							}
						}
						if (prefixMatched)
							prefixMatched = false;
					}
					if(hasMatch){
						newItems.add(item);
					}

					// Stops once the list holds limit items. With limit 5, the fifth match makes
					// the size 5, which is greater than 4.
					if (limit > 0 && newItems.size() > limit - 1) {
						break;
					}
				}
				results.values = newItems;
				results.count = newItems.size();
			} else {
				// An empty or null constraint returns a copy of every item, with no limit applied.
				synchronized (lock) {
					ArrayList<String> list = new ArrayList<String>(items);
					results.values = list;
					results.count = list.size();
				}
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			displayedItems = (List<String>) results.values;
			// An empty result invalidates the adapter and does not call the count listener.
			if (results.count > 0) {
				if (listener != null)
					listener.onResultCount(results.count);

				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

}
