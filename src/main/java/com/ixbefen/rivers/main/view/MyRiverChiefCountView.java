/*
 * Shows per-area patrol counts as a stacked bar chart, with a second chart of per-area totals, a
 * tappable legend strip and a grand-total label. setChartData must run first: it stores the area
 * names and patrol records, gives each area a 10-unit slot on both x axes, fills the legend with
 * one unselected entry per level allowed for the session user's role, and draws the first data.
 * refresh, the CountChartRefreshable callback (the constructor registers the view with
 * LegendRefreshRegistry), rebuilds the stacks from the stored records using only levels whose
 * legend entry is not selected, then redraws both charts through drawBars. The role decides which
 * levels appear and in what order, and refresh indexes the legend list in that same order.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbefen.rivers.main.utils.ChartValueFormatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.lyc.rivers.R;
import com.ixbefen.base.view.HorizontalListView3;
import com.ixbefen.base.view.ScrollHorizontalBarChart;
import com.ixbefen.rivers.main.adapter.QuestionBarChartLegendAdapter;
import com.ixbefen.rivers.main.model.LegendModel;
import com.ixbefen.rivers.main.model.PatrolNumber;

import com.ixbefen.rivers.main.utils.CountChartRefreshable;
import com.ixbefen.rivers.main.utils.LegendRefreshRegistry;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;

import app.session.SessionManager;

public class MyRiverChiefCountView extends LinearLayout implements CountChartRefreshable {
    /**
     * Stacked chart holding one segment per visible level in each area's bar.
     */
    public ScrollHorizontalBarChart countChart;
    /**
     * Companion chart whose bars are transparent, so only the per-area sum labels drawn above each
     * bar are visible.
     */
    public ScrollHorizontalBarChart totalChart;
    public HorizontalListView3 legendList;
    public TextView totalText;
    public QuestionBarChartLegendAdapter legendAdapter;
    /**
     * Set by setChartData and read by the axis formatters and markers, so it must not be null once
     * those run.
     */
    public ArrayList<String> areaNames;
    /**
     * Source records for refresh, which throws if setChartData has not stored them yet.
     */
    public ArrayList<PatrolNumber> patrolNumbers;
    /**
     * Formatter handed to the marker; unlike the axis formatters, it returns area names
     * untruncated.
     */
    public IAxisValueFormatter xAxisFormatter;

    /**
     * Inflates the layout, wires the legend adapter and gives both charts the same look: left axis
     * hidden, values on a right axis starting at 0, no zoom or scaling, but touch left on so
     * markers can show.
     */
    public MyRiverChiefCountView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_myriver_chief_count, this);
        countChart = this.findViewById(R.id.river_count_mHorizontalBarChart);
        totalChart = findViewById(R.id.river_count_mHorizontalBarChartTotal);
        legendList = findViewById(R.id.horizontalListView);
        totalText = findViewById(R.id.main_count);
        legendList.setCanShowInMid(true);
        legendAdapter = new QuestionBarChartLegendAdapter(context);
        legendList.setAdapter(legendAdapter);
        // Puts this view on the registry before any data exists, so a refresh that arrives before
        // setChartData would hit a null patrolNumbers.
        LegendRefreshRegistry.register(this);

        countChart.setDrawGridBackground(false);

        countChart.getDescription().setEnabled(false);

        countChart.setPinchZoom(false);

        countChart.setDrawBarShadow(false);
        countChart.setDrawValueAboveBar(true);

        countChart.setHighlightFullBarEnabled(false);
        countChart.setDoubleTapToZoomEnabled(false);
        YAxis leftAxis = countChart.getAxisLeft();
        leftAxis.setEnabled(false);
        YAxis rightAxis = countChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setLabelCount(4, false);
        rightAxis.setValueFormatter(new ChartValueFormatter());
        rightAxis.setTextSize(9f);
        countChart.setTouchEnabled(true);
        countChart.setScaleEnabled(false);

        // The settings repeat those of countChart so both charts scale the same way and their bars
        // line up per area.
        totalChart.setDrawGridBackground(false);
        totalChart.getDescription().setEnabled(false);

        totalChart.setPinchZoom(false);
        totalChart.setDrawBarShadow(false);
        totalChart.setDrawValueAboveBar(true);
        totalChart.setHighlightFullBarEnabled(false);
        totalChart.setDoubleTapToZoomEnabled(false);
        YAxis leftAxis2 = totalChart.getAxisLeft();
        leftAxis2.setEnabled(false);
        YAxis rightAxis2 = totalChart.getAxisRight();
        rightAxis2.setAxisMinimum(0f);
        rightAxis2.setDrawGridLines(false);
        rightAxis2.setDrawZeroLine(false);
        rightAxis2.setLabelCount(4, false);
        rightAxis2.setValueFormatter(new ChartValueFormatter());
        rightAxis2.setTextSize(9f);
        totalChart.setTouchEnabled(true);
        totalChart.setScaleEnabled(false);
    }

    /**
     * The legendType argument is not read; the visible levels come only from the selection flags
     * in the legend adapter.
     */
    @Override
    public void refresh(String legendType) {
        // Clears old data first; when no level stays visible, the loop below also clears both
        // charts.
        countChart.clear();
        // Entry k of this list belongs to the k-th level that setChartData built for the same
        // role, so the indexes used below depend on that order.
        ArrayList<LegendModel> list = legendAdapter.getLegendList();
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> yVals1Total = new ArrayList<BarEntry>();
        ArrayList<float[]> listAll = new ArrayList<float[]>();
        // True when the role's first level (legend index 0) is visible; it decides which marker
        // mode drawBars uses.
        boolean isselect = false;
        // Builds one stacked entry per patrol record, in the same order as areaNames.
        for (int i = 0; i < patrolNumbers.size(); i++) {
            List<Integer> values = new ArrayList<Integer>();
            List<Integer> colorsList = new ArrayList<Integer>();
            List<String> legendsList = new ArrayList<String>();
            // A selected legend entry means that level is hidden, so only unselected levels add
            // their count, colour and label. Role 5 reads legend entries 0 and 1, role 3 reads
            // entries 0 to 2 and roles 1 and 2 read entries 0 to 3, which matches the list sizes
            // built in setChartData. Any other role adds nothing.
            if (SessionManager.getInstance().getUser().getRoleId().equals("5")) {
                if (!list.get(0).isSelect()) {
                    values.add(patrolNumbers.get(i).getTownCheckCount());
                    colorsList.add(Color.parseColor("#a85046"));
                    legendsList.add("街道级");
                    isselect = true;
                } else {
                    isselect = false;
                }
                if (!list.get(1).isSelect()) {
                    values.add(patrolNumbers.get(i).getVillageCheckCount());
                    colorsList.add(Color.parseColor("#e39388"));
                    legendsList.add("社区级");
                }
            } else if (SessionManager.getInstance().getUser().getRoleId().equals("3")) {
                if (!list.get(0).isSelect()) {
                    values.add(patrolNumbers.get(i).getCountyCheckCount());
                    colorsList.add(Color.parseColor("#a7ebbc"));
                    legendsList.add("区级");
                    isselect = true;
                } else {
                    isselect = false;
                }
                if (!list.get(1).isSelect()) {
                    values.add(patrolNumbers.get(i).getTownCheckCount());
                    colorsList.add(Color.parseColor("#a85046"));
                    legendsList.add("街道级");
                }
                if (!list.get(2).isSelect()) {
                    values.add(patrolNumbers.get(i).getVillageCheckCount());
                    colorsList.add(Color.parseColor("#e39388"));
                    legendsList.add("社区级");
                }
            } else if (SessionManager.getInstance().getUser().getRoleId().equals("1") || SessionManager.getInstance().getUser().getRoleId().equals("2")) {
                if (!list.get(0).isSelect()) {
                    values.add(patrolNumbers.get(i).getCityCheckCount());
                    colorsList.add(Color.parseColor("#b8bbe7"));
                    legendsList.add("市级");
                    isselect = true;
                } else {
                    isselect = false;
                }
                if (!list.get(1).isSelect()) {
                    values.add(patrolNumbers.get(i).getCountyCheckCount());
                    colorsList.add(Color.parseColor("#a7ebbc"));
                    legendsList.add("区级");
                }
                if (!list.get(2).isSelect()) {
                    values.add(patrolNumbers.get(i).getTownCheckCount());
                    colorsList.add(Color.parseColor("#a85046"));
                    legendsList.add("街道级");
                }
                if (!list.get(3).isSelect()) {
                    values.add(patrolNumbers.get(i).getVillageCheckCount());
                    colorsList.add(Color.parseColor("#e39388"));
                    legendsList.add("社区级");
                }
            }
            // All records use the same legend flags, so every area gets the same number of stack
            // segments in the same order.
            float[] tempValue = new float[values.size()];
            int[] tempColors = new int[values.size()];
            String[] tempLegend = new String[values.size()];
            float sum = 0;

            for (int j = 0; j < values.size(); j++) {
                tempValue[j] = Float.parseFloat(String.valueOf(values.get(j)));
                tempColors[j] = colorsList.get(j);
                tempLegend[j] = legendsList.get(j);
                sum += values.get(j);
            }
            listAll.add(tempValue);
            // Centres area i in its 10-unit slot: area 0 goes at x 5 and area 2 at x 25. The axis
            // formatter maps 25 back to index 25/10 = 2.
            float x = (float) (i * 10) + 5f;
            yVals1.add(new BarEntry(x, tempValue));
            // The total entry is a single value at the same x, which puts the sum label over the
            // stacked bar of the same area.
            yVals1Total.add(new BarEntry(x, sum));
            // drawBars runs on each pass with the entries collected so far, so the last pass
            // leaves every area drawn. The colours and labels come from the current record, which
            // are the same for every record.
            if (values.size() > 0) {
                Logger.debug("riverchart", "isselect===" + isselect);

                // show 0 makes a marker in mode 10, and show 1, used when the first level is
                // hidden, makes one in mode 11.
                if (isselect) {
                    drawBars(yVals1, listAll, tempColors, tempLegend, yVals1Total, 0);
                } else {
                    drawBars(yVals1, listAll, tempColors, tempLegend, yVals1Total, 1);
                }
            } else {
                countChart.clear();
                totalChart.clear();
            }
            // Sums every visible value of every area handled so far. Two areas with visible stacks
            // [3, 2] and [4, 1] end with 10.
            float total = 0;
            for (int j = 0; j < listAll.size(); j++) {
                for (int k = 0; k < listAll.get(j).length; k++) {
                    total += listAll.get(j)[k];
                }
            }
            totalText.setText("总计:" + ((int) total) + "次");
        }
    }

    /**
     * Draws the stacked data on countChart and the sum bars on totalChart. colors and legends must
     * have one item per stack segment, and show picks the marker mode.
     */
    public void drawBars(ArrayList<BarEntry> yVals1, ArrayList<float[]> listAll, int[] colors, String[] legends, ArrayList<BarEntry> yVals1Total, int show) {
        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setValueFormatter(new ChartValueFormatter());
        set1.setValueTextSize(6f);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColors(colors);
        set1.setStackLabels(legends);
        // Segment values are hidden here; the totals appear only through the transparent chart.
        set1.setDrawValues(false);
        if (show == 1) {
            Logger.debug("riverchart", "111111111111111111111");
            // The marker gets the untruncated name formatter along with the raw stacks, colours
            // and labels.
            MyRiverChiefQuestionXYMarkerView mv = new MyRiverChiefQuestionXYMarkerView(getContext(), xAxisFormatter, areaNames, yVals1, colors, legends, listAll, 11);
            mv.setChartView(countChart); // For bounds control
            countChart.setMarker(mv); // Set the marker to the chart
        } else {
            Logger.debug("riverchart", "2222222222222222222222222222");
            MyRiverChiefQuestionXYMarkerView mv = new MyRiverChiefQuestionXYMarkerView(getContext(), xAxisFormatter, areaNames, yVals1, colors, legends, listAll, 10);
            mv.setChartView(countChart); // For bounds control
            countChart.setMarker(mv); // Set the marker to the chart
        }
        BarData data = new BarData(set1);
        // A bar width of 8.5 in a 10-unit slot leaves a 1.5-unit gap between neighbouring areas.
        data.setBarWidth(8.5f);
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.BLACK);
        countChart.setData(data);
        countChart.invalidate();
        // for total num
        BarDataSet set2 = new BarDataSet(yVals1Total, "");
        set2.setValueFormatter(new ChartValueFormatter());
        set2.setValueTextSize(6f);
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColors(colors);
        // setColor replaces the colour list set just above with one fully transparent colour, so
        // no bar fill is drawn and only the black value labels show.
        set2.setColor(Color.parseColor("#00000000"));
        set2.setStackLabels(legends);
        BarData data2 = new BarData(set2);
        data2.setBarWidth(8.5f);
        data2.setValueTextSize(12f);
        data2.setValueTextColor(Color.BLACK);
        totalChart.setData(data2);
        totalChart.invalidate();
    }

    /**
     * Sets up the axes, legend strip, marker and first data of both charts. yVals1 and yVals1Total
     * are expected to use the x = i * 10 + 5 layout that refresh also uses. The total label comes
     * from totalNum, not from the entries.
     */
    public void setChartData(ArrayList<String> areaNames, ArrayList<BarEntry> yVals1, ArrayList<float[]> listAll, ArrayList<PatrolNumber> patrolNumbers, int totalNum, ArrayList<BarEntry> yVals1Total) {
        this.areaNames = areaNames;
        this.patrolNumbers = patrolNumbers;

        totalText.setText("总计:" + totalNum + "次");

        XAxis xAxis = countChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextSize(10f);

        // With 3 areas the axis runs from 0 to 30. Centred labels and a granularity of 10 give one
        // label per slot.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(areaNames.size() * 10);
        xAxis.setCenterAxisLabels(true);
        xAxis.setLabelCount(areaNames.size());
        xAxis.setGranularity(10f);
        // This formatter is overwritten by the identical one built for the total axis further
        // down, and that one is what the marker receives.
        xAxisFormatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                // An x value past the last slot gets a fixed prefix followed by the raw value; any
                // other value maps to index |x| / 10, so 25.0 gives areaNames[2].
                if (Math.abs(i) / 10 > areaNames.size() - 1) {
                    return "南京市" + value;
                }
                return areaNames.get(Math.abs(i) / 10);
            }
        };
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                if (Math.abs(i) / 10 > areaNames.size() - 1) {
                    return "南京市" + value;
                }
                // Visible axis labels are cut to their first 6 characters plus "..." so long area
                // names do not overlap.
                if (areaNames.get(Math.abs(i) / 10).length() > 6) {
                    return areaNames.get(Math.abs(i) / 10).substring(0, 6) + "...";
                }
                return areaNames.get(Math.abs(i) / 10);

            }
        });

        // total
        XAxis xAxisTotal = totalChart.getXAxis();
        xAxisTotal.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisTotal.setDrawGridLines(false);
        xAxisTotal.setDrawAxisLine(true);
        xAxisTotal.setAxisLineWidth(1f);
        xAxisTotal.setTextSize(10f);

        xAxisTotal.setAxisMinimum(0f);
        xAxisTotal.setAxisMaximum(areaNames.size() * 10);
        xAxisTotal.setCenterAxisLabels(true);
        xAxisTotal.setLabelCount(areaNames.size());
        xAxisTotal.setGranularity(10f);

        // The total axis keeps its labels for spacing but draws them transparent, so its layout
        // matches countChart without showing the names twice.
        xAxisTotal.setTextColor(Color.parseColor("#00000000"));
        xAxisFormatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                if (Math.abs(i) / 10 > areaNames.size() - 1) {
                    return "南京市" + value;
                }
                return areaNames.get(Math.abs(i) / 10);
            }
        };
        xAxisTotal.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                if (Math.abs(i) / 10 > areaNames.size() - 1) {
                    return "南京市" + value;
                }
                if (areaNames.get(Math.abs(i) / 10).length() > 6) {
                    return areaNames.get(Math.abs(i) / 10).substring(0, 6) + "...";
                }
                return areaNames.get(Math.abs(i) / 10);

            }
        });
        // The built-in legend is turned off on both charts because the legend strip above them
        // does that job.
        Legend lTotal = totalChart.getLegend();
        lTotal.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        lTotal.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        lTotal.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        lTotal.setDrawInside(false);
        lTotal.setFormSize(8f);
        lTotal.setFormToTextSpace(4f);
        lTotal.setXEntrySpace(6f);
        lTotal.setForm(Legend.LegendForm.CIRCLE);
        lTotal.setEnabled(false);
        // total
        BarDataSet set2 = new BarDataSet(yVals1Total, "");
        set2.setValueFormatter(new ChartValueFormatter());
        set2.setValueTextSize(6f);
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColor(Color.parseColor("#00000000"));
        BarData dataTotal = new BarData(set2);
        dataTotal.setBarWidth(8.5f);
        dataTotal.setValueTextSize(12f);
        dataTotal.setValueTextColor(Color.BLACK);
        totalChart.setData(dataTotal);
        totalChart.invalidate();


        Legend l = countChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setEnabled(false);

        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setValueFormatter(new ChartValueFormatter());
        set1.setValueTextSize(6f);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setDrawValues(false);
        // These stay null for roles other than 1, 2, 3 and 5. The legend list is then empty, and
        // the marker gets null colours and labels.
        int[] colors = null;
        String[] legends = null;
        // The order of levels here sets the legend indexes refresh depends on: 1 or 2 give four
        // levels, 3 gives three, and 5 gives two.
        if (SessionManager.getInstance().getUser().getRoleId().equals("1") || SessionManager.getInstance().getUser().getRoleId().equals("2")) {
            colors = new int[]{Color.parseColor("#b8bbe7"), Color.parseColor("#a7ebbc"), Color.parseColor("#a85046"), Color.parseColor("#e39388")};
            set1.setColors(colors);
            legends = new String[]{"市级", "区级", "街道级", "社区级"};
            set1.setStackLabels(legends);
        } else if (SessionManager.getInstance().getUser().getRoleId().equals("3")) {
            colors = new int[]{Color.parseColor("#a7ebbc"), Color.parseColor("#a85046"), Color.parseColor("#e39388")};
            set1.setColors(colors);
            legends = new String[]{"区级", "街道级", "社区级"};
            set1.setStackLabels(legends);
        } else if (SessionManager.getInstance().getUser().getRoleId().equals("5")) {
            colors = new int[]{Color.parseColor("#a85046"), Color.parseColor("#e39388")};
            set1.setColors(colors);
            legends = new String[]{"街道级", "社区级"};
            set1.setStackLabels(legends);
        }
        // One legend entry per level, all unselected, so every level starts visible.
        ArrayList<LegendModel> list = new ArrayList<>();
        if (colors != null) {
            for (int i = 0; i < colors.length; i++) {
                LegendModel model = new LegendModel();
                model.setSelect(false);
                model.setColor(colors[i]);
                model.setName(legends[i]);
                list.add(model);
            }
        }
        // Replacing the list resets every selection, so calling setChartData again shows all
        // levels once more.
        legendAdapter.setLegendList(list);
        legendAdapter.notifyDataSetChanged();

        // Marker
        MyRiverChiefQuestionXYMarkerView mv = new MyRiverChiefQuestionXYMarkerView(getContext(), xAxisFormatter, areaNames, yVals1, colors, legends, listAll, 10);
        mv.setChartView(countChart); // For bounds control
        countChart.setMarker(mv); // Set the marker to the chart
        BarData data = new BarData(set1);
        data.setBarWidth(8.5f);
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.BLACK);
        // Set after the marker so the first draw of the stacked data already has it in place.
        countChart.setData(data);
        countChart.invalidate();
    }
}
