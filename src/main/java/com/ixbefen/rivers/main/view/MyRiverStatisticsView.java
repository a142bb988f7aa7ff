/*
 * Inflates a layout holding four pie charts, each paired with a count label and a horizontal
 * legend list, and fills them from data passed in by callers. Each setDataTo… method stores its
 * entries, values, names and a seven-colour palette in fields, draws the chart with percentage
 * labels, and gives that chart's adapter one LegendModel per entry, moving the fourth item to
 * second place when there are exactly five. The view registers itself as a StatisticsCallback, and
 * each on…LegendChanged method rebuilds its chart from the stored fields, leaving out items whose
 * legend model is selected and recounting the label from the visible values. A callback therefore
 * relies on the matching setDataTo… call having filled those fields and the adapter list first.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.lyc.rivers.R;
import com.ixbefen.base.view.HorizontalListView3;
import com.ixbefen.rivers.main.adapter.QuestionBarChartLegendAdapter;
import com.ixbefen.rivers.main.model.LegendModel;
import com.ixbefen.rivers.main.utils.CustomMarkerView;

import java.util.ArrayList;

import com.ixbefen.rivers.main.utils.StatisticsCallback;
import com.ixbefen.rivers.main.utils.LegendRefreshRegistry;

/**
 * Each of the four charts owns a parallel group of fields: entries, values, names and colours
 * share indexes, so index i in one list describes the same item as index i in the others, and the
 * legend callbacks depend on that.
 */
public class MyRiverStatisticsView extends LinearLayout implements StatisticsCallback {
    /**
     * Kept so a new CustomMarkerView can be built each time a chart's data is replaced.
     */
    public Context context;
    //饼状图控制
    public PieChart riverChart;
    /**
     * Full river data from the last setDataToChart call, held by reference; onRiverLegendChanged
     * reads these by index to rebuild the chart after items are hidden or shown.
     */
    public ArrayList<PieEntry> riverEntries;
    public ArrayList<Integer> riverValues;
    public ArrayList<String> riverNames;
    public ArrayList<Integer> riverColors;
    public TextView riverCountText;

    /**
     * Full segment data from the last setDataToSegmentChart call, read by index in
     * onSegmentLegendChanged.
     */
    public PieChart segmentChart;
    public ArrayList<PieEntry> segmentEntries;
    public ArrayList<Integer> segmentValues;
    public ArrayList<String> segmentNames;
    public ArrayList<Integer> segmentColors;
    public TextView segmentCountText;

    /**
     * Lake-master data from setDataToLakeMasterChart; when that call got a count of "0", entries
     * and values hold placeholder slices of 1 rather than the caller's lists.
     */
    public PieChart lakeMasterChart;
    public ArrayList<PieEntry> lakeMasterEntries;
    public ArrayList<Integer> lakeMasterValues;
    public ArrayList<String> lakeMasterNames;
    public ArrayList<Integer> lakeMasterColors;
    public TextView lakeMasterCountText;

    /**
     * Backing lists for lakeChart, filled by setDataToLakeChart and read by index in
     * onLakeLegendChanged.
     */
    public PieChart lakeChart;
    public ArrayList<PieEntry> lakeSegmentEntries;
    public ArrayList<Integer> lakeSegmentValues;
    public ArrayList<String> lakeSegmentNames;
    public ArrayList<Integer> lakeSegmentColors;
    public TextView lakeCountText;

    /**
     * Lists and adapters are paired in the constructor: riverStatisticsView with
     * riverLegendAdapter, performanceView with segmentLegendAdapter, breastedCountView with
     * lakeMasterLegendAdapter and rowTypeView with lakeLegendAdapter.
     */
    public HorizontalListView3 riverStatisticsView;
    public QuestionBarChartLegendAdapter riverLegendAdapter;
    public HorizontalListView3 breastedCountView;
    public HorizontalListView3 performanceView;
    public QuestionBarChartLegendAdapter segmentLegendAdapter;
    public QuestionBarChartLegendAdapter lakeLegendAdapter;
    public HorizontalListView3 rowTypeView;
    public QuestionBarChartLegendAdapter lakeMasterLegendAdapter;
    /**
     * True while the lake-master chart shows placeholder slices; read by onLakeMasterLegendChanged
     * to mark the marker empty and to force its count label to 0.
     */
    public boolean isEmptyData = false;

    public TextView totalCountText;

