/*
 * Holds a RecomposeScopeImpl owner fixed at construction, with a group key and value that stay
 * writable afterwards.
 */
package unnamed;

public final class KeyedSlot {
    public final androidx.compose.runtime.RecomposeScopeImpl owner;
    public int groupKey;
    public Object value;

    public KeyedSlot(androidx.compose.runtime.RecomposeScopeImpl owner, int i, Object obj) {
        this.owner = owner;
        this.groupKey = i;
        this.value = obj;
    }
}
