/*
 * Shows a grid of image paths for a ViewPicturesActivity. Each cell loads its path through
 * ImageUtils with one shared default placeholder. Tapping a cell tells the activity to switch to
 * that cell's page. setImagePaths only swaps the list reference and does not call
 * notifyDataSetChanged.
 */
package com.ixbefen.rivers.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.activity.ViewPicturesActivity;

import java.util.ArrayList;

import app.image.ImageUtils;

public class ImageViewAdapter extends BaseAdapter {

    public ViewPicturesActivity mActivity;
    public Drawable mDefaultImage;
    public ArrayList<String> mImagePaths;

    public ImageViewAdapter(ViewPicturesActivity activity) {
        this.mActivity = activity;
        //获取默认图片
        this.mDefaultImage = activity.getResources().getDrawable(R.mipmap.ic_default_img);
        this.mImagePaths = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mImagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return mImagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_grid_image, null);
        }

        HolderView holderView = getHolderView(convertView);
        // Removes the listener a recycled view still carries before the view is bound to a new
        // path.
        holderView.mAvatar.setOnClickListener(null);

        String path = (String) getItem(position);

        holderView.mAvatar.setTag(path);

        ImageUtils.loadImage(path,
                ImageUtils.createImageListener(path, holderView.mAvatar, mDefaultImage));

        holderView.mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final, so each listener keeps the position it was bound with. A
                // recycled view gets a fresh listener on every getView call.
                mActivity.setCurrentPage(position);

            }
        });

        return convertView;
    }

    public final HolderView getHolderView(View convertView) {

        // The holder is kept in the view's tag, so view lookup happens only when a view is first
        // inflated.
        HolderView holderView = (HolderView) convertView.getTag();
        if (holderView == null) {
            holderView = new HolderView(convertView);
            convertView.setTag(holderView);
        }
        return holderView;
    }

    public void setImagePaths(ArrayList<String> imagePaths) {
        this.mImagePaths = imagePaths;
    }

    public class HolderView {

        @BindView(R.id.item_imageview_avatar)
        public ImageView mAvatar;


        public HolderView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
