/*
 * Connects a SubsectionRiverAdapter.ViewHolder to its row view. The constructor looks up eleven
 * required child views by id, casts each to its field's type and stores it in the holder. unbind
 * clears those fields and the binding's target. The liaisonAdapter field is not touched here,
 * because it is set by the adapter and not looked up.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;

public class SubsectionRiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SubsectionRiverAdapter.ViewHolder target;

  @UiThread
  public SubsectionRiverAdapter$ViewHolder_ViewBinding(SubsectionRiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'mPosition'", TextView.class);
    target.mFoodLin = Utils.findRequiredViewAsType(source, R.id.food_lin, "field 'mFoodLin'", LinearLayout.class);
    target.mOfficeNumber = Utils.findRequiredViewAsType(source, R.id.office_number, "field 'mOfficeNumber'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    target.mRiverStart = Utils.findRequiredViewAsType(source, R.id.river_start, "field 'mRiverStart'", TextView.class);
    target.mRiverEnd = Utils.findRequiredViewAsType(source, R.id.river_end, "field 'mRiverEnd'", TextView.class);
    target.mRiverLength = Utils.findRequiredViewAsType(source, R.id.river_length, "field 'mRiverLength'", TextView.class);
    // The contact list is looked up as ListViewForScrollView, the type the holder declares for
    // mLiaisonList.
    target.mLiaisonList = Utils.findRequiredViewAsType(source, R.id.liaison_list, "field 'mLiaisonList'", ListViewForScrollView.class);
    target.mChildItem = Utils.findRequiredViewAsType(source, R.id.child_item, "field 'mChildItem'", LinearLayout.class);
    target.mAreaName = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'mAreaName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsectionRiverAdapter.ViewHolder target = this.target;
    // Once target is null, a repeat unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPosition = null;
    target.mFoodLin = null;
    target.mOfficeNumber = null;
    target.mPhoneNumber = null;
    target.mRiverStart = null;
    target.mRiverEnd = null;
    target.mRiverLength = null;
    target.mLiaisonList = null;
    target.mChildItem = null;
    target.mAreaName = null;
  }
}
