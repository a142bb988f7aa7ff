/*
 * Connects the detail screen's view fields to the views of its inflated layout and later detaches
 * them. The constructor looks up each view by id inside the given source view and stores it in the
 * matching public field of the target. unbind drops the target reference and then clears all those
 * fields, so the views are no longer held through the screen.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.NoScrollGridView;

public class HandleComplaintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  public HandleComplaintDetailActivity target;

  /**
   * Must run on the UI thread, and before the screen reads any of its view fields, since until
   * then those fields are null.
   */
  @UiThread
  public HandleComplaintDetailActivity_ViewBinding(HandleComplaintDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverTypeIv = Utils.findRequiredViewAsType(source, R.id.river_type_iv, "field 'mRiverTypeIv'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mHandleType = Utils.findRequiredViewAsType(source, R.id.handle_type, "field 'mHandleType'", TextView.class);
    target.mComplaintMain = Utils.findRequiredViewAsType(source, R.id.complaint_main, "field 'mComplaintMain'", TextView.class);
    target.mComplaintDetail = Utils.findRequiredViewAsType(source, R.id.complaint_detail, "field 'mComplaintDetail'", TextView.class);
    target.mComplaintPersion = Utils.findRequiredViewAsType(source, R.id.complaint_persion, "field 'mComplaintPersion'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", NoScrollGridView.class);
    target.mComplaintPhone = Utils.findRequiredViewAsType(source, R.id.complaint_phone, "field 'mComplaintPhone'", TextView.class);
    target.mRiverMaster = Utils.findRequiredViewAsType(source, R.id.river_master, "field 'mRiverMaster'", TextView.class);
    target.mRiverType = Utils.findRequiredViewAsType(source, R.id.river_type, "field 'mRiverType'", TextView.class);
    target.mComplaintDistributor = Utils.findRequiredViewAsType(source, R.id.complaint_distributor, "field 'mComplaintDistributor'", TextView.class);
    target.mComplaintDistributorTime = Utils.findRequiredViewAsType(source, R.id.complaint_distributor_time, "field 'mComplaintDistributorTime'", TextView.class);
    target.mComplaintDistributorShuoming = Utils.findRequiredViewAsType(source, R.id.complaint_distributor_shuoming, "field 'mComplaintDistributorShuoming'", TextView.class);
    target.mComplaintHandlePerson = Utils.findRequiredViewAsType(source, R.id.complaint_handle_person, "field 'mComplaintHandlePerson'", TextView.class);
    target.mComplaintHandleTime = Utils.findRequiredViewAsType(source, R.id.complaint_handle_time, "field 'mComplaintHandleTime'", TextView.class);
    target.mComplaintHandleDetail = Utils.findRequiredViewAsType(source, R.id.complaint_handle_detail, "field 'mComplaintHandleDetail'", TextView.class);
    target.mMasterRiverName = Utils.findRequiredViewAsType(source, R.id.master_river_name, "field 'mMasterRiverName'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    HandleComplaintDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so afterwards the binding holds no
    // pointer to the screen.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line here too.
    target.mBack = null;
    target.mSubmit = null;
    target.mRiverName = null;
    target.mRiverTypeIv = null;
    target.mTime = null;
    target.mHandleType = null;
    target.mComplaintMain = null;
    target.mComplaintDetail = null;
    target.mComplaintPersion = null;
    target.mGridView = null;
    target.mComplaintPhone = null;
    target.mRiverMaster = null;
    target.mRiverType = null;
    target.mComplaintDistributor = null;
    target.mComplaintDistributorTime = null;
    target.mComplaintDistributorShuoming = null;
    target.mComplaintHandlePerson = null;
    target.mComplaintHandleTime = null;
    target.mComplaintHandleDetail = null;
    target.mMasterRiverName = null;
  }
}
