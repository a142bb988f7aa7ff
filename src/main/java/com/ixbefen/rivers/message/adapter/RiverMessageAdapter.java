/*
 * Backs a list of river records: each row shows the river name, start point, end point and
 * district, and tapping a row opens WebViewActivity on a detail page built from the record's id.
 * Recycled rows keep their ViewHolder in the view tag, so the four text views are looked up only
 * once per inflated row. setMessages swaps in a new list and addMessages appends to the current
 * one, but neither notifies the list view, so the caller must refresh it.
 */
package com.ixbefen.rivers.message.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.message.model.RiverMessage;

import java.util.ArrayList;
import java.util.List;

public class RiverMessageAdapter extends BaseAdapter {

    public Activity activity;

    public List<RiverMessage> messages;

    public RiverMessageAdapter(Activity activity) {
        this.activity = activity;
        // An empty list lets getCount return 0 before setMessages is ever called.
        this.messages = new ArrayList<>();
    }

    public void setMessages(ArrayList<RiverMessage> messages) {
        this.messages = messages;
    }

    public void addMessages(ArrayList<RiverMessage> messages){
        this.messages.addAll(messages);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = activity.getLayoutInflater().inflate(R.layout.item_river_message, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        // Declared final so the click listener can capture it. Because every getView call installs
        // a new listener, a recycled row always opens the record it currently shows.
        final RiverMessage message = messages.get(position);
        holder.mName.setText(message.getRiverName());
        holder.mStart.setText(message.getStartPoint());
        holder.mEnd.setText(message.getEndPoint());
        holder.mArea.setText(message.getDistrict());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The address is a fixed page string with the record's id appended to its id query
                // parameter, so an id of 42 produces a URL ending in "?id=42".
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                        "http://www.rivers.example:8891//page/info/riverdetailInformation.html?id=" + message.getId());
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Reuses the holder cached in the row's tag, and builds and caches one only for a row that has
     * never been bound.
     */
    public final ViewHolder getViewHolder(View convertView){
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if(holder == null){
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    public static class ViewHolder{
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.start)
        public TextView mStart;
        @BindView(R.id.end)
        public TextView mEnd;
        @BindView(R.id.area)
        public TextView mArea;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
