/*
 * Connects each @BindView field of RowMouthActivity to its view and disconnects it again.
 * ButterKnife.bind(this) in the activity reaches the constructor, which looks up each id in the
 * source view and assigns the result to the matching field. findRequiredViewAsType throws if an id
 * is absent or its view has another type, and uses the quoted description to name the field in the
 * error. unbind drops the target reference first and then nulls every field, so a second call
 * fails.
 */
package com.ixbefen.rivers.prevention;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.lyc.rivers.R;
import com.ixbefen.base.view.SynScrollerLayout;

public class RowMouthActivity_ViewBinding implements Unbinder {
  public RowMouthActivity target;

  /**
   * Runs on the UI thread, and all of its lookups finish before onCreate registers any listener;
   * the quoted field names appear only in error messages.
   */
  @UiThread
  public RowMouthActivity_ViewBinding(RowMouthActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mLlChildRoot = Utils.findRequiredViewAsType(source, R.id.ll_child_root, "field 'mLlChildRoot'", LinearLayout.class);
    target.mSynScrollerview = Utils.findRequiredViewAsType(source, R.id.synscrollerview, "field 'mSynScrollerview'", SynScrollerLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mItemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'mItemRoot'", LinearLayout.class);
    target.mTypeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'mTypeName'", TextView.class);
    target.mTypeReservoir = Utils.findRequiredViewAsType(source, R.id.type_reservoir, "field 'mTypeReservoir'", LinearLayout.class);
    target.mChangeMap = Utils.findRequiredViewAsType(source, R.id.change_map, "field 'mChangeMap'", TextView.class);
    target.mListViewLayout = Utils.findRequiredViewAsType(source, R.id.listView_layout, "field 'mListViewLayout'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
    target.mAddPluse = Utils.findRequiredViewAsType(source, R.id.add_pluse, "field 'mAddPluse'", TextView.class);
    target.mIconReduce = Utils.findRequiredViewAsType(source, R.id.icon_reduce, "field 'mIconReduce'", TextView.class);
    target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
    target.mAresName = Utils.findRequiredViewAsType(source, R.id.ares_name, "field 'mAresName'", TextView.class);
    target.mTypeAresLin = Utils.findRequiredViewAsType(source, R.id.type_ares, "field 'mTypeAresLin'", LinearLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", EditText.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
  }

  /**
   * Subclasses that override this must call it. Because this.target is cleared before the fields
   * are, a repeated unbind throws IllegalStateException instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    RowMouthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mLlChildRoot = null;
    target.mSynScrollerview = null;
    target.mRecyclerview = null;
    target.mItemRoot = null;
    target.mTypeName = null;
    target.mTypeReservoir = null;
    target.mChangeMap = null;
    target.mListViewLayout = null;
    target.mMapView = null;
    target.mChangeMapType = null;
    target.mAddPluse = null;
    target.mIconReduce = null;
    target.mMapLin = null;
    target.mAresName = null;
    target.mTypeAresLin = null;
    target.mSearchView = null;
    target.mLocation = null;
  }
}
