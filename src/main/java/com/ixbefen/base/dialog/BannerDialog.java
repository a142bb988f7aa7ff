/*
 * Builds a dialog whose whole content is a ViewPager made in code, with one ImageView page per
 * drawable resource id in the list. The anonymous PagerAdapter makes each page on demand in
 * instantiateItem and returns the view itself as the page key. Because of that, isViewFromObject
 * only compares identities and destroyItem removes that same view. Tapping any page dismisses the
 * dialog.
 */
package com.ixbefen.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lyc.rivers.R;

import java.util.ArrayList;

/**
 * Shows the given drawable images one page at a time; the user swipes between them and taps an
 * image to close the dialog.
 */
public class BannerDialog extends Dialog {

    public BannerDialog(Activity activity, final ArrayList<Integer> imageIds) {
        super(activity, R.style.dialog);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The captured list is the caller's own reference, so the page count follows
                // whatever that list holds when the pager asks.
                return imageIds.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // The view's bounds follow the drawable's aspect ratio, so the page is sized to
                // the image rather than to a fixed box.
                imageView.setAdjustViewBounds(true);
                imageView.setImageResource(imageIds.get(position));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                // The pager only shows views the adapter adds to the container itself. Returning
                // the view without adding it would leave the page blank.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages past the pager's offscreen limit are removed here and are rebuilt later
                // through instantiateItem.
                container.removeView((View) object);
            }
        });
        setContentView(pager);
    }
}
