/*
 * Encodes a SourceDropReport as two fields, logSource with proto tag 1 and then logEventDropped
 * with tag 2, each added to the encoder context. The descriptors are built once in the static
 * block with unmodifiable property maps and shared through the singleton INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventConfigEncoder implements EventEncoder {
    public static final LogEventConfigEncoder INSTANCE = new LogEventConfigEncoder();
    public static final FieldDescriptor2 LOG_SOURCE_DESCRIPTOR;
    public static final FieldDescriptor2 LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        HashMap sourceProperties = AnnotationMaps.of(ProtoField.class, new ProtoTag(1));
        LOG_SOURCE_DESCRIPTOR = new FieldDescriptor2("logSource", MapUtils.unmodifiable(sourceProperties));
        HashMap droppedProperties = AnnotationMaps.of(ProtoField.class, new ProtoTag(2));
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldDescriptor2("logEventDropped", MapUtils.unmodifiable(droppedProperties));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Only a SourceDropReport value and an EncoderContext context are accepted; anything else
        // fails the cast.
        SourceDropReport report = (SourceDropReport) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.add(LOG_SOURCE_DESCRIPTOR, report.logSource);
        encoderContext.add(LOG_EVENT_DROPPED_DESCRIPTOR, report.logEventDropped);
    }
}
