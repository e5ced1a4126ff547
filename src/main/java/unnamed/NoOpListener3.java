/*
 * Listener that casts each event to Event2 and does nothing else; a null event throws.
 */
package unnamed;

public final class NoOpListener3 implements Observable2.Listener {
    @Override
    public final void invoke(Object event) {
        ((Event2) event).getClass();
    }
}
