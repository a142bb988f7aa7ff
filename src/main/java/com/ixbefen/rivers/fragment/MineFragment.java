/*
 * Builds a per-user dashboard: a header with the signed-in user's name, position, role and head
 * image, followed by cards appended to a vertical container. Creation fills the header and
 * requests a list of app resources. That response drives addAppResourceViews, which walks the
 * list, adds web cards at once and, for the first keyed card whose view field is still null, sends
 * that card's request and returns. Each successful card response builds its view, appends it and
 * calls addAppResourceViews again, so keyed cards load one at a time in list order. The view
 * fields mark built cards, and refresh clears the container and those fields.
 */
package com.ixbefen.rivers.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.RiverListRequest;
import app.api.UserConfigRequest;
import app.api.UserSettingsRequest;
import app.geo.ListUtils;
import app.image.ImageUtils;
import app.net.volley.GsonRequest;
import app.params.AreaCodeParams;
import app.params.AreaParams;
import app.params.AreaTimeParams;
import app.params.AreaTimeReportParams;
import app.params.ManagerAreaTimeParams;
import app.params.RoleAreaParams;
import app.params.RoleParams;
import app.params.TimeRangeParams;
import app.params.UserBaseParams;
import app.params.UserIdParams;
import app.params.UserTimeRangeParams;
import app.session.SessionManager;
import app.util.DateUtils;
import app.util.Logger;
import app.util.StringUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.lyc.rivers.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixbefen.base.App;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.base.view.CircleImageView;
import com.ixbefen.base.view.MyClassicsHeader;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.UpdateUserMessageActivity;
import com.ixbefen.rivers.main.activity.SettingActivity;
import com.ixbefen.rivers.main.model.AppResource;
import com.ixbefen.rivers.main.model.BaseAppResourceList;
import com.ixbefen.rivers.main.model.BaseChargeEntranceList;
import com.ixbefen.rivers.main.model.BaseCheckStatisticsList;
import com.ixbefen.rivers.main.model.BaseEventStatisticsList;
import com.ixbefen.rivers.main.model.BaseManagerList;
import com.ixbefen.rivers.main.model.BaseManagerWaterqQualityList;
import com.ixbefen.rivers.main.model.BasePatrolNumberList;
import com.ixbefen.rivers.main.model.BasePatrolProblemList;
import com.ixbefen.rivers.main.model.BaseRiverCountList;
import com.ixbefen.rivers.main.model.BaseRiverManagerCountList;
import com.ixbefen.rivers.main.model.BaseToDoCount;
import com.ixbefen.rivers.main.model.ManagerList;
import com.ixbefen.rivers.main.model.PatrolNumber;
import com.ixbefen.rivers.main.model.PatrolProblem;
import com.ixbefen.rivers.main.view.MyBreastedCountView;
import com.ixbefen.rivers.main.view.MyMainWebFullViewView;
import com.ixbefen.rivers.main.view.MyMainWebViewView;
import com.ixbefen.rivers.main.view.MyPerformanceView;
import com.ixbefen.rivers.main.view.MyRiverChiefCountView;
import com.ixbefen.rivers.main.view.MyRiverChiefPerformanceView;
import com.ixbefen.rivers.main.view.MyRiverChiefQuestionView;
import com.ixbefen.rivers.main.view.MyRiverCountView;
import com.ixbefen.rivers.main.view.MyRiverNoHandelView;
import com.ixbefen.rivers.main.view.MyRiverQusetionView;
import com.ixbefen.rivers.main.view.MyRiverStatisticsView;
import com.ixbefen.rivers.main.view.MyRiverView;
import com.ixbefen.rivers.main.view.MyRowTypeView;
import com.ixbefen.rivers.main.view.MyWaterQualityView;
import com.ixbefen.rivers.model.BaseBreastedCount;
import com.ixbefen.rivers.model.BasePortCurPerformanceList;
import com.ixbefen.rivers.model.BaseRiverList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import lecho.lib.hellocharts.model.PointValue;

