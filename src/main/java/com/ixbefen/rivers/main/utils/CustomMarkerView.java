/*
 * Chart marker popup that, when a point is highlighted, looks for the count matching the point's y
 * value and writes that item's name and count into the title view. counts and names are parallel
 * lists read at the same index. mode picks the unit suffix: 1 gives people (人), 3 gives times (次),
 * and any other value gives sections (段). showEmpty switches the marker to show zero counts, and
 * no shown code switches it back. The loop visits every index, so the last matching index decides
 * the text.
 */
package com.ixbefen.rivers.main.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lyc.rivers.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 图表点击事件的弹出框
 */
public class CustomMarkerView extends MarkerView {
    public TextView contentView;//标题
    public TextView itemNameView;//内容显示
    public TextView itemCountView;//内容数量显示
    /**
     * Index i of counts and index i of names describe the same item, and names is read at every
     * matching i, so it needs at least as many entries as counts.
     */
    public ArrayList<Integer> counts;//数量
    public int mode;
    public ArrayList<String> names;//名称
    /**
     * The pattern "###" renders a float as a whole number with no grouping, for example 4.6
     * becomes "5", so y values are compared as integer strings.
     */
    public DecimalFormat format;
    public boolean emptyMode;

    public CustomMarkerView(Context context, int layoutResource, ArrayList<Integer> counts, ArrayList<String> names, int mode) {
        super(context, layoutResource);
        contentView = findViewById(R.id.tvContent);
        itemNameView = findViewById(R.id.item_name);
        itemCountView = findViewById(R.id.item_count);
        this.counts = counts;
        this.names = names;
        this.mode = mode;
        emptyMode = false;
        format = new DecimalFormat("###");
    }

    public void showEmpty() {
        this.emptyMode = true;
    }

    /**
     * Moves the popup left by half its width and up by its full height, so it sits centred above
     * the highlighted point.
     */
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        for (int i = 0; i < counts.size(); i++) {
            // A count of 1 is compared against y minus 1 rather than y: with counts [1, 5], a
            // point at y 2 formats to "1" and selects index 0.
            if (counts.get(i) == 1) {
                if (emptyMode) {
                    // In empty mode, a count-1 item is shown only when y itself formats to "1",
                    // and the title then reads zero people with no name.
                    if (String.valueOf(counts.get(i)).equals(format.format(e.getY()))) {
                        contentView.setText("0" + "人");
                        itemNameView.setText("人数:");
                        itemNameView.setVisibility(View.GONE);
                        itemCountView.setVisibility(View.GONE);
                    }
                } else if (String.valueOf(counts.get(i)).equals(format.format(e.getY() - 1))) {
                    if (mode == 1) {
                        contentView.setText(names.get(i) + ":" + String.valueOf(counts.get(i)) + "人");
                        itemNameView.setText("人数:");
                        itemNameView.setVisibility(View.GONE);
                        itemCountView.setVisibility(View.GONE);
                    } else if (mode == 3) {
                        contentView.setText(names.get(i) + ":" + String.valueOf(counts.get(i)) + "次");
                        itemNameView.setVisibility(View.GONE);
                        itemCountView.setVisibility(View.GONE);
                        itemNameView.setText("次数:");
                    } else {
                        contentView.setText(names.get(i) + ":" + String.valueOf(counts.get(i)) + "段");
                        itemNameView.setText("河湖段:");
                        itemNameView.setVisibility(View.GONE);
                        itemCountView.setVisibility(View.GONE);
                    }
                    // The count text is set even though both item views were just hidden, and they
                    // stay hidden in every branch.
                    itemCountView.setText(String.valueOf(counts.get(i)));
                }
            } else {
                if (emptyMode) {
                    // No y comparison is made here, so every count other than 1 overwrites the
                    // title, and the last such index is what remains.
                    contentView.setText(names.get(i) + ":" + "0" + "人");
                    itemNameView.setText("人数:");
                    itemNameView.setVisibility(View.GONE);
                    itemCountView.setVisibility(View.GONE);
                } else if (String.valueOf(counts.get(i)).equals(format.format(e.getY()))) {
                    if (mode == 1) {
                        contentView.setText(names.get(i) + ":" + String.valueOf(counts.get(i)) + "人");
                        itemNameView.setText("人数:");
                        itemNameView.setVisibility(View.GONE);
                        itemCountView.setVisibility(View.GONE);
                    } else if (mode == 3) {
                        contentView.setText(names.get(i) + ":" + String.valueOf(counts.get(i)) + "次");
                        itemNameView.setVisibility(View.GONE);
                        itemCountView.setVisibility(View.GONE);
                        itemNameView.setText("次数:");
                    } else {
                        contentView.setText(names.get(i) + ":" + String.valueOf(counts.get(i)) + "段");
                        itemNameView.setText("河湖段:");
                        itemNameView.setVisibility(View.GONE);
                        itemCountView.setVisibility(View.GONE);
                    }
                    itemCountView.setText(String.valueOf(counts.get(i)));
                }
            }
        }
        // Runs after the text is set, so the base marker measures and lays out the updated
        // content.
        super.refreshContent(e, highlight);
    }
}
