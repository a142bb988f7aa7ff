/*
 * Describes one node of a layer tree, holding the layer's metadata and links to its parent and
 * children. The tree's shape comes from parentData and the children list, which callers wire up
 * through setParentData and setChildren. The level, root and leaf checks are worked out from those
 * links rather than stored. Collapsing a node with setExpand(false) collapses its whole subtree,
 * while expanding changes only that node.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LayerDataBean<T> extends BaseModel {
    //图层图标
    private String icon;
    private String layerType;
    private int id;
    private int imageId;
    private String name;
    private String URL;
    //是否打开
    private boolean open;
    /**
     * This id is separate from parentData, and nothing in this class keeps the two in step.
     */
    private int pId;
    private int sort;
    //是否有儿子
    private boolean parent;
    //是否选中
    private boolean checked;
    //是否展开
    private boolean isExpand = false;
    //父图层
    private LayerDataBean parentData;
    //儿子图层
    private List<LayerDataBean> children = new ArrayList<>();
    //展开的图标
    public int iconExpand = -1;
    //折叠时的图标
    public int iconNoExpand = -1;
    private T data;

    public List<LayerDataBean> getChildren() {
        return children;
    }

    /**
     * 返回图层图标
     * @return
     */
    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getImageId() {
        return imageId;
    }

    public String getLayerType() {
        return layerType;
    }

    /**
     * 返回图层 层级
     * @return
     */
    public int getLevel() {
        // Counts the steps up the parent chain by recursion: a root returns 0, its child 1, and
        // that child's child 2. The chain must not loop back on itself, or the recursion never
        // ends.
        return parentData == null ? 0 : parentData.getLevel() + 1;
    }

    /**
     * 返回图层名
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 返回父图层信息
     * @return
     */
    public LayerDataBean getParentData() {
        return parentData;
    }

    public int getSort() {
        return sort;
    }

    public String getURL() {
        return URL;
    }

    public int getpId() {
        return pId;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 是否 底层（没有儿子图层）
     * @return
     */
    public boolean isLeaf() {
        // True when no children are attached, whatever the parent flag says.
        return children.size() == 0;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isParent() {
        return parent;
    }

    /**
     * 父图层是否展开
     * @return
     */
    public boolean isParentExpand() {
        // A root has no parent, so it counts as not being under an expanded parent.
        if (parentData == null) {
            return false;
        }
        return parentData.isExpand();
    }

    /**
     * 是否根图层
     * @return
     */
    public boolean isRootNode() {
        return parentData == null;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setChildren(List<LayerDataBean> children) {
        this.children = children;
    }

    /**
     * Collapsing recurses depth first through every descendant, while expanding sets only this
     * node. For example, if a root is collapsed and then expanded again, its children stay
     * collapsed.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
        // 如果被折叠 那么对应儿子都折叠 没有被折叠 那儿子折叠不受影响
        if (!expand) {
            for (LayerDataBean childrenBean : children) {
                childrenBean.setExpand(expand);
            }
        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setLayerType(String layerType) {
        this.layerType = layerType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public void setParentData(LayerDataBean parentData) {
        this.parentData = parentData;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }
}
