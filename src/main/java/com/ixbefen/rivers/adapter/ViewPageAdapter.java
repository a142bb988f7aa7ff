/*
 * Backs a ViewPager of full-screen pictures. instantiateItem builds a new ImageView for each page,
 * and ImageUtils fills it asynchronously from the path at that position, with mDefaultImage as the
 * fallback. destroyItem takes the view back out of the container. The object handed to the pager
 * is the view itself, which is why isViewFromObject compares by identity, and mImagePaths alone
 * decides the page count.
 */
package com.ixbefen.rivers.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lyc.rivers.R;
import com.ixbefen.rivers.activity.ViewPicturesActivity;

import java.util.ArrayList;

import app.image.ImageUtils;

/**
 * Full-size pages of ViewPicturesActivity, one picture per image path. Tapping a picture closes the
 * activity.
 */
public class ViewPageAdapter extends PagerAdapter {

    /**
     * Host activity; it serves as the context for every page view and receives closeActivity when
     * a picture is tapped.
     */
    public ViewPicturesActivity mActivity;
    public Drawable mDefaultImage;
    public ArrayList<String> mImagePaths;

    public ViewPageAdapter(ViewPicturesActivity activity) {
        this.mActivity = activity;
        // Loaded once here and shared by every page as the placeholder passed to the image
        // listener.
        this.mDefaultImage = activity.getResources().getDrawable(R.mipmap.ic_default_img);
        // Starts empty so getCount returns 0 until setImagePaths supplies a list.
        this.mImagePaths = new ArrayList<>();
    }

    /**
     * Holds the caller's list as-is; calling notifyDataSetChanged is left to the caller.
     */
    public void setImagePaths(ArrayList<String> imagePaths) {
        this.mImagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return mImagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so identity is the right
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String path = mImagePaths.get(position);
        imageView.setTag(path);
        ImageUtils.loadImage(path, ImageUtils.createImageListener(path, imageView, mDefaultImage));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.closeActivity();
            }
        });
        // Added at full width and height so FIT_CENTER scales the picture within the whole page
        // rather than a wrapped box.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instantiateItem added; the cast holds because the key object is
        // that view.
        container.removeView((View) object);
    }
}
