/*
 * Attaches eleven views of an UpdateBoardLocationActivity by id and type, among them a map view,
 * the latitude and longitude fields and several text and image controls, and clears all eleven in
 * unbind. A second unbind throws instead of clearing again.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.lyc.rivers.R;

public class UpdateBoardLocationActivity_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and nulled by unbind; a null value is how unbind detects it already
	 * ran.
	 */
	public UpdateBoardLocationActivity target;

	@UiThread
	public UpdateBoardLocationActivity_ViewBinding(UpdateBoardLocationActivity target, View source) {
		this.target = target;

		// Each lookup throws when source lacks the id or the view has a different type, so binding
		// fails at once if the layout misses any of these.
		target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
		target.mOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mOk'", TextView.class);
		// The map is taken from the layout as an ArcGIS Runtime MapView.
		target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
		target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
		target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
		// Both coordinate fields are looked up as TextView, so the layout may hold an EditText or
		// any other TextView subclass here.
		target.mLatEdt = Utils.findRequiredViewAsType(source, R.id.lat_edt, "field 'mLatEdt'", TextView.class);
		target.mLonEdt = Utils.findRequiredViewAsType(source, R.id.lon_edt, "field 'mLonEdt'", TextView.class);
		target.mAddPluse = Utils.findRequiredViewAsType(source, R.id.add_pluse, "field 'mAddPluse'", TextView.class);
		target.mIconReduce = Utils.findRequiredViewAsType(source, R.id.icon_reduce, "field 'mIconReduce'", TextView.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
		target.mSearchRiver = Utils.findRequiredViewAsType(source, R.id.search_river, "field 'mSearchRiver'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UpdateBoardLocationActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mBack = null;
		target.mOk = null;
		target.mMapView = null;
		target.mChangeMapType = null;
		target.mLocation = null;
		target.mLatEdt = null;
		target.mLonEdt = null;
		target.mAddPluse = null;
		target.mIconReduce = null;
		target.mTitle = null;
		target.mSearchRiver = null;
	}
}
