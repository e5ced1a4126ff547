/*
 * Reference-counted pin for an item keyed within a PinnedItemRegistry. The first getSession adds
 * the item to pool.pinned and pins the session held in holder. The matching last release undoes
 * both.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class PinnableItem implements SessionHolder2, SessionHolder2.Releasable, PinnedItemRegistry.Item {
    public final Object key;
    public final PinnedItemRegistry pool;
    public final upe holder;
    public int index;
    public boolean disposed;
    public int refCount;
    public SessionHolder2.Releasable parentHandle;

    public PinnableItem(Object key, PinnedItemRegistry pool) {
        this.key = key;
        this.pool = pool;
        index = -1;
        holder = androidx.compose.runtime.i.g(null);
    }

    @Override
    public final PinnableItem getSession() {
        if (disposed) {
            Preconditions7.checkFailed("Pin should not be called on an already disposed item ");
        }
        // For example, two getSession calls leave refCount at 2 but add the item and pin the
        // parent only once; of two releases, the second removes the item and releases the parent.
        if (refCount == 0) {
            pool.pinned.add(this);
            SessionHolder2 value = (SessionHolder2) ((MutableState) holder).getValue();
            parentHandle = value != null ? value.getSession() : null;
        }
        refCount++;
        return this;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final void release() {
        // Once disposed is set, release does nothing, while getSession reports through
        // checkFailed.
        if (!disposed) {
            if (refCount <= 0) {
                Preconditions7.checkFailed("Release should only be called once");
            }
            if (--refCount == 0) {
                // parentHandle is cleared so that the released parent session is no longer
                // referenced.
                pool.pinned.remove(this);
                SessionHolder2.Releasable parent = this.parentHandle;
                if (parent != null) {
                    parent.release();
                }
                this.parentHandle = null;
            }
        }
    }
}
