/*
 * Binds the view pager, the horizontal list and the empty-state layout of ViewPicturesActivity to
 * its fields, and clears them again. The constructor looks each view up by id in the source view
 * and fails if one is missing or of another type. unbind nulls the fields so the activity no
 * longer holds its views.
 */
package com.ixbefen.rivers.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.HorizontalListView;
import com.ixbefen.base.view.NoCacheViewPager;

public class ViewPicturesActivity_ViewBinding implements Unbinder {
    public ViewPicturesActivity target;

    @UiThread
    public ViewPicturesActivity_ViewBinding(ViewPicturesActivity target, View source) {
        this.target = target;

        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.activity_album_viewpage, "field 'mViewPage'", NoCacheViewPager.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.activity_album_gridview, "field 'mGridView'", HorizontalListView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.activity_album_empty_layout, "field 'mLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ViewPicturesActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPage = null;
        target.mGridView = null;
        target.mLayout = null;
    }
}
