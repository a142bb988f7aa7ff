/*
 * Lists rivers in a picker dialog, each row showing a name and a click or unclick icon from the
 * river's isSelect flag. The label is getRiverName, falling back to getName when that is empty.
 * The mode given at construction decides which activity receives a tap. Modes 2, 4, 5 and 6 pass
 * the row position to selectRiver on their own activities, and mode 3 passes the river name to
 * InspectingChiefActivity.selectRiverByName. Any other mode goes to
 * EventOutReportingActivity.selectRiver.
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
import com.ixbefen.rivers.inspect.activity.UpdateBoardLocationActivity;
import com.ixbefen.rivers.message.activity.AddWaterQualityInformationActivity;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.activity.EventOutReportingActivity;
import com.ixbefen.rivers.myriver.activity.InspectingActivity;
import com.ixbefen.rivers.myriver.activity.InspectingChiefActivity;
import com.ixbefen.rivers.temporary.activity.TemporaryReportingActivity;

import app.util.Logger;
import app.util.StringUtils;

import java.util.ArrayList;

public class DialogInsectingAdapter extends BaseAdapter
{
    public Activity activity;
    
    public ArrayList<River> rivers;
    
    /**
     * Any value other than 2 to 6 falls through to the EventOutReportingActivity branch, so the
     * host must then be of that class.
     */
    public int mode;
    
    public DialogInsectingAdapter(Activity activity, int mode)
    {
        this.activity = activity;
        rivers = new ArrayList<>();
        this.mode = mode;
    }
    
    @Override
    public int getCount()
    {
        return rivers.size();
    }
    
    @Override
    public Object getItem(int i)
    {
        return rivers.get(i);
    }
    
    public ArrayList<River> getRivers()
    {
        // Returns the same list that getView draws from, not a copy, so changes a caller makes
        // through it show on the next redraw.
        return rivers;
    }
    
    @Override
    public long getItemId(int i)
    {
        return 0;
    }
    
    public final ViewHolder getViewHolder(View v)
    {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        // The holder is cached on the row's tag, so a recycled row binds its views only once.
        if (viewHolder == null)
        {
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        }
        
        return viewHolder;
    }
    
    public void setRivers(ArrayList<River> rivers)
    {
        this.rivers = rivers;
    }
    
    @Override
    public View getView(final int position, View v, ViewGroup parent)
    {
        if (v == null)
        {
            v = activity.getLayoutInflater().inflate(R.layout.item_insecting_name, null);
        }
        ViewHolder viewHolder = getViewHolder(v);
        
        final River river = rivers.get(position);
        // A river with an empty riverName shows its name instead; a river with both set shows
        // riverName.
        if (StringUtils.isEmpty(river.getRiverName()))
        {
            viewHolder.mName.setText(river.getName());
        }
        else
        {
            viewHolder.mName.setText(river.getRiverName());
        }
        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each cast must match the host activity for that mode, or the tap throws
                // ClassCastException.
                if (mode == 2)
                {
                    ((InspectingActivity) activity).selectRiver(position);
                }
                else if (mode == 3)
                {
                    // Mode 3 logs the river name under tag riverPicker and identifies the river by
                    // name rather than by position.
                    Logger.debug("riverPicker", river.getRiverName());
                    ((InspectingChiefActivity) activity).selectRiverByName(river.getRiverName());
                }
                else if (mode == 4)
                {
                    ((AddWaterQualityInformationActivity) activity).selectRiver(position);
                }
                else if (mode == 5)
                {
                    ((TemporaryReportingActivity) activity).selectRiver(position);
                }
                else if(mode == 6)
                {
                    ((UpdateBoardLocationActivity) activity).selectRiver(position);
                }
                else
                {
                    ((EventOutReportingActivity) activity).selectRiver(position);
                }
            }
        });
        
        // The icon is set on every bind, so a recycled row shows this river's selection state, for
        // example icon_dialog_unclick when isSelect is false.
        if (river.isSelect())
        {
            viewHolder.mItemCb.setImageResource(R.mipmap.icon_dialog_click);
        }
        else
        {
            viewHolder.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);
        }
        
        return v;
    }
    
    public static class ViewHolder
    {
        @BindView(R.id.name)
        public TextView mName;
        
        @BindView(R.id.item_cb)
        public ImageView mItemCb;
        
        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
