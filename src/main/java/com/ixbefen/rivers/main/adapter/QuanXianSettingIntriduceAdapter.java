/*
 * Shows one row per image resource id, with the image as background and the label at the same
 * index as text. The row count comes from imageIds alone, and getView reads labels by the same
 * position. setData therefore has to supply a labels list at least as long as imageIds. Rows are
 * inflated with the activity's layout inflater and reuse a HolderView cached by getViewHolder.
 */
package com.ixbefen.rivers.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;

import java.util.ArrayList;
import java.util.List;

public class QuanXianSettingIntriduceAdapter extends BaseAdapter {

    public Activity activity;
    public Drawable defaultImage;
    public List<Integer> imageIds;
    public List<String> labels;

    public QuanXianSettingIntriduceAdapter(Activity activity) {
        this.activity = activity;
        defaultImage = activity.getResources().getDrawable(R.mipmap.ic_default_img);
        imageIds = new ArrayList<>();
        labels = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // The count follows the images only; with three ids and two labels, getView for position 2
        // throws when reading the label.
        return imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        return imageIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The activity's inflater is used, which is why the adapter keeps an Activity rather
            // than a plain Context.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_image_introduce, null);
        }
        HolderView holder = getViewHolder(convertView);
        // Clears any click listener the image of a recycled row may carry, since this adapter sets
        // none of its own.
        holder.mImage.setOnClickListener(null);
        Integer id = (Integer) getItem(position);
        // The item is used as a drawable resource id, so each entry of imageIds must name a
        // drawable.
        holder.mImage.setBackgroundResource(id);
        holder.mNo.setText(labels.get(position));
        return convertView;
    }

    /**
     * 获取一个无图片处理功能的ViewHolder
     */
    public final HolderView getViewHolder(View view) {
        // The holder lives in the view's tag, so view binding runs once per inflated row; the tag
        // must be empty or hold a HolderView.
        HolderView holder = (HolderView) view.getTag();
        if (holder == null) {
            holder = new HolderView(view);
            view.setTag(holder);
        }
        return holder;
    }

    public void setData(ArrayList<Integer> imageIds, ArrayList<String> labels) {
        // Both lists are stored as given, not copied, and no refresh happens here; they must be
        // set together so their positions line up.
        this.imageIds = imageIds;
        this.labels = labels;
    }

    /**
     * 基础ViewHolder
     */
    public class HolderView {
        @BindView(R.id.no)
        public TextView mNo;
        @BindView(R.id.image)
        public ImageView mImage;

        public HolderView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
