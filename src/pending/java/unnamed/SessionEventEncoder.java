/*
 * Singleton ObjectEncoder that writes a session event as three named fields: an event type, the
 * session data and the application info. The descriptors are created once when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor2 eventTypeKey = FieldDescriptor2.withName("eventType");
    public static final FieldDescriptor2 sessionDataKey = FieldDescriptor2.withName("sessionData");
    public static final FieldDescriptor2 applicationInfoKey = FieldDescriptor2.withName("applicationInfo");

    @Override
    public final void encode(Object value, Object encoder) throws IOException {
        SessionEvent sessionEvent = (SessionEvent) value;
        EncoderContext encoderContext = (EncoderContext) encoder;

        // The event type is always SESSION_START, whatever the event holds. Only sessionData and
        // applicationInfo come from the event itself.
        EventType eventType = EventType.SESSION_START;
        encoderContext.add(eventTypeKey, eventType);
        encoderContext.add(sessionDataKey, sessionEvent.sessionData);
        encoderContext.add(applicationInfoKey, sessionEvent.applicationInfo);
    }
}
