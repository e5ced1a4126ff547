/*
 * Base node of a mutable tree kept as doubly linked child lists: each node links to its parent,
 * its first and last child and its previous and next siblings, plus an optional list of NodeEntry
 * elements. appendChild and insertAfter call unlink first, so a moved node is never linked in two
 * places. Subclasses supply describe text for toString and accept an EntityInsertionAdapter in
 * visit.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TreeNode {
    public TreeNode firstChild;
    public TreeNode lastChild;
    public TreeNode next;
    public TreeNode parent;
    public TreeNode previous;
    /**
     * Stays null until the first entry is added or a non-empty list is set; getElements reports
     * null as an empty list.
     */
    public ArrayList elements;

    public TreeNode() {
        this.parent = null;
        this.firstChild = null;
        this.lastChild = null;
        this.previous = null;
        this.next = null;
        this.elements = null;
    }

    public final void addElement(NodeEntry entry) {
        if (this.elements == null) {
            this.elements = new ArrayList();
        }
        this.elements.add(entry);
    }

    public final void appendChild(TreeNode treeNode) {
        // Unlinking first detaches the node from its old parent and siblings, so appending a node
        // already in a tree moves it.
        treeNode.unlink();
        // Goes through setParent, so a subclass that overrides it sees the new parent.
        treeNode.setParent(this);
        TreeNode treeNode2 = this.lastChild;
        if (treeNode2 != null) {
            treeNode2.next = treeNode;
            treeNode.previous = treeNode2;
            this.lastChild = treeNode;
        } else {
            this.firstChild = treeNode;
            this.lastChild = treeNode;
        }
    }

    public String describe() {
        return "";
    }

    public final List<NodeEntry> getElements() {
        ArrayList arrayList = this.elements;
        // Callers get a read-only view of the live list, so later additions show through it.
        return arrayList != null ? Collections.unmodifiableList(arrayList) : Collections.EMPTY_LIST;
    }

    /**
     * this must have a parent when the inserted node becomes the last sibling, since lastChild is
     * then written on it and a null parent throws NullPointerException. Unlike appendChild, the
     * parent is set directly, not through setParent.
     */
    public final void insertAfter(TreeNode treeNode) {
        treeNode.unlink();
        TreeNode treeNode2 = this.next;
        treeNode.next = treeNode2;
        if (treeNode2 != null) {
            treeNode2.previous = treeNode;
        }
        treeNode.previous = this;
        this.next = treeNode;
        TreeNode treeNode3 = this.parent;
        treeNode.parent = treeNode3;
        if (treeNode.next == null) {
            treeNode3.lastChild = treeNode;
        }
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public final void setElements(List<NodeEntry> list) {
        // An empty list resets elements to null; a non-empty one is copied, so later changes to
        // the argument don't reach this node.
        if (list.isEmpty()) {
            this.elements = null;
        } else {
            this.elements = new ArrayList(list);
        }
    }

    /**
     * Bridges previous and next around this node, updating the parent's first or last child when
     * this node sits at an end; unlinking B from A-B-C leaves A.next = C and C.previous = A.
     */
    public final void unlink() {
        TreeNode treeNode = this.previous;
        if (treeNode != null) {
            treeNode.next = this.next;
        } else {
            TreeNode treeNode2 = this.parent;
            if (treeNode2 != null) {
                treeNode2.firstChild = this.next;
            }
        }
        TreeNode treeNode3 = this.next;
        if (treeNode3 != null) {
            treeNode3.previous = this.previous;
        } else {
            TreeNode treeNode4 = this.parent;
            if (treeNode4 != null) {
                treeNode4.lastChild = this.previous;
            }
        }
        // Clearing its own links leaves the node ready for a fresh insert.
        this.parent = null;
        this.next = null;
        this.previous = null;
    }

    public abstract void visit(EntityInsertionAdapter encoder);

    @Override
    public final String toString() {
        return StringUtils2.concat4(getClass().getSimpleName(), "{", describe(), "}");
    }
}
