/*
 * Shows per-manager performance counts as a stacked bar chart with a matching totals chart, a pie
 * chart of category shares, and a line chart of completion rates, all inside one inflated layout.
 * The setter methods load data and store the unfiltered lists in fields. The refresh methods read
 * the legend adapters' selection flags and rebuild the bar or pie chart from those stored lists,
 * so each setter must run before its refresh. Two tabs switch between the bar panel and the line
 * panel, and a help text opens the host activity's help dialog. A legend item marked selected is
 * left out of the redrawn chart.
 */
package com.ixbefen.rivers.main.view;

import com.ixbefen.rivers.main.utils.ChartValueFormatter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.lyc.rivers.R;
import com.ixbefen.base.view.HorizontalListView3;
import com.ixbefen.base.view.ScrollHorizontalBarChart;
import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.main.adapter.QuestionBarChartLegendAdapter;
import com.ixbefen.rivers.main.model.LegendModel;
import com.ixbefen.rivers.main.model.ManagerList;
import com.ixbefen.rivers.main.utils.CustomMarkerView;

import app.util.StringUtils;

import app.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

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

import com.ixbefen.rivers.main.utils.ChartRefreshable;
import com.ixbefen.rivers.main.utils.PieChartRefreshable;
import com.ixbefen.rivers.main.utils.LegendRefreshRegistry;

/**
 * Registered with LegendRefreshRegistry so that legend taps elsewhere can call refreshBarCharts
 * and refreshPieChart on this view.
 */
public class MyRiverChiefPerformanceView extends LinearLayout implements ChartRefreshable, PieChartRefreshable {
    /**
     * Kept for building marker views and for the help-dialog cast. It must be a MainNewActivity,
     * or the help click throws ClassCastException.
     */
    public Context context;

    //柱状图
    public ScrollHorizontalBarChart performanceBarChart;//柱状图面板
    /**
     * Sits alongside the stacked chart and shares its x layout (slot i centred at i*10+5). It
     * draws transparent bars so that only each manager's sum shows as text.
     */
    public ScrollHorizontalBarChart performanceTotalBarChart;//柱状图总量面板
    /**
     * Stays null until setBarChartData runs. It maps an x value to the untruncated manager label
     * for the bar markers, while the axis formatters shorten long names.
     */
    public IAxisValueFormatter valueFormatter;

    //饼状图
    public PieChart riverPieChart;
    /**
     * Holds the full, unfiltered pie data from setPieChartData. refreshPieChart copies the visible
     * subset from this list, so the parallel lists below must stay index-aligned with it.
     */
    public ArrayList<PieEntry> pieEntries;
    /**
     * Raw slice counts, index-aligned with pieEntries. They are passed to the pie marker so it can
     * show absolute values beside the percentages.
     */
    public ArrayList<Integer> pieValues;
    public ArrayList<String> pieLabels;
    /**
     * Seven fixed colors, rebuilt on each setPieChartData. Slice i takes color i, so more than
     * seven entries would overrun this list when the legend is built.
     */
    public ArrayList<Integer> pieColors;

    //图例
    public HorizontalListView3 pieLegendList;
    public HorizontalListView3 legendList;
    /**
     * Its legend list can be reordered for five slices, so its positions do not always match
     * pieEntries indexes. refreshPieChart maps them back.
     */
    public QuestionBarChartLegendAdapter pieLegendAdapter;
    /**
     * Its four items, in order, control the three stack parts and the completion value.
     * refreshBarCharts reads items 0 to 3 by position.
     */
    public QuestionBarChartLegendAdapter barLegendAdapter;

    //面板类型切换条
    public LinearLayout barChartTop;
    public LinearLayout lineChartBottom;
    public TextView barChartSelect;
    public TextView lineChartSelect;

    //折线图
    public LineChart lineChart;
    //hellocharts 折线图
    public LineChartView lineChartView;

    //帮助
    public TextView problemText;

    //当前河长办级别
    public TextView levelText;

    //绩效
    public ArrayList<ManagerList> managerList;
    /**
     * Full manager names for the x slots. Slot index = (int)x / 10.
     */
    public ArrayList<String> labels;


    /**
     * All chart styling that does not depend on data is done here. The setX methods later supply
     * data, legends and axis formatters.
     */
    public MyRiverChiefPerformanceView(Context context) {
        super(context);

        this.context = context;
        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_my_river_chief_performance, this);

        //获取控件实例
        performanceBarChart = findViewById(R.id.mperformanceHorizontalBarChart);//柱状图面板
        performanceTotalBarChart = findViewById(R.id.mperformanceHorizontalBarChartTotal);//柱状图总量面板

        riverPieChart = findViewById(R.id.mRiverPieChart);
        pieLegendList = findViewById(R.id.horizontalListViewpiechart);
        legendList = findViewById(R.id.horizontalListView);

        barChartTop = findViewById(R.id.barChart_top);
        lineChartBottom = findViewById(R.id.lineChart_bottom);

