/*
 * Throws an AssertionError wrapping any object through fail; as a listener event, invoke only
 * casts the listener to Event2.
 */
package unnamed;

public final class AssertionErrorHandler implements androidx.media3.common.util.ListenerSet.Event {

    public static void fail(Object obj) {
        throw new AssertionError(obj);
    }

    @Override
    public void invoke(Object obj) {
        ((Event2) obj).getClass();
    }
}
