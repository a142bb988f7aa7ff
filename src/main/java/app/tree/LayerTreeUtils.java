/*
 * Turns a flat list of LayerDataBean records into a tree and back into display order. buildTree
 * links children to parents by matching ids. flattenTree walks from the roots depth-first and
 * pre-expands the top levels. filterVisible picks the nodes the adapter should show right now.
 */
package app.tree;

import com.ixbefen.rivers.message.model.LayerDataBean;

import java.util.ArrayList;
import java.util.List;

public class LayerTreeUtils {
    /**
     * 相应的ID根据ParentID的赋值
     */
    public static List<LayerDataBean> buildTree(List<LayerDataBean> mNodes) {
        // Each pair of nodes is compared once, since j starts after i, and both directions are
        // checked, so a child may come before or after its parent in the input. Ids are compared
        // as strings, so a pId of 3 matches an id of "3".
        for (int i = 0; i < mNodes.size(); i++) {
            LayerDataBean n = mNodes.get(i);
            for (int j = i + 1; j < mNodes.size(); j++) {
                LayerDataBean m = mNodes.get(j);
                if (String.valueOf(m.getpId()) instanceof String) {//要是不相同的类型的ID
                    if (String.valueOf(m.getpId()).equals(String.valueOf(n.getId()))) {
                        n.getChildren().add(m);
                        m.setParentData(n);
                    } else if (String.valueOf(m.getId()).equals(String.valueOf(n.getpId()))) {
                        m.getChildren().add(n);
                        n.setParentData(m);
                    }
                } else {//要是相同的类型的ID
                    if (m.getpId() == n.getId()) {
                        n.getChildren().add(m);
                        m.setParentData(n);
                    } else if (m.getId() == n.getpId()) {
                        m.getChildren().add(n);
                        n.setParentData(m);
                    }
                }
            }
        }
        // The same list is returned, with its beans linked in place.
        return mNodes;
    }

    /**
     * 过滤出所有可见的Node
     */
    public static List<LayerDataBean> filterVisible(List<LayerDataBean> nodes) {
        List<LayerDataBean> mNodes = new ArrayList<LayerDataBean>();
        for (LayerDataBean node : nodes) {
            // The result keeps the input order, so filtering the depth-first allItems yields rows
            // in display order.
            if (node.isRootNode() || node.isParentExpand()) {
                mNodes.add(node);
            }
        }
        return mNodes;
    }

    /**
     * 返回根节点树（未返回子节点）
     *
     * @param nodes 经过buildTree(mNodes)转换过的树的List<LayerDataBean>
     */
    public static List<LayerDataBean> getRootNodes(List<LayerDataBean> nodes) {
        List<LayerDataBean> root = new ArrayList<LayerDataBean>();
        for (LayerDataBean node : nodes) {
            if (node.isRootNode()) {
                root.add(node);
            }
        }

        return root;
    }

    /**
     * 树上节点
     *
     * @param datas        传入的是原始的树List<LayerDataBean>
     */
    public static List<LayerDataBean> flattenTree(List<LayerDataBean> datas, int defaultLevel) {
        ArrayList<LayerDataBean> result = new ArrayList<LayerDataBean>();

        // 把转换过的树上的节点，都添加到result中
        List<LayerDataBean> nodes = getRootNodes(buildTree(datas));
        for (LayerDataBean node : nodes) {
            addNodeRecursively(result, node, defaultLevel, 1);
        }
        return result;

    }

    /**
     * 当前传入的节点及其全部子节点加入到result中。
     *
     * @param defaultExpandLevel 根节点以下可以展开的层数
     */
    public static <T> void addNodeRecursively(List<LayerDataBean> result, LayerDataBean<T> root, int defaultExpandLevel, int currentLevel) {
        result.add(root);
        // A default level of 1 expands only the roots, and 0 expands none. This only ever sets
        // expand to true, so nodes that are already expanded stay expanded.
        if (defaultExpandLevel >= currentLevel) {
            root.setExpand(true);
        }

        if (root.isLeaf()) {//叶子节点直接返回
            return;
        }

        for (int i = 0; i < root.getChildren().size(); i++) {
            addNodeRecursively(result, root.getChildren().get(i), defaultExpandLevel, currentLevel + 1);
        }
    }
}