        barChartSelect = findViewById(R.id.barChart_select_lin);
        lineChartSelect = findViewById(R.id.lineChart_select_lin);

        lineChart = findViewById(R.id.mLineChart);
        lineChartView = findViewById(R.id.line_chart);

        problemText = findViewById(R.id.problem);
        levelText = findViewById(R.id.user_lever);
        // The level text is read once from the session user when the view is built and is not
        // updated later.
        levelText.setText("当前河长办级别:" + SessionManager.getInstance().getUser().getRoleName());

        //初始化图例
        legendList.setCanShowInMid(true);
        barLegendAdapter = new QuestionBarChartLegendAdapter(context);
        legendList.setAdapter(barLegendAdapter);

        // The view is registered again at the end of the constructor with the same call.
        LegendRefreshRegistry.register(this);

        performanceBarChart.setDrawGridBackground(false);

        performanceBarChart.getDescription().setEnabled(false);

        //初始化饼状图图例
        pieLegendAdapter = new QuestionBarChartLegendAdapter(getContext());
        pieLegendList.setAdapter(pieLegendAdapter);

        // Pinch, double-tap and scale zoom are all turned off, and touch stays on. Taps can still
        // select bars and show the marker.
        performanceBarChart.setPinchZoom(false);

        //默认设定每条长条之间有阴影，设定为false时禁用
        performanceBarChart.setDrawBarShadow(false);
        performanceBarChart.setDrawValueAboveBar(true);

        //将此选项设置为true将导致整个堆叠条（包括所有值）在堆叠模式下高亮显示，而不仅仅是单个条。
        performanceBarChart.setHighlightFullBarEnabled(false);

        performanceBarChart.setDoubleTapToZoomEnabled(false);

        //隐藏左侧坐标轴
        performanceBarChart.getAxisLeft().setEnabled(false);

        // The right axis is the one the data sets bind to. A minimum of 0 keeps bars starting at
        // the baseline, and setLabelCount(4, false) asks for about four labels without forcing
        // exact spacing.
        performanceBarChart.getAxisRight().setAxisMinimum(0f);
        performanceBarChart.getAxisRight().setDrawGridLines(false);
        performanceBarChart.getAxisRight().setDrawZeroLine(false);
        performanceBarChart.getAxisRight().setLabelCount(4, false);
        performanceBarChart.getAxisRight().setValueFormatter(new ChartValueFormatter());
        performanceBarChart.getAxisRight().setTextSize(9f);


        // Touch plus no scaling means taps highlight bars for the marker while the layout stays
        // fixed. The total chart below receives the same settings.
        performanceBarChart.setTouchEnabled(true);
        performanceBarChart.setScaleEnabled(false);


        performanceTotalBarChart.setDrawGridBackground(false);

        performanceTotalBarChart.getDescription().setEnabled(false);

        performanceTotalBarChart.setPinchZoom(false);

        //默认设定每条长条之间有阴影，设定为false时禁用
        performanceTotalBarChart.setDrawBarShadow(false);

        performanceTotalBarChart.setDrawValueAboveBar(true);

        //将此选项设置为true将导致整个堆叠条（包括所有值）在堆叠模式下高亮显示，而不仅仅是单个条。
        performanceTotalBarChart.setHighlightFullBarEnabled(false);

        performanceTotalBarChart.setDoubleTapToZoomEnabled(false);

        //隐藏左侧坐标轴
        performanceTotalBarChart.getAxisLeft().setEnabled(false);

        performanceTotalBarChart.getAxisRight().setAxisMinimum(0f);

        performanceTotalBarChart.getAxisRight().setDrawGridLines(false);
        performanceTotalBarChart.getAxisRight().setDrawZeroLine(false);
        performanceTotalBarChart.getAxisRight().setLabelCount(4, false);

        performanceTotalBarChart.getAxisRight().setValueFormatter(new ChartValueFormatter());
        performanceTotalBarChart.getAxisRight().setTextSize(9f);

        performanceTotalBarChart.setTouchEnabled(true);
        performanceTotalBarChart.setScaleEnabled(false);

        //切换按钮事件，柱状图与折线图切换显示
        barChartSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two panels are mutually exclusive. One is shown and the other set to GONE,
                // and the tab colors swap so the active tab has the primary background with white
                // text.
                barChartTop.setVisibility(VISIBLE);
                lineChartBottom.setVisibility(GONE);

