/*
 * Lists CodeMaster entries as selectable text rows. Each row shows the code name, with a checked
 * or unchecked background chosen from the entry's isChecked flag. A tap passes the row position to
 * onCodeMasterSelected, which works only when the adapter's activity is a WorkTrendsListActivity.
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
import com.ixbefen.rivers.inspect.activity.WorkTrendsListActivity;
import com.ixbefen.rivers.inspect.model.CodeMaster;

import java.util.ArrayList;

public class CodeMastersAdapter extends BaseAdapter
{
    public Activity activity;
    
    /**
     * Kept by reference from the constructor and read directly by getCount, getItem and getView.
     */
    public ArrayList<CodeMaster> masters;
    
    public CodeMastersAdapter(Activity activity, ArrayList<CodeMaster> masters)
    {
        this.activity = activity;
        this.masters = masters;
    }
    
    @Override
    public int getCount()
    {
        return masters.size();
    }
    
    @Override
    public Object getItem(int i)
    {
        return masters.get(i);
    }
    
    @Override
    public long getItemId(int i)
    {
        // Every row reports id 0; rows are identified by position.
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
    
    @Override
    public View getView(final int position, View v, ViewGroup parent)
    {
        if (v == null)
        {
            v = activity.getLayoutInflater().inflate(R.layout.item_text_river_type, null);
        }
        ViewHolder viewHolder = getViewHolder(v);
        
        final CodeMaster master = masters.get(position);
        viewHolder.mText.setText(master.getCodeName());
        // The background is set on every bind, so a recycled row shows this entry's checked state
        // and not the previous one's.
        if (master.isChecked())
        {
            viewHolder.mText.setBackgroundResource(R.drawable.checked);
        }
        else
        {
            viewHolder.mText.setBackgroundResource(R.drawable.unchecked);
        }
        // The adapter never changes isChecked itself; it only reports the position, and the
        // activity owns the selection.
        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((WorkTrendsListActivity) activity).onCodeMasterSelected(position);
            }
        });
        
        return v;
    }
    
    public static class ViewHolder
    {
        @BindView(R.id.text_river)
        public TextView mText;
        
        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
