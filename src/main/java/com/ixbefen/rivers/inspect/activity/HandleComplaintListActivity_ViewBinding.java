/*
 * Copies views from a HandleComplaintListActivity layout into the activity's fields, and later
 * clears them. The constructor looks up each id under source and stores the result in the matching
 * field. Utils.findRequiredViewAsType throws an exception when an id is absent or the view has
 * another type. unbind undoes this and may run only once.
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

public class HandleComplaintListActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards; unbind uses that null to detect
   * a repeated call.
   */
  public HandleComplaintListActivity target;

  @UiThread
  public HandleComplaintListActivity_ViewBinding(HandleComplaintListActivity target, View source) {
    this.target = target;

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
    HandleComplaintListActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the activity even though it
    // goes on to null that activity's fields.
    this.target = null;

    // Nulling every bound field drops the activity's references to views that belonged to the
    // destroyed layout.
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