                barChartSelect.setBackgroundResource(R.color.colorPrimary);
                barChartSelect.setTextColor(Color.parseColor("#FFFFFF"));
                lineChartSelect.setBackgroundResource(R.color.white);
                lineChartSelect.setTextColor(Color.parseColor("#13b7f6"));
            }
        });

        lineChartSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the bar tab handler, with the line panel made visible and the tab
                // styles swapped.
                barChartTop.setVisibility(GONE);
                lineChartBottom.setVisibility(VISIBLE);

                barChartSelect.setBackgroundResource(R.color.white);
                barChartSelect.setTextColor(Color.parseColor("#13b7f6"));
                lineChartSelect.setBackgroundResource(R.color.colorPrimary);
                lineChartSelect.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });

        problemText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainNewActivity) context).showHelpDialog();
            }
        });

        // With percent values on, each slice value is drawn as its share of the visible total,
        // formatted by the PercentFormatter set when data is assigned.
        riverPieChart.setUsePercentValues(true);
        riverPieChart.getDescription().setEnabled(false);
        riverPieChart.setExtraOffsets(5, 10, 5, 5);

        // The starting rotation and the 0.95 drag friction govern how the pie spins after a fling,
        // since rotation by touch is enabled.
        riverPieChart.setRotationAngle(45);

        riverPieChart.setDragDecelerationFrictionCoef(0.95f);

        riverPieChart.setRotationEnabled(true);
        riverPieChart.setHighlightPerTapEnabled(true);
        //不绘制中心圆孔
        riverPieChart.setDrawHoleEnabled(false);

        riverPieChart.setDrawSliceText(false);

        //饼状图标签颜色设置为黑色
        riverPieChart.setEntryLabelColor(Color.BLACK);
        riverPieChart.setExtraBottomOffset(10f);

        LegendRefreshRegistry.register(this);
    }

    @Override
    public void refreshBarCharts(final String tabIndex) {
        //清空旧图形
        performanceBarChart.clear();
        // Clearing first means any early return or empty result leaves blank charts instead of
        // stale bars.
        performanceTotalBarChart.clear();

        //根据筛选条件重新显示图表
        ArrayList<LegendModel> legendList = barLegendAdapter.getLegendList();

        //柱状图堆叠数据
        ArrayList<BarEntry> yValueBarEntries = new ArrayList<>();
        //标记框使用的数据（末位为完成度）
        ArrayList<float[]> yValuesStackEntries = new ArrayList<>();
        //总量数据
        ArrayList<BarEntry> yValueBarEntriesTotal = new ArrayList<>();

        // These arrays are rebuilt for every manager and end up holding the last manager's values.
        // Because the legend flags are the same for all managers, every manager has the same
        // length and order.
        int[] colors = null;
        String[] stackLabels = null;

        int[] colorsTotal = null;
        String[] stackLabelsTotal = null;

        // Position i fixes the bar's x at i*10+5, the centre of slot i in the 0..size*10 axis set
        // by setBarChartData.
        for (int i = 0; i < this.managerList.size(); i++) {
            List<Integer> listTemp = new ArrayList<>();
            List<Integer> colorsTemp = new ArrayList<>();
            List<String> stackLabelsTemp = new ArrayList<>();

            List<Float> allTemp = new ArrayList<>();
            List<Integer> colorsTempTotal = new ArrayList<>();
            List<String> stackLabelsTempTotal = new ArrayList<>();

            // The legend must hold at least four items. Items 0 to 2 add a count to both the stack
            // and the marker array, and item 3 adds only to the marker array.
            if (!legendList.get(0).isSelect()) {
                listTemp.add(this.managerList.get(i).getTodoCount());
                colorsTemp.add(Color.parseColor("#f95150"));
                stackLabelsTemp.add("履职中");

                allTemp.add(Float.parseFloat(String.valueOf(this.managerList.get(i).getTodoCount())));
                colorsTempTotal.add(Color.parseColor("#f95150"));
                stackLabelsTempTotal.add("履职中");
            }
            if (!legendList.get(1).isSelect()) {
                listTemp.add(this.managerList.get(i).getDoneCount());
                colorsTemp.add(Color.parseColor("#94dd57"));
                stackLabelsTemp.add("达标");

                allTemp.add(Float.parseFloat(String.valueOf(this.managerList.get(i).getDoneCount())));
                colorsTempTotal.add(Color.parseColor("#94dd57"));
                stackLabelsTempTotal.add("达标");
            }
            if (!legendList.get(2).isSelect()) {
                listTemp.add(this.managerList.get(i).getExpreCount());
                colorsTemp.add(Color.parseColor("#f29d64"));
                stackLabelsTemp.add("超额");

                allTemp.add(Float.parseFloat(String.valueOf(this.managerList.get(i).getExpreCount())));
                colorsTempTotal.add(Color.parseColor("#f29d64"));
                stackLabelsTempTotal.add("超额");
            }

            if (!legendList.get(3).isSelect()) {
                // A null or empty percent counts as 0. Any other text is parsed as a float, and
                // non-numeric text throws NumberFormatException.
                if (StringUtils.isEmpty(this.managerList.get(i).getPercent())) {
                    allTemp.add(Float.parseFloat("0"));
                    colorsTempTotal.add(Color.parseColor("#69bbf3"));
                    stackLabelsTempTotal.add("完成度");
                } else {
                    allTemp.add(Float.parseFloat(this.managerList.get(i).getPercent()));
                    colorsTempTotal.add(Color.parseColor("#69bbf3"));
                    stackLabelsTempTotal.add("完成度");
                }
            }

            // The arrays are sized to the visible stack parts only, so colors and stack labels
            // line up with stack positions for the data set.
            float[] temp = new float[listTemp.size()];
            colors = new int[listTemp.size()];
            stackLabels = new String[listTemp.size()];

            // One slot more than the stack when completion is shown, for the value the marker shows last.
            float[] tempTotal = new float[allTemp.size()];
            // The colors and labels for the marker share its length, so when completion is shown
            // its color and name sit in the last slot.
            colorsTotal = new int[allTemp.size()];
            stackLabelsTotal = new String[allTemp.size()];

            float sum = 0;
            // The first listTemp.size() slots of the marker arrays copy the stack values, colors
            // and labels. Only the completion slot is added after the loop.
            for (int j = 0; j < listTemp.size(); j++) {
                temp[j] = Float.parseFloat(String.valueOf(listTemp.get(j)));
                colors[j] = colorsTemp.get(j);
                stackLabels[j] = stackLabelsTemp.get(j);

                tempTotal[j] = Float.parseFloat(String.valueOf(listTemp.get(j)));
                colorsTotal[j] = colorsTemp.get(j);
                stackLabelsTotal[j] = stackLabelsTemp.get(j);

                // The sum covers only the visible stack counts. Completion is never added to the
                // total bar.
                sum += listTemp.get(j);
            }

            //末位放完成度
            if (allTemp.size() > listTemp.size()) {
                // Index listTemp.size() is the single extra slot. Only completion is ever added to
                // allTemp alone, so it can hold only the percent.
                tempTotal[listTemp.size()] = Float.parseFloat(String.valueOf(allTemp.get(listTemp.size())));
                colorsTotal[listTemp.size()] = colorsTempTotal.get(listTemp.size());
                stackLabelsTotal[listTemp.size()] = stackLabelsTempTotal.get(listTemp.size());
            }

            // One marker array per manager, in manager order, so the marker can find a bar's full
            // values by its position.
            yValuesStackEntries.add(tempTotal);

            // Example: the third manager (i=2) is centred at x=25, and (int)25/10 = 2 indexes its
            // label.
            yValueBarEntries.add(new BarEntry(i * 10 + 5, temp));
            yValueBarEntriesTotal.add(new BarEntry(i * 10 + 5, sum));
        }

        // Null means managerList was empty. Length 0 means all three stack parts are hidden. In
        // either case no bar data is set, even if completion is visible.
        if (colors == null || colors.length <= 0) {
            //没有数据时将柱状图清空
            performanceBarChart.clear();
            performanceTotalBarChart.clear();
        } else {
            drawBarCharts(yValueBarEntries, yValuesStackEntries, colors, stackLabels, colorsTotal, stackLabelsTotal, yValueBarEntriesTotal);
        }
    }

    /**
     * Rebuilds the pie from the stored full lists, keeping only slices whose legend item is not
     * selected. Percent values are then recomputed over the visible slices alone. It needs
     * setPieChartData to have run first.
     */
    @Override
    public void refreshPieChart(final String tabIndex) {
        //根据筛选条件显示最新图形
        ArrayList<LegendModel> legendList = pieLegendAdapter.getLegendList();

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> mapValues = new ArrayList<>();
        ArrayList<String> mapLabels = new ArrayList<>();

        ArrayList<Integer> pColors = new ArrayList<>();

        // For five slices the legend order was changed to [0,3,1,2,4] in setPieChartData. So
        // legend position i maps back to data index 0,3,1,2,4 when reading the stored lists; for
        // example, legend item 1 toggles data slice 3.
        if (legendList.size() == 5) {
            for (int i = 0; i < legendList.size(); i++) {
                if (i == 0) {
                    if (!legendList.get(0).isSelect()) {
                        pieEntries.add(this.pieEntries.get(0));

                        mapValues.add(this.pieValues.get(0));
                        mapLabels.add(this.pieLabels.get(0));

                        pColors.add(this.pieColors.get(0));
                    }
                } else if (i == 1) {
                    // Legend item 1 is data item 3 because it was moved forward when the legend
                    // was built.
                    if (!legendList.get(i).isSelect()) {
                        pieEntries.add(this.pieEntries.get(3));

                        mapValues.add(this.pieValues.get(3));
                        mapLabels.add(this.pieLabels.get(3));

                        pColors.add(this.pieColors.get(3));
                    }
                } else if (i == 2) {
                    if (!legendList.get(i).isSelect()) {
                        pieEntries.add(this.pieEntries.get(1));

                        mapValues.add(this.pieValues.get(1));
                        mapLabels.add(this.pieLabels.get(1));

                        pColors.add(this.pieColors.get(1));
                    }
                }else if (i == 3) {
                    if (!legendList.get(i).isSelect()) {
                        pieEntries.add(this.pieEntries.get(2));

                        mapValues.add(this.pieValues.get(2));
                        mapLabels.add(this.pieLabels.get(2));

                        pColors.add(this.pieColors.get(2));
                    }
                }else if (i == 4) {
                    if (!legendList.get(i).isSelect()) {
                        pieEntries.add(this.pieEntries.get(4));

                        mapValues.add(this.pieValues.get(4));
                        mapLabels.add(this.pieLabels.get(4));

                        pColors.add(this.pieColors.get(4));
                    }
                }
            }
        } else {
            // With any other count the legend was built in data order, so legend index equals data
            // index.
            for (int i = 0; i < legendList.size(); i++) {
                if (!legendList.get(i).isSelect()) {
                    pieEntries.add(this.pieEntries.get(i));

                    mapValues.add(this.pieValues.get(i));
                    mapLabels.add(this.pieLabels.get(i));

                    pColors.add(this.pieColors.get(i));
                }
            }
        }

        // Built from the same PieEntry objects that setPieChartData stored, filtered by the loop
        // above.
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // An extra color is appended after the visible slice colors, so the color list holds one
        // more entry than there are slices.
        pColors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(pColors);

        //折线设置
        //偏移百分比
        dataSet.setValueLinePart1OffsetPercentage(40f);
        //第一条线的长度
        dataSet.setValueLinePart1Length(0.8f);
        //第二条线的长度
        dataSet.setValueLinePart2Length(0.8f);
        //设置值显示在扇区外
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataSet.setValueTextSize(11f);
        dataSet.setValueTextColor(Color.BLACK);

        PieData data = new PieData(dataSet);
        //让值显示为百分比样式
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        riverPieChart.setData(data);

        // Clearing the highlight stops an old selection index from pointing at a different slice
        // after filtering changed the slice order.
        riverPieChart.highlightValues(null);
        riverPieChart.invalidate();
        riverPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // The marker gets the filtered values and labels, so its index matches a visible slice and
        // not the original data index.
        CustomMarkerView piechartMarkerView = new CustomMarkerView(context, R.layout.piechart_marker_view, mapValues, mapLabels, 3);
        riverPieChart.setMarkerView(piechartMarkerView);
    }

    /**
     * Sets new data on both bar charts using arrays built by refreshBarCharts. colors and
     * stackLabels describe the visible stack parts, and the Total arrays add completion for the
     * marker. Axis formatters and legends set by setBarChartData are left as they were.
     */
    public void drawBarCharts(ArrayList<BarEntry> yValueBarEntries, ArrayList<float[]> yValuesStackEntries, int[] colors, String[] stackLabels, int[] colorsTotal, String[] stackLabelsTotal, ArrayList<BarEntry> yValueBarEntriesTotal) {
        BarDataSet set1 = new BarDataSet(yValueBarEntries, "");
        set1.setValueFormatter(new ChartValueFormatter());
        set1.setValueTextSize(6f);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColors(colors);
        set1.setStackLabels(stackLabels);
        set1.setDrawValues(false);

        // valueFormatter and labels come from the last setBarChartData call. The marker uses them
        // to name the bar's manager and yValuesStackEntries to list its values.
        MyRiverChiefQuestionXYMarkerView mv = new MyRiverChiefQuestionXYMarkerView(getContext(), valueFormatter, labels, yValueBarEntries, colorsTotal, stackLabelsTotal, yValuesStackEntries, 2);
        mv.setChartView(this.performanceBarChart);
        this.performanceBarChart.setMarker(mv);

        // A width of 8.5 inside each 10-unit slot leaves a 1.5-unit gap between neighbouring bars.
        BarData barData = new BarData(set1);
        barData.setBarWidth(8.5f);
        barData.setValueTextColor(Color.WHITE);

        this.performanceBarChart.setData(barData);
        this.performanceBarChart.invalidate();

        // The total data set has one unstacked entry per manager at the same x as its stacked bar,
        // holding the sum of the visible counts.
        BarDataSet set2 = new BarDataSet(yValueBarEntriesTotal, "");
        set2.setValueFormatter(new ChartValueFormatter());
        set2.setValueTextSize(6f);
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColors(colors);
        // This single fully transparent color replaces the list set on the line above, so the bars
        // are invisible and only the black value text shows.
        set2.setColor(Color.parseColor("#00000000"));
        set2.setStackLabels(stackLabels);

        BarData barData2 = new BarData(set2);
        barData2.setBarWidth(8.5f);
        barData2.setValueTextSize(12f);
        barData2.setValueTextColor(Color.BLACK);

        this.performanceTotalBarChart.setData(barData2);
        this.performanceTotalBarChart.invalidate();
    }

    /**
     * Loads a first full dataset with all legend items visible. It stores the manager list and
     * labels for later refreshes, sets both x axes and their label formatters, and resets the bar
     * legend to four unselected items. It must run before refreshBarCharts, which reads
     * managerList and valueFormatter.
     */
    public void setBarChartData(final ArrayList<String> ajld, ArrayList<BarEntry> yValueBarEntries, ArrayList<float[]> yValuesStackEntries, ArrayList<ManagerList> managerList, ArrayList<BarEntry> yValueBarEntriesTotal) {

        // The list is kept so that later legend changes can rebuild the bars without another call
        // here.
        this.managerList = managerList;
        this.labels = ajld;

        // The x axis spans 0 to size*10 with a granularity of 10 and centred labels, so each
        // manager has one 10-unit slot labelled at its centre. Example: three names give an axis
        // of 0..30 with labels near 5, 15 and 25.
        XAxis xl = this.performanceBarChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(false);
        xl.setDrawAxisLine(true);
        xl.setAxisLineWidth(1f);

        xl.setTextSize(10f);

        xl.setAxisMinimum(0f);
        xl.setAxisMaximum(ajld.size() * 10);

        xl.setCenterAxisLabels(true);
        xl.setLabelCount(ajld.size());
        xl.setGranularity(10f);

        // The untruncated formatter is used only by the markers. The bar's x divided by 10 gives
        // the label index.
        valueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Any index beyond the last label gives a fixed place-name text followed by the
                // raw value, not an out-of-range access. Example: with three labels, x=35 gives
                // index 3 > 2.
                if (Math.abs(((int) value)) / 10 > ajld.size() - 1) {
                    return "南京市" + value;
                } else {
                    return ajld.get(Math.abs(((int) value)) / 10);
                }
            }
        };

        xl.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis labels longer than six characters are cut to six characters plus "...". The
                // full name is still available through valueFormatter for the marker.
                if (Math.abs(((int) value)) / 10 > ajld.size() - 1) {
                    return "南京市" + value;
                } else {
                    if (ajld.get(Math.abs(((int) value)) / 10).length() > 6) {
                        return ajld.get(Math.abs(((int) value)) / 10).substring(0, 6) + "...";
                    } else {
                        return ajld.get(Math.abs(((int) value)) / 10);
                    }
                }
            }
        });

        Legend l = this.performanceBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);

        l.setForm(Legend.LegendForm.CIRCLE);
        //不显示legend
        l.setDrawInside(false);
        // The chart's own legend is turned off, and the custom horizontal legend list takes its
        // place.
        l.setEnabled(false);

        BarDataSet set1;
        BarData barData;
        set1 = new BarDataSet(yValueBarEntries, "");
        set1.setValueFormatter(new ChartValueFormatter());

        set1.setValueTextSize(6f);

        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);

        set1.setDrawValues(false);

        // Four colors and names, where the fourth (completion) appears only in the legend and
        // marker and never as a bar segment.
        int[] colorsTemp = new int[4];
        String[] stackLabelsTemp = new String[4];

        colorsTemp[0] = Color.parseColor("#f95150");
        colorsTemp[1] = Color.parseColor("#94dd57");
        colorsTemp[2] = Color.parseColor("#f29d64");
        colorsTemp[3] = Color.parseColor("#69bbf3");

        stackLabelsTemp[0] = "履职中";
        stackLabelsTemp[1] = "达标";
        stackLabelsTemp[2] = "超额";
        stackLabelsTemp[3] = "完成度";

        set1.setColors(Color.parseColor("#f95150"), Color.parseColor("#94dd57"), Color.parseColor("#f29d64"));
        set1.setStackLabels(new String[]{"履职中", "达标", "超额"});

        //图例
        ArrayList<LegendModel> barChartLegendList = new ArrayList<>();
        // All four legend items start unselected, so every series is visible until the user
        // toggles one.
        for (int i = 0; i < 4; i++) {
            LegendModel legendModel = new LegendModel();
            legendModel.setSelect(false);
            legendModel.setColor(colorsTemp[i]);
            legendModel.setName(stackLabelsTemp[i]);
            barChartLegendList.add(legendModel);
        }
        // Replacing the adapter's list resets any earlier selections, so after new data the bars
        // and legend agree again.
        barLegendAdapter.setLegendList(barChartLegendList);
        barLegendAdapter.notifyDataSetChanged();

        // The marker here gets all four colors and labels, matching marker arrays that include
        // completion. Later refreshes pass arrays trimmed to the visible parts.
        MyRiverChiefQuestionXYMarkerView mv = new MyRiverChiefQuestionXYMarkerView(getContext(), valueFormatter, ajld, yValueBarEntries, colorsTemp, stackLabelsTemp, yValuesStackEntries, 1);
        mv.setChartView(this.performanceBarChart); // For bounds control
        this.performanceBarChart.setMarker(mv); // Set the marker to the chart

        barData = new BarData(set1);

        barData.setBarWidth(8.5f);

        barData.setValueTextColor(Color.WHITE);

        this.performanceBarChart.setData(barData);
        this.performanceBarChart.invalidate();

        // The total chart gets the same slot layout and truncating formatter, so its values line
        // up under the stacked bars.
        XAxis xl2 = this.performanceTotalBarChart.getXAxis();
        xl2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl2.setDrawGridLines(false);
        xl2.setDrawAxisLine(true);
        xl2.setAxisLineWidth(1f);

        xl2.setTextSize(10f);

        xl2.setAxisMinimum(0f);
        xl2.setAxisMaximum(ajld.size() * 10);

        xl2.setCenterAxisLabels(true);
        xl2.setLabelCount(ajld.size());
        xl2.setGranularity(10f);

        xl2.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (Math.abs(((int) value)) / 10 > ajld.size() - 1) {
                    return "南京市" + value;
                } else {
                    if (ajld.get(Math.abs(((int) value)) / 10).length() > 6) {
                        return ajld.get(Math.abs(((int) value)) / 10).substring(0, 6) + "...";
                    } else {
                        return ajld.get(Math.abs(((int) value)) / 10);
                    }
                }
            }
        });

        Legend l2 = this.performanceTotalBarChart.getLegend();
        l2.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l2.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l2.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l2.setDrawInside(false);
        l2.setFormSize(8f);
        l2.setFormToTextSpace(4f);
        l2.setXEntrySpace(6f);

        l2.setForm(Legend.LegendForm.CIRCLE);
        //不显示legend
        l2.setDrawInside(false);
        l2.setEnabled(false);

        BarDataSet set2;
        BarData barData2;
        // The total entries are drawn as transparent bars whose value text shows each manager's
        // sum.
        set2 = new BarDataSet(yValueBarEntriesTotal, "");
        set2.setValueFormatter(new ChartValueFormatter());
        set2.setValueTextSize(6f);

        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColor(Color.parseColor("#00000000"));

        barData2 = new BarData(set2);
        barData2.setBarWidth(8.5f);
        barData2.setValueTextSize(12f);
        barData2.setValueTextColor(Color.BLACK);

        this.performanceTotalBarChart.setData(barData2);
        this.performanceTotalBarChart.invalidate();
    }

    /**
     * Draws the completion line with hellocharts, with manager names on the vertical axis and
     * completion along the horizontal one. Each point's x is read as the completion percent, and
     * index i of values matches xValue[i]. values must have at least as many items as xValue,
     * because each point's label is set in the same loop.
     */
    public void setLineChartData(final List<PointValue> values, final ArrayList<String> xValue, final float max) {
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        for (int i = 0; i < xValue.size(); i++) {
            if (xValue.get(i).length() > 6) {
                axisValues.add(new AxisValue(i).setLabel(xValue.get(i).substring(0, 6) + "..."));
            } else {
                axisValues.add(new AxisValue(i).setLabel(xValue.get(i)));
            }
            // The label shows the full name and completion. It appears only when the point is
            // selected, since labels on the main line are limited to selected points.
            values.get(i).setLabel(xValue.get(i) + " 完成度:" + String.valueOf(values.get(i).getX()) + "%");
        }

        List<Line> lines = new ArrayList<Line>();

        List<PointValue> valueTops = new ArrayList<PointValue>();
        // This transparent helper line runs from x=0 to x=max, so the computed maximum viewport
        // spans the full completion range. Its y values of -1 and -2 lie below the visible bottom
        // of 0 set later.
        valueTops.add(new PointValue(0, -1));
        valueTops.add(new PointValue(max, -2));

        Line topLine = new Line(valueTops).setColor(Color.parseColor("#00000000"));
        topLine.setShape(ValueShape.CIRCLE);
        topLine.setCubic(false);
        topLine.setFilled(false);
        topLine.setHasLabels(true);
        topLine.setHasLabelsOnlyForSelected(false);
        topLine.setHasLines(true);
        topLine.setHasPoints(true);
        lines.add(topLine);

        // The visible line keeps the given point order and draws straight segments between the
        // points.
        Line line = new Line(values);
        line.setColor(Color.parseColor("#13b7f6"));
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setStrokeWidth(2);
        line.setPointRadius(4);
        line.setFilled(false);
        line.setHasLabels(true);
        line.setHasLabelsOnlyForSelected(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        data.setValueLabelsTextColor(Color.BLACK);
        data.setValueLabelTextSize(9);
        data.setValueLabelBackgroundAuto(true);
        data.setValueLabelBackgroundColor(Color.TRANSPARENT);   //文字背景透明
        data.setValueLabelBackgroundEnabled(false);


        // The bottom axis has no values assigned, so it shows automatic numeric ticks for
        // completion.
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.GRAY);
        axisX.setTextSize(10);
        axisX.setMaxLabelChars(8);
        data.setAxisXBottom(axisX);

        // This is set after the axis is attached, which works because the data keeps a reference
        // to the same Axis object.
        axisX.setHasLines(false);

        //y轴显示名称
        Axis axisY = new Axis();

        axisY.setHasTiltedLabels(false);
        axisY.setTextSize(10);
        axisY.setTextColor(Color.BLACK);
        // Label i sits at y=i, so category names line up with the points whose y is their index.
        // Names longer than six characters are shortened.
        axisY.setValues(axisValues);
        data.setAxisYLeft(axisY);

        //设置行为属性，支持缩放、滑动以及平移
        lineChartView.setInteractive(true);
        lineChartView.setZoomType(ZoomType.HORIZONTAL);
        // A maximum zoom of 1 allows no zooming in. With container scroll enabled, horizontal
        // gestures pan the chart.
        lineChartView.setMaxZoom((float) 1);//最大放大比例
        lineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChartView.setLineChartData(data);
        lineChartView.setVisibility(View.VISIBLE);

        lineChartView.setValueSelectionEnabled(true);

        //设置viewport
        Viewport v = new Viewport(lineChartView.getMaximumViewport());
        // The vertical range is fixed at 0 to the number of names, so every category row fits.
        // This also hides the helper line at y -1 and -2.
        v.top = xValue.size();
        v.bottom = 0;

        lineChartView.setMaximumViewport(v);

        // The current window starts at x 0 to 7 within the full range, and the user pans
        // horizontally for higher values.
        v = new Viewport(lineChartView.getMaximumViewport());
        v.left = 0;
        v.right = 7;

        lineChartView.setCurrentViewport(v);
    }

    /**
     * Stores the full pie data for later filtering, draws all slices, and rebuilds the custom
     * legend with every item unselected. pieEntries, pieValues and pieLabels must be
     * index-aligned, and pieLabels must be at least as long as pieEntries.
     */
    public void setPieChartData(ArrayList<PieEntry> pieEntries, ArrayList<Integer> pieValues, ArrayList<String> pieLabels) {
        // The lists are kept by reference. refreshPieChart reads them by index each time a legend
        // item is toggled.
        this.pieEntries = pieEntries;
        this.pieValues = pieValues;
        this.pieLabels = pieLabels;

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // Color order is fixed, so slice i always takes color i in both the chart and its legend,
        // and refreshPieChart keeps each slice's color through this list.
        pieColors = new ArrayList<>();
        pieColors.add(Color.parseColor("#f95150"));
        pieColors.add(Color.parseColor("#94dd57"));
        pieColors.add(Color.parseColor("#f29d64"));
        pieColors.add(Color.parseColor("#e39388"));
        pieColors.add(Color.parseColor("#CC0000"));
        pieColors.add(Color.parseColor("#0099CC"));
        pieColors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(pieColors);

        //偏移百分比
        dataSet.setValueLinePart1OffsetPercentage(40f);
        //第一条线的长度
        dataSet.setValueLinePart1Length(0.8f);
        //第二条线的长度
        dataSet.setValueLinePart2Length(0.8f);
        //设置值显示在扇区外
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataSet.setValueTextSize(11f);
        dataSet.setValueTextColor(Color.BLACK);

        PieData data = new PieData(dataSet);
        //让值显示为百分比样式
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        riverPieChart.setData(data);

        riverPieChart.highlightValues(null);
        riverPieChart.invalidate();
        riverPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // The marker receives the unfiltered values and labels, which match slice indexes while
        // all slices are visible.
        CustomMarkerView piechartMarkerView = new CustomMarkerView(context, R.layout.piechart_marker_view, pieValues, pieLabels, 3);
        riverPieChart.setMarkerView(piechartMarkerView);

        Legend l = riverPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setXEntrySpace(2f);
        l.setYEntrySpace(2f);
        l.setYOffset(0f);
        l.setDrawInside(false);
        //不显示legend，使用自定义图例
        l.setEnabled(false);

        //图例
        ArrayList<LegendModel> pieChartLegendList = new ArrayList<>();
        // One legend item per entry, with its color and name taken from the same index, before any
        // reordering.
        for (int i = 0; i < pieEntries.size(); i++) {
            LegendModel legendModel = new LegendModel();
            legendModel.setSelect(false);
            legendModel.setColor(pieColors.get(i));
            legendModel.setName(pieLabels.get(i));
            pieChartLegendList.add(legendModel);
        }
        //五项时将第四项移到第二位显示
        if (pieChartLegendList.size() == 5) {
            // Removing index 3 and inserting it at 1 turns [A,B,C,D,E] into [A,D,B,C,E], which is
            // the order refreshPieChart maps back by position.
            pieChartLegendList.add(1, pieChartLegendList.remove(3));
        }
        pieLegendAdapter.setLegendList(pieChartLegendList);
        // The adapter is given type 3, the same number passed to the pie marker views.
        pieLegendAdapter.setLegendType(3);
        pieLegendAdapter.notifyDataSetChanged();

        l.setFormSize(12f);
        l.setWordWrapEnabled(true);
    }

    public void setLineEntries(ArrayList<Entry> values, ArrayList<String> rateScheduleNames) {
    }
}
