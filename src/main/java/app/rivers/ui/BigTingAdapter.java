/*
 * Adapts a list of BigTing events for an ExpandableListView, with one group per event and exactly
 * one child per group. Group and child both resolve to the same list element by group position.
 * The group row shows the event time and title, and the child row shows the content. Rows are
 * inflated once and then reused through convertView.
 */
package app.rivers.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.message.model.BigTing;

import java.util.ArrayList;

/**
 * Chronicle of major events as a time line: one group per event (its date and title) with one
 * child, the event's text.
 */
public class BigTingAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    /**
     * This is the caller's list itself, not a copy, so changes to it appear once the adapter is
     * told the data changed.
     */
    private ArrayList<BigTing> bigTings;

    public BigTingAdapter(Activity activity, ArrayList<BigTing> bigTings) {
        this.activity = activity;
        this.bigTings = bigTings;
    }

    @Override
    public int getGroupCount() {
        return bigTings.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at one, so childPosition is always 0 and getChild ignores it.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return bigTings.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return bigTings.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which shift when the list changes, so they are reported as
        // unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null parent, the layout parameters on the row's XML root are not applied.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_big_ting_group, null);
        }
        // The event is looked up on every call, so a reused row is refilled with the data of its
        // new position.
        BigTing bigTing = bigTings.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.time)).setText(bigTing.getEventTime());
        ((TextView) convertView.findViewById(R.id.title)).setText(bigTing.getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_big_ting_child, null);
        }
        ((TextView) convertView.findViewById(R.id.content)).setText(bigTings.get(groupPosition).getContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
