/*
 * Binds twenty-two views of the AddBoardMessageActivity layout into that activity's fields and
 * clears them on unbind. The constructor takes the activity and the view to search, resolves each
 * id with a type check, and writes the result straight into the activity's field. unbind takes the
 * activity reference back and then sets all the same fields to null. The bound views include
 * EditText inputs, a CheckBox, a grid, a map view from the ArcGIS Runtime package inside a
 * MapContainer and ScrollView, and two row/label pairs for the jibie and area values. Constructor
 * and unbind list the same fields in the same order, which makes it easier to keep them matched.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.lyc.rivers.R;
import com.ixbefen.base.view.MapContainer;
import com.ixbefen.base.view.NoScrollGridView;

public class AddBoardMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses its null state to reject a
   * second call.
   */
  public AddBoardMessageActivity target;

  @UiThread
  public AddBoardMessageActivity_ViewBinding(AddBoardMessageActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw with the quoted field description
    // in the message, so every id below must exist in the layout with the listed type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mOk'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
    target.mRemarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarks'", EditText.class);
    target.mLocationRemark = Utils.findRequiredViewAsType(source, R.id.location_remark, "field 'mLocationRemark'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    // The view is cast to the ArcGIS Runtime MapView class, so if the layout declares a different
    // map class under R.id.map, binding fails here.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mIntentBig = Utils.findRequiredViewAsType(source, R.id.intent_big, "field 'mIntentBig'", TextView.class);
    target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", MapContainer.class);
    target.mMapLinScrollview = Utils.findRequiredViewAsType(source, R.id.map_lin_scrollview, "field 'mMapLinScrollview'", ScrollView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mLocationFromPhoto = Utils.findRequiredViewAsType(source, R.id.location_from_photo, "field 'mLocationFromPhoto'", TextView.class);
    target.mUpdateTime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'mUpdateTime'", TextView.class);
    // The field is spelled mJiebieLin while the id is jibie_lin, so renaming either side means
    // updating this line and the matching line in unbind.
    target.mJiebieLin = Utils.findRequiredViewAsType(source, R.id.jibie_lin, "field 'mJiebieLin'", LinearLayout.class);
    target.mJibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'mJibie'", TextView.class);
    target.mAreaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'mAreaLin'", LinearLayout.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBoardMessageActivity target = this.target;
    // Reading target into a local and nulling the field before clearing views makes unbind
    // single-use: a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only references are dropped here; no listeners are removed and the views themselves are left
    // untouched.
    target.mBack = null;
    target.mOk = null;
    target.mTitle = null;
    target.mName = null;
    target.mCode = null;
    target.mRemarks = null;
    target.mLocationRemark = null;
    target.mGridView = null;
    target.mMapView = null;
    target.mIntentBig = null;
    target.mChangeMapType = null;
    target.mLocation = null;
    target.mCancel = null;
    target.mMapContainer = null;
    target.mMapLinScrollview = null;
    target.mCheckbox = null;
    target.mLocationFromPhoto = null;
    target.mUpdateTime = null;
    target.mJiebieLin = null;
    target.mJibie = null;
    target.mAreaLin = null;
    target.mArea = null;
  }
}
