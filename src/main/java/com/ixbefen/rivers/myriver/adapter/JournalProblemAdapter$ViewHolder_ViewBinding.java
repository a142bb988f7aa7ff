/*
 * Binds the views of one journal problem row into the fields of JournalProblemAdapter.ViewHolder,
 * and clears them on unbind. The constructor looks up each id under the source view and casts it
 * to the field's type. unbind nulls the same eight fields, and it can succeed only once because it
 * clears the stored target first.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.base.view.NoScrollGridView;

public class JournalProblemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, then is set to null so that a second unbind call can be
   * detected.
   */
  public JournalProblemAdapter.ViewHolder target;

  @UiThread
  public JournalProblemAdapter$ViewHolder_ViewBinding(JournalProblemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the source layout or the view has another
    // type, and the quoted field name goes into the error message.
    target.mWentititle = Utils.findRequiredViewAsType(source, R.id.wentititle, "field 'mWentititle'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_listView, "field 'mListView'", ListViewForScrollView.class);
    target.mDetailLin = Utils.findRequiredViewAsType(source, R.id.detail_lin, "field 'mDetailLin'", LinearLayout.class);
    target.mSonLin = Utils.findRequiredViewAsType(source, R.id.son_lin, "field 'mSonLin'", LinearLayout.class);
    target.mRightRow = Utils.findRequiredViewAsType(source, R.id.right_row, "field 'mRightRow'", TextView.class);
    target.mLinTop = Utils.findRequiredViewAsType(source, R.id.wentititle_lin, "field 'mLinTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalProblemAdapter.ViewHolder target = this.target;
    // A second call reaches this throw because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWentititle = null;
    target.mDetail = null;
    target.mGridView = null;
    target.mListView = null;
    target.mDetailLin = null;
    target.mSonLin = null;
    target.mRightRow = null;
    target.mLinTop = null;
  }
}
