/*
 * Attaches the back button, tab strip and pager of a RelationActivity by id and type, and clears
 * those three fields in unbind, which throws if called a second time.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lyc.rivers.R;

public class RelationActivity_ViewBinding implements Unbinder {
	public RelationActivity target;

	@UiThread
	public RelationActivity_ViewBinding(RelationActivity target, View source) {
		this.target = target;

		// Every lookup throws when the id is missing from source or the view there has another
		// type, so binding fails at once on a layout without all three.
		target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
		target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
		target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RelationActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mBack = null;
		target.mTab = null;
		target.mViewpager = null;
	}
}
