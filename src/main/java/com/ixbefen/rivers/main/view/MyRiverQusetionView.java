/*
 * Shows problem counts per river in a list, with a grand total whose makeup depends on the
 * structure level passed in. updateStatistics sums the per-level counts over every row, appends a
 * subtotal row to the caller's list, hands that list to the adapter, and then hides the header
 * cells that do not apply to the level. The adapter is created and attached in the constructor, so
 * updateStatistics can run on any constructed view.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.rivers.main.adapter.MainMyRiverCountAdapter;
import com.ixbefen.rivers.main.model.CheckStatistics;

import java.util.ArrayList;

/**
 * 我的河段问题布局
 */
public class MyRiverQusetionView extends LinearLayout {

    public ListViewForScrollView countList; // 计数列表

    public MainMyRiverCountAdapter countAdapter;

    /**
     * Four header cells that updateStatistics hides from the left as the structure level rises
     * from 3 to 5.
     */
    public TextView firstCount;
    public TextView secondCount;
    public TextView thirdCount;
    public TextView fourthCount;

    public TextView totalCount;


    public MyRiverQusetionView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_my_river_question, this);

        countList = findViewById(R.id.activity_river_problem_count);
        firstCount = findViewById(R.id.one);
        secondCount = findViewById(R.id.two);
        thirdCount = findViewById(R.id.three);
        fourthCount = findViewById(R.id.four);
        totalCount = findViewById(R.id.main_count);

        // 计数
        countAdapter = new MainMyRiverCountAdapter(getContext(), 2);
        countList.setAdapter(countAdapter);

    }

    /**
     * Levels 3, 4 and 5 drop the city count, then also the district count, then also the town
     * count from the total, and any other level adds all four. For example, at level 4 with one
     * row of city 2, district 1, town 3 and village 4, the total is 3 + 4 = 7.
     */
    public void updateStatistics(ArrayList<CheckStatistics> statistics, int structureLevel) {

        int count = 0;
        int cityCount = 0;
        int townCount = 0;
        int districtCount = 0;
        int villageCount = 0;

        // An empty list yields a total of 0 and a subtotal row of all zeros.
        for (int i = 0; i < statistics.size(); i++) {

            if (structureLevel == 3) {
                count =
                        count
                                + statistics.get(i).getTownCount()
                                + statistics.get(i).getDistrictCount()
                                + statistics.get(i).getVillageCount();
            } else if (structureLevel == 4) {
                count =
                        count
                                + statistics.get(i).getTownCount()
                                + statistics.get(i).getVillageCount();
            } else if (structureLevel == 5) {
                count =
                        count
                                + statistics.get(i).getVillageCount();
            } else {
                count =
                        count
                                + statistics.get(i).getCityCount()
                                + statistics.get(i).getTownCount()
                                + statistics.get(i).getDistrictCount()
                                + statistics.get(i).getVillageCount();
            }

            // Column subtotals add every level whatever structureLevel is, so in the example above
            // the subtotal row still carries 2, 1, 3 and 4.
            cityCount = cityCount + statistics.get(i).getCityCount();
            districtCount = districtCount + statistics.get(i).getDistrictCount();
            townCount = townCount + statistics.get(i).getTownCount();
            villageCount = villageCount + statistics.get(i).getVillageCount();
        }

        totalCount.setText("-总计" + count + "个");

        CheckStatistics checkStatistics = new CheckStatistics();
        checkStatistics.setRiverName("小计");
        checkStatistics.setCityCount(cityCount);
        checkStatistics.setTownCount(townCount);
        checkStatistics.setDistrictCount(districtCount);
        checkStatistics.setVillageCount(villageCount);
        // The subtotal row is appended to the caller's own list, so passing the same list again
        // counts the earlier subtotal row as data and appends a second one.
        statistics.add(checkStatistics);
        countAdapter.setData(statistics, structureLevel);
        countAdapter.notifyDataSetChanged();

        // Levels other than 3, 4 and 5 leave header visibility as it already was, so cells hidden
        // by an earlier call stay hidden.
        if (structureLevel == 3) { // 县级（市）单位
            firstCount.setVisibility(View.GONE);
            secondCount.setVisibility(View.VISIBLE);
            thirdCount.setVisibility(View.VISIBLE);
            fourthCount.setVisibility(View.VISIBLE);
        } else if (structureLevel == 4) { // 镇街单位
            firstCount.setVisibility(View.GONE);
            secondCount.setVisibility(View.GONE);
            thirdCount.setVisibility(View.VISIBLE);
            fourthCount.setVisibility(View.VISIBLE);

        } else if (structureLevel == 5) { // 村单位
            firstCount.setVisibility(View.GONE);
            secondCount.setVisibility(View.GONE);
            thirdCount.setVisibility(View.GONE);
            fourthCount.setVisibility(View.VISIBLE);

        }
    }

}
