/*
 * Lists River entries for picking one, reusing the item_problem_name row with its name label and
 * check icon. Each row shows the name, area and position, plus the icon for the entry's isSelect
 * flag. A tap passes the row position to the host activity whose type selectType names. Rows are
 * recycled through the ViewHolder kept in the row view's tag.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.inspect.activity.MyRiverNewActivity;
import com.ixbefen.rivers.inspect.activity.ProblemDetailActivity;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.activity.EventOutReportingActivity;
import com.ixbefen.rivers.myriver.activity.EventReportingActivity;
import com.ixbefen.rivers.temporary.activity.TemporaryReportingActivity;

import java.util.ArrayList;
import java.util.List;

public class EventPersionAdapter extends BaseAdapter {

    public List<River> rivers;
    public Activity activity;
    /**
     * 1 means MyRiverNewActivity, 2 ProblemDetailActivity, 3 EventReportingActivity, 4
     * EventOutReportingActivity and 5 TemporaryReportingActivity. With other values a tap does
     * nothing, and a host of another type makes the cast fail on tap.
     */
    public int selectType;

    public EventPersionAdapter(Activity activity,int selectType) {
        this.activity = activity;
        rivers = new ArrayList<>();
        this.selectType=selectType;
    }

    public void setRivers(ArrayList<River> rivers) {
        this.rivers = rivers;
    }

    @Override
    public int getCount() {
        return rivers.size();
    }

    @Override
    public Object getItem(int position) {
        return rivers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_problem_name, null);
        }

        holder = getViewHolder(view);
        River river = rivers.get(position);
        // Example: name R, area A and position P show as "R   (AP)", with three spaces and nothing
        // between area and position.
        holder.mName.setText(river.getName()+"   ("+river.getAreaName()+river.getPosition()+")");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(selectType==1) {
                    ((MyRiverNewActivity) activity).selectRiver(position);
                }else if(selectType==2) {
                    ((ProblemDetailActivity) activity).selectPerson(position);
                }else if(selectType==3) {
                    ((EventReportingActivity) activity).onPersonSelected(position);
                }else if(selectType==4) {
                    ((EventOutReportingActivity) activity).selectPerson(position);
                }else if(selectType==5) {
                    ((TemporaryReportingActivity) activity).selectPerson(position);
                }

            }
        });

        // Both branches set the icon so a recycled row never keeps the icon of the item it showed
        // before.
        if(river.isSelect()){
            holder.mItemCb.setImageResource(R.mipmap.icon_dialog_click);
        }else{
            holder.mItemCb.setImageResource(R.mipmap.icon_dialog_unclick);
        }
        return view;
    }

    /**
     * The holder is built once per row view and stored in its tag, so ButterKnife lookups run only
     * when a row is first inflated.
     */
    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.item_cb)
        public ImageView mItemCb;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
