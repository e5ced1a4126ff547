/*
 * Media3 listener event whose invoke only casts its argument to Event2, plus a static helper that
 * throws IllegalArgumentException carrying the object's text.
 */
package unnamed;

public final class DefaultValidator implements androidx.media3.common.util.ListenerSet.Event {
    @Override
    public void invoke(Object object) {
        Event2 event = (Event2) object;
        event.getClass();
    }

    public static void throwIllegalArgument(Object object) {
        throw new IllegalArgumentException(object.toString());
    }
}
