/*
 * Looks up the views of a hydrology fragment's inflated layout by id and stores them in that
 * fragment's fields, then clears those fields again when unbind is called. The constructor does
 * every lookup at once, so all of the fragment's view fields can be used as soon as it returns.
 * unbind may run only once; after that the fragment holds no view references.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.abview.AbPullListView;

public class HydrologyFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  public HydrologyFragment target;

  @UiThread
  public HydrologyFragment_ViewBinding(HydrologyFragment target, View source) {
    this.target = target;

    // Each lookup searches the source hierarchy for the id and casts the result to the given
    // class. A missing view or a view of the wrong type throws, with the quoted field description
    // in the message, so the layout must contain every id listed here with a matching view type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_station_list, "field 'mListView'", AbPullListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
    target.mDetailView = Utils.findRequiredViewAsType(source, R.id.activity_station_detail, "field 'mDetailView'", ScrollView.class);
    target.mJjswText = Utils.findRequiredViewAsType(source, R.id.jjsw_text, "field 'mJjswText'", TextView.class);
    target.mLszgswText = Utils.findRequiredViewAsType(source, R.id.lszgsw_text, "field 'mLszgswText'", TextView.class);
    target.mXhhswText = Utils.findRequiredViewAsType(source, R.id.xhhsw_text, "field 'mXhhswText'", TextView.class);
    target.mSjhswText = Utils.findRequiredViewAsType(source, R.id.sjhsw_text, "field 'mSjhswText'", TextView.class);
    target.mFhgswText = Utils.findRequiredViewAsType(source, R.id.fhgsw_text, "field 'mFhgswText'", TextView.class);
    target.mZcsswText = Utils.findRequiredViewAsType(source, R.id.zcssw_text, "field 'mZcsswText'", TextView.class);
    target.mFhxzswText = Utils.findRequiredViewAsType(source, R.id.fhxzsw_text, "field 'mFhxzswText'", TextView.class);
    target.mSswText = Utils.findRequiredViewAsType(source, R.id.ssw_text, "field 'mSswText'", TextView.class);
    target.mZkrText = Utils.findRequiredViewAsType(source, R.id.zkr_text, "field 'mZkrText'", TextView.class);
    target.mThkrText = Utils.findRequiredViewAsType(source, R.id.thkr_text, "field 'mThkrText'", TextView.class);
    target.mFhkrText = Utils.findRequiredViewAsType(source, R.id.fhkr_text, "field 'mFhkrText'", TextView.class);
    target.mXlkrText = Utils.findRequiredViewAsType(source, R.id.xlkr_text, "field 'mXlkrText'", TextView.class);
    target.mSkrText = Utils.findRequiredViewAsType(source, R.id.skr_text, "field 'mSkrText'", TextView.class);
    target.mZcxsmjText = Utils.findRequiredViewAsType(source, R.id.zcxsmj_text, "field 'mZcxsmjText'", TextView.class);
  }

  /**
   * Subclasses that override this must still call it, as CallSuper requires, or the fragment keeps
   * its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    HydrologyFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view hierarchy be collected while the fragment
    // object itself stays alive.
    target.mListView = null;
    target.mEmptyView = null;
    target.mDetailView = null;
    target.mJjswText = null;
    target.mLszgswText = null;
    target.mXhhswText = null;
    target.mSjhswText = null;
    target.mFhgswText = null;
    target.mZcsswText = null;
    target.mFhxzswText = null;
    target.mSswText = null;
    target.mZkrText = null;
    target.mThkrText = null;
    target.mFhkrText = null;
    target.mXlkrText = null;
    target.mSkrText = null;
    target.mZcxsmjText = null;
  }
}
