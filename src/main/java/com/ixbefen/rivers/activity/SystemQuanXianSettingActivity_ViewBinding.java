/*
 * Binds the nine views of the permission status layout into the fields of
 * SystemQuanXianSettingActivity and clears them again on unbind. Each lookup throws
 * IllegalStateException naming the field if the id is missing or has another view type, so the
 * layout and these ids must stay in step.
 */
package com.ixbefen.rivers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class SystemQuanXianSettingActivity_ViewBinding implements Unbinder {
  public SystemQuanXianSettingActivity target;

  @UiThread
  public SystemQuanXianSettingActivity_ViewBinding(SystemQuanXianSettingActivity target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'mLocationText'", TextView.class);
    target.mLocationLin = Utils.findRequiredViewAsType(source, R.id.location_lin, "field 'mLocationLin'", LinearLayout.class);
    target.mSetupPushLin = Utils.findRequiredViewAsType(source, R.id.setup_push_lin, "field 'mSetupPushLin'", LinearLayout.class);
    target.mStorageTv = Utils.findRequiredViewAsType(source, R.id.storage_tv, "field 'mStorageTv'", TextView.class);
    target.mStorageLin = Utils.findRequiredViewAsType(source, R.id.storage_lin, "field 'mStorageLin'", LinearLayout.class);
    target.mCameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'mCameraTv'", TextView.class);
    target.mCameraLin = Utils.findRequiredViewAsType(source, R.id.camera_lin, "field 'mCameraLin'", LinearLayout.class);
    target.mSetupPushTv = Utils.findRequiredViewAsType(source, R.id.setup_push_tv, "field 'mSetupPushTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemQuanXianSettingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views once the bindings are dropped.
    target.back = null;
    target.mLocationText = null;
    target.mLocationLin = null;
    target.mSetupPushLin = null;
    target.mStorageTv = null;
    target.mStorageLin = null;
    target.mCameraTv = null;
    target.mCameraLin = null;
    target.mSetupPushTv = null;
  }
}
