/*
 * Feeds a list of patrol inspection records into a ListView, one row per record. Each row shows
 * river name, start time, normal or abnormal status, inspector, problem count and whether a report
 * was submitted. getView reuses rows, caches a ViewHolder in each row's tag through getViewHolder,
 * then fills the fields from the inspection at that position. Tapping a row opens the detail
 * screen for a result. Long-pressing asks for confirmation and hands the record's check id back to
 * the hosting activity for deletion.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.rivers.inspect.activity.PatrolDetailActivity;
import com.ixbefen.rivers.inspect.activity.PatrolRecordActivity;
import com.ixbefen.rivers.model.Inspection;

import app.util.StringUtils;

import java.util.ArrayList;

public class RatrolRecordAdapter extends BaseAdapter{
    public Activity activity;
    /**
     * Backing data read by getCount, getItem and getView. setInspections replaces this reference,
     * so later adds go into the list the caller passed.
     */
    public ArrayList<Inspection> inspections;

    public RatrolRecordAdapter(Activity activity) {
        this.activity = activity;
        inspections = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return inspections.size();
    }

    @Override
    public Object getItem(int i) {
        return inspections.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null view means no recycled row is available, so a fresh one is inflated; otherwise
        // the old row and its cached holder are reused.
        if(view == null){
            view = activity.getLayoutInflater().inflate(R.layout.item_patrol_record,null);
        }
        ViewHolder viewHolder = getViewHolder(view);
        final Inspection inspection = inspections.get(i);
        viewHolder.mRiverName.setText(inspection.getRiverName());
        // Keeps everything before the first dot, e.g. "12:00:05.123" becomes "12:00:05"; with no
        // dot the whole string is shown. getStartTm must not return null here.
        viewHolder.mTime.setText(inspection.getStartTm().split("\\.", -1)[0]);
        if (inspection.getDoneEventCount()>0 || inspection.getTodoEventCount()>0) {
            // 异常
            viewHolder.mRiverType.setText("异常");
            viewHolder.mRiverType.setTextColor(Color.RED);
        }else {
            // 正常
            viewHolder.mRiverType.setText("正常");
            viewHolder.mRiverType.setTextColor(Color.parseColor("#13b7f6"));
        }
        viewHolder.mPerson.setText(inspection.getUserName());
        viewHolder.mTings.setText("问题("+(inspection.getTodoEventCount()+inspection.getDoneEventCount())+")");
        // An empty submit date marks the journal as not filled in, shown in orange; any other
        // value shows it as filled in, in green.
        if(StringUtils.isEmpty(inspection.getSubmitDate())){
            viewHolder.mJournal.setText("(未填报)");
            viewHolder.mJournal.setTextColor(activity.getResources().getColor(R.color.standard_orange_thin));
        }else {
            viewHolder.mJournal.setText("(已填报)");
            viewHolder.mJournal.setTextColor(activity.getResources().getColor(R.color.standard_green_thin));
        }
        // Listeners are set again on every call, because a recycled row would otherwise keep
        // acting on the record it showed before. Each listener captures the final inspection for
        // this position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity,PatrolDetailActivity.class);
                intent.putExtra("inspection",inspection);
                // Request code 99 lets the hosting activity pick out this detail screen's result
                // in onActivityResult.
                activity.startActivityForResult(intent,99);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The adapter must be created with a PatrolRecordActivity, or the cast inside the
                // confirm callback throws when the user confirms. The callback deletes by the
                // record's check id and returns true.
                new MyAlertDialog(activity)
                        .setTitleResource(R.string.sdk_label_dialog_title)
                        .setMessage("是否删除这条巡查记录？")
                        .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                            @Override
                            public boolean shouldDismiss() {
                                ((PatrolRecordActivity)activity).deleteRecord(inspection.getCheckId());
                                return true;
                            }
                        }).show();
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
        return view;
    }

    public void setInspections(ArrayList<Inspection> inspections) {
        this.inspections = inspections;
    }

    /**
     * Appends to the current list. Neither this method nor setInspections notifies the view, so
     * the caller must call notifyDataSetChanged to redraw.
     */
    public void addInspections(ArrayList<Inspection> inspections){
        this.inspections.addAll(inspections);
    }

    public final ViewHolder getViewHolder(View view){
        // The tag must hold this adapter's ViewHolder or nothing, since any other tag object makes
        // the cast fail.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if(viewHolder==null){
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }
    /**
     * Holds the six TextViews of one row, so getView does not search the view tree on each call.
     */
    public static class ViewHolder {
        @BindView(R.id.river_name)
        public TextView mRiverName;
        @BindView(R.id.river_type)
        public TextView mRiverType;
        @BindView(R.id.time)
        public TextView mTime;
        @BindView(R.id.person)
        public TextView mPerson;
        @BindView(R.id.tings)
        public TextView mTings;
        @BindView(R.id.journal)
        public TextView mJournal;

        public ViewHolder(View view) {
            // ButterKnife finds the binding class by this holder's binary name plus _ViewBinding,
            // then fills the annotated fields.
            ButterKnife.bind(this, view);
        }
    }
}
