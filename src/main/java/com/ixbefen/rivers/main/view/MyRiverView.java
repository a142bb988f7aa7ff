/*
 * Inflates a list of rivers and forwards each new list to the adapter, which is created and
 * attached in the constructor.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.rivers.main.adapter.MainMyRiverAdapter;
import com.ixbefen.rivers.model.River;

import java.util.ArrayList;

/**
 * 我的河段
 */

public class MyRiverView extends LinearLayout {

    public MainMyRiverAdapter stationAdapter;
    public ListViewForScrollView stationList;

    public MyRiverView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_myriver, this);

        stationList = findViewById(R.id.activity_station_list);
        stationAdapter = new MainMyRiverAdapter(getContext());
        stationList.setAdapter(stationAdapter);

    }

    /**
     * Replaces the adapter's rivers and then notifies it, so the list rebuilds its rows at once;
     * like any adapter change, this belongs on the UI thread.
     */
    public void setData(ArrayList<River> rivers) {
        stationAdapter.setRivers(rivers);
        stationAdapter.notifyDataSetChanged();

    }
}
