/*
 * Backs an ExpandableListView with river groups built from ManagerWaterQuality. Group counts,
 * items and group views come straight from the list. Each child view is handed to a
 * MainWaterQualityChildAdapter kept at the same index as its river. setData builds that parallel
 * list of adapters, and notifyDataSetChanged rebuilds it before the base class redraws, so the two
 * lists stay aligned.
 */
package com.ixbefen.rivers.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.main.model.ManagerWaterQuality;

import java.util.ArrayList;

/**
 * Water-quality card of the Mine tab as an expandable list: one group per river (name and station
 * count), its monitoring stations as children. Child rows are drawn like the stations of
 * MainWaterQualityChildAdapter, one such adapter per river.
 */
public class MainWaterQualityAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<ManagerWaterQuality> qualities;
    /**
     * Parallel to qualities: index i holds the adapter for river i, and getChildView relies on
     * that match.
     */
    private ArrayList<MainWaterQualityChildAdapter> childAdapters;
    /**
     * Optional. While it is null, group expansions are not reported to anyone.
     */
    private WaterQualityGroupListener onGroupExpandListener;

    public MainWaterQualityAdapter(Context context) {
        this.context = context;
        this.qualities = new ArrayList<>();
        this.childAdapters = new ArrayList<>();
    }

    public void setOnGroupExpandListener(WaterQualityGroupListener onGroupExpandListener) {
        this.onGroupExpandListener = onGroupExpandListener;
    }

    /**
     * Keeps the caller's list by reference; the rows change only after notifyDataSetChanged.
     */
    public void setData(ArrayList<ManagerWaterQuality> qualities) {
        this.qualities = qualities;
        // The old list is replaced with a new one rather than cleared, so the adapters built for
        // the previous data are dropped in one step. An empty qualities list leaves this list
        // empty as well.
        childAdapters = new ArrayList<>();
        for (ManagerWaterQuality mq : qualities) {
            MainWaterQualityChildAdapter childAdapter = new MainWaterQualityChildAdapter(context);
            childAdapter.setWaterQualities(mq.getWaterQualityList());
            childAdapter.setSelection(mq.getRiverId());
            childAdapters.add(childAdapter);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilding first means that rivers added to or removed from the shared list since
        // setData still get a matching child adapter. For example, if the list grows from 2 to 3
        // rivers, a third adapter exists before the third group is drawn.
        setData(qualities);
        super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return qualities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects every river to have a non-null station list. The same list also gives the count
        // shown in the group row.
        return qualities.get(groupPosition).getWaterQualityList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return qualities.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return qualities.get(groupPosition).getWaterQualityList().get(childPosition);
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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_water_quality_group, null);
        }
        ManagerWaterQuality mq = qualities.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.name)).setText(mq.getRiverName());
        ((TextView) convertView.findViewById(R.id.count)).setText("(" + mq.getWaterQualityList().size() + ")");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The river's own adapter draws the child row. It receives the child position within that
        // river, and the recycled view is passed through unchanged.
        return childAdapters.get(groupPosition).getView(childPosition, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // The listener receives the group position, which is the same index used in qualities and
        // childAdapters.
        if (onGroupExpandListener != null) {
            onGroupExpandListener.onGroupExpanded(groupPosition);
        }
    }
}
