/*
 * Shows patrol-problem counts per category as stacked bar charts, with a tappable status legend
 * and a line of overall counts. updateData stores the categories, entries and PatrolProblem list,
 * sets up both x axes, resets the three legend items to unselected and draws the caller's entries.
 * refreshData later rebuilds the stacks from the stored problems and leaves out each status whose
 * legend item is selected. barChart draws the coloured stacks and shows a
 * MyRiverChiefQuestionXYMarkerView on tap. totalBarChart draws transparent bars at the same x
 * positions, so only their per-slot sum labels can be seen. updateData must run before
 * refreshData, because refreshData reads problems and the three legend items that updateData
 * creates.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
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
import com.ixbefen.rivers.main.model.PatrolProblem;

import com.ixbefen.rivers.main.utils.ChartValueFormatter;

import java.util.ArrayList;
import java.util.List;

import com.ixbefen.rivers.main.utils.DataRefreshListener;
import com.ixbefen.rivers.main.utils.LegendRefreshRegistry;

public class MyRiverChiefQuestionView extends LinearLayout implements DataRefreshListener {
    /**
     * barChart holds the stacked parts per category; totalBarChart holds one bar per category
     * whose value is the stack's sum, drawn in a transparent colour so only its value text shows.
     */
    public ScrollHorizontalBarChart totalBarChart,barChart;
    public QuestionBarChartLegendAdapter legendAdapter;
    public HorizontalListView3 legendList;
    public TextView countText;
    public ArrayList<String> categories;  //x轴上的描述
    /**
     * Set only by updateData; refreshData builds its own local lists of the same names, so these
     * fields keep what updateData stored.
     */
    public ArrayList<BarEntry> entries;
    public ArrayList<float[]> stackValues;
    public ArrayList<PatrolProblem> problems;
    /**
     * Untruncated category formatter built in updateData and passed to each marker, so the marker
     * title equals the full category name it is matched against.
     */
    public IAxisValueFormatter xFormatter;
    public MyRiverChiefQuestionView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_river_chief_question, this);
        barChart = view.findViewById(R.id.mHorizontalBarChart);
        totalBarChart = view.findViewById(R.id.mHorizontalBarChartTotal);
        legendList = view.findViewById(R.id.horizontalListView);

        legendList.setCanShowInMid(true);
        countText = view.findViewById(R.id.main_count);
        legendAdapter =new QuestionBarChartLegendAdapter(context);
        legendList.setAdapter(legendAdapter);
        // Registers this view as a DataRefreshListener with LegendRefreshRegistry, which is how
        // refreshData can be reached.
        LegendRefreshRegistry.register(this);


        // Both charts get the same setup: no description, no zoom or scaling, and values plotted
        // against the right axis from 0 with about four labels; touch stays on so the marker can
        // appear.
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);

        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        // The left axis is hidden because every data set here is bound to the right axis.
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setAxisMinimum(0);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setDrawZeroLine(false);
        barChart.getAxisRight().setLabelCount(4,false);
        barChart.getAxisRight().setValueFormatter(new ChartValueFormatter());
        barChart.getAxisRight().setTextSize(9);
        barChart.setTouchEnabled(true);
        barChart.setScaleEnabled(false);

        totalBarChart.setDrawGridBackground(false);
        totalBarChart.getDescription().setEnabled(false);
        totalBarChart.setDoubleTapToZoomEnabled(false);
        totalBarChart.setPinchZoom(false);

        totalBarChart.setDrawBarShadow(false);
        totalBarChart.setDrawValueAboveBar(true);
        totalBarChart.setHighlightFullBarEnabled(false);
        totalBarChart.setDoubleTapToZoomEnabled(false);
        totalBarChart.setTouchEnabled(true);
        totalBarChart.setScaleEnabled(false);
        totalBarChart.getAxisLeft().setEnabled(false);
        totalBarChart.getAxisRight().setAxisMinimum(0);
        totalBarChart.getAxisRight().setDrawGridLines(false);
        totalBarChart.getAxisRight().setDrawZeroLine(false);
        totalBarChart.getAxisRight().setLabelCount(4,false);
        totalBarChart.getAxisRight().setValueFormatter(new ChartValueFormatter());
        totalBarChart.getAxisRight().setTextSize(9);
        // The totals chart's right-axis labels are transparent, so only barChart's axis text is
        // readable where the two charts overlap.
        totalBarChart.getAxisRight().setTextColor(Color.parseColor("#00000000"));
    }

    /**
     * Rebuilds both charts from the stored problems using the current legend selection; the string
     * argument is not used. Any existing data is cleared first, so a selection that hides every
     * status leaves both charts empty.
     */
    @Override
    public void refreshData(String s) {
        barChart.clear();
        totalBarChart.clear();
        // Indexes 0, 1 and 2 of the legend list are read as the three statuses in the order
        // updateData created them, so the list must hold at least three items.
        ArrayList<LegendModel> list = legendAdapter.getLegendList();
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<float[]> stackValues = new ArrayList<>();
        ArrayList<BarEntry> totalEntries = new ArrayList<>();
        int[] mColors = null;
        String[] mLabels = null;
        for (int i =0;i<problems.size();i++) {
            ArrayList<Integer> values = new ArrayList<>();
            ArrayList<Integer> mColorArrayList = new ArrayList<>();
            List<String> mlabelArrayList = new ArrayList<>();
            float sum = 0;
            // A selected legend item hides its status. Each unselected status appends its count,
            // colour and label at the same position, so the three lists stay parallel.
            if (!list.get(0).isSelect()) {
                values.add(problems.get(i).getTodoEventCount());
                mColorArrayList.add(Color.parseColor("#fb565d"));
                mlabelArrayList.add("未完成");
            }
            if (!list.get(1).isSelect()) {
                values.add(problems.get(i).getHangEventCount());
                mColorArrayList.add(Color.parseColor("#fced0a"));
                mlabelArrayList.add("挂起");
            }
            if (!list.get(2).isSelect()) {
                values.add(problems.get(i).getDoneEventCount());
                mColorArrayList.add(Color.parseColor("#94dd57"));
                mlabelArrayList.add("已解决");
            }
            // mColors and mLabels are rebuilt for every problem and keep the last one's values;
            // every problem uses the same selection, so their length and order match every stack.
            float[] values_1 = new float[values.size()];
            mColors = new int[values.size()];
            mLabels = new String[values.size()];
            for (int j = 0; j < values.size(); j++) {
                // Turns each int count into a float for the stacked BarEntry.
                values_1[j] = Float.parseFloat(String.valueOf(values.get(j)));
                mColors[j] = mColorArrayList.get(j);
                mLabels[j] = mlabelArrayList.get(j);
                sum += values.get(j);
            }
            stackValues.add(values_1);
            // Category i sits at x = i*10+5, the centre of its 10-unit slot: i = 2 gives 25,
            // inside [20, 30), and the axis formatter maps 25 back to index 25/10 = 2.
            entries.add(new BarEntry(i * 10 + 5, values_1));
            // The total bar carries the sum of only the visible parts, e.g. counts 3, 1, 4 with
            // the middle status hidden give 7.
            totalEntries.add(new BarEntry(i * 10 + 5, sum));
        }

        // mColors is null when problems is empty and has length 0 when all three statuses are
        // hidden; either way the charts stay cleared instead of drawing empty stacks.
        if(mColors == null || mColors.length<=0){
            barChart.clear();
            totalBarChart.clear();
        } else {
            drawCharts(entries, stackValues, mColors, mLabels, totalEntries);
        }

    }
    /**
     * Draws the filtered stacks on barChart and their sums on totalBarChart. The colours and
     * labels must line up index by index with each entry's float[] parts.
     */
    public void drawCharts(ArrayList<BarEntry> entries, ArrayList<float[]> stackValues, int[] mColors, String[] mLabels,ArrayList<BarEntry> totalEntries){


        BarDataSet barDataSet = new BarDataSet(entries,"");

        barDataSet.setValueFormatter(new ChartValueFormatter());

        barDataSet.setValueTextSize(6f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);


        barDataSet.setColors(mColors);


        barDataSet.setStackLabels(mLabels);

        // Stack values are not drawn as text; the sums appear through totalBarChart instead.
        barDataSet.setDrawValues(false);

        // The marker gets the same filtered colours, labels and stacks, so its rows match the
        // visible parts; chartType 1 selects its default branch.
        MarkerView myMarkerView = new MyRiverChiefQuestionXYMarkerView(getContext(), xFormatter, categories,entries,mColors,mLabels,stackValues,1);
        myMarkerView.setChartView(barChart);
        barChart.setMarker(myMarkerView);


        BarData barData = new BarData(barDataSet);

        // A width of 8.5 inside each 10-unit slot leaves a 1.5-unit gap between neighbouring bars.
        barData.setBarWidth(8.5f);
        barData.setValueTextColor(Color.BLACK);
        barChart.setData(barData);

        barChart.invalidate();

        BarDataSet barDataSet1 = new BarDataSet(totalEntries,"");
        barDataSet1.setValueFormatter(new ChartValueFormatter());
        barDataSet1.setValueTextSize(6f);

        barDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        barDataSet1.setColors(mColors);
        // setColor replaces the whole colour list set on the line above with one fully transparent
        // colour, so the total bars are invisible and only their value text shows.
        barDataSet1.setColor(Color.parseColor("#00000000"));

        barDataSet1.setStackLabels(mLabels);

        BarData barData1 = new BarData(barDataSet1);

        barData1.setBarWidth(8.5f);
        barData1.setValueTextSize(12);

        barData1.setValueTextColor(Color.BLACK);
        totalBarChart.setData(barData1);
        totalBarChart.invalidate();

    }

    /**
     * Stores the data, shows the three overall counts, configures both x axes and legends, resets
     * the legend filter and draws the caller's entries and totalEntries. It must run before
     * refreshData.
     */
    public void updateData(ArrayList<String> categories, ArrayList<BarEntry> entries, ArrayList<float[]> stackValues,ArrayList<PatrolProblem> problems,int number1,int number2,int number3,ArrayList<BarEntry> totalEntries){
        this.categories = categories;
        this.entries = entries;
        this.stackValues = stackValues;
        this.problems = problems;
        countText.setText("未完成:"+number1+"挂起:"+number2+"已解决:"+number3);


        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextSize(10);
        xAxis.setAxisMinimum(0f);
        // The axis spans one 10-unit slot per category, e.g. 3 categories give 0 to 30; centred
        // labels with granularity 10 put one label under each bar centre.
        xAxis.setAxisMaximum(categories.size()*10);
        xAxis.setCenterAxisLabels(true);


        xAxis.setLabelCount(categories.size());
        xAxis.setGranularity(10);
        // Maps an x value to categories.get(|int(value)| / 10), so 25 gives index 2. A value past
        // the last slot returns a fixed prefix followed by the raw value instead of throwing.
        xFormatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if( Math.abs((int)value)/10>categories.size()-1){
                    return "南京市"+value;
                }
                return categories.get(Math.abs((int)value)/10);
            }
        };
        // The axis labels use the same mapping but cut names longer than 6 characters to their
        // first 6 plus "...", e.g. a 9-character name shows 6 characters and the ellipsis.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if( Math.abs((int)value)/10>categories.size()-1){
                    return "南京市"+value;
                }
                if(categories.get(Math.abs((int)value)/10).length()>6){
                    return categories.get(Math.abs((int)value)/10).substring(0,6)+"...";
                }
                return categories.get(Math.abs((int)value)/10);
            }
        });

        Legend lLegend = barChart.getLegend();
        lLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        lLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        lLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        lLegend.setFormSize(8f);
        lLegend.setFormToTextSpace(4f);
        lLegend.setXEntrySpace(6f);
        lLegend.setForm(Legend.LegendForm.CIRCLE);
        lLegend.setDrawInside(false);
        // The chart legend is turned off; legendList, filled below, serves as the legend and
        // filter.
        lLegend.setEnabled(false);


        BarDataSet barDataSet = new BarDataSet(entries,"");

        barDataSet.setValueFormatter(new ChartValueFormatter());

        barDataSet.setValueTextSize(6f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        // The three colours and labels follow the same order refreshData reads the legend items
        // in: unfinished, suspended, resolved.
        int[] mColors = new int[]{Color.parseColor("#fb565d"),Color.parseColor("#fced0a"),Color.parseColor("#94dd57")};
        String[] mLabels = new String[]{"未完成","挂起","已解决"};
        barDataSet.setColors(mColors);
        barDataSet.setStackLabels(mLabels);

        barDataSet.setDrawValues(false);
        // Rebuilding the legend with every item unselected clears any earlier filter, so the
        // caller's full entries match what the legend shows.
        ArrayList<LegendModel> list = new ArrayList<>();
        for (int i = 0;i<mColors.length;i++){
            LegendModel model = new LegendModel();
            model.setSelect(false);
            model.setColor(mColors[i]);
            model.setName(mLabels[i]);
            list.add(model);
        }
        legendAdapter.setLegendList(list);
        legendAdapter.notifyDataSetChanged();
        // Here the marker uses all three colours and labels, so each float[] in stackValues must
        // hold three parts in that order.
        MarkerView myMarkerView = new MyRiverChiefQuestionXYMarkerView(getContext(), xFormatter, categories,entries,mColors,mLabels,stackValues,1);
        myMarkerView.setChartView(barChart);
        barChart.setMarker(myMarkerView);


        BarData barData = new BarData(barDataSet);

        barData.setBarWidth(8.5f);
        barData.setValueTextColor(Color.WHITE);
        barChart.setData(barData);

        barChart.invalidate();

        XAxis xAxis1 = totalBarChart.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setDrawGridLines(false);
        xAxis1.setDrawAxisLine(true);
        xAxis1.setAxisLineWidth(1f);
        xAxis1.setTextSize(10);
        xAxis1.setAxisMinimum(0f);
        xAxis1.setAxisMaximum(categories.size()*10);
        xAxis1.setCenterAxisLabels(true);
        xAxis1.setLabelCount(categories.size());
        xAxis1.setGranularity(10);
        // The totals chart's x labels are transparent, so category names are drawn only once, by
        // barChart.
        xAxis1.setTextColor(Color.parseColor("#00000000"));
        xAxis1.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if( Math.abs((int)value)/10>categories.size()-1){
                    return "南京市"+value;
                }
                if(categories.get(Math.abs((int)value)/10).length()>6){
                    return categories.get(Math.abs((int)value)/10).substring(0,6)+"...";
                }
                return categories.get(Math.abs((int)value)/10);
            }
        });

        Legend lLegend1 = totalBarChart.getLegend();
        lLegend1.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        lLegend1.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        lLegend1.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        lLegend1.setFormSize(8f);
        lLegend1.setFormToTextSpace(4f);
        lLegend1.setXEntrySpace(6f);
        lLegend1.setForm(Legend.LegendForm.CIRCLE);
        lLegend1.setDrawInside(false);
        lLegend1.setEnabled(false);
        BarDataSet barDataSet1 = new BarDataSet(totalEntries,"");
        barDataSet1.setValueFormatter(new ChartValueFormatter());
        barDataSet1.setValueTextSize(6f);

        barDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // One transparent colour makes the total bars invisible; their sums appear as 12-sized
        // black value text.
        barDataSet1.setColor(Color.parseColor("#00000000"));
        BarData barData1 = new BarData(barDataSet1);

        barData1.setBarWidth(8.5f);
        barData1.setValueTextSize(12);

        barData1.setValueTextColor(Color.BLACK);
        totalBarChart.setData(barData1);
        totalBarChart.invalidate();

    }

}
