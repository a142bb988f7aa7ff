/*
 * Attaches eight views of a SubWorkTrendsListActivity by id and type: back and select buttons, the
 * empty label, the pull list and four header labels. unbind clears the same eight fields and
 * throws if called after they were already cleared.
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
import com.ixbefen.base.view.abview.AbPullListView;

public class SubWorkTrendsListActivity_ViewBinding implements Unbinder {
	/**
	 * Held so unbind can reach the activity; unbind sets it to null, which also marks the binding
	 * as cleared.
	 */
	public SubWorkTrendsListActivity target;

	@UiThread
	public SubWorkTrendsListActivity_ViewBinding(SubWorkTrendsListActivity target, View source) {
		this.target = target;

		// Each lookup throws when source lacks the id or holds another view type there, so the
		// layout must contain all eight.
		target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
		target.mSelect = Utils.findRequiredViewAsType(source, R.id.patrol_record_select, "field 'mSelect'", ImageView.class);
		target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
		// The list is looked up as AbPullListView, the type on which the activity's paging code
		// calls stopRefresh and stopLoadMore.
		target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", AbPullListView.class);
		target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
		target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
		target.mStateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'mStateIv'", TextView.class);
		target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SubWorkTrendsListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mBack = null;
		target.mSelect = null;
		target.mEmptyView = null;
		target.mListView = null;
		target.mName = null;
		target.mType = null;
		target.mStateIv = null;
		target.mLocation = null;
	}
}
