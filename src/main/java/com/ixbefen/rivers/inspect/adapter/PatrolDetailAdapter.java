/*
 * Supplies a list widget with check-item results, one row per CheckItemResult showing its name and
 * a status icon. getView reuses the recycled row it is given, or inflates item_patrol_detail when
 * there is none. getViewHolder caches the bound holder in the view's tag, so the id lookups run
 * once per row view rather than once per bind. The list starts empty and setItems swaps it out by
 * reference.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.inspect.model.CheckItemResult;

import java.util.ArrayList;

public class PatrolDetailAdapter extends BaseAdapter{

    public Activity activity;
    public ArrayList<CheckItemResult> items;

    public PatrolDetailAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    /**
     * The first call on a view binds a new holder and stores it as the tag. Later calls on that
     * recycled view return the same holder. The tag must hold only a ViewHolder or nothing, or the
     * cast throws.
     */
    public final ViewHolder getViewHolder(View view){
        ViewHolder holder = (ViewHolder)view.getTag();
        if (holder == null){
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getCount and getView.
     * Nothing here notifies observers, and a null list makes getCount throw.
     */
    public void setItems(ArrayList<CheckItemResult> items){
        this.items = items;
    }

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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = activity.getLayoutInflater().inflate(R.layout.item_patrol_detail, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        CheckItemResult item = items.get(position);
        // Only result code 0 gets the abnormal icon; every other value gets the normal one. For
        // example, 0 shows icon_abnormal, while 1 or 2 show icon_normal.
        if (item.getItemResult() == 0) {
            holder.mType.setBackgroundResource(R.mipmap.icon_abnormal);
        } else {
            holder.mType.setBackgroundResource(R.mipmap.icon_normal);
        }
        holder.mName.setText(item.getItemName());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.type)
        public TextView mType;
        @BindView(R.id.name)
        public TextView mName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
