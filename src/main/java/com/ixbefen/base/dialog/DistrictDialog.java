/*
 * Inflates a list layout, gives it a title, and shows district names as multiple-choice rows whose
 * ticks mirror each District's select flag. setDistricts fills the adapter from the caller's list
 * and sets the ticks from isSelect. A tap writes the new tick back into that same District object
 * and then reports it. The listener is the host activity when it implements
 * OnDistrictSelectListener; otherwise it is whatever DistrictSelectHolder holds at the moment of
 * the tap.
 */
package com.ixbefen.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.message.model.District;

import java.util.ArrayList;

/**
 * Picker for districts. A tap tells the activity, when it is an OnDistrictSelectListener, or else
 * the listener registered in DistrictSelectHolder; the listener closes the dialog.
 */
public class DistrictDialog extends Dialog {
    public final Activity activity;
    public ListView listView;
    public ArrayAdapter<String> adapter;
    /**
     * It starts empty, matching the empty adapter, so no row can be tapped before setDistricts
     * runs.
     */
    public ArrayList<District> districts = new ArrayList<>();

    public DistrictDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        View view = View.inflate(activity, R.layout.content_list_dialog, null);
        listView = view.findViewById(R.id.lv);
        TextView textView = view.findViewById(R.id.list_dialog_title);
        textView.setText("选择行政区划");
        // The adapter starts with an empty list. Row positions line up with indexes in districts
        // because setDistricts adds names in list order.
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is chosen on every tap, not once, so one registered in
                // DistrictSelectHolder after the dialog was built is still found.
                OnDistrictSelectListener listener = DistrictDialog.this.activity instanceof OnDistrictSelectListener
                        ? (OnDistrictSelectListener) DistrictDialog.this.activity : DistrictSelectHolder.get();
                // the tick on the row is the district's selected flag
                districts.get(position).setSelect(listView.isItemChecked(position));
                // With no listener from either source, the tap still updates the flag but nobody
                // is told.
                if (listener != null) {
                    listener.onDistrictSelected(districts.get(position));
                }
            }
        });
        setContentView(view);
    }

    /**
     * Keeps the caller's list and shows its names, ticking the districts marked selected.
     */
    public void setDistricts(ArrayList<District> districts) {
        // The list is shared, not copied, so taps change the caller's District objects directly.
        this.districts = districts;
        // Clearing first keeps rows from piling up when the dialog is filled again.
        adapter.clear();
        for (District district : districts) {
            adapter.add(district.getName());
        }
        adapter.notifyDataSetChanged();
        // Ticks are set only after the adapter holds the rows, because setItemChecked works by
        // position.
        for (int i = 0; i < districts.size(); i++) {
            listView.setItemChecked(i, districts.get(i).isSelect());
        }
    }
}
