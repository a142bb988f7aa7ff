/*
 * Shows progress records as an expandable list. Each record is a group whose header fields come
 * from the record itself. Its children are delegated wholesale to a WorkTrendChildAdapter built
 * over that record's attachment list. The constructor creates one child adapter per record in the
 * records' order, so groupPosition indexes both lists. Child counts, items and views all go
 * through that adapter's getCount, getItem and getView.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.inspect.model.TaskProgressRecordBean;

import java.util.ArrayList;

/**
 * Progress records of a work task as an expandable list: one group per record (time, submitter,
 * progress and its description), the record's attachments as children, drawn and opened like the
 * rows of WorkTrendChildAdapter.
 */
public class ProgressExpandableAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private ArrayList<TaskProgressRecordBean> records;
    /**
     * Runs parallel to records: entry i wraps the attachments of record i.
     */
    private ArrayList<WorkTrendChildAdapter> childAdapters;

    public ProgressExpandableAdapter(Activity activity, ArrayList<TaskProgressRecordBean> records) {
        this.activity = activity;
        this.records = records;
        this.childAdapters = new ArrayList<>();
        // Built once, in the same order as records, so a group's children are always its own
        // record's attachments; for example, group 2 reads childAdapters.get(2).
        for (TaskProgressRecordBean record : records) {
            childAdapters.add(new WorkTrendChildAdapter(activity, record.getAttachmentList()));
        }
    }

    @Override
    public int getGroupCount() {
        return records.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childAdapters.get(groupPosition).getCount();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return records.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childAdapters.get(groupPosition).getItem(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; with hasStableIds false the list does not expect them to survive
        // data changes.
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
            // A reused header gets all four fields set again on every call, so none keeps a
            // previous record's text.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_progress_record, null);
        }
        TaskProgressRecordBean record = records.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.time)).setText(record.getSubmitTime());
        ((TextView) convertView.findViewById(R.id.name)).setText(record.getSubmitUser());
        ((TextView) convertView.findViewById(R.id.title)).setText(record.getProgress());
        ((TextView) convertView.findViewById(R.id.content)).setText(record.getProgressDescribe());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is passed through unchanged, so recycling of child rows is left to
        // WorkTrendChildAdapter's getView.
        return childAdapters.get(groupPosition).getView(childPosition, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true makes the list treat attachment rows as enabled, so their clicks are
        // delivered.
        return true;
    }
}
