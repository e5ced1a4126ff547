/*
 * Writes a session event's content value under the field name "content" in the encoder context;
 * the single INSTANCE serves all calls.
 */
package unnamed;

import java.io.IOException;

public final class ContentFieldEncoder implements ObjectEncoder {
    
    public static final ContentFieldEncoder INSTANCE = new ContentFieldEncoder();

    public static final FieldName CONTENT_KEY = FieldName.of("content");
    
    @Override
    public final void encode(Object segment, Object dataEncoderContext) throws IOException {
        // Arguments of any other types fail these casts with ClassCastException.
        SessionReport.Session.Event.Content content = (SessionReport.Session.Event.Content)segment;
        EncoderContext encoderContext = (EncoderContext)dataEncoderContext;
        encoderContext.add(CONTENT_KEY, content.getContent());
    }
}
