/*
 * Shows one river task and its progress history. onCreate inflates the layout, binds the views,
 * and reads the task from the intent extra "riverTaskBean", closing the screen if it is absent. It
 * then fills the header text views from that task and posts a request for the task's progress
 * records. When a BaseTaskProgressList response arrives with result code 0, the records feed an
 * expandable list whose groups are all opened and kept open. Result code -1 shows a toast and logs
 * the user out.
 */
package com.ixbefen.rivers.inspect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.NestedExpandaleListView;
import com.ixbefen.rivers.inspect.model.BaseTaskProgressList;
import com.ixbefen.rivers.inspect.model.RiverTaskBean;
import com.ixbefen.rivers.inspect.model.TaskProgressRecordBean;

import app.util.ToastUtils;

import java.util.ArrayList;

import com.ixbefen.rivers.inspect.adapter.ProgressExpandableAdapter;

import app.request3.TaskRequest;

public class WorkTrendDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.type)
    public TextView mType;
    @BindView(R.id.state_iv)
    public TextView mStateIv;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.river_name)
    public TextView mRiverName;
    @BindView(R.id.river_company)
    public TextView mRiverCompany;
    @BindView(R.id.coordination_company)
    public TextView mCoordinationCompany;
    @BindView(R.id.implementation_company)
    public TextView mImplementationCompany;
    @BindView(R.id.content)
    public TextView mContent;
    @BindView(R.id.build_time)
    public TextView mBuildTime;
    @BindView(R.id.elv_timer_shaft)
    public NestedExpandaleListView mListView;

    /**
     * Task passed in by the caller; onCreate guarantees it is non-null before bindTaskInfo and
     * loadProgress read it.
     */
    public RiverTaskBean riverTask;
    /**
     * Replaced by each successful response, together with the adapter built over it.
     */
    public ArrayList<TaskProgressRecordBean> progressRecords;
    public ProgressExpandableAdapter adapter;

    /**
     * Responses of other types reach only the superclass handling, and result codes other than 0
     * and -1 are ignored.
     */
    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);

        if (response instanceof BaseTaskProgressList) {
            BaseTaskProgressList taskList = (BaseTaskProgressList) response;
            if (taskList.getResultCode() == 0) {
                progressRecords = taskList.getData();
                adapter = new ProgressExpandableAdapter(this, progressRecords);
                mListView.setAdapter(adapter);
                // Expands groups 0 through size minus 1. For three records, groups 0, 1 and 2
                // open, so every entry shows without a tap.
                for (int i = 0; i < progressRecords.size(); i++) {
                    mListView.expandGroup(i);
                }
                // Consume group clicks so the groups stay expanded
                mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        return true;
                    }
                });
            } else if (taskList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    /**
     * Posts the task id built by TaskRequest to the progress-list endpoint and queues the request.
     * The reply is parsed as BaseTaskProgressList, and success and failure go to the listeners
     * supplied by the base activity.
     */
    public final void loadProgress() {
        GsonRequest<BaseTaskProgressList> request = new GsonRequest<>(Request.Method.POST,
                "https://www.riverportal.example/hzz/port/riverTask/getRiverTaskTPRList.jhtml",
                TaskRequest.build(riverTask.getId()),
                BaseTaskProgressList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * Copies task fields straight into the header; the status text goes into mStateIv, and the
     * deadline goes into mBuildTime.
     */
    public final void bindTaskInfo() {
        mName.setText(riverTask.getTaskName());
        mType.setText(riverTask.getTypeName());
        mStateIv.setText(riverTask.getStatus());
        mLocation.setText(riverTask.getDistrictName());
        mRiverName.setText(riverTask.getRiverName());
        mRiverCompany.setText(riverTask.getLeadCompany());
        mCoordinationCompany.setText(riverTask.getCoordinationCompany());
        mImplementationCompany.setText(riverTask.getActionCompany());
        mContent.setText(riverTask.getTaskContent());
        mBuildTime.setText(riverTask.getDeadLine());
    }

    /**
     * Only the back view is handled; any other id falls through after the superclass sees the
     * click.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before binding, because binding looks up the views by id in
        // this hierarchy.
        setContentView(R.layout.activity_work_trend_detail);
        ButterKnife.bind(this);

        riverTask = (RiverTaskBean) getIntent().getSerializableExtra("riverTaskBean");
        // Without a task there is nothing to show or request, so the activity finishes before
        // touching the views or the network.
        if (riverTask == null) {
            finish();
            return;
        }

        mBack.setOnClickListener(this);

        // Runs after the null check, since both calls dereference riverTask.
        bindTaskInfo();
        loadProgress();
    }
}
