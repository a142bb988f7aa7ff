/*
 * Reports a tapped tree row with its node and position.
 */
package app.tree;

import com.ixbefen.rivers.message.model.LayerDataBean;

public interface OnItemSelectListener {
    void onItemSelected(LayerDataBean item, int position);
}
