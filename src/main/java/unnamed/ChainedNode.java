/*
 * Mutable singly linked node that carries a name and a link to the next node.
 */
package unnamed;

public final class ChainedNode {
    public String name;
    public ChainedNode next;
}
