/*
 * Supplies an AdapterView with received command messages, one row per SendMessage. getView reuses
 * or inflates a row and fetches its holder through getViewHolder. It then fills the sender, send
 * time and content, shows the unread marker when there is no read time, and shows the type icon
 * when the back id is positive. Tapping a row starts, for result with request code 1001,
 * CommandDetailActivity for messages with a back id and ReplyCommandActivity otherwise.
 * addMessages appends to the list, while setMessages swaps in the caller's list.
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
import com.ixbefen.rivers.inspect.activity.ReplyCommandActivity;
import com.ixbefen.rivers.inspect.model.SendMessage;

import app.util.StringUtils;

import java.util.ArrayList;

public class AcceptCommandAdapter extends BaseAdapter
{
    public Activity activity;
    
    public ArrayList<SendMessage> messages;
    
    public AcceptCommandAdapter(Activity activity)
    {
        this.activity = activity;
        
        messages = new ArrayList<>();
    }
    
    public void addMessages(ArrayList<SendMessage> messages)
    {
        // Appends rather than replaces; the adapter still has to be notified before the list
        // redraws.
        this.messages.addAll(messages);
    }
    
    @Override
    public int getCount()
    {
        return messages.size();
    }
    
    @Override
    public Object getItem(int i)
    {
        return messages.get(i);
    }
    
    @Override
    public long getItemId(int i)
    {
        // Every row reports id 0, so rows are identified by position only.
        return 0;
    }
    
    public final ViewHolder getViewHolder(View v)
    {
        // The holder is cached on the row's tag, so a recycled row looks up its views once and
        // later binds reuse them.
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        if (viewHolder == null)
        {
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        }
        
        return viewHolder;
    }
    
    public void setMessages(ArrayList<SendMessage> messages)
    {
        this.messages = messages;
    }
    
    @Override
    public View getView(int position, View v, ViewGroup parent)
    {
        if (v == null)
        {
            v = activity.getLayoutInflater().inflate(R.layout.item_accept_command, null);
        }
        final ViewHolder viewHolder = getViewHolder(v);
        
        final SendMessage message = messages.get(position);
        // A message with no read time keeps the is_read icon visible; once it has a read time the
        // icon is set to GONE and takes no space.
        if (StringUtils.isEmpty(message.getReadTime()))
        {
            viewHolder.mIsRead.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.mIsRead.setVisibility(View.GONE);
        }
        viewHolder.mName.setText(message.getSender());
        viewHolder.mTime.setText(message.getSendTime());
        viewHolder.mContent.setText(message.getMsg());
        // The same back-id test picks the screen opened on tap: back id 5 shows the type icon and
        // opens the detail screen, while 0 hides it and opens the reply screen.
        if (message.getBackId() > 0)
        {
            viewHolder.mType.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.mType.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so a recycled row always acts on the message now
        // at this position.
        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (message.getBackId() > 0)
                {
                    Intent intent = new Intent(activity, CommandDetailActivity.class);
                    intent.putExtra("sendMessage", message);
                    intent.putExtra("type", 1);
                    // Both branches use request code 1001, so the activity's result handler sees
                    // the same code whether the user viewed or replied.
                    activity.startActivityForResult(intent, 1001);
                }
                else
                {
                    Intent intent = new Intent(activity, ReplyCommandActivity.class);
                    intent.putExtra("sendMessage", message);
                    activity.startActivityForResult(intent, 1001);
                }
            }
        });
        
        return v;
    }
    
    public static class ViewHolder
    {
        @BindView(R.id.is_read)
        public ImageView mIsRead;
        
        @BindView(R.id.name)
        public TextView mName;
        
        @BindView(R.id.time)
        public TextView mTime;
        
        @BindView(R.id.content)
        public TextView mContent;
        
        @BindView(R.id.type)
        public ImageView mType;
        
        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
