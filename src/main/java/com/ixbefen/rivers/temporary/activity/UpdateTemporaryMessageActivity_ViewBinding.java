/*
 * Binds the view fields of an UpdateTemporaryMessageActivity from a root view, one required lookup
 * per field, and clears the same fields in unbind. Each lookup checks both the id and the expected
 * class and throws on a mismatch, so layout and field types must agree. The ArcGIS MapView and
 * MapContainer are bound here just as in the reporting screen's binding. The fields are valid only
 * between construction and the single allowed unbind.
 */
package com.ixbefen.rivers.temporary.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

public class UpdateTemporaryMessageActivity_ViewBinding implements Unbinder {
  public UpdateTemporaryMessageActivity target;

  /**
   * Runs every lookup eagerly on the UI thread; a bad id or type in any line aborts construction.
   */
  @UiThread
  public UpdateTemporaryMessageActivity_ViewBinding(UpdateTemporaryMessageActivity target,
      View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mOk'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mRemarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarks'", EditText.class);
    target.mLocationRemark = Utils.findRequiredViewAsType(source, R.id.location_remark, "field 'mLocationRemark'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    // Uses the ArcGIS MapView class imported above, so the activity's field must have that same
    // type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mIntentBig = Utils.findRequiredViewAsType(source, R.id.intent_big, "field 'mIntentBig'", TextView.class);
    target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", MapContainer.class);
    target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
    target.mMapLinScrollview = Utils.findRequiredViewAsType(source, R.id.map_lin_scrollview, "field 'mMapLinScrollview'", ScrollView.class);
    // Bound as a CheckBox; a layout change to another widget class would fail the type check here.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mLocationFromPhoto = Utils.findRequiredViewAsType(source, R.id.location_from_photo, "field 'mLocationFromPhoto'", TextView.class);
    target.mSelectProblem = Utils.findRequiredViewAsType(source, R.id.select_problem, "field 'mSelectProblem'", TextView.class);
    target.mSelectProblemLin = Utils.findRequiredViewAsType(source, R.id.select_problem_lin, "field 'mSelectProblemLin'", LinearLayout.class);
    target.radiobuttonCommonly = Utils.findRequiredViewAsType(source, R.id.radiobuttonCommonly, "field 'radiobuttonCommonly'", RadioButton.class);
    target.radiobuttonMoreSerious = Utils.findRequiredViewAsType(source, R.id.radiobuttonMoreSerious, "field 'radiobuttonMoreSerious'", RadioButton.class);
    target.radiobuttonSerious = Utils.findRequiredViewAsType(source, R.id.radiobuttonSerious, "field 'radiobuttonSerious'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    // The field SeriousLin starts with a capital letter and comes from id Serious_lin; both names
    // are used exactly as they stand.
    target.SeriousLin = Utils.findRequiredViewAsType(source, R.id.Serious_lin, "field 'SeriousLin'", LinearLayout.class);
  }

  /**
   * Nulls target first so a repeated call throws, then drops each view reference; overriders must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateTemporaryMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mOk = null;
    target.mName = null;
    target.mRemarks = null;
    target.mLocationRemark = null;
    target.mGridView = null;
    target.mMapView = null;
    target.mIntentBig = null;
    target.mChangeMapType = null;
    target.mLocation = null;
    target.mCancel = null;
    target.mMapContainer = null;
    target.mMapLin = null;
    target.mMapLinScrollview = null;
    target.mCheckbox = null;
    target.mLocationFromPhoto = null;
    target.mSelectProblem = null;
    target.mSelectProblemLin = null;
    target.radiobuttonCommonly = null;
    target.radiobuttonMoreSerious = null;
    target.radiobuttonSerious = null;
    target.radiogroup = null;
    // Last of the cleared fields, matching the final lookup in the constructor.
    target.SeriousLin = null;
  }
}
