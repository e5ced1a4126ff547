/*
 * Listener that casts each event to Event2, which fails on null or on any other type, and does
 * nothing else.
 */
package unnamed;

public final class EmptyCallback implements Observable2.Listener {
    @Override
    public final void invoke(Object obj) {
        ((Event2) obj).getClass();
    }
}
