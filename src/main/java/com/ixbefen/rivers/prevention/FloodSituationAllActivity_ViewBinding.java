/*
 * Fills the view fields of a FloodSituationAllActivity from a source view and clears them again.
 * The constructor looks up each field by layout id and checks its type. unbind later nulls those
 * fields and drops the target.
 */
package com.ixbefen.rivers.prevention;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class FloodSituationAllActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  public FloodSituationAllActivity target;

  @UiThread
  public FloodSituationAllActivity_ViewBinding(FloodSituationAllActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mDylLin = Utils.findRequiredViewAsType(source, R.id.dyl_lin, "field 'mDylLin'", LinearLayout.class);
    target.mMylLin = Utils.findRequiredViewAsType(source, R.id.myl_lin, "field 'mMylLin'", LinearLayout.class);
    target.mHdsqLin = Utils.findRequiredViewAsType(source, R.id.hdsq_lin, "field 'mHdsqLin'", LinearLayout.class);
    target.mSksqLin = Utils.findRequiredViewAsType(source, R.id.sksq_lin, "field 'mSksqLin'", LinearLayout.class);
    // The id jydsq_lin feeds the field mIydsqLin. The id and the field name differ, so this line
    // must stay in step with the @BindView annotation on that field.
    target.mIydsqLin = Utils.findRequiredViewAsType(source, R.id.jydsq_lin, "field 'mIydsqLin'", LinearLayout.class);
    target.mBzgqLin = Utils.findRequiredViewAsType(source, R.id.bzgq_lin, "field 'mBzgqLin'", LinearLayout.class);
    target.mHdLin = Utils.findRequiredViewAsType(source, R.id.hd_lin, "field 'mHdLin'", LinearLayout.class);
    target.mBzLin = Utils.findRequiredViewAsType(source, R.id.bz_lin, "field 'mBzLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloodSituationAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mDylLin = null;
    target.mMylLin = null;
    target.mHdsqLin = null;
    target.mSksqLin = null;
    target.mIydsqLin = null;
    target.mBzgqLin = null;
    target.mHdLin = null;
    target.mBzLin = null;
  }
}
