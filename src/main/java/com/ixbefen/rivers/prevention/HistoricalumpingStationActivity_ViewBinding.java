/*
 * Fills the five view fields of a HistoricalumpingStationActivity from a source view by id and
 * type. unbind nulls them and drops the target, so a second call throws IllegalStateException.
 */
package com.ixbefen.rivers.prevention;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class HistoricalumpingStationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The next unbind uses that to detect a repeated call.
   */
  public HistoricalumpingStationActivity target;

  @UiThread
  public HistoricalumpingStationActivity_ViewBinding(HistoricalumpingStationActivity target,
      View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", ListView.class);
    // The id list_tv fills the field mSearchView, typed as a TextView. It stays in step with the
    // matching @BindView in the activity.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.list_tv, "field 'mSearchView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalumpingStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTime = null;
    target.mType = null;
    target.mListView = null;
    target.mSearchView = null;
  }
}
