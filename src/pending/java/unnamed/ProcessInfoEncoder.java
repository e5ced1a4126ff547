/*
 * Encodes a crash report's ProcessInfo into an EncoderContext as four named fields: processName,
 * pid, importance and defaultProcess. The field descriptors are built once in the static block and
 * shared by the single INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts require a ProcessInfo and an EncoderContext; any other type throws
        // ClassCastException.
        CrashReport.Session.Event.Application.ProcessInfo processInfo = (CrashReport.Session.Event.Application.ProcessInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Fields are added in a fixed order, name first and defaultProcess last; pid and
        // importance go through addInt and the flag through addBoolean.
        encoderContext.add(processNameKey, processInfo.getProcessName());
        encoderContext.addInt(pidKey, processInfo.getPid());
        encoderContext.addInt(importanceKey, processInfo.getImportance());
        encoderContext.addBoolean(defaultProcessKey, processInfo.isDefaultProcess());
    }

    /**
     * INSTANCE is created before these descriptors are set, which does no harm because the
     * constructor reads none of them.
     */
    public static final FieldDescriptor2 processNameKey;
    public static final FieldDescriptor2 pidKey;
    public static final FieldDescriptor2 importanceKey;
    public static final FieldDescriptor2 defaultProcessKey;
    static {
        processNameKey = FieldDescriptor2.withName("processName");
        pidKey = FieldDescriptor2.withName("pid");
        importanceKey = FieldDescriptor2.withName("importance");
        defaultProcessKey = FieldDescriptor2.withName("defaultProcess");
    }
}
