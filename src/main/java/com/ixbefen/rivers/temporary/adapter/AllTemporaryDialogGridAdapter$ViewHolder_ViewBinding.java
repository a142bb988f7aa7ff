/*
 * Binds the thumbnail image view of an AllTemporaryDialogGridAdapter.ViewHolder: the constructor
 * finds it by id inside the given item view and stores it in the holder's field, and unbind clears
 * that field again.
 */
package com.ixbefen.rivers.temporary.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;

public class AllTemporaryDialogGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AllTemporaryDialogGridAdapter.ViewHolder target;

    @UiThread
    public AllTemporaryDialogGridAdapter$ViewHolder_ViewBinding(AllTemporaryDialogGridAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's Utils throws here if the id is missing from source or the view is not an
        // MLImageView; the quoted text names the field in that error.
        target.mItemGridViewIv = Utils.findRequiredViewAsType(source, R.id.item_gridView_iv, "field 'mItemGridViewIv'", MLImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllTemporaryDialogGridAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so any later call fails here and a binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemGridViewIv = null;
    }
}
