/*
 * Fills the two view fields of SewageTreatmentPlantFragment from its inflated layout and sets them
 * back to null on unbind.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.abview.AbPullListView;

public class SewageTreatmentPlantFragment_ViewBinding implements Unbinder {
  public SewageTreatmentPlantFragment target;

  @UiThread
  public SewageTreatmentPlantFragment_ViewBinding(SewageTreatmentPlantFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the
    // requested class.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_station_list, "field 'mListView'", AbPullListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SewageTreatmentPlantFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
  }
}
