/*
 * Shows one river task's details above a paged, pull-to-refresh list of its sub-tasks. onCreate
 * reads the task from the intent, fills the header and creates the adapter, then requests page 1.
 * onRefresh resets to page 1, onLoadMore advances the page, and each reply in onResponseReceived
 * replaces the list, appends to it, logs the user out or steps the page back. handleError applies
 * the same step-back on network failure, so a failed load leaves page where it was before that
 * request.
 */
package com.ixbefen.rivers.inspect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.abview.AbPullListView;
import com.ixbefen.rivers.inspect.adapter.SubWorkTrendAdapter;
import com.ixbefen.rivers.inspect.model.BaseRiverTaskBeanList;
import com.ixbefen.rivers.inspect.model.RiverTaskBean;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;

import app.net.volley.GsonRequest;
import app.request3.ChildPageRequest;

public class SubWorkTrendsListActivity extends BaseActivity implements AbOnListViewListener {

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.patrol_record_select)
    public ImageView mSelect;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    @BindView(R.id.activity_patrol_record)
    public AbPullListView mListView;
    public SubWorkTrendAdapter adapter;

    public RiverTaskBean riverTask;

    /**
     * 1-based index of the page requested last; refresh sets it to 1 and load-more adds 1 before
     * sending.
     */
    public int page = 1;
    /**
     * Holds only the latest page from the server; the adapter keeps the accumulated rows.
     */
    public ArrayList<RiverTaskBean> taskList;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.type)
    public TextView mType;
    @BindView(R.id.state_iv)
    public TextView mStateIv;
    @BindView(R.id.location)
    public TextView mLocation;

    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        if (response instanceof BaseRiverTaskBeanList) {
            BaseRiverTaskBeanList taskBeanList = (BaseRiverTaskBeanList) response;
            if (taskBeanList.getResultCode() == 0) {
                taskList = taskBeanList.getData();
                // Page 1 replaces the adapter contents; a non-empty result shows the list, an
                // empty one hides it and shows the empty label.
                if (page == 1) {
                    if (taskList.size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        adapter.setTasks(taskList);
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        mListView.setEmptyView(mEmptyView);
                        adapter.setTasks(new ArrayList<RiverTaskBean>());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }
                } else {
                    // Later pages append to what the adapter already holds, then end the load-more
                    // indicator.
                    adapter.addTasks(taskList);
                    adapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (taskBeanList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // Other codes: on page 1 the list gets a fresh empty adapter; on later pages page
                // steps back so the next load-more asks for the same page again.
                if (page == 1) {
                    mListView.stopRefresh();
                    adapter = new SubWorkTrendAdapter(SubWorkTrendsListActivity.this);
                    mListView.setAdapter(adapter);
                    mListView.setEmptyView(mEmptyView);
                } else {
                    page--;
                    mListView.stopLoadMore();
                }
            }
        }
    }

    @Override
    public void handleError(NetworkResponse error) {
        super.handleError(error);
        // Example: load-more raises page from 2 to 3, the request fails, page returns to 2, and
        // the next load-more requests page 3 again.
        if (page != 1) {
            page--;
            mListView.stopLoadMore();
        } else {
            mListView.stopRefresh();
        }
    }

    /**
     * 加载列表数据
     */
    public final void loadTaskList() {
        // Needs riverTask non-null and adapter created, which onCreate ensures by calling
        // showTaskInfo first.
        addRequest(new GsonRequest<>(Request.Method.POST, "https://rivers.example/hzz/port/riverTask/getSubRiverTaskList.jhtml",
                ChildPageRequest.build(riverTask.getId(), page),
                BaseRiverTaskBeanList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * 展示任务信息
     */
    public final void showTaskInfo() {
        mName.setText(riverTask.getTaskName());
        mType.setText(riverTask.getTypeName());
        mStateIv.setText(riverTask.getStatus());
        mLocation.setText(riverTask.getDistrictName());
        // The adapter and list listener are set here, so this must run before the first load,
        // whose reply uses adapter.
        adapter = new SubWorkTrendAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setAbOnListViewListener(this);
    }

    @Override
    public void onLoadMore() {
        page++;
        loadTaskList();
    }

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
        setContentView(R.layout.activity_subwork_trends_list);
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mSelect.setOnClickListener(this);
        //get riverTask
        riverTask = ((RiverTaskBean) getIntent().getSerializableExtra("riverTaskBean"));
        // Without a task there is no id to request, so the activity closes before any view is
        // filled.
        if (riverTask == null) {
            finish();
            return;
        }
        showTaskInfo();
        loadTaskList();
    }

    @Override
    public void onRefresh() {
        // Restart from the first page; the reply then replaces rather than appends.
        page = 1;
        loadTaskList();
    }
}
