/*
 * Reports a switch change with node, row and new state.
 */
package app.tree;

import com.ixbefen.rivers.message.model.LayerDataBean;

public interface OnCheckedChangeListener {
    void onCheckedChanged(LayerDataBean item, int position, boolean isChecked);
}
