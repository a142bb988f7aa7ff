/*
 * Feeds a grid of photo thumbnails. getView reuses or inflates an item view and caches a
 * ViewHolder in its tag. It cancels any image request left from the view's earlier position, shows
 * the default drawable, then starts loading the photo's small-file path. Tapping a thumbnail opens
 * ViewPicturesActivity with the whole list and the tapped position. The list starts empty and
 * setPhotoList replaces it wholesale. getCount, getItem and the click handler all read whatever
 * list the field holds at that moment.
 */
package com.ixbefen.rivers.temporary.adapter;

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

import app.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.image.ImageUtils;

public class AllTemporaryDialogGridAdapter extends BaseAdapter {

    public Activity activity;
    public List<Photo> photoList;
    public Drawable defaultDrawable;

    public AllTemporaryDialogGridAdapter(Activity activity) {
        this.activity = activity;
        photoList = new ArrayList<Photo>();
        defaultDrawable = this.activity.getResources().getDrawable(R.mipmap.ic_default_img);
    }

    /**
     * Keeps the caller's list by reference without copying, and nothing here calls
     * notifyDataSetChanged, so the grid only reflects it on its next redraw.
     */
    public void setPhotoList(ArrayList<Photo> photoList) {
        this.photoList = photoList;
    }

    @Override
    public int getCount() {
        return photoList.size();
    }

    @Override
    public Object getItem(int position) {
        return photoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the item root's layout params from XML are not
            // resolved against the grid.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_problem_gridview, null);
        }
        final AllTemporaryDialogGridAdapter.ViewHolder viewHolder = getViewHolder(convertView);

        Photo photo = photoList.get(position);

        // A recycled view may still have a request pending for the photo it showed before;
        // cancelling it stops that result from landing on this row.
        if (viewHolder.imageContainer != null) {
            viewHolder.imageContainer.cancelRequest();
            viewHolder.imageContainer = null;
        }
        // Resetting the tag and drawable first means a photo without a small file shows the
        // placeholder, not the recycled view's previous picture.
        viewHolder.mItemGridViewIv.setTag(null);
        viewHolder.mItemGridViewIv.setImageDrawable(defaultDrawable);

        //如果smallFilePath为空，说明没有小图
        if (!StringUtils.isEmpty(photo.getSmallFilePath())) {
            viewHolder.mItemGridViewIv.setTag(photo.getSmallFilePath());
            // The returned container is kept in the holder so the next reuse of this view can
            // cancel it in the check above.
            viewHolder.imageContainer = ImageUtils.loadImage(photo.getSmallFilePath(), ImageUtils.createImageListener(photo.getSmallFilePath(), viewHolder.mItemGridViewIv, defaultDrawable));
        }


        viewHolder.mItemGridViewIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ViewPicturesActivity.class);
                // The list goes as one Serializable extra next to the index, so the viewer
                // receives every photo and can start at the tapped one.
                intent.putExtra("listobj", (Serializable) photoList);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * The holder is cached in the view's tag, so each inflated view is bound once and recycled
     * views skip the lookup.
     */
    public final AllTemporaryDialogGridAdapter.ViewHolder getViewHolder(View view) {
        AllTemporaryDialogGridAdapter.ViewHolder viewHolder = (AllTemporaryDialogGridAdapter.ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new AllTemporaryDialogGridAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    public static class ViewHolder {

        @BindView(R.id.item_gridView_iv)
        public MLImageView mItemGridViewIv;

        /**
         * Null when no load is pending for this view; getView sets it only when a small-file path
         * exists.
         */
        public ImageLoader.ImageContainer imageContainer;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
