/*
 * Stateless singleton encoder that writes a process's details into an encoder context as four
 * named fields. The name is written as an object, pid and importance as ints, and the
 * default-process flag as a boolean, always in that order.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder2 implements ObjectEncoder {
    /**
     * The shared instance and the field names are created once and reused by every encode call.
     */
    public static final ProcessInfoEncoder2 INSTANCE = new ProcessInfoEncoder2();
    public static final FieldName processNameKey = FieldName.withName("processName");
    public static final FieldName pidKey = FieldName.withName("pid");
    public static final FieldName importanceKey = FieldName.withName("importance");
    public static final FieldName defaultProcessKey = FieldName.withName("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessDetails processDetails = (ProcessDetails) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.addObject(processNameKey, processDetails.processName);
        encoderContext.addInt(pidKey, processDetails.pid);
        encoderContext.addInt(importanceKey, processDetails.importance);
        encoderContext.addBoolean(defaultProcessKey, processDetails.defaultProcess);
    }
}
