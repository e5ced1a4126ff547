/*
 * Writes one stack frame into an EncoderContext as five named fields in order: pc, symbol, file,
 * offset, importance. pc and offset go through addLong, symbol and file through addObject, and
 * importance through addInt; any IOException from the context reaches the caller.
 */
package unnamed;

import java.io.IOException;

public final class StackFrameEncoder implements ValueEncoder {
    /**
     * The encoder keeps no per-call state, so this one instance serves every frame.
     */
    public static final StackFrameEncoder INSTANCE = new StackFrameEncoder();
    /**
     * The descriptors are created once when the class loads and reused for every frame; their
     * names are the keys written out.
     */
    public static final FieldDescriptor2 pcKey = FieldDescriptor2.withName("pc");
    public static final FieldDescriptor2 symbolKey = FieldDescriptor2.withName("symbol");
    public static final FieldDescriptor2 fileKey = FieldDescriptor2.withName("file");
    public static final FieldDescriptor2 offsetKey = FieldDescriptor2.withName("offset");
    public static final FieldDescriptor2 importanceKey = FieldDescriptor2.withName("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a Frame and obj2 an EncoderContext; other types throw ClassCastException.
        TripRequestModel.TripSession.TripSessionSegment.Details.Execution.ThreadInfo.Frame frame = (TripRequestModel.TripSession.TripSessionSegment.Details.Execution.ThreadInfo.Frame) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.addLong(pcKey, frame.getPc());
        encoderContext.addObject(symbolKey, frame.getSymbol());
        encoderContext.addObject(fileKey, frame.getFile());
        encoderContext.addLong(offsetKey, frame.getOffset());
        encoderContext.addInt(importanceKey, frame.getImportance());
    }
}
