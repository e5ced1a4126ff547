/*
 * Callbacks for delete, rename, reorder and select actions, each receiving the NodeTree along with
 * the affected node or nodes.
 */
package unnamed;

public interface ItemActionListener {
    void onDelete(NodeTree treeView, TreeNode node);

    void onRename(NodeTree treeView, TreeNode node, String newName);

    void onReorder(NodeTree treeView, TreeNode fromNode, TreeNode toNode);

    void onSelect(NodeTree treeView, TreeNode node);
}
