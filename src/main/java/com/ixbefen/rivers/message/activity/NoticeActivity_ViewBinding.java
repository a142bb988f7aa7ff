/*
 * Connects NoticeActivity's view fields to the views under a given root. The constructor looks up
 * each id and checks it has the expected type, and unbind clears every field again. The
 * constructor must run before any of those fields are used, and unbind may be called only once.
 */
package com.ixbefen.rivers.message.activity;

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

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  public NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type. The quoted field
    // name identifies the field in that failure.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mJianbaoLinTv = Utils.findRequiredViewAsType(source, R.id.jianbao_lin_tv, "field 'mJianbaoLinTv'", TextView.class);
    target.mJianbaoLinHint = Utils.findRequiredViewAsType(source, R.id.jianbao_lin_hint, "field 'mJianbaoLinHint'", TextView.class);
    target.mJianbaoLin = Utils.findRequiredViewAsType(source, R.id.jianbao_lin, "field 'mJianbaoLin'", LinearLayout.class);
    target.mXinwendongtaiTv = Utils.findRequiredViewAsType(source, R.id.xinwendongtai_tv, "field 'mXinwendongtaiTv'", TextView.class);
    target.mXinwendongtaiHint = Utils.findRequiredViewAsType(source, R.id.xinwendongtai_hint, "field 'mXinwendongtaiHint'", TextView.class);
    target.mXinwendongtai = Utils.findRequiredViewAsType(source, R.id.xinwendongtai, "field 'mXinwendongtai'", LinearLayout.class);
    target.mTingzhiTv = Utils.findRequiredViewAsType(source, R.id.tingzhi_tv, "field 'mTingzhiTv'", TextView.class);
    target.mTingzhiHint = Utils.findRequiredViewAsType(source, R.id.tingzhi_hint, "field 'mTingzhiHint'", TextView.class);
    target.mTingzhi = Utils.findRequiredViewAsType(source, R.id.tingzhi, "field 'mTingzhi'", LinearLayout.class);
    target.mKaohetonghaoTv = Utils.findRequiredViewAsType(source, R.id.kaohetonghao_tv, "field 'mKaohetonghaoTv'", TextView.class);
    target.mKaohetonghaoHint = Utils.findRequiredViewAsType(source, R.id.kaohetonghao_hint, "field 'mKaohetonghaoHint'", TextView.class);
    target.mKaohetonghao = Utils.findRequiredViewAsType(source, R.id.kaohetonghao, "field 'mKaohetonghao'", LinearLayout.class);
    // Typed as AbPullListView so the activity can call stopRefresh, stopLoadMore and
    // setAbOnListViewListener without a cast.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_list, "field 'mListView'", AbPullListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding is marked as released even while the
    // fields are being nulled.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views once unbinding is
    // done.
    target.mBack = null;
    target.mJianbaoLinTv = null;
    target.mJianbaoLinHint = null;
    target.mJianbaoLin = null;
    target.mXinwendongtaiTv = null;
    target.mXinwendongtaiHint = null;
    target.mXinwendongtai = null;
    target.mTingzhiTv = null;
    target.mTingzhiHint = null;
    target.mTingzhi = null;
    target.mKaohetonghaoTv = null;
    target.mKaohetonghaoHint = null;
    target.mKaohetonghao = null;
    target.mListView = null;
    target.mEmptyView = null;
  }
}
