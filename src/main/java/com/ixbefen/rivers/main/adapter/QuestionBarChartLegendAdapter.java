/*
 * Shows LegendModel items in a list view. getView colors each row from the item's select flag and
 * its own color, and a click flips that flag on the shared LegendModel object. After a click, the
 * list redraws and refreshChart climbs the view tree to the first matching chart view. That climb
 * uses chartType or legendType, which the owner sets before any clicks arrive.
 */
package com.ixbefen.rivers.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.main.model.LegendModel;
import com.ixbefen.rivers.main.view.MyRiverChiefPerformanceView;
import com.ixbefen.rivers.main.view.MyRiverStatisticsView;

import java.util.ArrayList;

/**
 * Legend of a chart on the Mine tab: a color mark and a name per series. Tapping an item toggles
 * its select flag (a selected item is hidden from the chart and shown grey) and asks the chart
 * view holding the legend to redraw. The chart type says which chart of MyRiverStatisticsView it
 * belongs to (1 rivers, 2 segments, 4 lake chiefs, 5 lakes); on MyRiverChiefPerformanceView legend
 * type 3 is the pie chart and any other the bar charts.
 */
public class QuestionBarChartLegendAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<LegendModel> legendList;
    /**
     * The default of 0 matches no branch in refreshChart. A legend inside MyRiverStatisticsView
     * with no chart type set therefore redraws nothing.
     */
    private int chartType;
    /**
     * The default of 0 is not 3, so on MyRiverChiefPerformanceView an unset legend type refreshes
     * the bar charts.
     */
    private int legendType;

    public QuestionBarChartLegendAdapter(Context context) {
        this.context = context;
        this.legendList = new ArrayList<>();
    }

    /**
     * Returns the live list rather than a copy, so a caller sees the select flags change as the
     * user clicks.
     */
    public ArrayList<LegendModel> getLegendList() {
        return legendList;
    }

    /**
     * The list is stored by reference; the items change only after notifyDataSetChanged.
     */
    public void setLegendList(ArrayList<LegendModel> legendList) {
        this.legendList = legendList;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setLegendType(int legendType) {
        this.legendType = legendType;
    }

    @Override
    public int getCount() {
        return legendList.size();
    }

    @Override
    public Object getItem(int position) {
        return legendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chart_legend, null);
        }
        View mark = convertView.findViewById(R.id.icon);
        TextView name = convertView.findViewById(R.id.name);
        final LegendModel legend = legendList.get(position);
        name.setText(legend.getName());
        // Both branches set the mark and text colors, so a recycled row never keeps the look of
        // the item it showed before.
        if (legend.isSelect()) {
            mark.setBackgroundColor(Color.LTGRAY);
            name.setTextColor(Color.LTGRAY);
        } else {
            mark.setBackgroundColor(legend.getColor());
            name.setTextColor(context.getResources().getColor(R.color.black));
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the model, not on the row view. It therefore survives
                // recycling and is visible to anyone holding the list.
                legend.setSelect(!legend.isSelect());
                notifyDataSetChanged();
                // parent is the list view these rows belong to; the search for the chart starts
                // from that view's parent.
                refreshChart(parent);
            }
        });
        return convertView;
    }

    /**
     * Walks up from the legend list to the chart view holding it and redraws the chart this legend
     * belongs to.
     */
    private void refreshChart(View legendView) {
        ViewParent p = legendView.getParent();
        while (p != null) {
            if (p instanceof MyRiverStatisticsView) {
                MyRiverStatisticsView view = (MyRiverStatisticsView) p;
                // The chart type is passed on as text. For example, chartType 2 calls
                // onSegmentLegendChanged with 2.
                String type = String.valueOf(chartType);
                if (chartType == 1) {
                    view.onRiverLegendChanged(type);
                } else if (chartType == 2) {
                    view.onSegmentLegendChanged(type);
                } else if (chartType == 4) {
                    view.onLakeMasterLegendChanged(type);
                } else if (chartType == 5) {
                    view.onLakeLegendChanged(type);
                }
                // Returns at the first MyRiverStatisticsView found, even when chartType matched no
                // branch, so an outer chart view is never reached.
                return;
            }
            if (p instanceof MyRiverChiefPerformanceView) {
                MyRiverChiefPerformanceView view = (MyRiverChiefPerformanceView) p;
                // For example, legendType 3 refreshes the pie chart with 3, and legendType 1
                // refreshes the bar charts with 1.
                if (legendType == 3) {
                    view.refreshPieChart(String.valueOf(legendType));
                } else {
                    view.refreshBarCharts(String.valueOf(legendType));
                }
                return;
            }
            // If neither chart view is an ancestor, the loop ends at the root without any refresh.
            p = p.getParent();
        }
    }
}
