/*
 * Wraps a name and payload in a PropertyValue and emits it through the given pair.
 */
package unnamed;

public final class EventPublisher {
    public static void publishEvent(String str, EventPayload payload, PlaylistPair pair) {
        pair.emit(new PropertyValue<>(str, payload));
    }
}
