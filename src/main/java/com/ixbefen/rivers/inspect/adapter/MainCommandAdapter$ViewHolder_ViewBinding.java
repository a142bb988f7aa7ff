/*
 * Implements Unbinder for MainCommandAdapter$ViewHolder. The constructor looks up the required
 * TextView with id name and cites field mName if it is absent or of another type. It keeps no
 * holder reference.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MainCommandAdapter$ViewHolder_ViewBinding implements Unbinder {

  @UiThread
  public MainCommandAdapter$ViewHolder_ViewBinding(MainCommandAdapter$ViewHolder viewHolder,
      View view) {
    TextView nameView = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
