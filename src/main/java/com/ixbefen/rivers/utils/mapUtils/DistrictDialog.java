package com.ixbefen.rivers.utils.mapUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.message.model.District;

import java.util.ArrayList;
import java.util.List;

/**
 * District picker of the map screens. A tap hands the district to the screen registered with
 * DistrictSelectHolder, which marks the selection, refreshes this list and dismisses the dialog.
 */
public class DistrictDialog extends Dialog {

    public final Context context;
    public ListView listView;
    private List<District> districts = new ArrayList<>();
    private final DistrictAdapter adapter = new DistrictAdapter();

    public DistrictDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        View view = View.inflate(context, R.layout.content_list_dialog, null);
        listView = (ListView) view.findViewById(R.id.lv);
        TextView title = (TextView) view.findViewById(R.id.list_dialog_title);
        title.setText("选择区域");
        listView.setAdapter(adapter);
        setContentView(view);
    }

    public void setDistricts(List<District> districts) {
        this.districts = districts;
        adapter.notifyDataSetChanged();
    }

    private class DistrictAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return districts.size();
        }

        @Override
        public Object getItem(int position) {
            return districts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                v = View.inflate(context, R.layout.item_problem_name, null);
            }
            final District district = districts.get(position);
            ((TextView) v.findViewById(R.id.name)).setText(district.getName());
            ((ImageView) v.findViewById(R.id.item_cb)).setImageResource(
                    district.isSelect() ? R.mipmap.icon_dialog_click : R.mipmap.icon_dialog_unclick);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DistrictSelectHolder.select(district);
                }
            });
            return v;
        }
    }
}
