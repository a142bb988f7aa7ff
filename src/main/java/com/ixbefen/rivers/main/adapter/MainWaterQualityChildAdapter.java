/*
 * Lists water-quality monitoring stations in a ListView, each row showing the station name, its
 * code in parentheses and a grade icon. getView reuses the offered row, takes the ViewHolder kept
 * in its tag, and fills the texts. It sets a click listener that opens WebViewActivity on the
 * station's section page, then maps the record's type string to one of six grade icons or to no
 * image.
 */
package com.ixbefen.rivers.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.model.WaterQuality;

import java.util.ArrayList;
import java.util.List;

public class MainWaterQualityChildAdapter extends BaseAdapter {
    public Context context;
    public List<WaterQuality> waterQualities;
    public int selection;

    public MainWaterQualityChildAdapter(Context context) {
        this.context = context;
        this.waterQualities = new ArrayList<>();
        this.selection = 0;
    }

    public static class ViewHolder {
        @BindView(R.id.type)
        public ImageView mType;
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.code)
        public TextView mCode;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the holder in the row's tag on first use so the three lookups are not repeated for
     * recycled rows.
     */
    public final ViewHolder getHolder(View view) {
        ViewHolder holder;
        if (null == (holder = (ViewHolder) view.getTag())) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        return holder;
    }

    /**
     * Keeps the caller's list by reference; nothing here notifies the list view of the change.
     */
    public void setWaterQualities(ArrayList<WaterQuality> waterQualities) {
        this.waterQualities = waterQualities;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    @Override
    public int getCount() {
        return waterQualities.size();
    }

    @Override
    public Object getItem(int position) {
        return this.waterQualities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_water_quality_child, null);
        }

        ViewHolder holder = getHolder(convertView);

        final WaterQuality waterQuality = waterQualities.get(position);

        holder.mName.setText(waterQuality.getStationName());
        // The code is wrapped in parentheses, so a station code of 101 is shown as (101).
        holder.mCode.setText("(" + waterQuality.getStationCode() + ")");

        // The listener captures this position's record and is reset on each bind, so a recycled
        // row opens the station it now shows. The station code and sectionFlag=2 go into the page
        // address passed under the extra key.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/waterQualitySection.html?&stationCode=" + waterQuality.getStationCode() + "&sectionFlag=2");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


        // Grades are matched as the exact strings Ⅰ to Ⅴ, with 劣Ⅴ mapped to icon_grade_bad. Every
        // branch sets the image, so a recycled row never keeps the previous station's icon.
        if (waterQuality.getType().equals("Ⅰ")) {
            holder.mType.setImageResource(R.mipmap.icon_grade_one);
        } else if (waterQuality.getType().equals("Ⅱ")) {
            holder.mType.setImageResource(R.mipmap.icon_grade_two);
        } else if (waterQuality.getType().equals("Ⅲ")) {
            holder.mType.setImageResource(R.mipmap.icon_grade_three);
        } else if (waterQuality.getType().equals("Ⅳ")) {
            holder.mType.setImageResource(R.mipmap.icon_grade_four);
        } else if (waterQuality.getType().equals("Ⅴ")) {
            holder.mType.setImageResource(R.mipmap.icon_grade_five);
        } else if (waterQuality.getType().equals("劣Ⅴ")) {
            holder.mType.setImageResource(R.mipmap.icon_grade_bad);
        } else {
            // Any other grade string clears the image instead of leaving the last one shown.
            holder.mType.setImageDrawable(null);
        }

        return convertView;
    }
}
