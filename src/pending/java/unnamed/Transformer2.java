/*
 * Maps one TreeNode to another TreeNode.
 */
package unnamed;

public interface Transformer2 {
    public abstract TreeNode transform(TreeNode treeNode);
}