    /**
     * Builds the view tree, wires each legend list to a fresh adapter, applies the same pie
     * settings to all four charts and registers this view for legend callbacks. No chart data is
     * set here, so the charts stay empty until a setDataTo… call.
     */
    public MyRiverStatisticsView(Context context) {
        super(context);
        this.context = context;
        // Inflating with this as root attaches the layout's views as children of this
        // LinearLayout, which is why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_my_river_statistics, this);
        riverChart = findViewById(R.id.mRiverPieChart);
        riverCountText = findViewById(R.id.river_count);
        segmentChart = findViewById(R.id.mlakePieChart);
        segmentCountText = findViewById(R.id.lake_count);
        lakeMasterChart = findViewById(R.id.mLakeMasterPieChart);
        lakeMasterCountText = findViewById(R.id.lake_master_count);
        lakeChart = findViewById(R.id.mlakeRiverPieChart);
        lakeCountText = findViewById(R.id.lake_river_count);
        rowTypeView = findViewById(R.id.horizontalListView_river_bottom);
        rowTypeView.setCanShowInMid(true);
        riverStatisticsView = findViewById(R.id.horizontalListView);
        riverStatisticsView.setCanShowInMid(true);
        breastedCountView = findViewById(R.id.horizontalLakeMasterListView);
        breastedCountView.setCanShowInMid(true);
        performanceView = findViewById(R.id.horizontalListView_bottom);
        totalCountText = findViewById(R.id.total_count);
        performanceView.setCanShowInMid(true);
        riverLegendAdapter = new QuestionBarChartLegendAdapter(getContext());
        segmentLegendAdapter = new QuestionBarChartLegendAdapter(getContext());
        riverStatisticsView.setAdapter(riverLegendAdapter);
        performanceView.setAdapter(segmentLegendAdapter);
        lakeMasterLegendAdapter = new QuestionBarChartLegendAdapter(getContext());
        breastedCountView.setAdapter(lakeMasterLegendAdapter);
        lakeLegendAdapter = new QuestionBarChartLegendAdapter(getContext());
        rowTypeView.setAdapter(lakeLegendAdapter);
        // Slice values are shown as a share of the chart total; values 3 and 1 become 75 and 25,
        // and PercentFormatter adds the percent sign when data is set.
        riverChart.setUsePercentValues(true);
        riverChart.getDescription().setEnabled(false);
        // set extra offsets (used to reserve space around the circle)
        riverChart.setExtraOffsets(5.f, 10.f, 5.f, 5.f);
        // The start angle of 85 degrees is later changed by the legend callbacks: to 100 for the
        // river and lake-master charts and to 40 for the segment and lake charts.
        riverChart.setRotationAngle(85);
        riverChart.setDragDecelerationFrictionCoef(0.95f);//值越小，靠惯性滚动恢复时间越短。
        riverChart.setRotationEnabled(true);
        riverChart.setHighlightPerTapEnabled(true);
        // No centre hole and no slice text, so names appear only in the custom legend list and in
        // the marker, while percentages are drawn outside the slices.
        riverChart.setDrawHoleEnabled(false);
        riverChart.setDrawSliceText(false);
        riverChart.setEntryLabelColor(Color.BLACK);
        riverChart.setExtraBottomOffset(10.0f);
        segmentChart.setUsePercentValues(true);
        segmentChart.getDescription().setEnabled(false);
        // set extra offsets (used to reserve space around the circle)
        segmentChart.setExtraOffsets(5.f, 10.f, 5.f, 5.f);
        segmentChart.setDragDecelerationFrictionCoef(0.95f);
        // set the rotation angle
        segmentChart.setRotationAngle(85);
        segmentChart.setRotationEnabled(true);
        segmentChart.setHighlightPerTapEnabled(true);
        segmentChart.setDrawHoleEnabled(false);
        segmentChart.setDrawSliceText(false);
        segmentChart.setEntryLabelColor(Color.BLACK);
        // Hands this view to LegendRefreshRegistry as its StatisticsCallback; the callback methods
        // read the data fields, which stay null until the matching setDataTo… call has run.
        LegendRefreshRegistry.register(this);
        segmentChart.setExtraBottomOffset(10.0f);
        lakeMasterChart.setUsePercentValues(true);
        lakeMasterChart.getDescription().setEnabled(false);
        // set extra offsets (used to reserve space around the circle)
        lakeMasterChart.setExtraOffsets(5.f, 10.f, 5.f, 5.f);
        lakeMasterChart.setDragDecelerationFrictionCoef(0.95f);
        // set the rotation angle
        lakeMasterChart.setRotationAngle(85);
        lakeMasterChart.setRotationEnabled(true);
        lakeMasterChart.setHighlightPerTapEnabled(true);
        lakeMasterChart.setDrawHoleEnabled(false);
        lakeMasterChart.setDrawSliceText(false);
        lakeMasterChart.setEntryLabelColor(Color.BLACK);
        lakeMasterChart.setExtraBottomOffset(10.0f);
        lakeChart.setUsePercentValues(true);
        lakeChart.getDescription().setEnabled(false);
        // set extra offsets (used to reserve space around the circle)
        lakeChart.setExtraOffsets(5.f, 10.f, 5.f, 5.f);
        lakeChart.setDragDecelerationFrictionCoef(0.95f);
        // set the rotation angle
        lakeChart.setRotationAngle(85);
        lakeChart.setRotationEnabled(true);
        lakeChart.setHighlightPerTapEnabled(true);
        lakeChart.setDrawHoleEnabled(false);
        lakeChart.setDrawSliceText(false);
        lakeChart.setEntryLabelColor(Color.BLACK);
        lakeChart.setExtraBottomOffset(10.0f);
    }

