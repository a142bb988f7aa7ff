/*
 * Shows a list of PortCurPerformance rows through a MainPerformanceAdapter held in a
 * ListViewForScrollView. The constructor creates and attaches the adapter, so setData can be
 * called any time after construction.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.rivers.main.adapter.MainPerformanceAdapter;
import com.ixbefen.rivers.model.PortCurPerformance;

import java.util.ArrayList;

public class MyPerformanceView extends LinearLayout {

    public MainPerformanceAdapter adapter;
    public ListViewForScrollView listView;

    public MyPerformanceView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_my_performance, this);
        listView = findViewById(R.id.activity_river_count);
        adapter = new MainPerformanceAdapter(context);
        listView.setAdapter(adapter);
    }

    /**
     * Hands the new list to the adapter and notifies it so the rows redraw.
     */
    public void setData(ArrayList<PortCurPerformance> performances) {
        adapter.setPerformances(performances);
        adapter.notifyDataSetChanged();
    }

}
