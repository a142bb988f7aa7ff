/*
 * Shows river managers as a selectable list. Each row has a checked or unchecked icon, river,
 * area, name with level, and position. getView rebuilds a row from its RiverManager, reusing
 * recycled rows via a tag-cached ViewHolder, and a tap reports the row's position to the hosting
 * AddCommandActivity. Selection lives in each RiverManager's checked flag, which getView only
 * reads.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.inspect.activity.AddCommandActivity;
import com.ixbefen.rivers.model.RiverManager;

import java.util.ArrayList;

public class SelectPersionAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<RiverManager> riverManagers;

    public SelectPersionAdapter(Activity activity) {
        this.activity = activity;
        riverManagers = new ArrayList<>();
    }

    /**
     * Replaces the list by reference; the caller must notify the adapter for the rows to redraw.
     */
    public void setRiverManagers(ArrayList<RiverManager> riverManagers) {
        this.riverManagers = riverManagers;
    }

    @Override
    public int getCount() {
        return riverManagers.size();
    }

    @Override
    public Object getItem(int i) {
        return riverManagers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if(view == null){
            view = activity.getLayoutInflater().inflate(R.layout.item_select_person,null);
        }
        ViewHolder viewHolder = getViewHolder(view);
        RiverManager riverManager = riverManagers.get(position);
        // Both branches set the icon, because a recycled row may still show the previous item's
        // state.
        if(riverManager.isChecked()){
            viewHolder.mItemCb.setImageResource(R.mipmap.icon_dialog_click);
        }else {
            viewHolder.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);
        }
        viewHolder.mRiverName.setText(riverManager.getRiverName());
        viewHolder.mArea.setText(riverManager.getAreaName());
        // Name and level are joined as name(level), e.g. "A" and 2 give "A(2)".
        viewHolder.mName.setText(riverManager.getName()+"("+riverManager.getLevel()+")");
        viewHolder.mPosition.setText(riverManager.getPosition());
        // The parameter position is final, so the listener reports this row's index. The listener
        // is reset on each call for recycled rows. The adapter must be built with an
        // AddCommandActivity, or the cast throws on tap.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AddCommandActivity)activity).selectPerson(position);
            }
        });
        return view;
    }

    public final ViewHolder getViewHolder(View view){
        // Builds and tags a holder only on the first visit to a row view.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if(viewHolder==null){
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }
    public static class ViewHolder {
        @BindView(R.id.item_cb)
        public ImageView mItemCb;
        @BindView(R.id.river_name)
        public TextView mRiverName;
        @BindView(R.id.area)
        public TextView mArea;
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.position)
        public TextView mPosition;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
