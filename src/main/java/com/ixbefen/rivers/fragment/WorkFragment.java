/*
 * Builds the work screen from the signed-in user's session and a set of server requests. After
 * inflating and binding, it fills in the user's name and position, attaches four list adapters and
 * loads the river list once; every onResume it also requests water quality, to-do counts, check
 * statistics and event statistics. Each load method posts one GsonRequest through addRequest with
 * the shared response and error listeners, so every reply arrives in onResponseReceived, which
 * picks the adapter or text views to update from the model's type. Taps on the settings text and
 * the two layouts are routed through onClick.
 */
package com.ixbefen.rivers.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.RiverListRequest;
import com.android.volley.Request;
import app.net.volley.GsonRequest;
import app.params.RoleAreaParams;
import app.params.UserIdParams;
import app.params.UserTimeRangeParams;
import app.session.SessionManager;

import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.main.activity.SettingActivity;
import com.ixbefen.rivers.main.adapter.MainMyRiverAdapter;
import com.ixbefen.rivers.main.adapter.MainMyRiverCountAdapter;
import com.ixbefen.rivers.main.adapter.MainWaterQualityFootAdapter;
import com.ixbefen.rivers.main.model.BaseCheckStatisticsList;
import com.ixbefen.rivers.main.model.BaseEventStatisticsList;
import com.ixbefen.rivers.main.model.BaseManagerWaterqQualityList;
import com.ixbefen.rivers.main.model.BaseToDoCount;
import com.ixbefen.rivers.model.BaseRiverList;

import app.util.ToastUtils;

/**
 * 工作界面
 */
