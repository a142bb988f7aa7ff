/*
 * Shows a personal dashboard: the signed-in user's name and avatar, two to-do counters, two pie
 * charts and three stacked horizontal bar charts, all filled from server statistics. initView
 * binds the click handlers, sends five POST requests and applies the fixed chart styling. onResume
 * sends a to-do count request and reloads the avatar each time the fragment is shown. Every
 * request uses the base class's shared listeners, so each reply reaches onResponseReceived. That
 * method picks a branch by the reply's model type, rebuilds that chart's name and entry lists, and
 * then calls the matching init method to redraw the chart.
 */
package com.ixbefen.rivers.fragment;

import com.ixbefen.rivers.main.utils.ChartValueFormatter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.rivers.activity.UpdateUserMessageActivity;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.main.activity.SettingActivity;
import com.ixbefen.rivers.main.model.BaseManagerList;
import com.ixbefen.rivers.main.model.BasePatrolNumberList;
import com.ixbefen.rivers.main.model.BasePatrolProblemList;
import com.ixbefen.rivers.main.model.BaseRiverCountList;
import com.ixbefen.rivers.main.model.BaseRiverManagerCountList;
import com.ixbefen.rivers.main.model.BaseToDoCount;
import com.ixbefen.rivers.main.model.ManagerList;
import com.ixbefen.rivers.main.model.PatrolNumber;
import com.ixbefen.rivers.main.model.PatrolProblem;
import com.ixbefen.rivers.main.utils.XYMarkerView;

import app.util.ToastUtils;

import java.util.ArrayList;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import app.session.SessionManager;

import app.image.ImageUtils;

import app.params.AreaTimeParams;
import app.params.AreaTimeReportParams;
import app.params.ManagerAreaTimeParams;
import app.params.AreaParams;
import app.params.AreaCodeParams;
import app.params.RoleAreaParams;

public class MessageFragment extends BaseFragment {

    /**
     * Holds the patrol problem stacks. initProblemChart fills it from problemEntries and labels
     * its rows from problemNames.
     */
    @BindView(R.id.mHorizontalBarChart)
    public HorizontalBarChart mRiverCountBarChart;
    @BindView(R.id.setting)
    public TextView mSetting;
    @BindView(R.id.head)
    public ImageView mHead;
    @BindView(R.id.name)
    public TextView mName;
    /**
     * Holds the patrol count stacks. initPatrolNumberChart fills it from patrolNumberEntries.
     */
    @BindView(R.id.river_count_mHorizontalBarChart)
    public HorizontalBarChart mRiverCountMHorizontalBarChart;
    /**
     * Holds the per-manager performance stacks. initManagerChart fills it from managerEntries.
     */
    @BindView(R.id.mperformanceHorizontalBarChart)
    public HorizontalBarChart mMperformanceHorizontalBarChart;
    /**
     * Header for the river manager pie. Its text carries the sum of all manager counts in the
     * latest successful reply.
     */
    @BindView(R.id.river_count)
    public TextView mRiverCount;
    @BindView(R.id.no_handel_thing)
    public TextView mNoHandelThing;
    @BindView(R.id.no_handel_lin)
    public LinearLayout mNoHandelLin;
    @BindView(R.id.no_handel_complaint)
    public TextView mNoHandelComplaint;
    @BindView(R.id.my_complaint_lin)
    public LinearLayout mMyComplaintLin;
    @BindView(R.id.user_message_lin)
    public LinearLayout mUserMessageLin;
    /**
     * Filled by initLakePie from the river count reply, not from the river manager reply.
     */
    @BindView(R.id.mlakePieChart)
    public PieChart mLakePieChart;
    /**
     * Header for mLakePieChart. Its text carries the summed river count of the latest successful
     * reply.
     */
    @BindView(R.id.lake_count)
    public TextView mLakeCount;
    /**
     * Filled by initRiverManagerPie with one slice per level, sized by the number of managers at
     * that level.
     */
    @BindView(R.id.mRiverPieChart)
    public PieChart mRiverPieChart;

