/*
 * Backs a grid of image paths. getView inflates or reuses an item_problem_gridview cell and
 * fetches its ViewHolder from the view's tag. It then starts an image load for each non-empty path
 * and routes every tap to the host activity's picture viewer. setItems replaces the path list, and
 * count, lookup and rendering all read that same list.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;
import com.ixbefen.rivers.inspect.activity.HandleComplaintDetailActivity;

import app.util.StringUtils;

import app.image.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉处理详情
 *
 */
public class HandelDetailGridAdapter extends BaseAdapter {

    /**
     * Must be a HandleComplaintDetailActivity, because the click handler casts it; any other
     * Activity makes a tap throw ClassCastException.
     */
    public Activity activity;
    public List<String> items;
    /**
     * Fallback drawable passed to every image listener; it is read once in the constructor, and
     * the same instance goes to each cell.
     */
    public Drawable defaultImage;

    public HandelDetailGridAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
        defaultImage = activity.getResources().getDrawable(R.mipmap.ic_default_img);
    }

    /**
     * Builds and tags a holder only the first time a view is seen; a recycled view returns the
     * holder already in its tag, so the view lookup runs once per view.
     */
    public final ViewHolder getViewHolder(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * Keeps the caller's list by reference, so the caller's later edits show on the next redraw; a
     * redraw still needs notifyDataSetChanged.
     */
    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0, so ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_problem_gridview, null);
        }

        ViewHolder holder = getViewHolder(view);
        String path = items.get(position);
        // An empty path skips the load, so a recycled cell keeps whatever image and tag it showed
        // last.
        if (!StringUtils.isEmpty(path)) {
            // The view is tagged with the path it is about to show; the listener built on the next
            // line gets the same path and view.
            holder.mItemGridViewIv.setTag(path);
            // The returned container is stored in the holder, so the cell keeps a handle to the
            // load it started.
            holder.imageContainer = ImageUtils.loadImage(path, ImageUtils.createImageListener(path, holder.mItemGridViewIv, defaultImage));
        }
        // A fresh listener replaces the old one on each bind; every cell opens the same viewer,
        // and no position is passed.
        holder.mItemGridViewIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HandleComplaintDetailActivity) activity).openPictureViewer();
            }
        });

        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.item_gridView_iv)
        public MLImageView mItemGridViewIv;
        /**
         * Container of the last load started for this cell; it stays null until a non-empty path
         * is bound.
         */
        public ImageLoader.ImageContainer imageContainer;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
