/*
 * Lists check items to be marked for a patrol report. Each row shows the item name, a radio group
 * whose choice is written straight into the item as "0", "1" or "2", and a detail link that asks
 * ReportingPatrolAbnormalActivity to open the add-check screen for that item. The results live in
 * the EntranceErrorItem objects themselves, so getItems hands the activity the live list holding
 * them. getView rebuilds each recycled row's radio state from its item.
 */
package com.ixbefen.rivers.patrol.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.patrol.activity.ReportingPatrolAbnormalActivity;
import com.ixbefen.rivers.patrol.model.EntranceErrorItem;

import java.util.ArrayList;

public class ReportingPatrolAbnormalAdapter extends BaseAdapter {

    private Activity activity;

    private ArrayList<EntranceErrorItem> items;

    public ReportingPatrolAbnormalAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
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


    private ViewHolder getViewHolder(View convertView) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if(holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    public ArrayList<EntranceErrorItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<EntranceErrorItem> items) {
        this.items = items;
    }

    public static class ViewHolder{
        @BindView(R.id.ok_rb)
        RadioButton mOkRb;
        @BindView(R.id.no_rb)
        RadioButton mNoRb;
        @BindView(R.id.normal_rb)
        RadioButton mNormalRb;
        @BindView(R.id.button_rg)
        RadioGroup mButtonRg;
        @BindView(R.id.item_name)
        TextView mName;
        @BindView(R.id.item_detail)
        TextView mItemDetail;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View view;
        if(convertView == null){
            view = activity.getLayoutInflater().inflate(R.layout.item_reporting_patrol_abnormal, null);
        }else{
            view = convertView;
        }


        ViewHolder holder = getViewHolder(view);
        // Both listeners below capture this item, so each row's handlers act on the item the row
        // was last bound to.
        final EntranceErrorItem item = items.get(i);
        holder.mName.setText(item.getItemName());
        holder.mItemDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ReportingPatrolAbnormalActivity) activity).openAddCheckActivity(item);
            }
        });


        // Detach the listener while restoring state so recycled rows don't overwrite results
        holder.mButtonRg.clearCheck();
        // clearCheck runs while the previous binding's listener is still set. If a button was
        // checked, that listener sees checked id -1, shows the detail link and matches no case, so
        // the earlier item keeps its result.
        holder.mButtonRg.setOnCheckedChangeListener(null);
        // A null result unchecks all buttons and hides the detail link. A non-null value other
        // than "0", "1" or "2" matches no branch, which leaves the buttons cleared and the link's
        // visibility as the recycled row had it.
        if (item.getItemResult() != null) {
            if (item.getItemResult().equals("0")) {
                holder.mNoRb.setChecked(true);
                holder.mOkRb.setChecked(false);
                holder.mNormalRb.setChecked(false);
                holder.mItemDetail.setVisibility(View.VISIBLE);
            } else if (item.getItemResult().equals("1")) {
                holder.mNoRb.setChecked(false);
                holder.mOkRb.setChecked(true);
                holder.mNormalRb.setChecked(false);
                holder.mItemDetail.setVisibility(View.VISIBLE);
            } else if (item.getItemResult().equals("2")) {
                holder.mNoRb.setChecked(false);
                holder.mOkRb.setChecked(false);
                holder.mNormalRb.setChecked(true);
                holder.mItemDetail.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mNoRb.setChecked(false);
            holder.mOkRb.setChecked(false);
            holder.mNormalRb.setChecked(false);
            holder.mItemDetail.setVisibility(View.GONE);
        }
        // Any change shows the detail link, and the id read from the group picks the code. Tapping
        // ok_rb stores "1", and the next getView for that row checks mOkRb again.
        holder.mButtonRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                holder.mItemDetail.setVisibility(View.VISIBLE);
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.no_rb:
                        item.setItemResult("0");
                        break;
                    case R.id.ok_rb:
                        item.setItemResult("1");
                        break;
                    case R.id.normal_rb:
                        item.setItemResult("2");
                }
            }
        });
        return view;
    }
}