    /**
     * Fills the river chart. pieEntries, values and names must be in the same order, names must be
     * at least as long as pieEntries, and more than seven entries makes the legend loop throw
     * because it reads one palette colour per entry.
     */
    public void setDataToChart(ArrayList<PieEntry> pieEntries, String countString, ArrayList<Integer> values, ArrayList<String> names) {
        // Stored by reference, not copied, so onRiverLegendChanged can restore hidden items from
        // the full set later.
        this.riverEntries = pieEntries;
        this.riverValues = values;
        this.riverNames = names;
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(0f);//相邻区块之间的间距
        dataSet.setSelectionShift(5f);//选中态多出的长度
        //获取此图表的颜色
        riverColors = new ArrayList<Integer>();
        // Seven colours in fixed order; slice i and legend item i both take colour i, which keeps
        // the list's swatches matching the chart.
        riverColors.add(Color.parseColor("#b8bbe7"));
        riverColors.add(Color.parseColor("#a7ebbc"));
        riverColors.add(Color.parseColor("#a85046"));
        riverColors.add(Color.parseColor("#e39388"));
        riverColors.add(Color.parseColor("#CC0000"));

        riverColors.add(Color.parseColor("#0099CC"));
        riverColors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(riverColors);
        // Value labels sit outside their slices on a two-part leader line; these values set where
        // the line starts on the slice and how far each part reaches.
        dataSet.setValueLinePart1OffsetPercentage(15.f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(11.0f);
        dataSet.setValueTextColor(Color.BLACK);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11.0f);
        data.setValueTextColor(Color.BLACK);
        // setData replaces the earlier data, highlightValues(null) drops a highlight that would
        // point into the old entries, and invalidate asks for a redraw before the 1400 ms
        // animation draws the slices in.
        riverChart.setData(data);
        riverChart.highlightValues(null);
        riverChart.invalidate();
        riverChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // A new marker is built from the same values and names lists as the entries, so it can
        // look them up with the index of a tapped slice.
        CustomMarkerView customMarkerView = new CustomMarkerView(context, R.layout.piechart_marker_view, values, names,1);
        riverChart.setMarkerView(customMarkerView);
        Legend legend = riverChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setXEntrySpace(2);
        legend.setYEntrySpace(2f);
        legend.setYOffset(0f);
        legend.setDrawInside(false);
        // The chart's own legend is switched off; the horizontal list fed below is what the user
        // sees as the legend.
        legend.setEnabled(false);
        // One LegendModel per entry, all unselected, so every slice starts visible; a model that
        // is selected later means onRiverLegendChanged leaves its slice out.
        ArrayList<LegendModel> legendModels = new ArrayList<>();
        for (int i = 0; i < pieEntries.size(); i++) {
            LegendModel legendModel = new LegendModel();
            legendModel.setSelect(false);
            legendModel.setColor(riverColors.get(i));
            legendModel.setName(names.get(i));
            legendModels.add(legendModel);
        }
        // with five entries the fourth one is shown second in the legend
        if (legendModels.size() == 5) {
            // Example: names A, B, C, D, E are listed as A, D, B, C, E; each legend callback
            // undoes this with a fixed position-to-index map.
            legendModels.add(1, legendModels.remove(3));
        }
        // The list and chart type are set before notifyDataSetChanged so the legend list redraws
        // with both in place.
        riverLegendAdapter.setLegendList(legendModels);
        riverLegendAdapter.setChartType(1);
        riverLegendAdapter.notifyDataSetChanged();
        legend.setFormSize(12f);
        legend.setWordWrapEnabled(true);
        // The label shows countString as given, not a sum of values; after a legend change the
        // callback replaces it with the sum of the visible values.
        riverCountText.setText("本辖区内的河长人数（" + countString + "人)");
    }

