/*
 * Declares edits on a tree of N nodes: stepping down into a node and back up, inserting in two
 * orders, removing or moving index ranges, running a block on nodes, ending and clearing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Applier<N> {
    public abstract void up();
    public abstract void insertTopDown(int index, N node);
    public abstract void runOnNodes(Object value, Function2 block);
    public abstract void remove(int index, int count);
    public abstract void insertBottomUp(int index, N node);
    public abstract void down(N node);
    public abstract void move(int from, int to, int count);
    public abstract void end();
    public abstract void clear();
}
