/*
 * Binds nine views of the MineFragment layout to its fields, among them a circular header image, a
 * refresh layout and a scroll view. unbind clears them along with the stored target. A second
 * unbind throws because the target is already null.
 */
package com.ixbefen.rivers.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixbefen.base.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Every id must exist in the source view with the given type, or construction fails with an
    // error naming the field.
    target.mSetting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'mSetting'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mMainLin = Utils.findRequiredViewAsType(source, R.id.main_lin, "field 'mMainLin'", LinearLayout.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", CircleImageView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'mPosition'", TextView.class);
    target.mRoleName = Utils.findRequiredViewAsType(source, R.id.role_name, "field 'mRoleName'", TextView.class);
    target.mTopLin = Utils.findRequiredViewAsType(source, R.id.top_lin, "field 'mTopLin'", LinearLayout.class);
    // mRefreshLayout reads the id mainfragment_refreshLayout, not refreshLayout as in the home
    // layout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainfragment_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mSetting = null;
    target.mName = null;
    target.mMainLin = null;
    target.mHead = null;
    target.mPosition = null;
    target.mRoleName = null;
    target.mTopLin = null;
    target.mRefreshLayout = null;
    target.mScrollView = null;
  }
}