/**
 * Every card request and its reply go through the base fragment. The load methods hand a
 * GsonRequest, built with createResponseListener and createErrorListener, to addRequest, and
 * results come back to onResponseReceived or handleError below.
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.role_name)
    public TextView mRoleName;
    @BindView(R.id.mainfragment_refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.head)
    public CircleImageView mHead;
    @BindView(R.id.setting)
    public TextView mSetting;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.position)
    public TextView mPosition;
    /**
     * Header row holding the user details. It is also a click target that opens the profile
     * editing screen, and refresh re-adds it as the first child of mMainLin.
     */
    @BindView(R.id.top_lin)
    public LinearLayout mTopLin;
    /**
     * Container for the header and every card. Cards are appended in the order their responses are
     * handled, so the child order follows the resource list.
     */
    @BindView(R.id.main_lin)
    public LinearLayout mMainLin;
    @BindView(R.id.ScrollView)
    public ScrollView mScrollView;

    /**
     * Resource list from the latest successful app resource response, or null before that. Its
     * items' show flags are set as web cards are added, which keeps a card from being added twice
     * when addAppResourceViews restarts from the first item.
     */
    public ArrayList<AppResource> appResources;
    /**
     * Raw rows from the last patrol number response, kept after the chart data is built and also
     * handed to the count view.
     */
    public ArrayList<PatrolNumber> patrolNumbers;
    public ArrayList<PatrolProblem> patrolProblems;
    public ArrayList<ManagerList> managerList;

    /**
     * Each view field stays null until its card has been built from a successful response.
     * addAppResourceViews treats null as not loaded yet and sends the matching request, and
     * refresh sets them all back to null so every card is fetched again.
     */
    public MyRiverView riverView = null;
    public MyRiverCountView riverCountView = null;
    public MyRiverQusetionView riverQuestionView = null;
    public MyWaterQualityView waterQualityView = null;
    public MyRiverNoHandelView riverNoHandleView = null;
    public MyRiverChiefCountView riverChiefCountView = null;
    public MyRiverChiefQuestionView riverChiefQuestionView = null;
    public MyRiverChiefPerformanceView riverChiefPerformanceView = null;
    public MyRiverStatisticsView riverStatisticsView = null;
    public MyPerformanceView performanceView = null;
    public MyBreastedCountView breastedCountView = null;
    public MyRowTypeView rowTypeView = null;

    /**
     * Chart buffers are reused across responses. Each handler clears its own lists before
     * refilling them, so a repeated response does not append to rows from an earlier one. The
     * name, stacked entry and total entry at the same index describe the same row.
     */
    public java.util.ArrayList<String> patrolNumberNames = new java.util.ArrayList();
    public java.util.ArrayList<BarEntry> patrolNumberStackEntries = new java.util.ArrayList();
    public java.util.ArrayList<BarEntry> patrolNumberTotalEntries = new java.util.ArrayList();

    public java.util.ArrayList<String> patrolProblemNames = new java.util.ArrayList();
    public java.util.ArrayList<BarEntry> patrolProblemStackEntries = new java.util.ArrayList();
    public java.util.ArrayList<BarEntry> patrolProblemTotalEntries = new java.util.ArrayList();

    public java.util.ArrayList<String> managerNames = new java.util.ArrayList();
    public java.util.ArrayList<BarEntry> managerStackEntries = new java.util.ArrayList();
    public java.util.ArrayList<BarEntry> managerTotalEntries = new java.util.ArrayList();

    /**
     * Pie slices per level for managers of rivers and of lakes, rebuilt by the river manager count
     * handler.
     */
    public java.util.ArrayList<PieEntry> riverManagerPieEntries = new java.util.ArrayList();
    public java.util.ArrayList<PieEntry> lakeManagerPieEntries = new java.util.ArrayList();

    /**
     * Pie slices per level for river and lake counts, rebuilt by the river count handler after
     * levels with no rivers are filtered out.
     */
    public java.util.ArrayList<PieEntry> riverCountPieEntries = new java.util.ArrayList();
    public java.util.ArrayList<PieEntry> lakeCountPieEntries = new java.util.ArrayList();

    /**
     * Three-slice pie for the overall performance totals, built from the first element of the
     * level total list.
     */
    public java.util.ArrayList<PieEntry> managerPieEntries = new java.util.ArrayList();

    /**
     * Percent per manager in two forms, one for each chart library. Both put the percent in the x
     * value and the row index in the y value.
     */
    public java.util.ArrayList<Entry> managerPercentEntries = new java.util.ArrayList();

    public java.util.List<PointValue> managerPointValues = new java.util.ArrayList<PointValue>();

    /**
     * Day one of the current month as yyyy-MM-dd, set once in onCreateView. The check, event,
     * patrol number and patrol problem loads send it as their start date, each with an empty end
     * date.
     */
    public String monthStart;

    /**
     * Lets addAppResourceViews request the to-do count only once per refresh cycle. It is cleared
     * after the first pass over that card and set again by refresh.
     */
    public boolean todoCountPending = true;


    /**
     * Runs each time the fragment resumes. Once a to-do count has loaded, it is requested again,
     * and the response handler then updates the existing card's text instead of adding a second
     * card. The scroll position is reset to the top, and the head image and position text are
     * reloaded from the session user.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (todoCountLoaded) {
            loadTodoCount();
        }
        if (SessionManager.getInstance().getUser().getRoleId().equals("9")||SessionManager.getInstance().getUser().getRoleId().equals("10")){
            mScrollView.scrollTo(0,0);
        }
        String mHeadImage= SessionManager.getInstance().getUser().getPicturePath();
        mScrollView.scrollTo(0,0);
        // The tag records which path this image view is meant to show. The same path, the view and
        // the default head drawable are then passed to the listener.
        mHead.setTag(mHeadImage);
        ImageUtils.loadImage(mHeadImage,
                ImageUtils.createImageListener(mHeadImage, mHead, getResources().getDrawable(R.mipmap.icon_head)));
        mPosition.setText(SessionManager.getInstance().getUser().getPosition());


    }

    /**
     * Set on the first successful to-do response and never cleared in this class, so onResume
     * keeps reloading the count from then on, across refreshes.
     */
    public boolean todoCountLoaded = false;
    /**
     * Posts the role and area parameters for the to-do count. The result reaches the BaseToDoCount
     * branch of onResponseReceived, and nothing is sent when the session has no user.
     */
    public void loadTodoCount() {
        if(SessionManager.getInstance().getUser()!=null){
            GsonRequest<BaseToDoCount> request = new GsonRequest(Request.Method.POST, "https://www.river-portal.example/hzz/port/home/getToDoCount.jhtml", RoleAreaParams.buildParams(),
                    BaseToDoCount.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    /**
     * Inflates the layout, binds the views, fills the header and starts the card chain by
     * requesting the resource list. The refresh header and the click listeners are attached before
     * the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout parameters on the root of fragment_mine are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, view);
        mSetting.setOnClickListener(this);
        // Roles 4 and 12 get icon_head as the head background, and all other roles get
        // icon_manager_head. Name and position are handled the same in both branches: hidden when
        // empty, set otherwise.
        if (SessionManager.getInstance().getUser().getRoleId().equals("4")||SessionManager.getInstance().getUser().getRoleId().equals("12")){
            if (StringUtils.isEmpty(SessionManager.getInstance().getUser().getName())) {
                mName.setVisibility(View.GONE);
            } else {
                mName.setText(SessionManager.getInstance().getUser().getName());
            }
            if (StringUtils.isEmpty(SessionManager.getInstance().getUser().getPosition())) {
                mPosition.setVisibility(View.GONE);
            }else {
                mPosition.setText(SessionManager.getInstance().getUser().getPosition());
            }
            mHead.setBackgroundResource(R.mipmap.icon_head);
        }else {
            if (StringUtils.isEmpty(SessionManager.getInstance().getUser().getName())) {
                mName.setVisibility(View.GONE);
            } else {
                mName.setText(SessionManager.getInstance().getUser().getName());
            }
            if (StringUtils.isEmpty(SessionManager.getInstance().getUser().getPosition())) {
                mPosition.setVisibility(View.GONE);
            }else {
                mPosition.setText(SessionManager.getInstance().getUser().getPosition());
            }
            mHead.setBackgroundResource(R.mipmap.icon_manager_head);
        }
        mRoleName.setText(SessionManager.getInstance().getUser().getRoleName());
        // Sent before monthStart is computed below. The loads that read monthStart are reached
        // only through addAppResourceViews, which runs from the response to this request after
        // this method has returned.
        loadAppResources();

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");//本月的第一天
        Calendar calendar = Calendar.getInstance();
        // Setting the day of month to 1 keeps the current year and month, so any day of a month
        // formats as that month's first day, in the form year-month-01.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getTime();
        String start = df.format(calendar.getTime());
        monthStart = start + "";

        // Pulling down runs refresh, which either just closes the indicator or rebuilds every
        // card, depending on the role.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        mTopLin.setOnClickListener(this);
        return view;
    }

    /**
     * When a hidden fragment is shown again, roles 9 and 10 get the scroll position reset to the
     * top; other roles keep theirs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (SessionManager.getInstance().getUser().getRoleId().equals("9")||SessionManager.getInstance().getUser().getRoleId().equals("10")){
                mScrollView.scrollTo(0,0);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * For roles 9 and 10 a pull only closes the indicator, and nothing is reloaded. For other
     * roles every card is dropped, and the chain starts over from a fresh resource list.
     */
    public void refresh() {
        if (SessionManager.getInstance().getUser().getRoleId().equals("9")||SessionManager.getInstance().getUser().getRoleId().equals("10")){
            mRefreshLayout.finishRefresh();
        }else {
            // All children are removed, the header included. Adding mTopLin back right away keeps
            // it as the first child, so new cards land below it.
            mMainLin.removeAllViews();
            mMainLin.addView(mTopLin);

            // Nulling the view fields is what makes addAppResourceViews request each keyed card
            // again. A field left set would make its card be skipped after the container was
            // emptied.
            riverView = null;
            riverCountView = null;
            riverQuestionView = null;
            waterQualityView = null;
            riverNoHandleView = null;
            riverChiefCountView = null;
            riverChiefQuestionView = null;
            riverChiefPerformanceView = null;
            riverStatisticsView = null;
            performanceView = null;
            breastedCountView = null;
            rowTypeView = null;
            todoCountPending=true;


            // Same header filling as in onCreateView, so changes to the session user's name,
            // position or role show after a pull.
            if (SessionManager.getInstance().getUser().getRoleId().equals("4")||SessionManager.getInstance().getUser().getRoleId().equals("12")){
                if (StringUtils.isEmpty(SessionManager.getInstance().getUser().getName())) {
                    mName.setVisibility(View.GONE);
                } else {
                    mName.setText(SessionManager.getInstance().getUser().getName());
                }
                if (StringUtils.isEmpty(SessionManager.getInstance().getUser().getPosition())) {
                    mPosition.setVisibility(View.GONE);
                }else {
                    mPosition.setText(SessionManager.getInstance().getUser().getPosition());
                }
                mHead.setBackgroundResource(R.mipmap.icon_head);
            }else {
                if (StringUtils.isEmpty(SessionManager.getInstance().getUser().getName())) {
                    mName.setVisibility(View.GONE);
                } else {
                    mName.setText(SessionManager.getInstance().getUser().getName());
                }
                if (StringUtils.isEmpty(SessionManager.getInstance().getUser().getPosition())) {
                    mPosition.setVisibility(View.GONE);
                }else {
                    mPosition.setText(SessionManager.getInstance().getUser().getPosition());
                }

                mHead.setBackgroundResource(R.mipmap.icon_manager_head);
            }
            mRoleName.setText(SessionManager.getInstance().getUser().getRoleName());
            // The new response replaces appResources with freshly parsed items rather than the
            // ones whose show flags were set on the previous pass. Web cards are therefore added
            // again into the emptied container.
            loadAppResources();
        }

    }


    /**
     * Requests the list that decides which cards appear and in what order. Its response starts the
     * chain in addAppResourceViews.
     */
    public void loadAppResources() {
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BaseAppResourceList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/home/getMyApplicationList.jhtml", RoleParams.buildParams(), BaseAppResourceList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    /**
     * Each load below posts one request with its own parameter builder and response type, and
     * sends nothing when the session has no user. The matching instanceof branch in
     * onResponseReceived handles the reply.
     */
    public final void loadRiverInfo() {
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BaseRiverList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/river/getMyRiverInfoList.jhtml", RiverListRequest.queryUserProfile(), BaseRiverList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    public final void loadManagerCheckStatistics() {
        // The end date is left empty, and monthStart is the start.
        String mTimeEnd = "";
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BaseCheckStatisticsList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/home/getManagerCheckStatistics.jhtml", UserTimeRangeParams.buildParams(monthStart,mTimeEnd), BaseCheckStatisticsList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    /**
     * Uses TimeRangeParams, where the check statistics load uses UserTimeRangeParams, with the
     * same month start and empty end.
     */
    public final void loadManagerEventStatistics() {
        String mTimeEnd = "";
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BaseEventStatisticsList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/home/getManagerEventStatistics.jhtml", TimeRangeParams.buildParams(monthStart,mTimeEnd), BaseEventStatisticsList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    /**
     * Sends only the user id parameters, with no date range.
     */
    public final void loadManagerWaterQuality() {
        if (SessionManager.getInstance().getUser()!= null){
            GsonRequest<BaseManagerWaterqQualityList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/home/getManagerWaterQuality.jhtml", UserIdParams.buildParams(), BaseManagerWaterqQualityList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }

    }

    /**
     * Passes the empty end date as a literal rather than through a local, with monthStart as
     * start.
     */
    public final void loadPatrolNumbers() {
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BasePatrolNumberList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/patrol/getPatrolNumbers.jhtml", AreaTimeParams.buildParams(monthStart,""), BasePatrolNumberList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    public final void loadPatrolProblems() {
        String mTimeEnd = "";
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BasePatrolProblemList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/patrol/getPatrolProblems.jhtml", AreaTimeReportParams.buildParams(monthStart,mTimeEnd), BasePatrolProblemList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    /**
     * Unlike the month-based loads, this one sends the current date formatted by DateUtils as its
     * first value, with an empty second value.
     */
    public final void loadManagerPerformance() {
        Date date = new Date(System.currentTimeMillis());
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BaseManagerList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/patrol/getPortPerformanceMdf.jhtml", ManagerAreaTimeParams.buildParams(DateUtils.formatDate(date), ""), BaseManagerList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    /**
     * Called together with loadRiverCount for the same card. Both responses fill
     * riverStatisticsView. Whichever arrives first creates and appends the view and continues the
     * chain; the later one only updates it.
     */
    public final void loadRiverManagerCount() {
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BaseRiverManagerCountList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/patrol/getRiverManager.jhtml", AreaParams.buildParams(), BaseRiverManagerCountList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    public final void loadRiverCount() {
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BaseRiverCountList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/patrol/getRiverNumber.jhtml", AreaCodeParams.buildParams(), BaseRiverCountList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    public final void loadPortPerformance() {
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BasePortCurPerformanceList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/patrol/getPortCurPerformance.jhtml", UserSettingsRequest.queryUserSettings(), BasePortCurPerformanceList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    public final void loadBreastedCount() {
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BaseBreastedCount> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/entranceTotal/getRiverCheckList.jhtml", UserConfigRequest.queryUserConfig(), BaseBreastedCount.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    public final void loadChargeEntrances() {
        if (SessionManager.getInstance().getUser()!= null) {
            GsonRequest<BaseChargeEntranceList> request = new GsonRequest(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/entranceTotal/getChargeEntranceList.jhtml", UserBaseParams.buildParams(), BaseChargeEntranceList.class, createResponseListener(), createErrorListener());
            addRequest(request);
        }
    }

    /**
     * Walks appResources from the first item each time it is called. An unshown item with a url
     * gets a web card at once and is marked shown. Otherwise its key is matched, and if that
     * card's view is still null, its request is sent and the method returns. The response builds
     * the view and calls this method again, which then passes the built card and moves on. When
     * the list is null, nothing happens.
     */
    public final void addAppResourceViews() {
        if (appResources != null) {
            for (int i = 0; i < appResources.size(); i++) {
                // Marking the item shown makes later passes fall through to the key checks. An
                // item whose url is empty always goes to the key checks.
                if (!appResources.get(i).isShow() && !StringUtils.isEmpty(appResources.get(i).getUrl())) {
                    MyMainWebViewView show = new MyMainWebViewView(getActivity());
                    show.setData(appResources.get(i));
                    if (mMainLin != null) {
                        mMainLin.addView(show);
                    }
                    appResources.get(i).setShow(true);
                } else if (appResources.get(i).getAppResourceKey().equals("mine001")) {
                    // Returning right after the request stops the walk, so this method has at most
                    // one keyed card loading at a time. The exception is the two requests sent
                    // together for mine009.
                    if (riverView == null) {
                        loadRiverInfo();
                        return;
                    }
                } else if (appResources.get(i).getAppResourceKey().equals("mine002")) {
                    if (riverCountView == null) {
                        loadManagerCheckStatistics();
                        return;
                    }
                } else if (appResources.get(i).getAppResourceKey().equals("mine003")) {
                    if (riverQuestionView == null) {
                        loadManagerEventStatistics();
                        return;
                    }
                } else if (appResources.get(i).getAppResourceKey().equals("mine004")) {
                    if (waterQualityView == null) {
                        loadManagerWaterQuality();
                        return;
                    }
                } else if (appResources.get(i).getAppResourceKey().equals("mine005")) {
                    if (riverNoHandleView == null) {
                        // The to-do count is requested only on the first pass through this card in
                        // a refresh cycle. The method still returns here while the view is null,
                        // so a later pass that finds the view missing stops at this card without
                        // sending another request.
                        if (todoCountPending) {
                            loadTodoCount();
                        }
                        todoCountPending = false;
                        return;
                    }
                } else if (appResources.get(i).getAppResourceKey().equals("mine006")) {
                    if (riverChiefCountView == null) {
                        loadPatrolNumbers();
                        return;
                    }
                } else if ((appResources.get(i).getAppResourceKey().contains("mine007"))) {
                    if (riverChiefQuestionView == null) {
                        loadPatrolProblems();
                        return;
                    }
                } else if (appResources.get(i).getAppResourceKey().equals("mine008")) {
                    if (riverChiefPerformanceView == null) {
                        loadManagerPerformance();
                        return;
                    }
                } else if (appResources.get(i).getAppResourceKey().equals("mine009")) {
                    // Both statistics requests go out together. The card counts as built once
                    // either response has created riverStatisticsView.
                    if (riverStatisticsView == null) {
                        loadRiverManagerCount();
                        loadRiverCount();
                        return;
                    }
                } else if (appResources.get(i).getAppResourceKey().equals("mine010")) {
                    if (performanceView == null) {
                        loadPortPerformance();
                        return;
                    }
                } else if (appResources.get(i).getAppResourceKey().equals("mine011")) {
                    if (breastedCountView == null) {
                        loadBreastedCount();
                        return;
                    }
                } else if (appResources.get(i).getAppResourceKey().equals("mine012")) {
                    if (rowTypeView == null) {
                        loadChargeEntrances();
                        return;
                    }
                }else if (appResources.get(i).getAppResourceKey().equals("mine013") && !appResources.get(i).isShow()) {
                    appResources.get(i).setShow(true);
                    AppResource appResource= new AppResource();
                    appResource.setAppResourceName("天气情况");
                    appResource.setUrl("http://wx.weather.com.cn/mweather/101190101.shtml#1");
                    MyMainWebFullViewView show = new MyMainWebFullViewView(getActivity());
                    show.setData(appResource);
                    if (mMainLin != null) {
                        mMainLin.addView(show);
                    }
                }
                // Reached after each item that did not start a request. The pull-to-refresh
                // indicator therefore closes as soon as one such item is passed, even if a later
                // item still starts a load.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }

            }
        }
    }
    /**
     * Handles taps on the header row and the settings text, both registered in onCreateView with
     * this fragment as listener. The base class sees the click first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.top_lin:
                startActivity(new Intent(getContext(),UpdateUserMessageActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches each parsed response by type after the base class has seen it. A card branch acts
     * only on a result code of 0: it builds the card view, appends it when the container is bound
     * and calls addAppResourceViews to continue the chain. Any other code leaves the view field
     * null, and nothing here continues the chain for it.
     */
    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseAppResourceList) {
            BaseAppResourceList appResourceList = (BaseAppResourceList) model;
            // Every non-zero code, -1 included, only closes the refresh indicator; no cards are
            // built.
            if (appResourceList.getResultCode() == 0) {
                appResources = appResourceList.getData();
                if (appResources != null) {
                    Logger.debug("MineFragment", "mAppResources==" + appResources.size());
                }
                // An empty or missing list has no cards to walk, so the indicator is closed here
                // instead of in addAppResourceViews.
                if (appResources != null && appResources.size() > 0) {
                    addAppResourceViews();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            } else if (appResourceList.getResultCode() == -1) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishRefresh();
            }
        }


        if (model instanceof BaseRiverList) {
            BaseRiverList mRiverList = (BaseRiverList) model;
            if (mRiverList.getResultCode() == 0) {
                // Most card views are built with the application context from App. The performance
                // card further down uses the current activity from MyApp instead.
                riverView = new MyRiverView(App.getContext());
                riverView.setData(mRiverList.getData());
                if (mMainLin != null) {
                    mMainLin.addView(riverView);
                }
                addAppResourceViews();
            }
        }

        if (model instanceof BaseCheckStatisticsList) {
            BaseCheckStatisticsList mCheckStatistics = (BaseCheckStatisticsList) model;
            if (mCheckStatistics.getResultCode() == 0) {
                riverCountView = new MyRiverCountView(App.getContext());
                // The check statistics payload carries its rows and a maximum level, and both are
                // passed to the view together.
                riverCountView.showStatistics(mCheckStatistics.getData().getStatisticsList(), mCheckStatistics.getData().getMaxLevel());
                if (mMainLin != null) {
                    mMainLin.addView(riverCountView);
                }
                addAppResourceViews();
            }
        }

        if (model instanceof BasePortCurPerformanceList) {
            BasePortCurPerformanceList mPortCurPerformance = (BasePortCurPerformanceList) model;
            if (mPortCurPerformance.getResultCode() == 0) {
                performanceView = new MyPerformanceView(App.getContext());
                performanceView.setData(mPortCurPerformance.getData());
                if (mMainLin != null) {
                    mMainLin.addView(performanceView);
                }
                addAppResourceViews();
            }
        }
        // Same shape as the check statistics branch, but it fills the question view through
        // updateStatistics.
        if (model instanceof BaseEventStatisticsList) {
            BaseEventStatisticsList mEventStatistics = (BaseEventStatisticsList) model;
            if (mEventStatistics.getResultCode() == 0) {
                riverQuestionView = new MyRiverQusetionView(App.getContext());
                riverQuestionView.updateStatistics(mEventStatistics.getData().getStatisticsList(), mEventStatistics.getData().getMaxLevel());
                if (mMainLin != null) {
                    mMainLin.addView(riverQuestionView);
                }
                addAppResourceViews();
            }
        }


        if (model instanceof BaseManagerWaterqQualityList) {
            BaseManagerWaterqQualityList mQualityList = (BaseManagerWaterqQualityList) model;
            if (mQualityList.getResultCode() == 0) {
                waterQualityView = new MyWaterQualityView(App.getContext());
                waterQualityView.setData(mQualityList.getData());
                if (mMainLin != null) {
                    mMainLin.addView(waterQualityView);
                }
                addAppResourceViews();
            }
        }

        if (model instanceof BaseToDoCount) {
            BaseToDoCount mToDoCount = (BaseToDoCount) model;
            // The first successful response builds the card and continues the chain. Later ones,
            // such as the reloads from onResume, only replace the two numbers on the existing
            // card.
            if (mToDoCount.getResultCode() == 0) {
                todoCountLoaded=true;
                if (riverNoHandleView == null) {
                    riverNoHandleView = new MyRiverNoHandelView(App.getContext());
                    riverNoHandleView.setNoHandelText(String.valueOf(mToDoCount.getData().getTodoEventCount()),
                            String.valueOf(mToDoCount.getData().getTodoComplainCount()));
                    if (mMainLin != null) {
                        mMainLin.addView(riverNoHandleView);
                    }
                    addAppResourceViews();
                } else {
                    riverNoHandleView.setNoHandelText(String.valueOf(mToDoCount.getData().getTodoEventCount()),
                            String.valueOf(mToDoCount.getData().getTodoComplainCount()));

                }
            }
        }


        // The name, stacked and total lists are cleared before the result code is checked, so a
        // failed response leaves them empty. patrolNumbers is replaced by whatever data came back.
        if (model instanceof BasePatrolNumberList) {
            BasePatrolNumberList patrolNumberList = (BasePatrolNumberList) model;
            patrolNumbers = patrolNumberList.getData();
            patrolNumberNames.clear();
            patrolNumberStackEntries.clear();
            patrolNumberTotalEntries.clear();
            java.util.ArrayList<float[]> baseStatistics = new java.util.ArrayList<float[]>();
            // Grand total of the counts drawn for the current role, passed to the view alongside
            // the rows.
            int patrolNumbe = 0;
            if (patrolNumberList.getResultCode() == 0) {
                for (int i = 0; i < patrolNumbers.size(); i++) {
                    patrolNumberNames.add(patrolNumbers.get(i).getName());//头部部分
                    // The role decides which levels are columns in each stack. Roles 1 and 2, and
                    // any role not listed, use four counts; role 3 uses three and role 5 uses two,
                    // each time dropping from the front of the city, county, town, village order.
                    // For example, counts 2, 3, 4, 1 give a stack of {3, 4, 1} and a total of 8
                    // for role 3, and {4, 1} with a total of 5 for role 5.
                    if (SessionManager.getInstance().getUser().getRoleId().equals("1") || SessionManager.getInstance().getUser().getRoleId().equals("2")) {
                        patrolNumbe = patrolNumbe + patrolNumbers.get(i).getCityCheckCount() + patrolNumbers.get(i).getCountyCheckCount() + patrolNumbers.get(i).getTownCheckCount() + patrolNumbers.get(i).getVillageCheckCount();
                        baseStatistics.add(new float[]{patrolNumbers.get(i).getCityCheckCount(), patrolNumbers.get(i).getCountyCheckCount(), patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()});
                        // Bars sit at x = i * 10 + 5, so rows 0, 1 and 2 land at 5, 15 and 25. The
                        // total entry uses the same x, so it lines up with its stack.
                        patrolNumberStackEntries.add(new BarEntry(i * 10 + 5, new float[]{patrolNumbers.get(i).getCityCheckCount(), patrolNumbers.get(i).getCountyCheckCount(), patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()}));//内容部分
                        patrolNumberTotalEntries.add(new BarEntry(i * 10 + 5, patrolNumbers.get(i).getCityCheckCount() + patrolNumbers.get(i).getCountyCheckCount() + patrolNumbers.get(i).getTownCheckCount() + patrolNumbers.get(i).getVillageCheckCount()));//内容部分

                    } else if (SessionManager.getInstance().getUser().getRoleId().equals("3")) {
                        patrolNumbe = patrolNumbe + patrolNumbers.get(i).getCountyCheckCount() + patrolNumbers.get(i).getTownCheckCount() + patrolNumbers.get(i).getVillageCheckCount();
                        baseStatistics.add(new float[]{patrolNumbers.get(i).getCountyCheckCount(), patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()});
                        patrolNumberStackEntries.add(new BarEntry(i * 10 + 5, new float[]{patrolNumbers.get(i).getCountyCheckCount(), patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()}));//内容部分
                        patrolNumberTotalEntries.add(new BarEntry(i * 10 + 5, patrolNumbers.get(i).getCountyCheckCount() + patrolNumbers.get(i).getTownCheckCount() + patrolNumbers.get(i).getVillageCheckCount()));//内容部分
                    } else if (SessionManager.getInstance().getUser().getRoleId().equals("5")) {
                        patrolNumbe = patrolNumbe + patrolNumbers.get(i).getTownCheckCount() + patrolNumbers.get(i).getVillageCheckCount();
                        baseStatistics.add(new float[]{patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()});
                        patrolNumberStackEntries.add(new BarEntry(i * 10 + 5, new float[]{patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()}));//内容部分
                        patrolNumberTotalEntries.add(new BarEntry(i * 10 + 5, patrolNumbers.get(i).getTownCheckCount() + patrolNumbers.get(i).getVillageCheckCount()));//内容部分
                    } else {
                        patrolNumbe = patrolNumbe + patrolNumbers.get(i).getCityCheckCount() + patrolNumbers.get(i).getCountyCheckCount() + patrolNumbers.get(i).getTownCheckCount() + patrolNumbers.get(i).getVillageCheckCount();
                        baseStatistics.add(new float[]{patrolNumbers.get(i).getCityCheckCount(), patrolNumbers.get(i).getCountyCheckCount(), patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()});
                        patrolNumberStackEntries.add(new BarEntry(i * 10 + 5, new float[]{patrolNumbers.get(i).getCityCheckCount(), patrolNumbers.get(i).getCountyCheckCount(), patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()}));//内容部分
                        patrolNumberTotalEntries.add(new BarEntry(i * 10 + 5, patrolNumbers.get(i).getCityCheckCount() + patrolNumbers.get(i).getCountyCheckCount() + patrolNumbers.get(i).getTownCheckCount() + patrolNumbers.get(i).getVillageCheckCount()));//内容部分

                    }
                }
                // An empty data list still builds and appends the card, with no bars and a grand
                // total of 0.
                riverChiefCountView = new MyRiverChiefCountView(App.getContext());
                riverChiefCountView.setChartData(patrolNumberNames, patrolNumberStackEntries, baseStatistics, patrolNumbers, patrolNumbe, patrolNumberTotalEntries);
                if (mMainLin != null) {
                    mMainLin.addView(riverChiefCountView);
                }
                addAppResourceViews();

            }
        }


        if (model instanceof BasePatrolProblemList) {
            BasePatrolProblemList patrolProblemList = (BasePatrolProblemList) model;
            if (patrolProblemList.getResultCode() == 0) {
                patrolProblems = patrolProblemList.getData();
                patrolProblemNames.clear();
                patrolProblemStackEntries.clear();
                patrolProblemTotalEntries.clear();
                // Three separate sums over all rows, for to-do, hanging and done events, passed to
                // the view together with the per-row data.
                int problemTotal = 0;
                int HangTotal = 0;
                int DoneTotal = 0;
                java.util.ArrayList<float[]> problemStatistics = new java.util.ArrayList<float[]>();
                for (int i = 0; i < patrolProblems.size(); i++) {
                    problemTotal = problemTotal + patrolProblems.get(i).getTodoEventCount();
                    HangTotal = HangTotal + patrolProblems.get(i).getHangEventCount();
                    DoneTotal = DoneTotal + patrolProblems.get(i).getDoneEventCount();
                    patrolProblemNames.add(patrolProblems.get(i).getName());//头部部分
                    problemStatistics.add(new float[]{patrolProblems.get(i).getTodoEventCount(), patrolProblems.get(i).getHangEventCount(), patrolProblems.get(i).getDoneEventCount()});
                    // Each stack holds the to-do, hanging and done counts in that order, and their
                    // sum is the total bar at the same x. Counts 2, 1, 4 give a stack of {2, 1, 4}
                    // and a total of 7.
                    patrolProblemStackEntries.add(new BarEntry(i * 10 + 5, new float[]{patrolProblems.get(i).getTodoEventCount(), patrolProblems.get(i).getHangEventCount(), patrolProblems.get(i).getDoneEventCount()}));//内容部分
                    patrolProblemTotalEntries.add(new BarEntry(i * 10 + 5, patrolProblems.get(i).getTodoEventCount() + patrolProblems.get(i).getHangEventCount() + patrolProblems.get(i).getDoneEventCount()));//内容部分
                }
                riverChiefQuestionView= new MyRiverChiefQuestionView(App.getContext());
                riverChiefQuestionView.updateData(patrolProblemNames, patrolProblemStackEntries, problemStatistics, patrolProblems, problemTotal, HangTotal, DoneTotal, patrolProblemTotalEntries);
                if (mMainLin != null) {
                    mMainLin.addView(riverChiefQuestionView);
                }
                addAppResourceViews();
            }
        }




        if (model instanceof BaseManagerList) {
            BaseManagerList managerListList = (BaseManagerList) model;
            // 所有成员中的最大百分比，用作折线图的上限
            float biliSum =0;
            if (managerListList.getResultCode() == 0) {
                // Per-manager rows drive the bar and line charts; the level total list below
                // drives the pie.
                managerList = managerListList.getData().getManagerListByLevel();
                managerNames.clear();
                managerPointValues.clear();
                managerTotalEntries.clear();
                managerStackEntries.clear();
                managerPercentEntries.clear();
                java.util.ArrayList<float[]> managerStatistics = new java.util.ArrayList<float[]>();
                java.util.ArrayList<ManagerList> biliList = managerListList.getData().getManagerListByLevelTotal();
                ArrayList<Integer> riverData = new ArrayList<>(3);
                ArrayList<String> riverLegend = new ArrayList<>(3);

                managerPieEntries.clear();
                // Only the first element of the level total list is read. An empty list makes
                // get(0) throw IndexOutOfBoundsException here.
                riverData.add(0, biliList.get(0).getTodoCount());
                riverData.add(1, biliList.get(0).getDoneCount());
                riverData.add(2, biliList.get(0).getExpreCount());
                riverLegend.add(0, "履职中");
                riverLegend.add(1, "达标");
                riverLegend.add(2, "超额");
                // A count of exactly 1 is drawn as a slice of 2, while the raw counts go to
                // riverData for the legend. A count of 0 stays 0, and 3 stays 3.
                if(biliList.get(0).getTodoCount()==1){
                    managerPieEntries.add(new PieEntry(biliList.get(0).getTodoCount()+1, "履职中"));
                }else {
                    managerPieEntries.add(new PieEntry(biliList.get(0).getTodoCount(), "履职中"));
                }
                if(biliList.get(0).getDoneCount()==1){
                    managerPieEntries.add(new PieEntry(biliList.get(0).getDoneCount()+1, "达标"));

                }else {
                    managerPieEntries.add(new PieEntry(biliList.get(0).getDoneCount(), "达标"));
                }
                if(biliList.get(0).getExpreCount()==1){
                    managerPieEntries.add(new PieEntry(biliList.get(0).getExpreCount()+1, "超额"));
                }else {
                    managerPieEntries.add(new PieEntry(biliList.get(0).getExpreCount(), "超额"));
                }

                for (int i = 0; i < managerList.size(); i++) {

                    managerNames.add(managerList.get(i).getName());//头部部分
                    // An empty percent is drawn as 0 on the line and stored as 0 in the fourth
                    // statistics column. A non-empty percent that is not a number makes parseFloat
                    // throw NumberFormatException.
                    if(StringUtils.isEmpty(managerList.get(i).getPercent())){
                        managerStatistics.add(new float[]{managerList.get(i).getTodoCount(), managerList.get(i).getDoneCount(), managerList.get(i).getExpreCount(), 0});

                        Entry entry0 = new Entry(0,i);
                        managerPercentEntries.add(entry0);

                        // The y value is the row index plus 0.25, passed through a string of the
                        // double, so row 2 gives 2.25.
                        PointValue pointValue0=new PointValue(0,Float.parseFloat(String.valueOf(i+0.25)));
                        managerPointValues.add(pointValue0);

                    }else {
                        managerStatistics.add(new float[]{managerList.get(i).getTodoCount(), managerList.get(i).getDoneCount(), managerList.get(i).getExpreCount(), Float.parseFloat(managerList.get(i).getPercent())});

                        Entry entry = new Entry(Float.parseFloat(managerList.get(i).getPercent()),i);
                        managerPercentEntries.add(entry);

                        PointValue pointValue=new PointValue(Float.parseFloat(managerList.get(i).getPercent()),Float.parseFloat(String.valueOf(i+0.25)));
                        managerPointValues.add(pointValue);
                    }
                    // Keeps the largest parsed percent seen so far; rows with an empty percent are
                    // skipped.
                    if(!StringUtils.isEmpty(managerList.get(i).getPercent()) && Float.parseFloat(managerList.get(i).getPercent())>biliSum){
                        biliSum=Float.parseFloat(managerList.get(i).getPercent());
                    }
                    // The stack holds only the three counts. The percent is kept out of the bars
                    // and goes to the line charts and the statistics array.
                    managerStackEntries.add(new BarEntry(i * 10 + 5, new float[]{managerList.get(i).getTodoCount(), managerList.get(i).getDoneCount(), managerList.get(i).getExpreCount()}));//内容部分
                    managerTotalEntries.add(new BarEntry(i * 10 + 5, managerList.get(i).getTodoCount() + managerList.get(i).getDoneCount() + managerList.get(i).getExpreCount()));//内容部分
                }

                // Built with the current activity from MyApp rather than the application context
                // used by the other cards.
                riverChiefPerformanceView = new MyRiverChiefPerformanceView(MyApp.getCurrentApplication().getCurrentActivity());
                riverChiefPerformanceView.setBarChartData(managerNames, managerStackEntries, managerStatistics, managerList, managerTotalEntries);
                riverChiefPerformanceView.setPieChartData(managerPieEntries, riverData, riverLegend);
                riverChiefPerformanceView.setLineEntries(managerPercentEntries,managerNames);
                // Adds headroom of 10 above the largest percent, capped at 100: 60 gives 70, 95
                // gives 100, and no percent at all gives 10.
                biliSum=biliSum+10;
                if(biliSum>100){
                    biliSum=100;
                }
                riverChiefPerformanceView.setLineChartData(managerPointValues,managerNames,biliSum);
                if (mMainLin != null) {
                    mMainLin.addView(riverChiefPerformanceView);
                }
                addAppResourceViews();
            }
        }
        if (model instanceof BaseRiverManagerCountList) {
            BaseRiverManagerCountList mRiverManagerCount = (BaseRiverManagerCountList) model;
            if (mRiverManagerCount.getResultCode() == 0) {
                // Raw river and lake counts and level names are kept per level in three lists with
                // matching positions, next to the pie slices.
                ArrayList<Integer> managerCount = new ArrayList<>();
                ArrayList<String> levelList = new ArrayList<>();
                ArrayList<Integer> mLakeCount = new ArrayList<>();
                riverManagerPieEntries.clear();
                lakeManagerPieEntries.clear();

                int riverCount = 0;
                int lakeCount = 0;
                for (int i = 0; i < mRiverManagerCount.getData().size(); i++) {
                    managerCount.add(mRiverManagerCount.getData().get(i).getRiverManagerCount());
                    levelList.add(mRiverManagerCount.getData().get(i).getLevel());
                    mLakeCount.add(mRiverManagerCount.getData().get(i).getLakeManagerCount());
                    // As in the performance pie, a count of exactly 1 becomes a slice of 2, while
                    // the totals add the raw count. Counts 1, 0 and 4 give slices 2, 0 and 4 and a
                    // river total of 5.
                    if(mRiverManagerCount.getData().get(i).getRiverManagerCount()==1){
                        PieEntry pieEntry = new PieEntry(mRiverManagerCount.getData().get(i).getRiverManagerCount()+1, mRiverManagerCount.getData().get(i).getLevel());
                        riverManagerPieEntries.add(pieEntry);
                    }else {
                        PieEntry pieEntry = new PieEntry(mRiverManagerCount.getData().get(i).getRiverManagerCount(), mRiverManagerCount.getData().get(i).getLevel());
                        riverManagerPieEntries.add(pieEntry);
                    }
                    if(mRiverManagerCount.getData().get(i).getLakeManagerCount()==1){
                        PieEntry pieEntry1 = new PieEntry(mRiverManagerCount.getData().get(i).getLakeManagerCount()+1, mRiverManagerCount.getData().get(i).getLevel());
                        lakeManagerPieEntries.add(pieEntry1);
                    }else {
                        PieEntry pieEntry1 = new PieEntry(mRiverManagerCount.getData().get(i).getLakeManagerCount(), mRiverManagerCount.getData().get(i).getLevel());
                        lakeManagerPieEntries.add(pieEntry1);
                    }
                    riverCount = riverCount + mRiverManagerCount.getData().get(i).getRiverManagerCount();
                    lakeCount = lakeCount + mRiverManagerCount.getData().get(i).getLakeManagerCount();
                }
                // If loadRiverCount's response created the view first, this branch only fills the
                // manager charts and the combined count. It does not continue the chain, since the
                // earlier response already did.
                if (riverStatisticsView == null) {
                    riverStatisticsView = new MyRiverStatisticsView(App.getContext());
                    riverStatisticsView.setDataToChart(riverManagerPieEntries, String.valueOf(riverCount), managerCount, levelList);//总数目是个String
                    riverStatisticsView.setDataToLakeMasterChart(lakeManagerPieEntries, String.valueOf(lakeCount), mLakeCount, levelList);
                    riverStatisticsView.setMainCount(riverCount + lakeCount);
                    if (mMainLin != null) {
                        mMainLin.addView(riverStatisticsView);
                    }
                    addAppResourceViews();
                } else {
                    riverStatisticsView.setDataToChart(riverManagerPieEntries, String.valueOf(riverCount), managerCount, levelList);//总数目是个String
                    riverStatisticsView.setDataToLakeMasterChart(lakeManagerPieEntries, String.valueOf(lakeCount), mLakeCount, levelList);
                    riverStatisticsView.setMainCount(riverCount + lakeCount);
                }
            }
        }


        if (model instanceof BaseRiverCountList) {
            BaseRiverCountList mBaseRiverCount = (BaseRiverCountList) model;
            if (mBaseRiverCount.getResultCode() == 0) {
                ArrayList<Integer> managerCount = new ArrayList<>();
                ArrayList<Integer> mlakeCount = new ArrayList<>();
                ArrayList<String> levleList = new ArrayList<>();
                riverCountPieEntries.clear();
                lakeCountPieEntries.clear();
                int riverCount = 0;
                int lakeCount = 0;

                for (int i = 0; i < mBaseRiverCount.getData().size(); i++) {
                    // Levels with no rivers are left out of the lists and both pies, their lake
                    // slice included, but the totals still add their counts. A level with 0 rivers
                    // and 2 lakes adds 2 to lakeCount without appearing in the lake chart.
                    if(mBaseRiverCount.getData().get(i).getRiverCount()!=0){
                        managerCount.add(mBaseRiverCount.getData().get(i).getRiverCount());
                        mlakeCount.add(mBaseRiverCount.getData().get(i).getLakeCount());
                        levleList.add(mBaseRiverCount.getData().get(i).getLevel());
                        if(mBaseRiverCount.getData().get(i).getRiverCount()==1){
                            PieEntry pieEntry = new PieEntry(mBaseRiverCount.getData().get(i).getRiverCount()+1, mBaseRiverCount.getData().get(i).getLevel());
                            riverCountPieEntries.add(pieEntry);
                        }else {
                            PieEntry pieEntry = new PieEntry(mBaseRiverCount.getData().get(i).getRiverCount(), mBaseRiverCount.getData().get(i).getLevel());
                            riverCountPieEntries.add(pieEntry);
                        }
                        if(mBaseRiverCount.getData().get(i).getLakeCount()==1){
                            PieEntry pieEntry1 = new PieEntry(mBaseRiverCount.getData().get(i).getLakeCount()+1, mBaseRiverCount.getData().get(i).getLevel());
                            lakeCountPieEntries.add(pieEntry1);
                        }else {
                            PieEntry pieEntry1 = new PieEntry(mBaseRiverCount.getData().get(i).getLakeCount(), mBaseRiverCount.getData().get(i).getLevel());
                            lakeCountPieEntries.add(pieEntry1);
                        }

                    }
                    riverCount = riverCount + mBaseRiverCount.getData().get(i).getRiverCount();
                    lakeCount = lakeCount + mBaseRiverCount.getData().get(i).getLakeCount();
                }

                // Reordered only when exactly five levels are left after the zero-river filter.
                // The river and lake counts, level names and both pie lists are changed together
                // so their positions stay matched.
                if(managerCount.size()==5){
                    ListUtils.moveItem(managerCount, 1, 3);
                    ListUtils.moveItem(mlakeCount, 1, 3);
                    ListUtils.moveItem(levleList, 1, 3);
                    ListUtils.moveItem(riverCountPieEntries, 1, 3);
                    ListUtils.moveItem(lakeCountPieEntries, 1, 3);
                }


                // Mirrors the manager count branch: the first of the two statistics responses
                // creates and appends the view and continues the chain, and the other only fills
                // its own charts.
                if (riverStatisticsView == null) {
                    riverStatisticsView = new MyRiverStatisticsView(App.getContext());
                    riverStatisticsView.setDataToSegmentChart(riverCountPieEntries, String.valueOf(riverCount), managerCount, levleList);//总数目是个String
                    riverStatisticsView.setDataToLakeChart(lakeCountPieEntries, String.valueOf(lakeCount), mlakeCount, levleList);

                    if (mMainLin != null) {
                        mMainLin.addView(riverStatisticsView);
                    }
                    addAppResourceViews();
                } else {
                    riverStatisticsView.setDataToSegmentChart(riverCountPieEntries, String.valueOf(riverCount), managerCount, levleList);//总数目是个String
                    riverStatisticsView.setDataToLakeChart(lakeCountPieEntries, String.valueOf(lakeCount), mlakeCount, levleList);
                }
            }
        }

        // Like the other single-request cards, this one is built only on code 0, then appended,
        // and then the chain moves on.
        if (model instanceof BaseBreastedCount) {
            BaseBreastedCount mBaseBreastedCount = (BaseBreastedCount) model;
            if (mBaseBreastedCount.getResultCode() == 0) {
                breastedCountView = new MyBreastedCountView(App.getContext());
                breastedCountView.setData(mBaseBreastedCount.getData());
                if (mMainLin != null) {
                    mMainLin.addView(breastedCountView);
                }
                addAppResourceViews();
            }
        }
        if (model instanceof BaseChargeEntranceList) {
            BaseChargeEntranceList mChargeEntranceList = (BaseChargeEntranceList) model;
            if (mChargeEntranceList.getResultCode() == 0) {
                rowTypeView = new MyRowTypeView(App.getContext());
                rowTypeView.setData(mChargeEntranceList.getData());
                if (mMainLin != null) {
                    mMainLin.addView(rowTypeView);
                }
                addAppResourceViews();
            }
        }
    }

    /**
     * Closes the refresh indicator as failed before the base class handles the error. The field is
     * checked because it is null until onCreateView binds the layout. Nothing here calls
     * addAppResourceViews, so the card whose request failed keeps a null view.
     */
    @Override
    public void handleError(NetworkResponse netErr) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(false);
        }
        super.handleError(netErr);
    }


}
