/*
 * Encodes a trip session payload. The payload is only checked for null, and a null value is always
 * written under the single "clsId" field descriptor.
 */
package unnamed;

import java.io.IOException;

public final class ClsIdEncoder implements ReportEncoder {

    public static final ClsIdEncoder INSTANCE = new ClsIdEncoder();
    public static final FieldDescriptor2 clsIdKey = FieldDescriptor2.withName("clsId");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        TripSessionStats.Session.Section.Payload payload = (TripSessionStats.Session.Section.Payload) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        payload.getClass();
        encoderContext.add(clsIdKey, null);
    }
}
