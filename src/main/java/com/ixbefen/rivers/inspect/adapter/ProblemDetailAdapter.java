/*
 * Shows a grid of problem photos. Each cell requests its image through ImageUtils, with
 * ic_default_img as the placeholder. Tapping a cell opens ViewPicturesActivity with the whole
 * photo list and that cell's position. Cells are recycled through the tag-cached holder, which
 * also keeps the ImageContainer returned by the most recent load for that cell.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.inspect.model.Photo;

import app.image.ImageUtils;

import app.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 问题详情图片 Adapter
 */

public class ProblemDetailAdapter extends BaseAdapter {
    public Activity activity;
    public List<Photo> photos;
    public Drawable defaultDrawable;
    public ProblemDetailAdapter(Activity activity) {
        this.activity = activity;
        photos = new ArrayList<>();
        // The placeholder drawable is resolved once here and handed to every cell's image
        // listener.
        defaultDrawable = this.activity.getResources().getDrawable(R.mipmap.ic_default_img);
    }

    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder)view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * Replaces the list by reference. The click handler reads this field when tapped, so it sends
     * whatever list is current at tap time, not the one present when the cell was bound.
     */
    public void setPhotos(ArrayList<Photo> photos) {
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_problem_gridview, null);
        }
        ViewHolder holder = getViewHolder(convertView);
        Photo photo = photos.get(position);

        // prefer the thumbnail, fall back to the full image
        if(!StringUtils.isEmpty(photo.getSmallFilePath())){
            // The image view's tag is set to the same path that is requested and passed to the
            // listener, so the view records which image it last asked for.
            holder.mItemGridViewIv.setTag(photo.getSmallFilePath());
            holder.imageContainer = ImageUtils.loadImage(photo.getSmallFilePath(), ImageUtils.createImageListener(photo.getSmallFilePath(),
                    holder.mItemGridViewIv,defaultDrawable));
        }else {
            // Reached when StringUtils.isEmpty reports the small path as empty. The full path is
            // then requested as it stands.
            holder.mItemGridViewIv.setTag(photo.getFilepath());
            holder.imageContainer = ImageUtils.loadImage(photo.getFilepath(), ImageUtils.createImageListener(photo.getFilepath(),
                    holder.mItemGridViewIv,defaultDrawable));
        }

        // A new listener replaces the previous one on every bind. A recycled cell therefore opens
        // the position it currently shows.
        holder.mItemGridViewIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ViewPicturesActivity.class);
                // The cast holds because both lists this field can hold are ArrayLists. The Photo
                // elements must also be serializable when the intent is written.
                intent.putExtra("listobj", (Serializable) photos);
                // These extra keys must match the ones ViewPicturesActivity reads.
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.item_gridView_iv)
        public MLImageView mItemGridViewIv;

        /**
         * Overwritten on every bind with the handle from the latest loadImage call for this cell.
         */
        public ImageLoader.ImageContainer imageContainer;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
