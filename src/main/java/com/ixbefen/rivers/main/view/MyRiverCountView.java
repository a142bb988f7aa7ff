/*
 * Shows how many checks each river received, split by city, district, town and village level,
 * followed by a subtotal row and a grand total. showStatistics sums the level counts over the
 * list, adds a "小计" (subtotal) row to the end of that same list and hands it with countType to the
 * adapter. For countType 3, 4 and 5 it also hides the header columns that type leaves out.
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

public class MyRiverCountView extends LinearLayout {
    public ListViewForScrollView countList;
    public MainMyRiverCountAdapter adapter;
    public TextView oneText, twoText,threeText, fourText,totalText;

    public MyRiverCountView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_river_count, this);
        countList = view.findViewById(R.id.activity_river_count);
        oneText = view.findViewById(R.id.one);
        twoText = view.findViewById(R.id.two);
        threeText = view.findViewById(R.id.three);
        fourText = view.findViewById(R.id.four);
        totalText = view.findViewById(R.id.main_count);

        adapter = new MainMyRiverCountAdapter(context, 1);
        countList.setAdapter(adapter);
    }

    /**
     * totalNumber counts only the levels that countType includes: 3 leaves out city, 4 keeps town
     * and village, 5 keeps village only, and any other value adds all four. Example: countType 4
     * with rows (town 2, village 3) and (town 1, village 0) gives 6.
     */
    public void showStatistics(ArrayList<CheckStatistics> list, int countType) {
        int totalNumber = 0;
        int cityNumber = 0;
        int districtNumber = 0;
        int townNumber = 0;
        int villageNumber = 0;
        for (int i = 0; i < list.size(); i++) {
            if (countType == 3) {
                totalNumber = totalNumber + list.get(i).getTownCount() + list.get(i).getDistrictCount() + list.get(i).getVillageCount();
            } else if (countType == 4) {
                totalNumber = totalNumber + list.get(i).getTownCount() + list.get(i).getVillageCount();
            } else if (countType == 5){
                totalNumber = totalNumber + list.get(i).getVillageCount();
            } else {
                totalNumber = totalNumber + list.get(i).getCityCount() + list.get(i).getTownCount() + list.get(i).getDistrictCount() + list.get(i).getVillageCount();
            }

            // The per-level subtotals always sum all four levels, whatever countType is, because
            // the adapter decides which of them appear.
            cityNumber = cityNumber + list.get(i).getCityCount();
            districtNumber = districtNumber + list.get(i).getDistrictCount();
            townNumber = townNumber + list.get(i).getTownCount();
            villageNumber = villageNumber + list.get(i).getVillageCount();
        }
        totalText.setText("-总计"+totalNumber+"次");
        CheckStatistics checkStatistics = new CheckStatistics();
        checkStatistics.setRiverName("小计");
        checkStatistics.setCityCount(cityNumber);
        checkStatistics.setTownCount(townNumber);
        checkStatistics.setDistrictCount(districtNumber);
        checkStatistics.setVillageCount(villageNumber);
        // The subtotal row is appended to the caller's own list, so passing the same list again
        // adds a second subtotal row, and the new sums include the old subtotal row.
        list.add(checkStatistics);
        adapter.setData(list, countType);
        adapter.notifyDataSetChanged();
        // Only countType 3, 4 and 5 change header visibility; any other value leaves the headers
        // as they were.
        if (countType == 3) {
            oneText.setVisibility(View.GONE);
            twoText.setVisibility(View.VISIBLE);
            threeText.setVisibility(View.VISIBLE);
            fourText.setVisibility(View.VISIBLE);
        } else if (countType == 4) {
            oneText.setVisibility(View.GONE);
            twoText.setVisibility(View.GONE);
            threeText.setVisibility(View.VISIBLE);
            fourText.setVisibility(View.VISIBLE);
        } else if (countType == 5){
            oneText.setVisibility(View.GONE);
            twoText.setVisibility(View.GONE);
            threeText.setVisibility(View.GONE);
            fourText.setVisibility(View.VISIBLE);
        }
    }
}
