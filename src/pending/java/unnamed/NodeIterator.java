/*
 * Iterates a linked chain of TreeNode from current up to, but not including, end by following
 * next. It also stops at null, and remove is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator {
    public TreeNode current;
    public final TreeNode end;

    public NodeIterator(TreeNode current, TreeNode end) {
        this.current = current;
        this.end = end;
    }

    @Override
    public final boolean hasNext() {
        TreeNode node = this.current;
        return node != null && node != this.end;
    }

    @Override
    public final Object next() {
        // next does not check hasNext, so calling it once current is null throws
        // NullPointerException.
        TreeNode tVar = this.current;
        this.current = tVar.next;
        return tVar;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
