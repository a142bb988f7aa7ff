/*
 * Lists river types as selectable text items for OneRiverPolicyListActivity: each row shows a
 * type's name with a checked or unchecked background. Tapping a row hands its position back to the
 * activity's selectRiverType. The adapter keeps no selection state of its own; it reads isChecked
 * from each RiverType. For a new selection to appear, the activity must update those flags and
 * refresh the list.
 */
package com.ixbefen.rivers.message.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.message.activity.OneRiverPolicyListActivity;
import com.ixbefen.rivers.message.model.RiverType;

import java.util.List;

public class RiverTypeAdapter extends BaseAdapter {

    public OneRiverPolicyListActivity activity;

    public List<RiverType> types;

    public RiverTypeAdapter(OneRiverPolicyListActivity activity, List<RiverType> types) {
        this.activity = activity;
        // The list is kept as given rather than copied, so changes the activity makes to it show
        // on the next redraw. It must be non-null, because getCount reads its size.
        this.types = types;
    }


    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = activity.getLayoutInflater().inflate(R.layout.item_text_river_type, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        RiverType type = types.get(position);
        holder.mText.setText(type.getName());
        // Both branches set a background, so a recycled row never carries over the previous type's
        // highlight.
        if(type.isChecked()){
            holder.mText.setBackgroundResource(R.drawable.checked);
        }else{
            holder.mText.setBackgroundResource(R.drawable.unchecked);
        }

        // A new listener is installed on each bind, so a recycled row reports its current position
        // rather than the one it had before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final so the anonymous listener can capture the index this row was
                // bound to.
                activity.selectRiverType(position);
            }
        });

        return convertView;
    }

    public final ViewHolder getViewHolder(View convertView){
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if(holder == null){
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    public static class ViewHolder{
        @BindView(R.id.text_river)
        public TextView mText;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
