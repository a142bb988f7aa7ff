/*
 * Connects each view field of PatrolDetailActivity to the view with the matching id under a given
 * root, and clears them again. The constructor fills all thirteen fields at once; unbind nulls
 * them and may be called only once.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.base.view.NoScrollGridView;

public class PatrolDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the binding as cleared.
   */
  private PatrolDetailActivity target;

  @UiThread
  public PatrolDetailActivity_ViewBinding(PatrolDetailActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", ListViewForScrollView.class);
    target.mModifyTv = Utils.findRequiredViewAsType(source, R.id.modify_tv, "field 'mModifyTv'", TextView.class);
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverPerson = Utils.findRequiredViewAsType(source, R.id.river_person, "field 'mRiverPerson'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mUntreated = Utils.findRequiredViewAsType(source, R.id.untreated, "field 'mUntreated'", TextView.class);
    target.mAlreadyProcessed = Utils.findRequiredViewAsType(source, R.id.already_processed, "field 'mAlreadyProcessed'", TextView.class);
    target.mEditConclusion = Utils.findRequiredViewAsType(source, R.id.edit_conclusion, "field 'mEditConclusion'", TextView.class);
    target.mIntentBig = Utils.findRequiredViewAsType(source, R.id.intent_big, "field 'mIntentBig'", TextView.class);
    target.mDistant = Utils.findRequiredViewAsType(source, R.id.distant, "field 'mDistant'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mMapView = null;
    target.mListView = null;
    target.mModifyTv = null;
    target.mRiverName = null;
    target.mRiverPerson = null;
    target.mTime = null;
    target.mUntreated = null;
    target.mAlreadyProcessed = null;
    target.mEditConclusion = null;
    target.mIntentBig = null;
    target.mDistant = null;
    target.mGridView = null;
  }
}
