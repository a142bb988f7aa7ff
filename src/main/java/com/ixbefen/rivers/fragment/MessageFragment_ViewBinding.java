/*
 * Binds fifteen views of the MessageFragment layout to its fields: six text labels, three
 * horizontal bar charts, two pie charts, three linear layouts and a header image. The constructor
 * looks up each id in the source view and assigns the typed view; unbind sets the same fields and
 * the stored target to null. Calling unbind a second time throws, because the target is already
 * null.
 */
package com.ixbefen.rivers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.lyc.rivers.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  public MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes construction fail with an error that names
    // the field.
    target.mSetting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'mSetting'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // The two river bar-chart fields use different ids: mRiverCountBarChart reads
    // mHorizontalBarChart, while mRiverCountMHorizontalBarChart reads
    // river_count_mHorizontalBarChart.
    target.mRiverCountBarChart = Utils.findRequiredViewAsType(source, R.id.mHorizontalBarChart, "field 'mRiverCountBarChart'", HorizontalBarChart.class);
    target.mRiverPieChart = Utils.findRequiredViewAsType(source, R.id.mRiverPieChart, "field 'mRiverPieChart'", PieChart.class);
    target.mRiverCount = Utils.findRequiredViewAsType(source, R.id.river_count, "field 'mRiverCount'", TextView.class);
    target.mLakePieChart = Utils.findRequiredViewAsType(source, R.id.mlakePieChart, "field 'mLakePieChart'", PieChart.class);
    target.mLakeCount = Utils.findRequiredViewAsType(source, R.id.lake_count, "field 'mLakeCount'", TextView.class);
    target.mNoHandelThing = Utils.findRequiredViewAsType(source, R.id.no_handel_thing, "field 'mNoHandelThing'", TextView.class);
    target.mNoHandelComplaint = Utils.findRequiredViewAsType(source, R.id.no_handel_complaint, "field 'mNoHandelComplaint'", TextView.class);
    target.mRiverCountMHorizontalBarChart = Utils.findRequiredViewAsType(source, R.id.river_count_mHorizontalBarChart, "field 'mRiverCountMHorizontalBarChart'", HorizontalBarChart.class);
    target.mMperformanceHorizontalBarChart = Utils.findRequiredViewAsType(source, R.id.mperformanceHorizontalBarChart, "field 'mMperformanceHorizontalBarChart'", HorizontalBarChart.class);
    target.mMyComplaintLin = Utils.findRequiredViewAsType(source, R.id.my_complaint_lin, "field 'mMyComplaintLin'", LinearLayout.class);
    target.mNoHandelLin = Utils.findRequiredViewAsType(source, R.id.no_handel_lin, "field 'mNoHandelLin'", LinearLayout.class);
    target.mUserMessageLin = Utils.findRequiredViewAsType(source, R.id.user_message_lin, "field 'mUserMessageLin'", LinearLayout.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the state check above rejects any later call.
    this.target = null;

    target.mSetting = null;
    target.mName = null;
    target.mRiverCountBarChart = null;
    target.mRiverPieChart = null;
    target.mRiverCount = null;
    target.mLakePieChart = null;
    target.mLakeCount = null;
    target.mNoHandelThing = null;
    target.mNoHandelComplaint = null;
    target.mRiverCountMHorizontalBarChart = null;
    target.mMperformanceHorizontalBarChart = null;
    target.mMyComplaintLin = null;
    target.mNoHandelLin = null;
    target.mUserMessageLin = null;
    target.mHead = null;
  }
}
