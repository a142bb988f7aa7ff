/*
 * Inflates an expandable list of water quality records and attaches the adapter that setData
 * feeds. Group taps return false, so the list keeps its default expand and collapse behaviour.
 * Child taps return true and are consumed without any action. The adapter's group expand listener
 * is an empty handler.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.lyc.rivers.R;
import com.ixbefen.base.view.NestedExpandaleListView;
import com.ixbefen.rivers.main.model.ManagerWaterQuality;

import com.ixbefen.rivers.main.adapter.MainWaterQualityAdapter;
import com.ixbefen.rivers.main.adapter.WaterQualityGroupListener;

import java.util.ArrayList;

/**
 * 水质监测
 */

public class MyWaterQualityView extends LinearLayout {


    public MainWaterQualityAdapter waterQualityAdapter;
    public NestedExpandaleListView stationList;

    public MyWaterQualityView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_my_water_quality, this);
        stationList = findViewById(R.id.activity_river_station_list);
        waterQualityAdapter = new MainWaterQualityAdapter(getContext());
        stationList.setAdapter(waterQualityAdapter);
        // The adapter is given a listener that does nothing, so expanding a group triggers no
        // extra work from this view.
        waterQualityAdapter.setOnGroupExpandListener(new WaterQualityGroupListener() {
            @Override
            public void onGroupExpanded(int groupPosition) {
            }
        });
        // Returning false hands the tap back to the list, which then toggles the group open or
        // closed.
        stationList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, final View v, int groupPosition, long id) {
                return false;
            }
        });
        // Returning true marks the child tap as handled, so the list performs no default action
        // for it.
        stationList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                return true;
            }
        });

    }

    /**
     * Replaces the adapter's records and notifies it, so groups and children are rebuilt from the
     * new list.
     */
    public void setData(ArrayList<ManagerWaterQuality> waterQualities) {

        waterQualityAdapter.setData(waterQualities);
        waterQualityAdapter.notifyDataSetChanged();

    }
}
