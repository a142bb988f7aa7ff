/*
 * Shows sent messages as list rows, each with the receiver, send time, text and a reply-status
 * icon, and opens a detail screen when a row is tapped. getCount, getItem and getView all read the
 * one messages list. addMessages appends to that list, and setMessages swaps in the caller's list
 * by reference. getView inflates a row only when it is given no recycled view, and it takes the
 * row's holder from the view tag.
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
import com.ixbefen.rivers.inspect.activity.CommandDetailActivity;
import com.ixbefen.rivers.inspect.model.SendMessage;

import app.util.StringUtils;

import java.util.ArrayList;

public class SendOutCommandAdapter extends BaseAdapter {

    public Activity activity;
    public ArrayList<SendMessage> messages;

    /**
     * Appends to whichever list is current, so after setMessages the new rows go into the caller's
     * own list.
     */
    public void addMessages(ArrayList<SendMessage> messages) {
        this.messages.addAll(messages);
    }

    public void setMessages(ArrayList<SendMessage> messages) {
        this.messages = messages;
    }

    public SendOutCommandAdapter(Activity activity) {
        this.activity = activity;
        messages = new ArrayList<>();
    }

    /**
     * Keeps the holder in the view's tag, so a recycled row skips the view lookups; only an
     * untagged view gets a new holder bound.
     */
    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null)
            view = activity.getLayoutInflater().inflate(R.layout.item_send_out_command, null);
        ViewHolder holder = getViewHolder(view);
        final SendMessage message = messages.get(i);
        holder.mName.setText("To: " + message.getReceiver());
        holder.mTime.setText(message.getSendTime());
        holder.mContent.setText(message.getMsg());
        // With a backId of zero or less the icon is hidden. A positive backId with an empty
        // backReadTime shows the unread-reply icon, and any other read time shows the replied
        // icon; backId 5 with no read time, for example, gets the unread icon. Each branch sets
        // visibility because a recycled row may still carry the previous row's state.
        if (message.getBackId() <= 0) {
            holder.mType.setVisibility(View.GONE);
        } else {
            if (StringUtils.isEmpty(message.getBackReadTime())) {
                holder.mType.setVisibility(View.VISIBLE);
                holder.mType.setImageResource(R.mipmap.icon_has_reply_unread);
            } else {
                holder.mType.setVisibility(View.VISIBLE);
                holder.mType.setImageResource(R.mipmap.icon_reply_already);
            }
        }
        // A fresh listener replaces the old one on each bind, so a recycled row opens the message
        // it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CommandDetailActivity.class);
                // The message goes along with type 2, and request code 1001 routes the result to
                // the hosting activity's onActivityResult.
                intent.putExtra("sendMessage", message);
                intent.putExtra("type", 2);
                activity.startActivityForResult(intent, 1001);
            }
        });
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.time)
        public TextView mTime;
        @BindView(R.id.content)
        public TextView mContent;
        @BindView(R.id.type)
        public ImageView mType;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
