/*
 * Wraps name and payload in a PropertyValue and emits it to sink.
 */
package unnamed;

public final class EventEmitterKt {
    public static void emitEvent(String name, EventPayload payload, EventSink sink) {
        sink.emit(new PropertyValue<>(name, payload));
    }
}
