/*
 * ButterKnife view binding for QuanXianSettingActivity. The constructor finds each required view
 * by id in the given root and writes it straight into the activity's public fields, and unbind
 * clears those fields again. The sequence is one bind followed by at most one unbind.
 */
package com.ixbefen.rivers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.HorizontalListView;

public class QuanXianSettingActivity_ViewBinding implements Unbinder {
    public QuanXianSettingActivity target;

    @UiThread
    public QuanXianSettingActivity_ViewBinding(QuanXianSettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted field description is used in that error message.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mDianliangSetting = Utils.findRequiredViewAsType(source, R.id.dianliang_setting, "field 'mDianliangSetting'", TextView.class);
        target.mHoutaiSetting = Utils.findRequiredViewAsType(source, R.id.houtai_setting, "field 'mHoutaiSetting'", TextView.class);
        target.mHorizontalListView = Utils.findRequiredViewAsType(source, R.id.horizontalListView, "field 'mHorizontalListView'", HorizontalListView.class);
        target.mXiaomiHoutaiSelect = Utils.findRequiredViewAsType(source, R.id.xiaomi_houtai_select, "field 'mXiaomiHoutaiSelect'", TextView.class);
        target.mXiaomiHoutai = Utils.findRequiredViewAsType(source, R.id.xiaomi_houtai, "field 'mXiaomiHoutai'", LinearLayout.class);
        target.mVivoHoutaiSelect = Utils.findRequiredViewAsType(source, R.id.vivo_houtai_select, "field 'mVivoHoutaiSelect'", TextView.class);
        target.mVivoHoutai = Utils.findRequiredViewAsType(source, R.id.vivo_houtai, "field 'mVivoHoutai'", LinearLayout.class);
        target.mBuzou = Utils.findRequiredViewAsType(source, R.id.buzou, "field 'mBuzou'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuanXianSettingActivity target = this.target;
        // target doubles as the bound flag: the first unbind clears it, so any second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to the views, so nothing bound
        // survives unbinding.
        target.mBack = null;
        target.mDianliangSetting = null;
        target.mHoutaiSetting = null;
        target.mHorizontalListView = null;
        target.mXiaomiHoutaiSelect = null;
        target.mXiaomiHoutai = null;
        target.mVivoHoutaiSelect = null;
        target.mVivoHoutai = null;
        target.mBuzou = null;
    }
}
