/*
 * Base list adapter that shows a hierarchy of LayerDataBean nodes as an indented, collapsible
 * list. The constructor links the beans into a tree and flattens it depth-first into allItems.
 * visibleItems is the subset currently shown, rebuilt after each expand toggle. Tapping a row
 * toggles it and notifies the optional OnItemSelectListener. Subclasses draw rows in
 * createItemView and call setItemChecked, which propagates checked state and redraws.
 */
package app.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ixbefen.rivers.message.model.LayerDataBean;

import java.util.ArrayList;
import java.util.List;

public abstract class LayerTreeAdapter extends BaseAdapter {
    public Context context;
    public int expandLevel = 0;

    /**
     * Only stored here; both are -1 when the four-argument constructor is used.
     */
    public int selectedPosition = -1;
    public int selectedLevel = -1;


    public OnItemSelectListener itemSelectListener;
    /**
     * 用来加载根节点与select状态
     */
    public LayerTreeAdapter(ListView listView, Context context, List<LayerDataBean> mDatas, int defaultExpandLayerLevel) {
        this(listView, context, mDatas, defaultExpandLayerLevel, -1, -1);
    }

    public LayerTreeAdapter(ListView listView, Context context, List<LayerDataBean> mDatas, int defaultExpandLayerLevel, int selectedPosition, int selectedLevel) {
        this.selectedPosition = selectedPosition;
        this.selectedLevel = selectedLevel;
        this.context = context;
        this.expandLevel = defaultExpandLayerLevel;

        // buildTree only appends to children lists, so they are cleared first; building a second
        // adapter from the same beans would otherwise duplicate every child.
        for (LayerDataBean i : mDatas) {
            i.getChildren().clear();
        }

        // allItems keeps every node in depth-first order, and nodes down to the given level start
        // expanded.
        allItems = LayerTreeUtils.flattenTree(mDatas, defaultExpandLayerLevel);
        visibleItems = LayerTreeUtils.filterVisible(allItems);
        for (int i = 0; i < visibleItems.size(); i++) {
            LayerDataBean n = visibleItems.get(i);
            if (n != null) {
                if (n.isExpand()) {
                    n.setExpand(true);
                } else {
                    n.setExpand(false);
                }
                visibleItems = LayerTreeUtils.filterVisible(allItems);
            }
        }
        inflater = LayoutInflater.from(context);

        // This replaces any item click listener set elsewhere on the same ListView.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggleExpand(position);
                if (getItemSelectListener(LayerTreeAdapter.this) != null) {
                    // The node is read from visibleItems after toggleExpand has rebuilt it.
                    getItemSelectListener(LayerTreeAdapter.this).onItemSelected(visibleItems.get(position), position);
                }
            }
        });
    }

    //当前可见的节点
    public List<LayerDataBean> visibleItems = new ArrayList<LayerDataBean>();

    public List<LayerDataBean> allItems = new ArrayList<LayerDataBean>();

    public LayoutInflater inflater;

    public void toggleExpand(int position) {
        LayerDataBean n = visibleItems.get(position);
        // Leaves and null entries have nothing to expand, so a click on them changes nothing and
        // triggers no redraw.
        if (n == null || n.isLeaf()) {//要是做叶子节点的话，直接返回
            return;
        }
        n.setExpand(!n.isExpand());
        visibleItems = LayerTreeUtils.filterVisible(allItems);
        notifyDataSetChanged();
    }

    public static OnItemSelectListener getItemSelectListener(LayerTreeAdapter adapter) {
        return adapter.itemSelectListener;
    }

    /**
     * Checking cascades down to every descendant, then up through the ancestors; the list is
     * redrawn once at the end.
     */
    public void setItemChecked(LayerDataBean item, boolean isChecked) {
        item.setChecked(isChecked);
        applyCheckedRecursive(item, isChecked);

        if (item.getParentData() != null) {
            updateParentChecked(item.getParentData(), isChecked);
        }

        notifyDataSetChanged();
    }

    public <T> void applyCheckedRecursive(LayerDataBean<T> item, boolean isChecked) {
        if (!item.isLeaf()) {
            item.setChecked(isChecked);
            for (LayerDataBean n : item.getChildren()) {
                applyCheckedRecursive(n, isChecked);
            }
        } else {
            item.setChecked(isChecked);
        }
    }

    /**
     * Checking marks every ancestor up to the root. Unchecking clears an ancestor only if none of
     * its children is still checked, and keeps walking up either way. For example, with child A
     * checked and child B just unchecked, the parent is not cleared, and neither are its
     * ancestors, since each still has a checked child.
     */
    public final void updateParentChecked(LayerDataBean item, boolean isChecked) {
        if (isChecked) {
            item.setChecked(isChecked);
            if (item.getParentData() != null) {
                updateParentChecked(item.getParentData(), isChecked);
            }
        } else {
            List<LayerDataBean> childenItems = item.getChildren();
            boolean otherChildChecked = false;
            for (LayerDataBean childenItem : childenItems) {
                if (childenItem.isChecked()) {
                    otherChildChecked = true;
                }
            }
            if (!otherChildChecked) {
                item.setChecked(isChecked);
            }

            if (item.getParentData() != null) {
                updateParentChecked(item.getParentData(), isChecked);
            }
        }
    }

    /**
     * 绘制的Node总数目
     */
    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when rows above expand or collapse.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayerDataBean node = visibleItems.get(position);
        convertView = createItemView(node, position, convertView, parent);

        // Indentation is 50 pixels per tree level, so a level-2 node starts 100 pixels in; the
        // other sides get 12.
        convertView.setPadding(node.getLevel() * 50, 12, 12, 12);
        return convertView;

    }

    public abstract View createItemView(LayerDataBean node, int position, View convertView, ViewGroup parent);

}
