/*
 * Shows branch rivers in a ListView, one row each with name, type, start point, end point and
 * district. getView reuses a recycled row when one is offered, takes its cached ViewHolder from
 * getViewHolder and copies the item's fields in. Rows here carry no click listeners. The data
 * starts as an empty list and is replaced by setBranchRivers or extended by addBranchRivers.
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
import com.ixbefen.rivers.model.BranchRiver;

import java.util.ArrayList;
import java.util.List;

public class RelationRiverAdapter extends BaseAdapter {
    public Activity activity;
    public List<BranchRiver> branchRivers;

    public RelationRiverAdapter(Activity activity) {
        this.activity = activity;
        branchRivers = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return branchRivers.size();
    }

    @Override
    public Object getItem(int i) {
        return branchRivers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates only when no recycled row is given; a reused row keeps its holder in the tag.
        if(view == null){
            view = activity.getLayoutInflater().inflate(R.layout.item_fragment_relationriver,null);
        }
        ViewHolder viewHolder = getViewHolder(view);
        BranchRiver branchRiver = branchRivers.get(i);
        viewHolder.mRiverName.setText(branchRiver.getBranchRiverName());
        viewHolder.mRiverPosition.setText(branchRiver.getBranchTypeName());
        viewHolder.mStart.setText(branchRiver.getStartPoint());
        viewHolder.mEnd.setText(branchRiver.getEndPoint());
        viewHolder.mArea.setText(branchRiver.getDistrict());
        return view;
    }

    /**
     * Keeps the passed list itself, so later addBranchRivers calls append to it. After either
     * change the caller must notify the adapter for the list to redraw.
     */
    public void setBranchRivers(ArrayList<BranchRiver> branchRivers) {
        this.branchRivers = branchRivers;
    }

    public void addBranchRivers(ArrayList<BranchRiver> branchRivers){
        this.branchRivers.addAll(branchRivers);
    }

    public final ViewHolder getViewHolder(View view){
        // Creates and tags a holder the first time a row view is seen, so each row view is bound
        // only once.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if(viewHolder==null){
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    public static class ViewHolder {
        @BindView(R.id.river_name)
        public TextView mRiverName;
        @BindView(R.id.river_position)
        public TextView mRiverPosition;
        @BindView(R.id.start)
        public TextView mStart;
        @BindView(R.id.end)
        public TextView mEnd;
        @BindView(R.id.area)
        public TextView mArea;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