    /**
     * Each name list is filled alongside its entry list: names.get(i) is the label for the entry
     * placed at x = i * 10 + 5. Each successful response clears its lists before filling them, so
     * the axis formatters and the axis maximum see only the names from the latest response.
     */
    public ArrayList<String> problemNames = new ArrayList<>();
    /**
     * Each entry stacks three values in this order: to-do, hang and done event counts. The colors
     * and stack labels in initProblemChart follow the same order.
     */
    public ArrayList<BarEntry> problemEntries = new ArrayList<>();
    /**
     * One slice per level in the reply: the value is that level's manager count and the label is
     * the level text.
     */
    public ArrayList<PieEntry> riverManagerEntries =new ArrayList<>();
    /**
     * One slice per level: the value is that level's river count and the label is the level text.
     */
    public ArrayList<PieEntry> riverCountEntries =new ArrayList<>();
    public ArrayList<String> patrolNumberNames = new ArrayList<>();
    /**
     * Stack length depends on the user's role id. It is four values for "1", "2" and any unmatched
     * role, three for "3" and two for "5".
     */
    public ArrayList<BarEntry> patrolNumberEntries = new ArrayList<>();
    public ArrayList<String> managerNames = new ArrayList<>();
    /**
     * Each entry stacks the to-do, done and expre counts, in the same order as the colors in
     * initManagerChart.
     */
    public ArrayList<BarEntry> managerEntries = new ArrayList<>();
    /**
     * The patrol problem list from the latest successful reply. It is kept only to build the name
     * and entry lists.
     */
    public ArrayList<PatrolProblem> patrolProblems;
    /**
     * The data of the latest patrol count reply. It is read while building patrolNumberNames and
     * patrolNumberEntries.
     */
    public ArrayList<PatrolNumber> patrolNumbers;
    /**
     * Taken from getManagerListByLevel on the latest successful manager reply.
     */
    public ArrayList<ManagerList> managerList;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message, null);
        // Binding has to happen before initView, because initView dereferences every bound view.
        ButterKnife.bind(this, v);
        // The chart requests are sent once per view creation, while onResume sends only the to-do
        // count request.
        initView();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so the counters refresh when the user returns from a screen opened
        // by onClick.
        requestToDoCount();
        String headUrl = SessionManager.getInstance().getUser().getPicturePath();
        // Stores the URL being loaded on the view itself, next to the load call that receives the
        // same URL.
        mHead.setTag(headUrl);
        // The icon_head drawable is passed to the image listener together with the target view.
        ImageUtils.loadImage(headUrl, ImageUtils.createImageListener(headUrl,
                mHead,
                getResources().getDrawable(R.mipmap.icon_head)));
    }

    /**
     * Wires clicks, sends the statistics requests and then styles the three bar charts and two pie
     * charts. The styling runs in this same call, so data arriving later only needs to add
     * entries, axes formatters and legends.
     */
    public final void initView() {
        mSetting.setOnClickListener(this);
        mName.setText(SessionManager.getInstance().getUser().getName());
        mMyComplaintLin.setOnClickListener(this);
        mNoHandelLin.setOnClickListener(this);
        mUserMessageLin.setOnClickListener(this);
        requestPatrolNumbers();
        requestPatrolProblems();
        requestRiverManagerCount();
        requestRiverCount();
        requestManagerPerformance();
        // Styling for the patrol count chart: no grid background, description, pinch zoom, bar
        // shadow or full-bar highlight. Values are drawn inside the bars.
        mRiverCountMHorizontalBarChart.setDrawGridBackground(false);
        mRiverCountMHorizontalBarChart.getDescription().setEnabled(false);

        mRiverCountMHorizontalBarChart.setPinchZoom(false);

        mRiverCountMHorizontalBarChart.setDrawBarShadow(false);
        mRiverCountMHorizontalBarChart.setDrawValueAboveBar(false);
        mRiverCountMHorizontalBarChart.setHighlightFullBarEnabled(false);

        // change the position of the y-axis labels
        YAxis leftAxis = mRiverCountMHorizontalBarChart.getAxisLeft();
        // Only the right axis shows values. Each bar data set binds to it through
        // AxisDependency.RIGHT.
        leftAxis.setEnabled(false);
        YAxis rightAxis = mRiverCountMHorizontalBarChart.getAxisRight();
        // The minimum of 0 makes every bar start from zero, whatever the smallest stacked total
        // is.
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        // Requests about four labels without forcing that exact count, so the library may round
        // the steps.
        rightAxis.setLabelCount(4, false);
        rightAxis.setValueFormatter(new ChartValueFormatter());
        rightAxis.setTextSize(9f);

        // The problem chart gets the same styling as the patrol count chart above.
        mRiverCountBarChart.setDrawGridBackground(false);
        mRiverCountBarChart.getDescription().setEnabled(false);
        mRiverCountBarChart.setPinchZoom(false);
        mRiverCountBarChart.setDrawBarShadow(false);
        mRiverCountBarChart.setDrawValueAboveBar(false);
        mRiverCountBarChart.setHighlightFullBarEnabled(false);

        // change the position of the y-axis labels
        leftAxis = mRiverCountBarChart.getAxisLeft();
        leftAxis.setEnabled(false);
        rightAxis = mRiverCountBarChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setLabelCount(4, false);
        rightAxis.setValueFormatter(new ChartValueFormatter());
        rightAxis.setTextSize(9f);

        // The performance chart gets the same styling again.
        mMperformanceHorizontalBarChart.setDrawGridBackground(false);
        mMperformanceHorizontalBarChart.getDescription().setEnabled(false);
        mMperformanceHorizontalBarChart.setPinchZoom(false);
        mMperformanceHorizontalBarChart.setDrawBarShadow(false);
        mMperformanceHorizontalBarChart.setDrawValueAboveBar(false);
        mMperformanceHorizontalBarChart.setHighlightFullBarEnabled(false);

        // change the position of the y-axis labels
        leftAxis = mMperformanceHorizontalBarChart.getAxisLeft();
        leftAxis.setEnabled(false);
        rightAxis = mMperformanceHorizontalBarChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setLabelCount(4, false);
        rightAxis.setValueFormatter(new ChartValueFormatter());
        rightAxis.setTextSize(9f);

        // With percent values on, each slice value is turned into its share of the total before
        // the PercentFormatter set in the init methods formats it. For example, counts 3, 5 and 2
        // show as 30, 50 and 20 percent.
        mRiverPieChart.setUsePercentValues(true);
        mRiverPieChart.getDescription().setEnabled(false);
        mRiverPieChart.setExtraOffsets(5, 10, 5, 5);

        // A friction coefficient close to 1 lets a flung pie keep spinning for a while before it
        // stops.
        mRiverPieChart.setDragDecelerationFrictionCoef(0.95f);

        mRiverPieChart.setRotationEnabled(true);
        mRiverPieChart.setHighlightPerTapEnabled(true);
        // With the hole off, the pie is drawn as a full disc rather than a ring.
        mRiverPieChart.setDrawHoleEnabled(false);
        mRiverPieChart.setEntryLabelColor(Color.BLACK);

        // The lake pie gets the same settings as the river pie.
        mLakePieChart.setUsePercentValues(true);
        mLakePieChart.getDescription().setEnabled(false);
        mLakePieChart.setExtraOffsets(5, 10, 5, 5);

        mLakePieChart.setDragDecelerationFrictionCoef(0.95f);

        mLakePieChart.setRotationEnabled(true);
        mLakePieChart.setHighlightPerTapEnabled(true);
        mLakePieChart.setDrawHoleEnabled(false);
        mLakePieChart.setEntryLabelColor(Color.BLACK);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches on the clicked view id. Ids not listed here fall through with only the
        // superclass handling.
        switch (v.getId()) {
            case R.id.setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.my_complaint_lin:
                // The extra under this key carries the page address that WebViewActivity is given
                // to show.
                Intent intent2 = new Intent(getActivity(), WebViewActivity.class);
                intent2.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.rivers.example:8891//page/work/complaintInformation.html");
                getActivity().startActivity(intent2);
                break;
            case R.id.no_handel_lin:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.rivers.example:8891//page/work/workDynamic.html");
                getActivity().startActivity(intent);
                break;
            case R.id.user_message_lin:
                // Opens the profile editing screen with no extras.
                Intent intentr = new Intent(getActivity(), UpdateUserMessageActivity.class);
                getActivity().startActivity(intentr);
                break;
        }
    }

    @Override
    public void onResponseReceived(BaseModel resp) {
        // The superclass is called first. Then every branch below tests its own model type, so
        // only the branch for the reply's type does work.
        super.onResponseReceived(resp);
        if (resp instanceof BasePatrolNumberList) {
            BasePatrolNumberList respone = (BasePatrolNumberList) resp;
            patrolNumbers = respone.getData();
            // A result code of 0 rebuilds the chart. A code of -1 shows a message and logs out.
            // Any other code leaves the chart's lists and views unchanged.
            if (respone.getResultCode()==0) {
                // The lists are cleared first, so a repeated reply replaces the bars instead of
                // adding more.
                patrolNumberNames.clear();
                patrolNumberEntries.clear();
                for (int i = 0; i < patrolNumbers.size(); i++) {
                    patrolNumberNames.add(patrolNumbers.get(i).getName());
                    // The role id decides how many levels are stacked per bar. Roles "1" and "2"
                    // and any unmatched role get city, county, town and village counts. Role "3"
                    // gets county, town and village, and role "5" gets town and village. Each
                    // entry sits at x = i * 10 + 5, for example 5, 15 and 25 for three areas.
                    if(SessionManager.getInstance().getUser().getRoleId().equals("1")||SessionManager.getInstance().getUser().getRoleId().equals("2")) {
                        patrolNumberEntries.add(new BarEntry(i * 10 + 5, new float[]{patrolNumbers.get(i).getCityCheckCount(), patrolNumbers.get(i).getCountyCheckCount(), patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()}));
                    }else  if(SessionManager.getInstance().getUser().getRoleId().equals("3")){
                        patrolNumberEntries.add(new BarEntry(i * 10 + 5, new float[]{patrolNumbers.get(i).getCountyCheckCount(), patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()}));
                    }else if(SessionManager.getInstance().getUser().getRoleId().equals("5")){
                        patrolNumberEntries.add(new BarEntry(i * 10 + 5, new float[]{patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()}));
                    }else{
                        patrolNumberEntries.add(new BarEntry(i * 10 + 5, new float[]{patrolNumbers.get(i).getCityCheckCount(), patrolNumbers.get(i).getCountyCheckCount(), patrolNumbers.get(i).getTownCheckCount(), patrolNumbers.get(i).getVillageCheckCount()}));
                    }
                    initPatrolNumberChart();
                }
            }else if(respone.getResultCode()==-1){
                // The same -1 handling appears in every branch: a toast, then logout.
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if(resp instanceof BasePatrolProblemList){
            BasePatrolProblemList respone = (BasePatrolProblemList) resp;
            if (respone.getResultCode()==0) {
                patrolProblems= respone.getData();
                problemNames.clear();
                problemEntries.clear();
                // Names and entries are added at the same index, so the axis formatter can map x
                // back to a name by dividing by 10.
                for (int i = 0; i < patrolProblems.size(); i++) {
                    problemNames.add(patrolProblems.get(i).getName());
                    problemEntries.add(new BarEntry(i * 10+5,new float[] {patrolProblems.get(i).getTodoEventCount(),patrolProblems.get(i).getHangEventCount(),patrolProblems.get(i).getDoneEventCount() }));
                }
                // The chart is rebuilt once, after all entries are added.
                initProblemChart();
            }else if(respone.getResultCode()==-1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if(resp instanceof BaseRiverManagerCountList){
            BaseRiverManagerCountList respone = (BaseRiverManagerCountList) resp;
            if (respone.getResultCode()==0) {
                riverManagerEntries.clear();
                // Sums the manager counts for the header. For example, levels with 3, 5 and 2
                // managers give a total of 10.
                int count=0;
                for(int i=0;i<respone.getData().size();i++){
                    riverManagerEntries.add(new PieEntry(respone.getData().get(i).getRiverManagerCount(),respone.getData().get(i).getLevel()));
                    count=count+respone.getData().get(i).getRiverManagerCount();
                }
                // The slices are built before the header text is set. Both come from the same loop
                // over the reply data.
                initRiverManagerPie(riverManagerEntries);
                mRiverCount.setText("河长统计（"+count+"人)");
            }else if(respone.getResultCode()==-1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if(resp instanceof BaseRiverCountList){
            BaseRiverCountList respone = (BaseRiverCountList) resp;
            if (respone.getResultCode()==0) {
                // Cleared before refilling, so the pie shows only the latest reply's levels.
                riverCountEntries.clear();
                int count=0;
                for(int i=0;i<respone.getData().size();i++){
                    riverCountEntries.add(new PieEntry(respone.getData().get(i).getRiverCount(),respone.getData().get(i).getLevel()));
                    count=count+respone.getData().get(i).getRiverCount();
                }
                // The river count slices go into mLakePieChart, and their total goes into
                // mLakeCount.
                initLakePie(riverCountEntries);
                mLakeCount.setText("河湖段统计（"+count+"段)");
            }else if(respone.getResultCode()==-1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if(resp instanceof BaseToDoCount){
            BaseToDoCount respone = (BaseToDoCount) resp;
            if (respone.getResultCode()==0) {
                // The ints are turned into strings first, because TextView.setText(int) treats an
                // int argument as a string resource id.
                mNoHandelThing.setText(String.valueOf(respone.getData().getTodoEventCount()));
                mNoHandelComplaint.setText(String.valueOf(respone.getData().getTodoComplainCount()));
            }else if(respone.getResultCode()==-1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if(resp instanceof BaseManagerList){
            BaseManagerList respone = (BaseManagerList) resp;
            if (respone.getResultCode()==0) {
                // The manager list is taken from getManagerListByLevel on the reply's data.
                managerList=respone.getData().getManagerListByLevel();
                managerNames.clear();
                managerEntries.clear();
                for (int i = 0; i < managerList.size(); i++) {
                    // The row label joins the manager's name with their percent in brackets. For
                    // example, a name with percent 80 becomes name(80%).
                    managerNames.add(managerList.get(i).getName()+"("+managerList.get(i).getPercent()+"%)");
                    // The stack order is to-do, done, then expre counts, at the same x = i * 10 +
                    // 5 slots as the other bar charts.
                    managerEntries.add(new BarEntry(i * 10+5,new float[] {managerList.get(i).getTodoCount(),managerList.get(i).getDoneCount(),managerList.get(i).getExpreCount() }));
                }
                initManagerChart();
            }else if(respone.getResultCode()==-1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }
    /**
     * Each request method builds a POST GsonRequest that parses into its own model class. The
     * model class is what onResponseReceived dispatches on.
     */
    public final void requestPatrolNumbers() {
        GsonRequest<BasePatrolNumberList> request = new GsonRequest<BasePatrolNumberList>(
                Request.Method.POST,
                "https://www.rivers.example/hzz/port/patrol/getPatrolNumbers.jhtml",
                AreaTimeParams.buildParams("", ""),
                BasePatrolNumberList.class,
                createResponseListener(),
                createErrorListener());
        // Queued through the base class. Both listeners come from the base class, so replies and
        // errors are handled there and in onResponseReceived.
        addRequest(request);
    }
    /**
     * Same pattern as above, with AreaTimeReportParams and the BasePatrolProblemList model.
     */
    public final void requestPatrolProblems() {
        GsonRequest<BasePatrolProblemList> request = new GsonRequest<BasePatrolProblemList>(
                Request.Method.POST,
                "https://www.rivers.example/hzz/port/patrol/getPatrolProblems.jhtml",
                AreaTimeReportParams.buildParams("", ""),
                BasePatrolProblemList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    /**
     * Its reply is BaseManagerList, which fills the performance chart.
     */
    public final void requestManagerPerformance() {
        GsonRequest<BaseManagerList> request = new GsonRequest<BaseManagerList>(
                Request.Method.POST,
                "https://www.rivers.example/hzz/port/patrol/getPortPerformanceMdf.jhtml",
                ManagerAreaTimeParams.buildParams("", ""),
                BaseManagerList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    /**
     * Its reply is BaseRiverCountList, which fills mLakePieChart and mLakeCount.
     */
    public final void requestRiverCount() {
        GsonRequest<BaseRiverCountList> request = new GsonRequest<BaseRiverCountList>(
                Request.Method.POST,
                "https://www.rivers.example/hzz/port/patrol/getRiverNumber.jhtml",
                AreaCodeParams.buildParams(),
                BaseRiverCountList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }
    /**
     * Its reply is BaseRiverManagerCountList, which fills mRiverPieChart and mRiverCount.
     */
    public final void requestRiverManagerCount() {
        GsonRequest<BaseRiverManagerCountList> request = new GsonRequest<BaseRiverManagerCountList>(
                Request.Method.POST,
                "https://www.rivers.example/hzz/port/patrol/getRiverManager.jhtml",
                AreaParams.buildParams(),
                BaseRiverManagerCountList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }
    /**
     * Sent from onResume. Its BaseToDoCount reply sets the two counter texts.
     */
    public final void requestToDoCount() {
        GsonRequest<BaseToDoCount> request = new GsonRequest<BaseToDoCount>(
                Request.Method.POST,
                "https://www.rivers.example/hzz/port/home/getToDoCount.jhtml",
                RoleAreaParams.buildParams(),
                BaseToDoCount.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    /**
     * Replaces the data of mLakePieChart with a new data set built from the given entries. The
     * per-call styling is identical to initRiverManagerPie.
     */
    public final void initLakePie(ArrayList<PieEntry> entries) {
        // The empty label is the data set name. The legend that would show it is disabled below
        // anyway.
        PieDataSet dataSet = new PieDataSet(entries, "");

        // Leaves 3 units of space between slices, and moves a tapped slice outward by 5 units.
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // The palettes are joined into one list. The pie takes slice colors from it in order and
        // wraps around once a pie has more slices than the list has colors.
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        // Values are drawn outside each slice, on a two-part connector line. The first part starts
        // 40 percent of the way out, and the two part lengths are 0.2 and 0.4.
        dataSet.setValueLinePart1OffsetPercentage(40.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(11f);
        dataSet.setValueTextColor(Color.BLACK);

        PieData data = new PieData(dataSet);
        // Appends a percent sign to the values that setUsePercentValues in initView already turned
        // into shares.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        // Any highlight left on the old data is cleared on the next line.
        mLakePieChart.setData(data);

        // undo all highlights
        mLakePieChart.highlightValues(null);

        // The chart is redrawn, then the slices animate in over 1400 ms.
        mLakePieChart.invalidate();
        mLakePieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mLakePieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is disabled, so the alignment and orientation set just above have no visible
        // effect while it stays off.
        l.setEnabled(false);
    }
    /**
     * Same construction as initLakePie, but it targets mRiverPieChart and gets the river manager
     * slices.
     */
    public final void initRiverManagerPie(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(40.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(11f);
        dataSet.setValueTextColor(Color.BLACK);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        mRiverPieChart.setData(data);

        // undo all highlights
        mRiverPieChart.highlightValues(null);

        mRiverPieChart.invalidate();
        mRiverPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mRiverPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * Applies the category axis, marker, legend and data to the patrol count chart. It reads
     * patrolNumberNames and patrolNumberEntries, so those lists must be filled before it is
     * called.
     */
    public final void initPatrolNumberChart() {

        XAxis xAxis = mRiverCountMHorizontalBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0);
        // Each name owns a 10-unit slot. For example, three names give an axis from 0 to 30, with
        // bars centered at 5, 15 and 25.
        xAxis.setAxisMaximum(patrolNumberNames.size() * 10);
        // Centered labels, with a granularity of 10, place one label per slot. Up to 12 labels are
        // allowed.
        xAxis.setCenterAxisLabels(true);
        xAxis.setLabelCount(12);
        xAxis.setGranularity(10f);
        // Maps an axis value to a name by taking the absolute integer value divided by 10. For
        // example, 15 gives index 1.
        IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;

                // Any index past the last name returns a fixed prefix followed by the raw value.
                // With three names, 35 gives index 3, which is more than 2. With an empty list,
                // every value takes this path, because index 0 is more than -1.
                if(Math.abs(i) / 10>MessageFragment.getPatrolNumberNames(MessageFragment.this).size()-1){
                    return "南京市"+ value;
                }else {
                    return (String) MessageFragment.getPatrolNumberNames(MessageFragment.this).get(Math.abs(i) / 10);
                }
            }
        };
        xAxis.setValueFormatter(xAxisFormatter);

        // The marker gets the same formatter, so a tapped bar is described with the same name as
        // its axis label.
        MarkerView mv = new XYMarkerView(getContext(), xAxisFormatter);
        mv.setChartView(mRiverCountMHorizontalBarChart); // For bounds control
        mRiverCountMHorizontalBarChart.setMarker(mv); // Set the marker to the chart

        Legend l =mRiverCountMHorizontalBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        BarDataSet set1;
        // Built from the live entry list, so it shows whatever onResponseReceived has added so
        // far.
        set1 = new BarDataSet(patrolNumberEntries, "");
        set1.setValueFormatter(new ChartValueFormatter());
        set1.setValueTextSize(6f);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // The colors and stack labels follow the same role checks as the stack values in
        // onResponseReceived. Their order is city, county, town and village, so each color and
        // label lines up with its value index.
        if(SessionManager.getInstance().getUser().getRoleId().equals("1")||SessionManager.getInstance().getUser().getRoleId().equals("2")) {
            set1.setColors(Color.parseColor("#b8bbe7"), Color.parseColor("#a7ebbc"), Color.parseColor("#a85046"), Color.parseColor("#e39388"));
            set1.setStackLabels(new String[]{"市级", "区级", "街道级", "社区级"});
        }else if(SessionManager.getInstance().getUser().getRoleId().equals("3")){
            set1.setColors(Color.parseColor("#a7ebbc"), Color.parseColor("#a85046"), Color.parseColor("#e39388"));
            set1.setStackLabels(new String[]{"区级", "街道级", "社区级"});
        }else if(SessionManager.getInstance().getUser().getRoleId().equals("5")){
            set1.setColors(Color.parseColor("#a7ebbc"), Color.parseColor("#a85046"));
            set1.setStackLabels(new String[]{"街道级", "社区级"});
        }

        BarData data = new BarData(set1);
        // A bar width of 8.5 inside each 10-unit slot leaves a 1.5-unit gap between neighbouring
        // bars.
        data.setBarWidth(8.5f);
        // White value text is drawn inside the bars, because initView turned off drawing values
        // above them.
        data.setValueTextColor(Color.WHITE);
        mRiverCountMHorizontalBarChart.setData(data);
        mRiverCountMHorizontalBarChart.invalidate();
    }

    /**
     * Same layout as initPatrolNumberChart, applied to the problem chart with problemNames and
     * problemEntries.
     */
    public final void initProblemChart() {
        XAxis xAxis = mRiverCountBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0);
        // The axis maximum is the name count times 10, matching the i * 10 + 5 slots used when the
        // entries were built.
        xAxis.setAxisMaximum(problemNames.size() * 10);
        xAxis.setCenterAxisLabels(true);
        xAxis.setLabelCount(12);
        xAxis.setGranularity(10f);
        IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                // The same index rule and out-of-range fallback as the patrol count formatter.
                if(Math.abs(i) / 10>MessageFragment.getProblemNames(MessageFragment.this).size()-1){
                    return "南京市"+ value;
                }else {
                    return (String) MessageFragment.getProblemNames(MessageFragment.this).get(Math.abs(i) / 10);
                }
            }
        };
        xAxis.setValueFormatter(xAxisFormatter);

        MarkerView mv = new XYMarkerView(getContext(), xAxisFormatter);
        mv.setChartView(mRiverCountBarChart); // For bounds control
        mRiverCountBarChart.setMarker(mv); // Set the marker to the chart

        Legend l =mRiverCountBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        BarDataSet set1;
        set1 = new BarDataSet(problemEntries, "");
        set1.setValueFormatter(new ChartValueFormatter());
        set1.setValueTextSize(6f);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // The three colors and stack labels follow the to-do, hang and done order of each entry's
        // values.
        set1.setColors(Color.parseColor("#fb565d"),Color.parseColor("#fced0a"),Color.parseColor("#94dd57"));
        set1.setStackLabels(new String[]{"未完成", "挂起", "已解决"});

        BarData data = new BarData(set1);
        data.setBarWidth(8.5f);
        data.setValueTextColor(Color.WHITE);
        mRiverCountBarChart.setData(data);
        mRiverCountBarChart.invalidate();
    }
    /**
     * The formatter built in initProblemChart reads the names through this static accessor, so it
     * sees the list as it is at drawing time.
     */
    public static ArrayList getProblemNames(MessageFragment fragment) {
        return fragment.problemNames;
    }

    /**
     * The accessor used by the patrol count axis formatter.
     */
    public static ArrayList getPatrolNumberNames(MessageFragment fragment) {
        return fragment.patrolNumberNames;
    }
    /**
     * Same layout as the other bar charts, applied to the performance chart with managerNames and
     * managerEntries.
     */
    public final void initManagerChart() {
        XAxis xAxis = mMperformanceHorizontalBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0);
        // One 10-unit slot per manager. Each label already carries that manager's percent.
        xAxis.setAxisMaximum(managerNames.size() * 10);
        xAxis.setCenterAxisLabels(true);
        xAxis.setLabelCount(12);
        xAxis.setGranularity(10f);
        IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                // The same index rule and fallback as the other two formatters, applied to
                // managerNames.
                if(Math.abs(i) / 10>MessageFragment.getManagerNames(MessageFragment.this).size()-1){
                    return "南京市"+ value;
                }else {
                    return (String) MessageFragment.getManagerNames(MessageFragment.this).get(Math.abs(i) / 10);
                }

            }
        };
        xAxis.setValueFormatter(xAxisFormatter);

        MarkerView mv = new XYMarkerView(getContext(), xAxisFormatter);
        mv.setChartView(mMperformanceHorizontalBarChart); // For bounds control
        mMperformanceHorizontalBarChart.setMarker(mv); // Set the marker to the chart

        Legend l =mMperformanceHorizontalBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);

        BarDataSet set1;
        set1 = new BarDataSet(managerEntries, "");
        set1.setValueFormatter(new ChartValueFormatter());
        set1.setValueTextSize(6f);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // The colors follow the to-do, done and expre order in which the stack values were added.
        set1.setColors(Color.parseColor("#f95150"),Color.parseColor("#94dd57"),Color.parseColor("#f29d64"));
        set1.setStackLabels(new String[]{"未巡", "完成","超额"});

        BarData data = new BarData(set1);
        data.setBarWidth(8.5f);
        data.setValueTextColor(Color.WHITE);
        mMperformanceHorizontalBarChart.setData(data);
        mMperformanceHorizontalBarChart.invalidate();

    }
    /**
     * The accessor used by the performance axis formatter.
     */
    public static ArrayList getManagerNames(MessageFragment fragment) {
        return fragment.managerNames;
    }
}
