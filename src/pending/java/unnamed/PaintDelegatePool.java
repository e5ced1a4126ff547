package unnamed;

import java.util.ArrayList;

/**
 * Shared pool of paint delegates.
 */
public final class PaintDelegatePool {
    public static final BoundedHistory<PaintDelegate> pool = new BoundedHistory<>();

    // Reuses a pooled delegate when one is available, otherwise creates a new one.
    public static final PaintDelegate obtainInstance(BoundedHistory<PaintDelegate> history) {
        history.getClass();
        ArrayList items = history.items;
        // Removes from index 0, so a delegate is no longer pooled while it is in use.
        PaintDelegate paintDelegate = (PaintDelegate) (!items.isEmpty() ? items.remove(0) : null);
        return paintDelegate == null ? new PaintBrush() : paintDelegate;
    }
}
