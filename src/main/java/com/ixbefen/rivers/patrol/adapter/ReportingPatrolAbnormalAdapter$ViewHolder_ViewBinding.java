/*
 * Connects the six views of a ReportingPatrolAbnormalAdapter.ViewHolder to a row by id: three
 * result radio buttons, their radio group, and the name and detail text views. unbind nulls all
 * six again.
 */
package com.ixbefen.rivers.patrol.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class ReportingPatrolAbnormalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportingPatrolAbnormalAdapter.ViewHolder holder;

  @UiThread
  public ReportingPatrolAbnormalAdapter$ViewHolder_ViewBinding(ReportingPatrolAbnormalAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the row layout lacks the id or holds a different view type under it,
    // with the quoted field name in the message, so a layout mismatch shows up at bind time.
    holder.mOkRb = Utils.findRequiredViewAsType(source, R.id.ok_rb, "field 'mOkRb'", RadioButton.class);
    holder.mNoRb = Utils.findRequiredViewAsType(source, R.id.no_rb, "field 'mNoRb'", RadioButton.class);
    holder.mNormalRb = Utils.findRequiredViewAsType(source, R.id.normal_rb, "field 'mNormalRb'", RadioButton.class);
    holder.mButtonRg = Utils.findRequiredViewAsType(source, R.id.button_rg, "field 'mButtonRg'", RadioGroup.class);
    holder.mName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mName'", TextView.class);
    holder.mItemDetail = Utils.findRequiredViewAsType(source, R.id.item_detail, "field 'mItemDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportingPatrolAbnormalAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared first, so a repeated unbind throws.
    this.holder = null;

    holder.mOkRb = null;
    holder.mNoRb = null;
    holder.mNormalRb = null;
    holder.mButtonRg = null;
    holder.mName = null;
    holder.mItemDetail = null;
  }
}
