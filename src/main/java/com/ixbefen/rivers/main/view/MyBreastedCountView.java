/*
 * Linear layout that inflates a list and binds it to a MyBewastedCountViewAdapter created in the
 * constructor; setData hands a new list of EntranceCount to that adapter and notifies it so the
 * list redraws.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.rivers.main.adapter.MyBewastedCountViewAdapter;
import com.ixbefen.rivers.main.model.EntranceCount;

import java.util.ArrayList;

public class MyBreastedCountView extends LinearLayout {
    public ListViewForScrollView listView;
    public MyBewastedCountViewAdapter adapter;
    public MyBreastedCountView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_breasted_count, this);
        listView = findViewById(R.id.activity_river_count);
        adapter = new MyBewastedCountViewAdapter(context);
        listView.setAdapter(adapter);
    }

    public void setData(ArrayList<EntranceCount> datas) {
        adapter.setCounts(datas);
        // Without this call the list would keep showing the previous rows.
        adapter.notifyDataSetChanged();
    }
}
