/*
 * Inflates a list of entry items and passes each new list of entries to its adapter, which is
 * created and attached in the constructor.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.rivers.main.adapter.MyChargeEntranceViewAdapter;

import com.ixbefen.rivers.main.model.ChargeEntrance;

import java.util.ArrayList;

/**
 * 实事菜单
 */

public class MyRowTypeView extends LinearLayout {

    public MyChargeEntranceViewAdapter chargeEntranceAdapter;
    public ListViewForScrollView countList;

    public MyRowTypeView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_my_row_type, this);
        countList = findViewById(R.id.activity_river_count);
        chargeEntranceAdapter = new MyChargeEntranceViewAdapter(context);
        countList.setAdapter(chargeEntranceAdapter);

    }

    /**
     * Hands the new entries to the adapter and then calls notifyDataSetChanged, without which the
     * list would keep showing its old rows until something else redrew it.
     */
    public void setData(ArrayList<ChargeEntrance> chargeEntrances) {

        chargeEntranceAdapter.setEntrances(chargeEntrances);
        chargeEntranceAdapter.notifyDataSetChanged();

    }

}
