/*
 * Shows complaint-handling pictures in a grid where an entry with an empty path stands for adding
 * a photo. That cell shows the add icon, and a tap asks the host HandleComplaintActivity to add
 * one. Cells with a path show the picture's drawable, open the preview on tap and request the
 * delete dialog on long press. addPicture inserts before the last entry, so a trailing empty-path
 * entry stays at the end, and the activity reads the list back through getPictures.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;
import com.ixbefen.rivers.inspect.activity.HandleComplaintActivity;
import com.ixbefen.rivers.myriver.model.ProblemPicture;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉处理图片
 *
 */
public class HandleGridViewAdapter extends BaseAdapter {

    /**
     * Must be a HandleComplaintActivity; both listeners cast it on every tap or long press.
     */
    public Activity activity;
    public List<ProblemPicture> pictures;

    public HandleGridViewAdapter(Activity activity) {
        this.activity = activity;
        pictures = new ArrayList<>();
    }

    /**
     * Inserts at index size-1, just before the current last entry: with [a, add], adding b gives
     * [a, b, add]. The list needs at least one entry, since on an empty list index -1 throws
     * IndexOutOfBoundsException.
     */
    public void addPicture(ProblemPicture picture) {
        pictures.add(pictures.size() - 1, picture);
    }

    public void removePicture(ProblemPicture picture) {
        for (int i = 0; i < pictures.size(); i++) {
            if (picture.getPath().equals(pictures.get(i).getPath())) {
                pictures.remove(picture);
            }
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that edits it changes what the grid shows.
     */
    public List<ProblemPicture> getPictures() {
        return pictures;
    }

    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * Replaces the list by reference; addPicture then inserts before whatever entry this new list
     * has last.
     */
    public void setPictures(ArrayList<ProblemPicture> pictures) {
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_problem_gridview, null);
        }

        ViewHolder holder = getViewHolder(view);
        // Declared final so the anonymous listeners below capture the picture bound at this
        // position.
        final ProblemPicture picture = pictures.get(position);
        // Both branches set an image, so a recycled cell never keeps the previous picture.
        if (StringUtils.isEmpty(picture.getPath())) {
            holder.mItemGridViewIv.setImageResource(R.mipmap.icon_add_picture);
        } else {
            holder.mItemGridViewIv.setImageDrawable(picture.getmDrawable());
        }
        // Listeners are replaced on every bind, so they always act on the picture now at this
        // position.
        holder.mItemGridViewIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(picture.getPath())) {
                    ((HandleComplaintActivity) activity).onAddPhotoClick();
                } else {
                    ((HandleComplaintActivity) activity).previewPictures();
                }
            }
        });
        holder.mItemGridViewIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For the add entry, returning false leaves the long press unconsumed; for a real
                // picture, true marks it handled once the dialog is requested.
                if (!StringUtils.isEmpty(picture.getPath())) {
                    ((HandleComplaintActivity) activity).showDeletePictureDialog(picture);
                    return true;
                }
                return false;
            }
        });

        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.item_gridView_iv)
        public MLImageView mItemGridViewIv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
