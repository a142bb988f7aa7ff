/*
 * Binds fourteen views of AllBoardMessageActivity to its fields and releases them on unbind. The
 * constructor looks up each id in source with a type check and writes the view into the activity.
 * unbind clears the activity reference first and then nulls the same fields in the same order. The
 * map here uses the AMap MapView class, so R.id.map in this layout must be that type.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lyc.rivers.R;

public class AllBoardMessageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what turns a second unbind into an IllegalStateException.
   */
  public AllBoardMessageActivity target;

  @UiThread
  public AllBoardMessageActivity_ViewBinding(AllBoardMessageActivity target, View source) {
    this.target = target;

    // Any id missing from source, or bound to a view of another class, throws with the quoted
    // field name, so binding stops at the first mismatch.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
    target.mTown = Utils.findRequiredViewAsType(source, R.id.town, "field 'mTown'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", EditText.class);
    target.mAreaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'mAreaLin'", LinearLayout.class);
    target.mTownLin = Utils.findRequiredViewAsType(source, R.id.town_lin, "field 'mTownLin'", LinearLayout.class);
    // addBoard and jibie lack the m prefix used by the other fields, and these names must match
    // the activity's fields exactly.
    target.addBoard = Utils.findRequiredViewAsType(source, R.id.add_board, "field 'addBoard'", TextView.class);
    target.mAreaIcon = Utils.findRequiredViewAsType(source, R.id.area_icon, "field 'mAreaIcon'", ImageView.class);
    target.mTownIcon = Utils.findRequiredViewAsType(source, R.id.town_icon, "field 'mTownIcon'", ImageView.class);
    target.mJibieLin = Utils.findRequiredViewAsType(source, R.id.jibie_lin, "field 'mJibieLin'", LinearLayout.class);
    target.jibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'jibie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBoardMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared; the MapView is not paused or destroyed here.
    target.mBack = null;
    target.mMapView = null;
    target.mChangeMapType = null;
    target.mLocation = null;
    target.mArea = null;
    target.mTown = null;
    target.mSearchView = null;
    target.mAreaLin = null;
    target.mTownLin = null;
    target.addBoard = null;
    target.mAreaIcon = null;
    target.mTownIcon = null;
    target.mJibieLin = null;
    target.jibie = null;
  }
}
