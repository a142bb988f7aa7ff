/*
 * Shows one water-quality station's details and a line chart of one measured indicator over a
 * chosen date range, and lets the user switch the indicator, the dates or the station. onCreate
 * reads the station, river id and type from the intent. It then calls populateViews, which fills
 * the labels, sets a default six-month range ending today and requests the series data, and then
 * it requests the river's station list. onResponseReceived handles each reply by its type: series
 * data fills the parallel dates and phValues arrays and redraws through buildAxisValues,
 * buildPoints and drawChart, in that order, while a station list builds the picker dialog. Tab
 * clicks refill phValues from the stored ssDataList and redraw the chart; date picks and
 * selectRiver send a new series request instead.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.HorizontalListView;
import com.ixbefen.rivers.inspect.adapter.DialogWaterQualityAdapter;
import com.ixbefen.rivers.model.BaseSSDataList;
import com.ixbefen.rivers.model.BaseWaterQualityList;
import com.ixbefen.rivers.model.WaterQuality;

import app.util.StringUtils;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import app.request3.RiverIdRequest;
import app.request3.StationTimeRangeRequest;

/**
 * 断面监测
 */
public class WaterQualitySectionActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind(this) in onCreate and null before that call.
     */
    @BindView(R.id.back) ImageView mBack;
    @BindView(R.id.river_name) TextView mRiverName;
    @BindView(R.id.name) TextView mName;
    @BindView(R.id.statin_id) TextView mStatinId;
    @BindView(R.id.jibie) TextView mJibie;
    @BindView(R.id.location) TextView mLocation;
    @BindView(R.id.water_quality_name) TextView mWaterQualityName;
    @BindView(R.id.water_quality_type) TextView mWaterQualityType;
    @BindView(R.id.hechang) TextView mHechang;
    @BindView(R.id.mianji) TextView mMianji;
    @BindView(R.id.management_unit) TextView mManagementUnit;
    @BindView(R.id.times) TextView mTimes;
    @BindView(R.id.company) TextView cCompany;
    @BindView(R.id.time) TextView mTime;
    @BindView(R.id.horizontalListView) HorizontalListView mListView;
    @BindView(R.id.line_chart) LineChartView lineChart;
    @BindView(R.id.select_river_lin) LinearLayout mSelectRiverLin;
    @BindView(R.id.start_time) TextView mStartTimeEt;
    @BindView(R.id.end_time) TextView mEndTimeEt;

    /**
     * Nine tab labels, positions 0 to 8. The tab click listener maps each position to a fixed data
     * getter, so reordering these labels needs the same change there.
     */
    private String[] indicatorNames = {"pH值", "溶解氧", "氨氮", "高猛酸钾", "总磷", "氧化还原电位", "透明度", "总氮", "化学需氧量"};
    /**
     * Position of the highlighted tab, compared with each row position in getView. New series data
     * resets it to 0 so that it matches the pH values shown after loading.
     */
    private int selectedIndex = 0;
    private HorizontalAdapter horizontalAdapter;

    /**
     * Initial year, zero-based month and day for the two date pickers, set only in populateViews.
     * onCreateDialog reads them only when a dialog id is first shown, because showDialog caches
     * the dialog it creates.
     */
    private int endYear;
    private int endMonth;
    private int endDay;
    private int startYear;
    private int startMonth;
    private int startDay;
    /**
     * Range bounds in yyyy-MM-dd form that requestSsData sends with the station code.
     */
    private String startDate;
    private String endDate;

    /**
     * These are constants, because a final field with a constant initializer is a compile-time
     * constant, which lets onCreateDialog use them as case labels.
     */
    final int startDialogId = 1;
    final int endDialogId = 2;

    /**
     * Station currently shown. It must arrive in the intent, because populateViews and
     * requestSsData call methods on it without a null check.
     */
    private WaterQuality waterQuality;
    /**
     * -1 means the intent had no id, and onCreate then finishes the activity at once.
     */
    private int  riverId;
    /**
     * Type 1 hides the station picker row; any other value, including a missing extra (-1), shows
     * it.
     */
    private int inputType;
    /**
     * Stays null until the station list arrives, so onClick ignores picker taps before then.
     */
    private WaterQualityListDialog riverDialog;
    /**
     * Last series reply, whatever its result code. Tab clicks act on it only while its code is 0.
     */
    BaseSSDataList ssDataList;
    /**
     * Parallel to dates: index i is one sample. Whichever indicator is shown, its values are
     * stored here as strings, and blanks become "0" or "0.0" so that Float.parseFloat can read
     * them.
     */
    String[] phValues;
    String[] dates;
    /**
     * points is cleared and refilled; axisValues is replaced with a new list on each build.
     */
    private List<PointValue> points = new ArrayList<>();
    private List<AxisValue> axisValues = new ArrayList<>();

    ArrayList<WaterQuality> waterQualities;
    private DialogWaterQualityAdapter dialogAdapter;

    /**
     * Dispatches on the reply type. Both checks are separate ifs, so a reply that matched both
     * types would run both blocks.
     */
    @Override
    protected void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        if (response instanceof BaseSSDataList) {
            ssDataList = (BaseSSDataList) response;
            if (ssDataList.getResultCode() == 0) {
                // Arrays are sized to the record count. For example, 3 records give x indices 0, 1
                // and 2 on the chart.
                dates = new String[ssDataList.getData().size()];
                phValues = new String[ssDataList.getData().size()];
                for (int i = 0; i < ssDataList.getData().size(); i++) {
                    // Keeps the first 10 characters, the yyyy-MM-dd part of the date; a shorter
                    // date string would throw.
                    dates[i] = ssDataList.getData().get(i).getDate().substring(0, 10);
                    phValues[i] = StringUtils.isEmpty(ssDataList.getData().get(i).getPh()) ? "0" : ssDataList.getData().get(i).getPh();
                }
                // Axis labels and points must be rebuilt before drawChart reads them.
                buildAxisValues();
                buildPoints();
                drawChart();
                selectedIndex = 0;
                horizontalAdapter.notifyDataSetChanged();
            } else if (ssDataList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseWaterQualityList) {
            // Each station-list reply replaces the list and builds a new dialog over it.
            waterQualities = ((BaseWaterQualityList)response).getData();
            riverDialog = new WaterQualityListDialog(this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.start_time:
                showDialog(startDialogId);
                break;
            case R.id.end_time:
                showDialog(endDialogId);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.select_river_lin:
                // Taps arrive here only after the station list has loaded and the dialog exists.
                if (riverDialog != null) {
                    riverDialog.show();
                }
                break;
        }
    }

    /**
     * Horizontal strip of indicator tabs. Clicking a tab refills phValues in place from the
     * matching field of ssDataList and redraws; until ssDataList has loaded, it does nothing.
     */
    class HorizontalAdapter extends BaseAdapter {

        /**
         * Used only to reach the layout inflater for new rows.
         */
        private Activity activity;

        public HorizontalAdapter(Activity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return indicatorNames.length;
        }

        @Override
        public Object getItem(int i) {
            return indicatorNames[i];
        }

        @Override
        public long getItemId(int i) {
            // Every tab reports id 0, so ids cannot tell tabs apart.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            // Inflates a row only when there is no recycled view; the holder is then cached in the
            // view's tag.
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.item_name, null);
            }
            ViewHolder viewHolder = getViewHolder(convertView);
            final String name = indicatorNames[position];

            viewHolder.mName.setText( name);
            // A new listener is attached on every bind and captures this row's final position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards against a tap before data loads or after a failed reply. When the
                    // code is 0, phValues was sized from this same ssDataList, so the loops below
                    // stay in range.
                    if (ssDataList == null || ssDataList.getResultCode() != 0) {
                        return;
                    }
                    // Each branch reads a different getter chosen by position. It writes the
                    // value, or "0"/"0.0" when the value is blank, into phValues, then rebuilds
                    // the axis and points and redraws. Both placeholder strings parse to 0f.
                    if (position == 0) {
                        // 第一个条
                        for (int i = 0; i < ssDataList.getData().size(); i++) {
                            phValues[i] = ssDataList.getData().get(i).getPh();
                            if (StringUtils.isEmpty(ssDataList.getData().get(i).getPh())) {
                                phValues[i] = "0";
                            } else {
                                phValues[i] = ssDataList.getData().get(i).getPh();
                            }
                        }
                        buildAxisValues();
                        buildPoints();
                        drawChart();
                    } else if (position == 1) {
                        // 第二个条
                        for (int i = 0; i < ssDataList.getData().size(); i++) {
                            if (StringUtils.isEmpty(ssDataList.getData().get(i).getRjy())) {
                                phValues[i] = "0";
                            } else {
                                phValues[i] = ssDataList.getData().get(i).getRjy();
                            }
                        }
                        buildAxisValues();
                        buildPoints();
                        drawChart();
                    } else if (position == 2) {
                        // 第三个条
                        for (int i = 0; i < ssDataList.getData().size(); i++) {
                            if (StringUtils.isEmpty(ssDataList.getData().get(i).getAd())) {
                                phValues[i] = "0";
                            } else {
                                phValues[i] = ssDataList.getData().get(i).getAd();
                            }
                        }
                        buildAxisValues();
                        buildPoints();
                        drawChart();
                    } else if (position == 3) {
                        // 第4个条
                        for (int i = 0; i < ssDataList.getData().size(); i++) {
                            if (StringUtils.isEmpty(ssDataList.getData().get(i).getGmsy())) {
                                phValues[i] = "0.0";
                            } else {
                                phValues[i] = ssDataList.getData().get(i).getGmsy();
                            }
                        }
                        buildAxisValues();
                        buildPoints();
                        drawChart();
                    } else if (position == 4) {
                        // 第5个条
                        for (int i = 0; i < ssDataList.getData().size(); i++) {
                            if (StringUtils.isEmpty(ssDataList.getData().get(i).getZl())) {
                                phValues[i] = "0";
                            } else {
                                phValues[i] = ssDataList.getData().get(i).getZl();
                            }
                        }
                        buildAxisValues();
                        buildPoints();
                        drawChart();
                    } else if (position == 5) {
                        // 第6个条
                        for (int i = 0; i < ssDataList.getData().size(); i++) {
                            if (StringUtils.isEmpty(ssDataList.getData().get(i).getYhhydw())) {
                                phValues[i] = "0.0";
                            } else {
                                phValues[i] = ssDataList.getData().get(i).getYhhydw();
                            }
                        }
                        buildAxisValues();
                        buildPoints();
                        drawChart();
                    } else if (position == 6) {
                        // 第7个条
                        for (int i = 0; i < ssDataList.getData().size(); i++) {

                            if (StringUtils.isEmpty(ssDataList.getData().get(i).getTmd())) {
                                phValues[i] = "0.0";
                            } else {
                                phValues[i] = ssDataList.getData().get(i).getTmd();
                            }
                        }
                        buildAxisValues();
                        buildPoints();
                        drawChart();
                    } else if (position == 7) {
                        // 第8个条
                        for (int i = 0; i < ssDataList.getData().size(); i++) {
                            if (StringUtils.isEmpty(ssDataList.getData().get(i).getZd())) {
                                phValues[i] = "0.0";
                            } else {
                                phValues[i] = ssDataList.getData().get(i).getZd();
                            }
                        }
                        buildAxisValues();
                        buildPoints();
                        drawChart();
                    } else if (position == 8) {
                        // 第9个条
                        for (int i = 0; i < ssDataList.getData().size(); i++) {
                            if (StringUtils.isEmpty(ssDataList.getData().get(i).getHxxyl())) {
                                phValues[i] = "0.0";
                            } else {
                                phValues[i] = ssDataList.getData().get(i).getHxxyl();
                            }
                        }
                        buildAxisValues();
                        buildPoints();
                        drawChart();
                    }
                }
            });
            // Only the background marks the selection; both branches set the same text colour.
            if (selectedIndex == position) {
                viewHolder.mName.setBackgroundResource(R.drawable.checked);
                viewHolder.mName.setTextColor(Color.parseColor("#000000"));
            } else {
                viewHolder.mName.setBackgroundResource(R.drawable.unchecked);
                viewHolder.mName.setTextColor(Color.parseColor("#000000"));
            }
            return convertView;
        }
        /**
         * Its fields are bound by the generated ViewBinding when constructed.
         */
        class ViewHolder {
            @BindView(R.id.name) TextView mName;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Creates a holder only once per row view and stores it in the tag, so later binds skip
         * the view lookup.
         */
        private ViewHolder getViewHolder(View convertView) {
            Object object = convertView.getTag();
            ViewHolder viewHolder;
            if (object == null) {
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) object;
            }
            return viewHolder;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set and bound before any bound field is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_quality_section);
        ButterKnife.bind(this);
        waterQuality = (WaterQuality) getIntent().getSerializableExtra("WaterQuality");
        riverId = getIntent().getIntExtra("id", -1);
        inputType = getIntent().getIntExtra("type", -1);
        if (inputType == 1) {
            mSelectRiverLin.setVisibility(View.GONE);
        } else {
            mSelectRiverLin.setVisibility(View.VISIBLE);
        }
        // Finishing and returning here keeps populateViews and both requests from running.
        if (riverId == -1) {
            finish();
            return;
        }
        populateViews();
        requestWaterQualityList();
    }

    private void requestWaterQualityList() {
        // Posts the river id; the reply reaches onResponseReceived as a BaseWaterQualityList.
        GsonRequest<BaseWaterQualityList> request = new GsonRequest<>(
                Request.Method.POST, "https://www.inspect-portal.example/hzz/port/waterQuality/getRiverRelationWaterQualityList.jhtml",
                RiverIdRequest.buildRiverIdParams(riverId),
                BaseWaterQualityList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    // 断面水质数据接口
    private void requestSsData() {
        // Reads waterQuality, startDate and endDate at call time, so callers set those first; the
        // reply arrives as a BaseSSDataList.
        GsonRequest<BaseSSDataList> request = new GsonRequest<>(
                Request.Method.POST, "https://www.inspect-portal.example/hzz/port/waterQuality/getWaterQualitySSData.jhtml",
                StationTimeRangeRequest.buildStationTimeRangeParams(waterQuality.getStationCode(), startDate, endDate),
                BaseSSDataList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * Each x is the sample index and each y is the parsed value; for example {"7.1","0"} gives (0,
     * 7.1) and (1, 0). A non-numeric string would throw NumberFormatException.
     */
    private void buildPoints() {
        points.clear();
        PointValue point;
        for (int i = 0; i < phValues.length; i++) {
            point = new PointValue(i, Float.parseFloat(phValues[i]));
            points.add(point);
        }
    }

    /**
     * Label i is dates[i], so the labels line up with the points built from the same index.
     */
    private void buildAxisValues() {
        axisValues = new ArrayList<>();
        for (int i = 0; i < dates.length; i++) {
            AxisValue axisValue = new AxisValue(i).setLabel(dates[i]);

            axisValues.add(axisValue);
        }
    }

    /**
     * Builds a single line from points and a new LineChartData on each call, replacing whatever
     * the chart showed before.
     */
    private void drawChart() {
        Line pLine = new Line(points).setColor(Color.parseColor("#FFCD41"));  //折线的颜色（橙色）
        List<Line> lines = new ArrayList<Line>();
        pLine.setShape(ValueShape.CIRCLE);// 坐标点的形状
        pLine.setCubic(false);// 是否平滑显示
        pLine.setFilled(false);// 是否填充颜色
        // Point labels are shown with 2 decimal digits.
        pLine.setFormatter(new SimpleLineChartValueFormatter(2));
        pLine.setHasLabels(true);// 曲线的数据坐标是否加上备注
        pLine.setHasLines(true);// 是否用线显示
        pLine.setHasPoints(true);// 是否显示圆点
        lines.add(pLine);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(true);  //X坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.GRAY);  //设置字体颜色
        axisX.setTextSize(8);//设置字体大小
        axisX.setMaxLabelChars(7); //标签的最大字符数
        axisX.setValues(axisValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(false); //x 轴分割线

        // Y轴是根据数据的大小自动设置Y轴上限
        Axis axisY = new Axis(); // Y轴
        axisY.setName("");// y轴标注
        axisY.setTextSize(10);//设置字体大小
        data.setAxisYLeft(axisY);  //Y轴设置在左边

        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setMaxZoom(2f);// 缩放倍数
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);
        lineChart.setZoomEnabled(true);

        // The maximum viewport is copied so its vertical range stays fitted to the data. Only the
        // horizontal range is narrowed to x 0..7, which shows the first eight samples; the rest
        // are reached by horizontal scrolling.
        Viewport port = new Viewport(lineChart.getMaximumViewport());
        port.left = 0;// 当前视口的左边界
        port.right = 7;// 当前视口的右边界

        lineChart.setCurrentViewport(port);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case startDialogId:
                return new DatePickerDialog(this, startDateListener, startYear, startMonth, startDay);
            case endDialogId:
                return new DatePickerDialog(this, endDateListener, endYear, endMonth, endDay);
        }
        return null;
    }

    private DatePickerDialog.OnDateSetListener startDateListener =
            new DatePickerDialog.OnDateSetListener() {
                // monthOfYear 从 0 开始，所以显示时加 1
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Builds yyyy-MM-dd with zero padding. For example, monthOfYear 2 and day 5
                    // give "-03-05", because the picker's month is zero-based.
                    StringBuffer date = new StringBuffer();
                    date.append(year);
                    date.append("-");
                    if ((monthOfYear + 1) < 10) {
                        date.append("0");
                        date.append((monthOfYear + 1));
                        date.append("-");
                    } else {
                        date.append((monthOfYear + 1));
                        date.append("-");
                    }
                    if (dayOfMonth < 10) {
                        date.append("0");
                        date.append(dayOfMonth);
                    } else {
                        date.append(dayOfMonth);
                    }
                    mStartTimeEt.setText(date);
                    // The stored date is read back from the label, and each pick sends a new
                    // series request right away.
                    startDate = mStartTimeEt.getText().toString();
                    requestSsData();
                }
            };

    private DatePickerDialog.OnDateSetListener endDateListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Uses the same zero-padded formatting as the start listener.
                    StringBuffer date = new StringBuffer();
                    date.append(year);
                    date.append("-");
                    if ((monthOfYear + 1) < 10) {
                        date.append("0");
                        date.append((monthOfYear + 1));
                        date.append("-");
                    } else {
                        date.append((monthOfYear + 1));
                        date.append("-");
                    }
                    if (dayOfMonth < 10) {
                        date.append("0");
                        date.append(dayOfMonth);
                    } else {
                        date.append(dayOfMonth);
                    }
                    mEndTimeEt.setText(date);


                    // Like the start pick, each end pick requests the data again with the new
                    // range.
                    endDate = mEndTimeEt.getText().toString();
                    requestSsData();
                }
            };

    /**
     * Runs from onCreate and again from selectRiver. Each run re-registers the listeners, rebuilds
     * the adapter, resets the range to the last six months and requests the series for the current
     * station.
     */
    private void populateViews() {
        mBack.setOnClickListener(this);
        mSelectRiverLin.setOnClickListener(this);
        mStartTimeEt.setOnClickListener(this);
        mEndTimeEt.setOnClickListener(this);
        // 初始化界面
        mRiverName.setText(waterQuality.getStationName());
        mName.setText(waterQuality.getStationName());
        mStatinId.setText("(" + waterQuality.getStationCode() + ")");
        mJibie.setText(waterQuality.getLevelName());
        mLocation.setText(waterQuality.getArea());
        mWaterQualityName.setText(waterQuality.getWaterAreaName());

        // The unit suffix is added only when a value exists; an empty or missing value leaves the
        // label blank.
        if (!StringUtils.isEmpty(waterQuality.getWaterAreaType())) {
            mWaterQualityType.setText(waterQuality.getWaterAreaType() + "平方公里");
        } else mWaterQualityType.setText("");

        if (!StringUtils.isEmpty(waterQuality.getJudgeLength())) {
            mHechang.setText(waterQuality.getJudgeLength() + "公里");
        } else mHechang.setText("");

        mMianji.setText(waterQuality.getJudgeArea());
        mManagementUnit.setText(waterQuality.getManageCompany());
        cCompany.setText(waterQuality.getDetectionCompany());

        if (!StringUtils.isEmpty(waterQuality.getDetectionRate())) {
            mTimes.setText(waterQuality.getDetectionRate() + "次/年");
        } else mTimes.setText("");

        mTime.setText(waterQuality.getBuildDate());

        horizontalAdapter = new HorizontalAdapter(this);
        mListView.setAdapter(horizontalAdapter);
        // Highlights the tapped tab by updating selectedIndex and rebinding the rows.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedIndex = i;
                horizontalAdapter.notifyDataSetChanged();
            }
        });

        // 当前日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The end of the default range is today, in the same yyyy-MM-dd form that the pickers
        // produce.
        endDate = dateFormat.format(new Date());
        mEndTimeEt.setText(endDate);

        Calendar cal = Calendar.getInstance();
        endYear = cal.get(Calendar.YEAR);// 获取Calendar对象中的年
        endMonth = cal.get(Calendar.MONTH);// 获取Calendar对象中的月
        endDay = cal.get(Calendar.DAY_OF_MONTH);// 获取这个月的第几天;   // Calendar.DATE同

        Calendar cal2 = Calendar.getInstance();
        // Calendar.add moves back six months and clamps the day when the target month is shorter.
        cal2.add(Calendar.MONTH, -6);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = cal2.getTime();
        String enddate2 = dateFormat2.format(date);
        startDate = enddate2;
        mStartTimeEt.setText(startDate);
        startYear = cal2.get(Calendar.YEAR);// 获取Calendar对象中的年
        startMonth = cal2.get(Calendar.MONTH);// 获取Calendar对象中的月
        startDay = cal2.get(Calendar.DAY_OF_MONTH);// 获取这个月的第几天;   // Calendar.DATE同

        // 接口调用
        requestSsData();
    }

    /**
     * Station picker that lists waterQualities. It also assigns the activity's dialogAdapter,
     * which is replaced each time a dialog is built.
     */
    class WaterQualityListDialog extends Dialog {
        private ListView listView;
        private final Context context;
        public WaterQualityListDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            // initView must run first because it creates listView, which the adapter is set on.
            initView();
            dialogAdapter = new DialogWaterQualityAdapter(WaterQualitySectionActivity.this, waterQualities);
            listView.setAdapter(dialogAdapter);
        }

        private void initView() {
            View view = View.inflate(context,
                    R.layout.content_list_dialog, null);

            listView = view.findViewById(R.id.lv);

            setContentView(view);
        }
    }

    /**
     * Switches the screen to the given station: populateViews refills the labels and sends a new
     * series request for its code, then the picker closes. The dialog must already exist, because
     * it is dismissed without a null check.
     */
    public void selectRiver(WaterQuality riverStation) {
        waterQuality = riverStation;
        String stationName = riverStation.getStationName();
        mRiverName.setText(stationName);
        populateViews();
        riverDialog.dismiss();
    }
}
