/*
 * Attaches four views from a source view to a ProblemListNewActivity's fields and detaches them
 * again. The constructor looks each one up by id and type; unbind clears the same fields and may
 * run only once per binding.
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

public class ProblemListNewActivity_ViewBinding implements Unbinder {
	/**
	 * Kept so unbind can reach the same activity; unbind sets it to null.
	 */
	public ProblemListNewActivity target;

	@UiThread
	public ProblemListNewActivity_ViewBinding(ProblemListNewActivity target, View source) {
		this.target = target;

		// Each lookup throws if source lacks the id or the view there has another type, so the
		// layout must contain all four.
		target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
		target.mSelect = Utils.findRequiredViewAsType(source, R.id.patrol_record_select, "field 'mSelect'", ImageView.class);
		target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
		target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ProblemListNewActivity target = this.target;
		// A second unbind finds target null and throws rather than clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mBack = null;
		target.mSelect = null;
		target.mTab = null;
		target.mViewpager = null;
	}
}
