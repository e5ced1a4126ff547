/*
 * Exposes the current session as a PinnableItem, with a nested interface for objects that can be
 * released.
 */
package unnamed;

public interface SessionHolder2 {
    PinnableItem getSession();

    interface Releasable {
        void release();
    }
}
