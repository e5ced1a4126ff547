/*
 * Tree of Playable items: add and remove checks, attach, detach, containment and root access.
 */
package unnamed;

public interface NodeTree {
    boolean canAdd(Playable arg1);

    boolean canRemove(Playable arg1);

    void attach(Playable arg1);

    boolean contains(Playable arg1);

    NodeTree getRoot();

    boolean isRoot();

    void detach(Playable arg1);
}
