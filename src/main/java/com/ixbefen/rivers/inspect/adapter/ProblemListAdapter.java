/*
 * Lists problem events for ProblemListNewActivity. Each row shows river name, submitter, current
 * handler and submit time, plus an icon. The icon marks events handled by someone else or, for the
 * logged-in user's own events, where the event came from. Tapping a row opens
 * ProblemDetailActivity for its event id. A long press asks for confirmation and then either
 * refuses with a toast or calls the host's deleteEvent. Events are appended with addEvents or
 * replaced with setEvents, and rows are recycled through the tag-cached holder.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.rivers.inspect.activity.ProblemDetailActivity;
import com.ixbefen.rivers.inspect.activity.ProblemListNewActivity;
import com.ixbefen.rivers.model.CheckEvent;

import app.util.ToastUtils;

import java.util.ArrayList;

import app.session.SessionManager;

/**
 * 问题列表Adapter
 */

public class ProblemListAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<CheckEvent> events;

    /**
     * Any Activity is accepted here, but the long-press delete path casts it to
     * ProblemListNewActivity. Other hosts throw ClassCastException when a user confirms deleting
     * their own event.
     */
    public ProblemListAdapter(Activity activity) {
        this.activity = activity;
        events = new ArrayList<>();
    }

    /**
     * Appends to the current list, which after setEvents is the caller's own list. Nothing here
     * notifies the widget of the change.
     */
    public void addEvents(ArrayList<CheckEvent> events) {
        this.events.addAll(events);
    }

    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder)view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public void setEvents(ArrayList<CheckEvent> events) {
        this.events = events;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_problem_list, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        final CheckEvent event = events.get(position);
        //当前处理人不是登录人
        if (SessionManager.getInstance().getUser().getUserId() != event.getCurrentHandle()) {
            // Any event whose current handler differs from the logged-in user gets icon_taren,
            // whatever its fromType. getUser() must be non-null whenever rows are drawn.
            holder.mEventType.setVisibility(View.VISIBLE);
            holder.mEventType.setImageResource(R.mipmap.icon_taren);
        } else {
            // String comparisons are written as constant.equals(...), so a null fromType falls
            // through to the last branch. "1" and any other value show icon_zijifaxian, "2" shows
            // icon_shangjixida and "3" shows icon_xijishangchuan.
            if ("1".equals(event.getFromType())) {
                holder.mEventType.setVisibility(View.VISIBLE);
                holder.mEventType.setImageResource(R.mipmap.icon_zijifaxian);
            } else if ("2".equals(event.getFromType())) {
                holder.mEventType.setVisibility(View.VISIBLE);
                holder.mEventType.setImageResource(R.mipmap.icon_shangjixida);
            } else if ("3".equals(event.getFromType())) {
                holder.mEventType.setVisibility(View.VISIBLE);
                holder.mEventType.setImageResource(R.mipmap.icon_xijishangchuan);
            } else {
                holder.mEventType.setVisibility(View.VISIBLE);
                holder.mEventType.setImageResource(R.mipmap.icon_zijifaxian);
            }
        }
        holder.mRiverName.setText(event.getRiverName());
        holder.mPerson.setText(event.getSubmitUserName());
        holder.mCurPerson.setText(event.getCurrentHandleUserName());
        // drop the fractional seconds part of the date
        String date = event.getSubmitDate();
        // Only the text before the first dot is kept. For example, "12:30:45.123" becomes
        // "12:30:45", and a string with no dot is shown whole. getSubmitDate() must not be null,
        // since split is called on it directly.
        String[] split = date.split("\\.", -1);
        String s = split[0];
        holder.mTime.setText(s);
        // Listeners are replaced on every bind and capture this row's final event, so a recycled
        // row acts on the event it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ProblemDetailActivity.class);
                intent.putExtra("eventId", event.getEventId());
                activity.startActivity(intent);
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Ownership is checked only after the user confirms: anyone may open the dialog,
                // but only the submitter's event reaches deleteEvent.
                new MyAlertDialog(activity)
                        .setTitleResource(R.string.sdk_label_dialog_title)
                        .setMessage("是否删除这条问题？")
                        .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                            @Override
                            public boolean shouldDismiss() {
                                // Other users' events get a toast and are not deleted.
                                // shouldDismiss returns true on both paths.
                                if (SessionManager.getInstance().getUser().getUserId() != event.getSubmitUserId())  {
                                    ToastUtils.showToast("不可删除他人提交的问题！");
                                } else {
                                    ((ProblemListNewActivity)activity).deleteEvent(event.getEventId());
                                }
                                return true;
                            }
                        })
                        .show();
                // Returning true consumes the long press, so the row's click listener does not
                // also fire and open the detail screen.
                return true;
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.event_from_type) public ImageView mEventType;
        @BindView(R.id.river_name) public TextView mRiverName;
        @BindView(R.id.person) public TextView mPerson;
        @BindView(R.id.curPersion) public TextView mCurPerson;
        /**
         * The time view is looked up by R.id.time, not by an id from the app's own R.
         */
        @BindView(R.id.time) public TextView mTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