public class WorkFragment extends BaseFragment {
    /**
     * These views are injected by ButterKnife.bind in onCreateView, so initViews and the reply
     * handling can only touch them after binding has run.
     */
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.position)
    public TextView mPosition;
    @BindView(R.id.activity_station_list)
    public ListViewForScrollView mRiversListView;
    @BindView(R.id.activity_river_station_list)
    public ListViewForScrollView mRiverStationList;
    @BindView(R.id.activity_river_count)
    public ListViewForScrollView mRiverCountListview;
    @BindView(R.id.activity_river_problem_count)
    public ListViewForScrollView mRiverProblemCountListView;
    @BindView(R.id.setting)
    public TextView mSetting;
    @BindView(R.id.untreated_lin)
    public LinearLayout mUntreatedLin;
    @BindView(R.id.my_complaint_lin)
    public LinearLayout mMyComplaintLin;
    @BindView(R.id.no_handel_thing)
    public TextView mNoHandelThing;
    @BindView(R.id.no_handel_complaint)
    public TextView mNoHandelComplaint;

    /**
     * All four adapters are built in initViews before any request is sent, and onResponseReceived
     * reads them when replies come back.
     */
    public MainWaterQualityFootAdapter waterQualityAdapter;
    public MainMyRiverAdapter myRiverAdapter;
    public MainMyRiverCountAdapter riverCountAdapter;
    /**
     * Uses the same adapter class as riverCountAdapter, but is built with 2 instead of 1 and is
     * fed event statistics rather than check statistics.
     */
    public MainMyRiverCountAdapter riverProblemCountAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to come before initViews, which reads the injected views straight away.
        View view = inflater.inflate(R.layout.fragment_work, null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so these four panels refresh each time the fragment comes back to
        // the front; each reply is handled on its own in onResponseReceived, so the order of the
        // calls does not matter.
        loadWaterQuality();
        loadToDoCount();

        //加载检查统计
        loadCheckStatistics();
        loadEventStatistics();
    }

    /**
     * Sends the user-id parameters and expects a BaseManagerWaterqQualityList, which
     * onResponseReceived passes on to waterQualityAdapter.
     */
    public final void loadWaterQuality() {
        GsonRequest<BaseManagerWaterqQualityList> request = new GsonRequest<>(
                Request.Method.POST, "https://rivers.example/hzz/port/home/getManagerWaterQuality.jhtml",
                UserIdParams.buildParams(),
                BaseManagerWaterqQualityList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * The two statistics loads send the same time-range parameters and differ only in endpoint and
     * response class; that class alone decides which adapter gets the reply.
     */
    public final void loadCheckStatistics() {
        GsonRequest<BaseCheckStatisticsList> request = new GsonRequest<>(
                Request.Method.POST, "https://rivers.example/hzz/port/home/getManagerCheckStatistics.jhtml",
                UserTimeRangeParams.buildParams("", ""),
                BaseCheckStatisticsList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }
    public final void loadEventStatistics() {
        GsonRequest<BaseEventStatisticsList> request = new GsonRequest<>(
                Request.Method.POST, "https://rivers.example/hzz/port/home/getManagerEventStatistics.jhtml",
                UserTimeRangeParams.buildParams("", ""),
                BaseEventStatisticsList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * Unlike the other loads, this one is called only from initViews, so the river list is fetched
     * once each time the view is built and not on resume.
     */
    public final void loadRiverList() {
        GsonRequest<BaseRiverList> request = new GsonRequest<>(
                Request.Method.POST, "https://rivers.example/hzz/port/river/getMyRiverInfoList.jhtml",
                RiverListRequest.queryUserProfile(),
                BaseRiverList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * The reply fills the two count text views with the pending event and complaint numbers.
     */
    public final void loadToDoCount() {
        GsonRequest<BaseToDoCount> request = new GsonRequest<>(
                Request.Method.POST, "https://rivers.example/hzz/port/home/getToDoCount.jhtml",
                RoleAreaParams.buildParams(),
                BaseToDoCount.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    @Override
    public void onResponseReceived(BaseModel baseModel) {
        super.onResponseReceived(baseModel);
        if (baseModel instanceof BaseManagerWaterqQualityList) {
            BaseManagerWaterqQualityList waterQualityList = (BaseManagerWaterqQualityList) baseModel;
            // A result code of 0 replaces the adapter's data and notifies it so the list redraws,
            // and -1 shows the get_out message and logs out; any other code leaves the screen
            // unchanged.
            if (waterQualityList.getResultCode() == 0) {
                waterQualityAdapter.setQualities(waterQualityList.getData());
                waterQualityAdapter.notifyDataSetChanged();
            }else if(waterQualityList.getResultCode()==-1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if(baseModel instanceof BaseToDoCount){
            BaseToDoCount toDoCount=(BaseToDoCount)baseModel;
            if (toDoCount.getResultCode()==0){
                // The counts go through String.valueOf because setText with a plain int would be
                // taken as a string resource id.
                mNoHandelThing.setText(String.valueOf(toDoCount.getData().getTodoEventCount()));
                mNoHandelComplaint.setText(String.valueOf(toDoCount.getData().getTodoComplainCount()));
            }else if (toDoCount.getResultCode()==-1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (baseModel instanceof BaseRiverList) {
            BaseRiverList riverList = (BaseRiverList) baseModel;
            if (riverList.getResultCode() == 0) {
                myRiverAdapter.setRivers(riverList.getData());
                myRiverAdapter.notifyDataSetChanged();
            }else if(riverList.getResultCode()==-1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (baseModel instanceof BaseCheckStatisticsList) {
            BaseCheckStatisticsList checkStatistics = (BaseCheckStatisticsList) baseModel;
            if (checkStatistics.getResultCode() == 0) {
                // The adapter is given the statistics rows together with the maximum level from
                // the same reply.
                riverCountAdapter.setData(checkStatistics.getData().getStatisticsList(), checkStatistics.getData().getMaxLevel());
                riverCountAdapter.notifyDataSetChanged();
            }else if(checkStatistics.getResultCode()==-1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (baseModel instanceof BaseEventStatisticsList) {
            BaseEventStatisticsList eventStatistics = (BaseEventStatisticsList) baseModel;
            if (eventStatistics.getResultCode() == 0) {
                riverProblemCountAdapter.setData(eventStatistics.getData().getStatisticsList(), eventStatistics.getData().getMaxLevel());
                riverProblemCountAdapter.notifyDataSetChanged();
            }else if(eventStatistics.getResultCode()==-1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    /**
     * Called from onCreateView right after binding. Each adapter is set on its list view before
     * loadRiverList runs, so the river list reply always finds myRiverAdapter in place.
     */
    public final void initViews() {
        mSetting.setOnClickListener(this);
        // The name and position are read from the session's current user and set only when the
        // view is built, not on resume.
        mName.setText(SessionManager.getInstance().getUser().getName());
        mPosition.setText(SessionManager.getInstance().getUser().getPosition());
        waterQualityAdapter = new MainWaterQualityFootAdapter(getActivity());
        mRiverStationList.setAdapter(waterQualityAdapter);

        myRiverAdapter = new MainMyRiverAdapter(getActivity());
        mRiversListView.setAdapter(myRiverAdapter);

        // Both count lists use MainMyRiverCountAdapter, and the second constructor argument, 1
        // here and 2 below, is the only difference when they are created.
        riverCountAdapter = new MainMyRiverCountAdapter(getActivity(), 1);
        mRiverCountListview.setAdapter(riverCountAdapter);

        riverProblemCountAdapter = new MainMyRiverCountAdapter(getActivity(), 2);
        mRiverProblemCountListView.setAdapter(riverProblemCountAdapter);

        // The fragment itself listens for clicks on the settings text and both layouts, so onClick
        // has to handle each of these ids.
        mUntreatedLin.setOnClickListener(this);
        mMyComplaintLin.setOnClickListener(this);

        loadRiverList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        // The base class sees each click first; the view id then picks which screen to open.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.setting:
                // Opens the settings screen using the fragment's context.
                Intent intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.untreated_lin:
                // Both layouts open WebViewActivity and pass the page address under the same extra
                // key; they differ only in the page path.
                Intent intent1=new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("com.wiiun.care.EXTRA_CHARGING","http://rivers.example:8891//page/work/workDynamic.html");
                getActivity().startActivity(intent1);
                break;
            case R.id.my_complaint_lin:
                Intent intent2=new Intent(getActivity(), WebViewActivity.class);
                intent2.putExtra("com.wiiun.care.EXTRA_CHARGING","http://rivers.example:8891//page/work/complaintInformation.html");
                getActivity().startActivity(intent2);
                break;
        }
    }
}
