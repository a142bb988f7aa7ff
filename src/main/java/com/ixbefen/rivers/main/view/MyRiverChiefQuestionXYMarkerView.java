/*
 * Fills the popup shown over a tapped bar with the tapped category's name and one row per stack
 * part, giving its colour, label and value. refreshContent turns the entry's x value into a
 * category name through xFormatter, then looks for the index in categories with an equal name and
 * builds adapter rows from that index's float[] in values, paired by position with colors and
 * labels. chartType chooses which parts are listed. Values are formatted as whole numbers, except
 * parts labelled "完成度" (completion), which keep up to two decimals. getOffset places the popup
 * centred above the touched point.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.rivers.main.adapter.MyRiverChiefQuestionMarkerViewAdapter;
import com.ixbefen.rivers.main.model.MarkerViewModel;

import app.util.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MyRiverChiefQuestionXYMarkerView extends MarkerView {
    public TextView contentText;
    public ListViewForScrollView markerList;
    public MyRiverChiefQuestionMarkerViewAdapter markerAdapter;
    public DecimalFormat intFormat;
    public DecimalFormat decimalFormat;
    public IAxisValueFormatter xFormatter; //x轴上的描述格式
    public ArrayList<String> categories;  //x轴上的描述
    public ArrayList<BarEntry> entries;
    /**
     * One float[] per category, in the same order as categories; element j is paired with
     * colors[j] and labels[j], so colors and labels need at least as many elements as the longest
     * float[].
     */
    public ArrayList<float[]> values;
    public int chartType; //图示类型
    public int[] colors;
    public String[] labels;
    public MyRiverChiefQuestionXYMarkerView(Context context, IAxisValueFormatter xFormatter,ArrayList<String> categories,ArrayList<BarEntry> entries,int[] colors,String[] labels , ArrayList<float[]> values,int chartType) {
        super(context, R.layout.custom_marker_view);
        this.xFormatter = xFormatter;
        this.categories = categories;
        this.entries = entries;
        this.colors = colors;
        this.labels = labels;
        this.values = values;
        this.chartType = chartType;
        contentText = findViewById(R.id.tvContent);
        markerList = findViewById(R.id.listView);
        markerAdapter = new MyRiverChiefQuestionMarkerViewAdapter(context);
        markerList.setAdapter(markerAdapter);
        // "###" shows no decimals, so 4.0 becomes "4"; "###.##" keeps at most two decimals and
        // drops trailing zeros, so 0.5 becomes "0.5".
        intFormat = new DecimalFormat("###");
        decimalFormat = new DecimalFormat("###.##");
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight h) {
        // In this branch the x value is shifted by 5 and divided by 10 before it reaches
        // xFormatter; both the title and the name comparison use that shifted value.
        if(chartType==2){
            contentText.setText(xFormatter.getFormattedValue((e.getX()-5f)/10,null));
            ArrayList<MarkerViewModel> viewModels = new ArrayList<>();
            // Categories are matched by name, so when two categories share a name, the later one's
            // rows overwrite the earlier one's in the adapter. If nothing matches, the title
            // changes but the list keeps its previous rows.
            for(int i = 0;i<categories.size();i++){
                if(categories.get(i).equals(xFormatter.getFormattedValue((e.getX()-5f)/10,null))){
                    for(int j = 0;j<values.get(i).length;j++){
                        MarkerViewModel viewModel = new MarkerViewModel();
                        viewModel.setColor(colors[j]);
                        viewModel.setItem(labels[j]);
                        if(labels[j].equals("完成度")){
                            viewModel.setCount(decimalFormat.format(values.get(i)[j]));
                        }else {
                            viewModel.setCount(intFormat.format(values.get(i)[j]));
                        }
                        viewModels.add(viewModel);
                    }
                    markerAdapter.setMarkers(viewModels);
                    markerAdapter.notifyDataSetChanged();

                }
            }
        }else if(chartType==10){
            Logger.debug("yaoyao","333333333333333333");
            contentText.setText(xFormatter.getFormattedValue(e.getX(),null));
            ArrayList<MarkerViewModel> viewModels = new ArrayList<>();
            for(int i = 0;i<categories.size();i++){
                if(categories.get(i).equals(xFormatter.getFormattedValue(e.getX(),null))){
                    if(i==categories.size()-1){
                        MarkerViewModel viewModel = new MarkerViewModel();
                        viewModel.setColor(colors[0]);
                        viewModel.setItem(labels[0]);
                        if(labels[0].equals("完成度")){
                            viewModel.setCount(decimalFormat.format(values.get(i)[0]));
                        }else {
                            viewModel.setCount(intFormat.format(values.get(i)[0]));
                        }
                        viewModels.add(viewModel);
                        markerAdapter.setMarkers(viewModels);
                        markerAdapter.notifyDataSetChanged();
                    }else {
                    for(int j = 1;j<values.get(i).length;j++){
                        MarkerViewModel viewModel = new MarkerViewModel();
                        viewModel.setColor(colors[j]);
                        viewModel.setItem(labels[j]);
                        if(labels[j].equals("完成度")){
                            viewModel.setCount(decimalFormat.format(values.get(i)[j]));

                        }else {
                            viewModel.setCount(intFormat.format(values.get(i)[j]));
                        }
                        viewModels.add(viewModel);
                    }
                    markerAdapter.setMarkers(viewModels);
                    markerAdapter.notifyDataSetChanged();
                    }

                }
            }
        }else if(chartType==11){
            Logger.debug("yaoyao","44444444444444444444444444444");
            contentText.setText(xFormatter.getFormattedValue(e.getX(),null));
            ArrayList<MarkerViewModel> viewModels = new ArrayList<>();
            for(int i = 0;i<categories.size();i++){
                if(categories.get(i).equals(xFormatter.getFormattedValue(e.getX(),null))){
                    if(i==categories.size()-1){
                        MarkerViewModel viewModel = new MarkerViewModel();
                        viewModel.setColor(Color.parseColor("#00000000"));
                        viewModel.setItem("");
                        markerAdapter.setMarkers(viewModels);
                        markerAdapter.notifyDataSetChanged();
                    }else {
                        for(int j = 0;j<values.get(i).length;j++){
                            MarkerViewModel viewModel = new MarkerViewModel();
                            viewModel.setColor(colors[j]);
                            viewModel.setItem(labels[j]);
                            if(labels[j].equals("完成度")){
                                viewModel.setCount(decimalFormat.format(values.get(i)[j]));

                            }else {
                                viewModel.setCount(intFormat.format(values.get(i)[j]));
                            }
                            viewModels.add(viewModel);
                        }
                        markerAdapter.setMarkers(viewModels);
                        markerAdapter.notifyDataSetChanged();
                    }


                }
            }
        }else {
            // Default branch, used with the chartType 1 that MyRiverChiefQuestionView passes.
            // Example: x = 25 formats as category index 2, so the rows come from values.get(2).
            contentText.setText(xFormatter.getFormattedValue(e.getX(),null));

            ArrayList<MarkerViewModel> viewModels = new ArrayList<>();

            for(int i = 0;i<categories.size();i++){

                if(categories.get(i).equals(xFormatter.getFormattedValue(e.getX(),null))){
                    for(int j = 0;j<values.get(i).length;j++){
                        MarkerViewModel viewModel = new MarkerViewModel();
                        viewModel.setColor(colors[j]);
                        viewModel.setItem(labels[j]);
                        if(labels[j].equals("完成度")){
                            viewModel.setCount(decimalFormat.format(values.get(i)[j]));

                        }else {
                            viewModel.setCount(intFormat.format(values.get(i)[j]));
                        }
                        viewModels.add(viewModel);
                    }
                    markerAdapter.setMarkers(viewModels);
                    markerAdapter.notifyDataSetChanged();

                }
            }
        }
        // MarkerView.refreshContent measures and lays out the marker after the adapter changes, so
        // it must come after the rows are set.
        super.refreshContent(e, h);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // above the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