    /**
     * Fills the segment chart with the same steps and limits as setDataToChart, storing into the
     * segment fields for onSegmentLegendChanged.
     */
    public void setDataToSegmentChart(ArrayList<PieEntry> pieEntries, String countString, ArrayList<Integer> values, ArrayList<String> names) {
        this.segmentEntries = pieEntries;
        this.segmentValues = values;
        this.segmentNames = names;
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(0f);//相邻区块之间的间距
        dataSet.setSelectionShift(5f);//选中态多出的长度
        //获取此图表的颜色
        segmentColors = new ArrayList<Integer>();
        // Same palette as the river chart, so item i takes the same colour in both charts.
        segmentColors.add(Color.parseColor("#b8bbe7"));
        segmentColors.add(Color.parseColor("#a7ebbc"));
        segmentColors.add(Color.parseColor("#a85046"));
        segmentColors.add(Color.parseColor("#e39388"));
        segmentColors.add(Color.parseColor("#CC0000"));

        segmentColors.add(Color.parseColor("#0099CC"));
        segmentColors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(segmentColors);
        dataSet.setValueLinePart1OffsetPercentage(15.f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(11.0f);
        dataSet.setValueTextColor(Color.BLACK);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        segmentChart.setData(data);
        segmentChart.highlightValues(null);
        segmentChart.invalidate();
        segmentChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // The marker is built from this call's values and names, so its lookups match the slice
        // indexes of the segment chart.
        CustomMarkerView customMarkerView = new CustomMarkerView(context, R.layout.piechart_marker_view, values, names,2);
        segmentChart.setMarkerView(customMarkerView);
        Legend legend = segmentChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setXEntrySpace(2);
        legend.setYEntrySpace(2f);
        legend.setYOffset(0f);
        legend.setFormSize(12f);
        legend.setWordWrapEnabled(true);
        legend.setDrawInside(false);
        // The legend is switched off here as well; the settings before it stay stored on the
        // library legend, and the horizontal list is what is shown.
        legend.setEnabled(false);
        ArrayList<LegendModel> legendModels = new ArrayList<>();
        for (int i = 0; i < pieEntries.size(); i++) {
            LegendModel legendModel = new LegendModel();
            legendModel.setSelect(false);
            legendModel.setColor(segmentColors.get(i));
            legendModel.setName(names.get(i));
            legendModels.add(legendModel);
        }
        // Same five-item reorder as the river legend; onSegmentLegendChanged maps legend position
        // 1 back to data index 3.
        if (legendModels.size() == 5) {
            legendModels.add(1, legendModels.remove(3));
        }
        segmentLegendAdapter.setLegendList(legendModels);
        segmentLegendAdapter.setChartType(2);
        segmentLegendAdapter.notifyDataSetChanged();

        // Uses the caller's countString; onSegmentLegendChanged later replaces it with a sum of
        // the visible values.
        segmentCountText.setText("本辖区内的河段数（" + countString + "段)");
    }

    /**
     * Fills the lake-master chart, swapping in placeholder data when countString is exactly "0".
     * countString must not be null because equals is called on it, and names must be at least as
     * long as the entries that are drawn.
     */
    public void setDataToLakeMasterChart(ArrayList<PieEntry> pieEntries, String countString, ArrayList<Integer> values, ArrayList<String> names) {
        // Names are stored first because the placeholder branch builds its slices from them.
        this.lakeMasterNames = names;
        // without any data every name gets an equal placeholder slice
        if (countString.equals("0")) {
            // The caller's lists are replaced, not changed; with three names the chart gets three
            // slices of 1, each labelled 33.3 percent.
            pieEntries = new ArrayList<>();
            values = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) {
                pieEntries.add(new PieEntry(1f, names.get(i)));
                values.add(1);
            }
            // This flag is set here and cleared again when a later call passes a non-zero count.
            isEmptyData = true;
        } else {
            isEmptyData = false;
        }
        // Stored after the substitution, so onLakeMasterLegendChanged rebuilds from the
        // placeholders as well.
        this.lakeMasterEntries = pieEntries;
        this.lakeMasterValues = values;

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(0f);//相邻区块之间的间距
        dataSet.setSelectionShift(5f);//选中态多出的长度
        //获取此图表的颜色
        lakeMasterColors = new ArrayList<Integer>();
        // Same seven colours as the other charts, so each placeholder slice takes the colour at
        // its own index.
        lakeMasterColors.add(Color.parseColor("#b8bbe7"));
        lakeMasterColors.add(Color.parseColor("#a7ebbc"));
        lakeMasterColors.add(Color.parseColor("#a85046"));
        lakeMasterColors.add(Color.parseColor("#e39388"));
        lakeMasterColors.add(Color.parseColor("#CC0000"));
        lakeMasterColors.add(Color.parseColor("#0099CC"));
        lakeMasterColors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(lakeMasterColors);
        dataSet.setValueLinePart1OffsetPercentage(15.f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(11.0f);
        dataSet.setValueTextColor(Color.BLACK);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        lakeMasterChart.setData(data);
        lakeMasterChart.highlightValues(null);
        lakeMasterChart.invalidate();

        lakeMasterChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // The marker receives the placeholder values in the empty case, since values was
        // reassigned above.
        CustomMarkerView customMarkerView = new CustomMarkerView(context, R.layout.piechart_marker_view, values, names,1);
        // showEmpty is called on the fresh marker only in the placeholder case;
        // onLakeMasterLegendChanged does the same because it builds a new marker each time.
        if (isEmptyData) {
            customMarkerView.showEmpty();
        }

        lakeMasterChart.setMarkerView(customMarkerView);
        Legend legend = lakeMasterChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setXEntrySpace(2);
        legend.setYEntrySpace(2f);
        legend.setYOffset(0f);
        legend.setDrawInside(false);
        legend.setEnabled(false);
        ArrayList<LegendModel> legendModels = new ArrayList<>();
        // Loops over pieEntries after substitution, so in the empty case there is one legend item
        // per name.
        for (int i = 0; i < pieEntries.size(); i++) {
            LegendModel legendModel = new LegendModel();
            legendModel.setSelect(false);
            legendModel.setColor(lakeMasterColors.get(i));
            legendModel.setName(names.get(i));
            legendModels.add(legendModel);
        }
        // Same five-item reorder as the other legends, mapped back by position in
        // onLakeMasterLegendChanged.
        if (legendModels.size() == 5) {
            legendModels.add(1, legendModels.remove(3));
        }
        lakeMasterLegendAdapter.setLegendList(legendModels);
        lakeMasterLegendAdapter.setChartType(4);
        lakeMasterLegendAdapter.notifyDataSetChanged();
        legend.setFormSize(12f);
        legend.setWordWrapEnabled(true);
        // In the placeholder case the label still shows the caller's "0", not the number of
        // placeholder slices.
        lakeMasterCountText.setText("本辖区内的湖长人数（" + countString + "人)");
    }

    /**
     * Fills the lake chart from the caller's lists and stores them in the lakeSegment fields read
     * by onLakeLegendChanged; the same length limits as setDataToChart apply.
     */
    public void setDataToLakeChart(ArrayList<PieEntry> pieEntries, String countString, ArrayList<Integer> values, ArrayList<String> names) {
        this.lakeSegmentEntries = pieEntries;
        this.lakeSegmentValues = values;
        this.lakeSegmentNames = names;
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(0f);//相邻区块之间的间距
        dataSet.setSelectionShift(5f);//选中态多出的长度
        //获取此图表的颜色
        lakeSegmentColors = new ArrayList<Integer>();
        // Same palette as the other charts, so colour i matches legend item i.
        lakeSegmentColors.add(Color.parseColor("#b8bbe7"));
        lakeSegmentColors.add(Color.parseColor("#a7ebbc"));
        lakeSegmentColors.add(Color.parseColor("#a85046"));
        lakeSegmentColors.add(Color.parseColor("#e39388"));
        lakeSegmentColors.add(Color.parseColor("#CC0000"));

        lakeSegmentColors.add(Color.parseColor("#0099CC"));
        lakeSegmentColors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(lakeSegmentColors);
        dataSet.setValueLinePart1OffsetPercentage(15.f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(11.0f);
        dataSet.setValueTextColor(Color.BLACK);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        lakeChart.setData(data);
        lakeChart.highlightValues(null);
        lakeChart.invalidate();
        lakeChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // The marker is built from the caller's values and names, matching the slice order of the
        // lake chart.
        CustomMarkerView customMarkerView = new CustomMarkerView(context, R.layout.piechart_marker_view, values, names,2);
        lakeChart.setMarkerView(customMarkerView);
        Legend legend = lakeChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setXEntrySpace(2);
        legend.setYEntrySpace(2f);
        legend.setYOffset(0f);
        legend.setFormSize(12f);
        legend.setWordWrapEnabled(true);
        legend.setDrawInside(false);
        legend.setEnabled(false);
        ArrayList<LegendModel> legendModels = new ArrayList<>();
        for (int i = 0; i < pieEntries.size(); i++) {
            LegendModel legendModel = new LegendModel();
            legendModel.setSelect(false);
            legendModel.setColor(lakeSegmentColors.get(i));
            legendModel.setName(names.get(i));
            legendModels.add(legendModel);
        }
        // Example: five items A to E are listed A, D, B, C, E, the order that onLakeLegendChanged
        // reads back.
        if (legendModels.size() == 5) {
            legendModels.add(1, legendModels.remove(3));
        }
        lakeLegendAdapter.setLegendList(legendModels);
        lakeLegendAdapter.setChartType(5);
        lakeLegendAdapter.notifyDataSetChanged();

        // Uses the caller's countString until a legend change replaces it with a sum.
        lakeCountText.setText("本辖区内的湖段数（" + countString + "段)");
    }

    /**
     * Writes only the total label, with the count formatted as decimal text; no chart or stored
     * list is changed.
     */
    public void setMainCount(int count) {
        totalCountText.setText("河(湖)长统计:" + String.valueOf(count) + "人");
    }

    /**
     * Rebuilds the lake chart from the lakeSegment fields, keeping only items whose legend model
     * is not selected. The adapter list must be no longer than the stored lists, which holds when
     * it was built by setDataToLakeChart.
     */
    @Override
    public void onLakeLegendChanged(String chartType) {
        ArrayList<LegendModel> legendModels = lakeLegendAdapter.getLegendList();
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> values = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> lakeColors = new ArrayList<>();
        // Filled at the end with the sum of the kept values.
        int count = 0;
        // a five-entry legend is ordered 0, 3, 1, 2, 4 relative to the data
        if (legendModels.size() == 5) {
            for (int j = 0; j < legendModels.size(); j++) {
                // Legend position 0 reads data index 0, position 1 reads index 3, positions 2 and
                // 3 read indexes 1 and 2, and position 4 reads index 4. Kept slices are added in
                // legend order, so with nothing hidden the chart draws index order 0, 3, 1, 2, 4.
                if (j == 0) {
                    if (!legendModels.get(0).isSelect()) {
                        pieEntries.add(lakeSegmentEntries.get(0));
                        values.add(lakeSegmentValues.get(0));
                        names.add(lakeSegmentNames.get(0));
                        lakeColors.add(lakeSegmentColors.get(0));
                    }
                } else if (j == 1) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(lakeSegmentEntries.get(3));
                        values.add(lakeSegmentValues.get(3));
                        names.add(lakeSegmentNames.get(3));
                        lakeColors.add(lakeSegmentColors.get(3));
                    }
                } else if (j == 2) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(lakeSegmentEntries.get(1));
                        values.add(lakeSegmentValues.get(1));
                        names.add(lakeSegmentNames.get(1));
                        lakeColors.add(lakeSegmentColors.get(1));
                    }
                } else if (j == 3) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(lakeSegmentEntries.get(2));
                        values.add(lakeSegmentValues.get(2));
                        names.add(lakeSegmentNames.get(2));
                        lakeColors.add(lakeSegmentColors.get(2));
                    }
                } else if (j == 4) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(lakeSegmentEntries.get(4));
                        values.add(lakeSegmentValues.get(4));
                        names.add(lakeSegmentNames.get(4));
                        lakeColors.add(lakeSegmentColors.get(4));
                    }
                }
            }
        } else {
            // Without the reorder, legend position j shows data index j.
            for (int j = 0; j < legendModels.size(); j++) {
                if (!legendModels.get(j).isSelect()) {
                    pieEntries.add(lakeSegmentEntries.get(j));
                    values.add(lakeSegmentValues.get(j));
                    names.add(lakeSegmentNames.get(j));
                    lakeColors.add(lakeSegmentColors.get(j));
                }
            }
        }
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(0f);//相邻区块之间的间距
        dataSet.setSelectionShift(5f);//选中态多出的长度
        // The kept colours were added in step with the kept entries, so each visible slice keeps
        // the colour its legend swatch shows; one extra colour follows them at the end of the
        // list.
        lakeColors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(lakeColors);
        dataSet.setValueLinePart1OffsetPercentage(15.f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(11.0f);
        dataSet.setValueTextColor(Color.BLACK);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        lakeChart.setData(data);
        lakeChart.highlightValues(null);
        lakeChart.invalidate();
        // Each rebuild sets the lake chart to 40 degrees instead of the 85 set in the constructor.
        lakeChart.setRotationAngle(40f);
        lakeChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // The marker is built from the filtered lists, so its indexes match the visible slices,
        // not the full stored data.
        CustomMarkerView customMarkerView = new CustomMarkerView(context, R.layout.piechart_marker_view, values, names,2);
        lakeChart.setMarkerView(customMarkerView);
        // Example: values 4, 2 and 1 with the second hidden gives 4 + 1 = 5 in the label; with
        // every item hidden the lists are empty and the label shows 0.
        for (int k = 0; k < values.size(); k++) {
            count = count + values.get(k);
        }
        lakeCountText.setText("本辖区内的湖段数（" + count + "段)");
    }

    /**
     * Rebuilds the lake-master chart from its stored fields the same way as onLakeLegendChanged,
     * including any placeholder slices stored in the empty case.
     */
    @Override
    public void onLakeMasterLegendChanged(String chartType) {
        ArrayList<LegendModel> legendModels = lakeMasterLegendAdapter.getLegendList();
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> values = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // This local list shadows the segmentColors field; in this method it holds lake-master
        // colours taken from lakeMasterColors.
        ArrayList<Integer> segmentColors = new ArrayList<>();
        int count = 0;
        // Five legend items map back to data indexes 0, 3, 1, 2, 4, undoing the reorder done in
        // setDataToLakeMasterChart.
        if (legendModels.size() == 5) {
            for (int j = 0; j < legendModels.size(); j++) {
                if (j == 0) {
                    if (!legendModels.get(0).isSelect()) {
                        pieEntries.add(lakeMasterEntries.get(0));
                        values.add(lakeMasterValues.get(0));
                        names.add(lakeMasterNames.get(0));
                        segmentColors.add(lakeMasterColors.get(0));
                    }
                } else if (j == 1) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(lakeMasterEntries.get(3));
                        values.add(lakeMasterValues.get(3));
                        names.add(lakeMasterNames.get(3));
                        segmentColors.add(lakeMasterColors.get(3));
                    }
                } else if (j == 2) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(lakeMasterEntries.get(1));
                        values.add(lakeMasterValues.get(1));
                        names.add(lakeMasterNames.get(1));
                        segmentColors.add(lakeMasterColors.get(1));
                    }
                } else if (j == 3) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(lakeMasterEntries.get(2));
                        values.add(lakeMasterValues.get(2));
                        names.add(lakeMasterNames.get(2));
                        segmentColors.add(lakeMasterColors.get(2));
                    }
                } else if (j == 4) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(lakeMasterEntries.get(4));
                        values.add(lakeMasterValues.get(4));
                        names.add(lakeMasterNames.get(4));
                        segmentColors.add(lakeMasterColors.get(4));
                    }
                }
            }
        } else {
            // Other sizes keep legend position j equal to data index j.
            for (int j = 0; j < legendModels.size(); j++) {
                if (!legendModels.get(j).isSelect()) {
                    pieEntries.add(lakeMasterEntries.get(j));
                    values.add(lakeMasterValues.get(j));
                    names.add(lakeMasterNames.get(j));
                    segmentColors.add(lakeMasterColors.get(j));
                }
            }
        }
        // The angle is set to 100 degrees before the new data, replacing the 85 from the
        // constructor.
        lakeMasterChart.setRotationAngle(100f);
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(0f);//相邻区块之间的间距
        dataSet.setSelectionShift(5f);//选中态多出的长度
        //获取此图表的颜色
        segmentColors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(segmentColors);
        dataSet.setValueLinePart1OffsetPercentage(15.f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(11.0f);
        dataSet.setValueTextColor(Color.BLACK);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        lakeMasterChart.setData(data);
        lakeMasterChart.highlightValues(null);
        lakeMasterChart.invalidate();
        lakeMasterChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        CustomMarkerView customMarkerView = new CustomMarkerView(context, R.layout.piechart_marker_view, values, names,1);
        // isEmptyData still comes from the last setDataToLakeMasterChart call, so a marker built
        // from placeholder values is marked empty again.
        if (isEmptyData) {
            customMarkerView.showEmpty();
        }
        lakeMasterChart.setMarkerView(customMarkerView);
        // The sum is computed in every case and replaced by 0 just below when the slices are
        // placeholders.
        for (int k = 0; k < values.size(); k++) {
            count = count + values.get(k);
        }
        // placeholder slices do not count as people
        if (isEmptyData) {
            // Example: three placeholder slices sum to 3, but the label shows 0.
            count = 0;
        }
        lakeMasterCountText.setText("本辖区内的湖长人数（" + count + "人)");
    }

    /**
     * Rebuilds the segment chart from the segment fields, dropping slices whose legend model is
     * selected and recounting the label from the kept values.
     */
    @Override
    public void onSegmentLegendChanged(String chartType) {
        ArrayList<LegendModel> legendModels = segmentLegendAdapter.getLegendList();
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> values = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // This local list shadows the field of the same name, so the stored palette is read as
        // this.segmentColors below.
        ArrayList<Integer> segmentColors = new ArrayList<>();
        int count = 0;
        // Five legend items map back to data indexes 0, 3, 1, 2, 4; hiding position 1 leaves data
        // indexes 0, 1, 2 and 4.
        if (legendModels.size() == 5) {
            for (int j = 0; j < legendModels.size(); j++) {
                if (j == 0) {
                    if (!legendModels.get(0).isSelect()) {
                        pieEntries.add(segmentEntries.get(0));
                        values.add(segmentValues.get(0));
                        names.add(segmentNames.get(0));
                        segmentColors.add(this.segmentColors.get(0));
                    }
                } else if (j == 1) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(segmentEntries.get(3));
                        values.add(segmentValues.get(3));
                        names.add(segmentNames.get(3));
                        segmentColors.add(this.segmentColors.get(3));
                    }
                } else if (j == 2) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(segmentEntries.get(1));
                        values.add(segmentValues.get(1));
                        names.add(segmentNames.get(1));
                        segmentColors.add(this.segmentColors.get(1));
                    }
                } else if (j == 3) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(segmentEntries.get(2));
                        values.add(segmentValues.get(2));
                        names.add(segmentNames.get(2));
                        segmentColors.add(this.segmentColors.get(2));
                    }
                } else if (j == 4) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(segmentEntries.get(4));
                        values.add(segmentValues.get(4));
                        names.add(segmentNames.get(4));
                        segmentColors.add(this.segmentColors.get(4));
                    }
                }
            }
        } else {
            for (int j = 0; j < legendModels.size(); j++) {
                if (!legendModels.get(j).isSelect()) {
                    pieEntries.add(segmentEntries.get(j));
                    values.add(segmentValues.get(j));
                    names.add(segmentNames.get(j));
                    segmentColors.add(this.segmentColors.get(j));
                }
            }
        }
        // The data set is built from only the kept entries, so percentages are recomputed over the
        // visible slices.
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(0f);//相邻区块之间的间距
        dataSet.setSelectionShift(5f);//选中态多出的长度
        //获取此图表的颜色
        segmentColors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(segmentColors);
        dataSet.setValueLinePart1OffsetPercentage(15.f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(11.0f);
        dataSet.setValueTextColor(Color.BLACK);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        segmentChart.setData(data);
        segmentChart.highlightValues(null);
        segmentChart.invalidate();
        // Each rebuild sets the segment chart to 40 degrees, replacing the 85 from the
        // constructor.
        segmentChart.setRotationAngle(40f);
        segmentChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        CustomMarkerView customMarkerView = new CustomMarkerView(context, R.layout.piechart_marker_view, values, names,2);
        segmentChart.setMarkerView(customMarkerView);
        // The label becomes the sum of the visible values, for example 6 when values 3, 2 and 1
        // are all shown.
        for (int k = 0; k < values.size(); k++) {
            count = count + values.get(k);
        }
        segmentCountText.setText("本辖区内的河段数（" + count + "段)");
    }

    /**
     * Rebuilds the river chart from the river fields, dropping slices whose legend model is
     * selected and setting the label to the sum of the kept values.
     */
    @Override
    public void onRiverLegendChanged(String chartType) {
        ArrayList<LegendModel> legendModels = riverLegendAdapter.getLegendList();
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> values = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // This local list shadows the riverColors field; the stored palette is read as
        // this.riverColors.
        ArrayList<Integer> riverColors = new ArrayList<>();
        int count = 0;
        // Five legend items map back to data indexes 0, 3, 1, 2, 4, the reverse of the reorder
        // done in setDataToChart.
        if (legendModels.size() == 5) {
            for (int j = 0; j < legendModels.size(); j++) {
                if (j == 0) {
                    if (!legendModels.get(0).isSelect()) {
                        pieEntries.add(riverEntries.get(0));
                        values.add(riverValues.get(0));
                        names.add(riverNames.get(0));
                        riverColors.add(this.riverColors.get(0));
                    }
                } else if (j == 1) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(riverEntries.get(3));
                        values.add(riverValues.get(3));
                        names.add(riverNames.get(3));
                        riverColors.add(this.riverColors.get(3));
                    }
                } else if (j == 2) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(riverEntries.get(1));
                        values.add(riverValues.get(1));
                        names.add(riverNames.get(1));
                        riverColors.add(this.riverColors.get(1));
                    }
                } else if (j == 3) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(riverEntries.get(2));
                        values.add(riverValues.get(2));
                        names.add(riverNames.get(2));
                        riverColors.add(this.riverColors.get(2));
                    }
                } else if (j == 4) {
                    if (!legendModels.get(j).isSelect()) {
                        pieEntries.add(riverEntries.get(4));
                        values.add(riverValues.get(4));
                        names.add(riverNames.get(4));
                        riverColors.add(this.riverColors.get(4));
                    }
                }
            }
        } else {
            // Legend position j is data index j when the list was not reordered.
            for (int j = 0; j < legendModels.size(); j++) {
                if (!legendModels.get(j).isSelect()) {
                    pieEntries.add(riverEntries.get(j));
                    values.add(riverValues.get(j));
                    names.add(riverNames.get(j));
                    riverColors.add(this.riverColors.get(j));
                }
            }
        }
        // Set before the new data, replacing the 85 degrees from the constructor with 100.
        riverChart.setRotationAngle(100f);
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(0f);//相邻区块之间的间距
        dataSet.setSelectionShift(5f);//选中态多出的长度
        //获取此图表的颜色
        riverColors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(riverColors);
        dataSet.setValueLinePart1OffsetPercentage(15.f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.8f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(11.0f);
        dataSet.setValueTextColor(Color.BLACK);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        riverChart.setData(data);
        riverChart.highlightValues(null);
        riverChart.invalidate();
        riverChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // The marker uses the filtered values and names, so a tapped slice index matches these
        // shorter lists.
        CustomMarkerView customMarkerView = new CustomMarkerView(context, R.layout.piechart_marker_view, values, names,1);
        riverChart.setMarkerView(customMarkerView);
        // The label switches from the caller's countString to the sum of the visible values, so
        // hiding an item of 2 out of a total of 10 shows 8.
        for (int k = 0; k < values.size(); k++) {
            count = count + values.get(k);
        }
        riverCountText.setText("本辖区内的河长人数（" + count + "人)");
    }
}
