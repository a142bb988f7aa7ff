/*
 * Lists District entries for a selection dialog, showing each name with a click or unclick icon
 * taken from its isSelect flag. The mode fixed at construction decides which activity a tap
 * reports to, always passing the row position. Mode 1 calls
 * WorkTrendsListActivity.onDistrictSelected and mode 2 calls
 * RiversAndLakesMessageActivity.selectDistrict. Modes 3 and 4 call onAreaSelected and
 * onTownSelected on AllBoardMessageActivity.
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
import com.ixbefen.rivers.inspect.activity.AllBoardMessageActivity;
import com.ixbefen.rivers.inspect.activity.WorkTrendsListActivity;
import com.ixbefen.rivers.message.activity.RiversAndLakesMessageActivity;
import com.ixbefen.rivers.message.model.District;

import java.util.ArrayList;
import java.util.List;

public class DialogDistrictAdapter extends BaseAdapter
{
    public Activity activity;
    
    public List<District> districts;
    
    /**
     * Read only in the click listener; the host activity has to be the class cast for its mode, or
     * a tap throws ClassCastException.
     */
    public int mode;
    
    public DialogDistrictAdapter(Activity activity, int mode)
    {
        this.activity = activity;
        districts = new ArrayList<>();
        this.mode = mode;
    }
    
    @Override
    public int getCount()
    {
        return districts.size();
    }
    
    @Override
    public Object getItem(int i)
    {
        return districts.get(i);
    }
    
    @Override
    public long getItemId(int i)
    {
        return 0;
    }
    
    public final ViewHolder getViewHolder(View v)
    {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        if (viewHolder == null)
        {
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        }
        
        return viewHolder;
    }
    
    public void setDistricts(ArrayList<District> districts)
    {
        // Replaces the list reference with the caller's list; the adapter must be notified
        // afterwards for the dialog to redraw.
        this.districts = districts;
    }
    
    @Override
    public View getView(final int position, View v, ViewGroup parent)
    {
        if (v == null)
        {
            v = activity.getLayoutInflater().inflate(R.layout.item_problem_name, null);
        }
        ViewHolder viewHolder = getViewHolder(v);
        
        final District district = districts.get(position);
        viewHolder.mName.setText(district.getName());
        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Any mode other than 1 to 4 makes the tap do nothing.
                if (mode == 1)
                {
                    ((WorkTrendsListActivity) activity).onDistrictSelected(position);
                }
                else if (mode == 2)
                {
                    ((RiversAndLakesMessageActivity) activity).selectDistrict(position);
                }
                else if (mode == 3)
                {
                    ((AllBoardMessageActivity) activity).onAreaSelected(position);
                }
                else if (mode == 4)
                {
                    ((AllBoardMessageActivity) activity).onTownSelected(position);
                }
            }
        });
        
        // The icon is reset on each bind so a recycled row shows this district's state, for
        // example icon_dialog_click when isSelect is true.
        if (district.isSelect())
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
