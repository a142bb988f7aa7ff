/*
 * Lists pumping-station records as rows. getView reuses a row view or inflates a new one, then
 * gets its holder from the view tag and fills in the name, a count pair, a flow pair and the river
 * name. The record list is the shared state: setDetails swaps it out, and getCount, getItem and
 * getView read it by position.
 */
package com.ixbefen.rivers.prevention.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.model.ReservoirDetail;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PumpingStationDetailAdapter extends BaseAdapter {
    public Activity activity;
    public List<ReservoirDetail> details;

    public PumpingStationDetailAdapter(Activity activity) {
        this.activity = activity;
        this.details = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy. Nothing here tells the list view that the data
     * changed.
     */
    public void setDetails(ArrayList<ReservoirDetail> datas){
        this.details = datas;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int i) {
        return details.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row arrives non-null and already has its holder in its tag, so inflating and
        // finding views happens only for new rows.
        if (view == null){
            view = activity.getLayoutInflater().inflate(R.layout.item_pumping_station,null);
        }
        ViewHolder viewHolder = getViewHolder(view);
        ReservoirDetail detail = details.get(i);
        viewHolder.mName.setText(detail.getPNM());
        // The null test must come first, because calling equals on null would throw. A null CN,
        // the text "null" or an empty CN all count as zero; for example, a null CN with CNT "5"
        // shows "0/5" in black.
        if(detail.getCN() == null || detail.getCN().equals("null") || StringUtils.isEmpty(detail.getCN())){
            viewHolder.mType.setTextColor(activity.getResources().getColor(R.color.black));
            viewHolder.mType.setText("0/"+detail.getCNT());
        }else {
            // At this point CN must parse as an int. "3" with CNT "5" shows "3/5" in the primary
            // dark colour, while "0" stays black.
            if(Integer.parseInt(detail.getCN()) > 0){
                viewHolder.mType.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
            }else{
                viewHolder.mType.setTextColor(activity.getResources().getColor(R.color.black));
            }
            viewHolder.mType.setText(detail.getCN()+"/"+detail.getCNT());
        }

        viewHolder.mOnline.setText(detail.getRTFLOW()+"/"+detail.getZLL());
        viewHolder.mOnlineMore.setText(detail.getHNNM());
        return view;
    }

    /**
     * Builds the holder on first use and caches it in the view tag, so each row view looks up its
     * child views once.
     */
    public final ViewHolder getViewHolder(View view) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null){
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.type)
        public TextView mType;
        @BindView(R.id.online)
        public TextView mOnline;
        @BindView(R.id.online_more)
        public TextView mOnlineMore;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
