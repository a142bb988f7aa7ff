/*
 * Wires a ProblemListActivity's view fields to views found under a given root view, and clears
 * them again on release. The constructor looks up each field by resource id through Butter Knife's
 * Utils, which fails if a view is missing or has the wrong type. unbind then nulls the same
 * fields, and it can succeed only once per binding.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.abview.AbPullListView;

public class ProblemListActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; it becomes null after unbind, which marks the binding
   * as released.
   */
  public ProblemListActivity target;

  @UiThread
  public ProblemListActivity_ViewBinding(ProblemListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the given class; the
    // quoted text names the field in that error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSelect = Utils.findRequiredViewAsType(source, R.id.patrol_record_select, "field 'mSelect'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", AbPullListView.class);
    target.mJianbaoLinTv = Utils.findRequiredViewAsType(source, R.id.jianbao_lin_tv, "field 'mJianbaoLinTv'", TextView.class);
    target.mJianbaoLinHint = Utils.findRequiredViewAsType(source, R.id.jianbao_lin_hint, "field 'mJianbaoLinHint'", TextView.class);
    target.mJianbaoLin = Utils.findRequiredViewAsType(source, R.id.jianbao_lin, "field 'mJianbaoLin'", LinearLayout.class);
    target.mXinwendongtaiTv = Utils.findRequiredViewAsType(source, R.id.xinwendongtai_tv, "field 'mXinwendongtaiTv'", TextView.class);
    target.mXinwendongtaiHint = Utils.findRequiredViewAsType(source, R.id.xinwendongtai_hint, "field 'mXinwendongtaiHint'", TextView.class);
    target.mXinwendongtai = Utils.findRequiredViewAsType(source, R.id.xinwendongtai, "field 'mXinwendongtai'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemListActivity target = this.target;
    // A second call to unbind ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity even while the fields
    // are reset.
    this.target = null;

    // Nulling these means the activity no longer holds the bound views after unbinding.
    target.mBack = null;
    target.mSelect = null;
    target.mListView = null;
    target.mJianbaoLinTv = null;
    target.mJianbaoLinHint = null;
    target.mJianbaoLin = null;
    target.mXinwendongtaiTv = null;
    target.mXinwendongtaiHint = null;
    target.mXinwendongtai = null;
    target.mEmptyView = null;
  }
}
