/*
 * Lite protobuf message with a mode enum, a name, a repeated values list, an enabled flag and
 * presence bits. dynamicMethod answers the protobuf runtime by method ordinal: initialization
 * status, schema message info, a new instance, a builder and the default instance. The static
 * block registers the shared default instance so the runtime can look it up by class.
 */
package unnamed;

public final class ProtoMessage2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ProtoMessage2 defaultInstance = new ProtoMessage2();
    private int bitField;
    private int modeNumber;
    private String name;
    private com.google.protobuf.Internal.ProtobufList values;
    private boolean enabled;

    public ProtoMessage2() {
        // A new message starts at the proto defaults, so it reports an empty name and zero values.
        this.name = "";
        this.values = emptyProtobufList();
    }

    static {
        registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 asks for the memoized initialization state, and 1 reports the message as
            // initialized.
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] info = {"", "", ModeVerifier.INSTANCE, "", "", ""};
            ProtoMessage2 defaultInstance = ProtoMessage2.defaultInstance;
            // The objects array passed with the schema includes ModeVerifier for the enum field.
            return newMessageInfo(defaultInstance,
                    "",
                    info);
        }
        if (ordinal == 3) {
            return new ProtoMessage2();
        }
        if (ordinal == 4) {
            return new MessageBuilder(defaultInstance);
        }
        if (ordinal != 5) {
            throw null;
        }
        return defaultInstance;
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final String getName() {
        return this.name;
    }

    public final com.google.protobuf.Internal.ProtobufList getValuesList() {
        return this.values;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }


    public final boolean hasFlagFour() {
        // Each has-method tests a single bit of bitField, using masks 1, 2 and 4.
        return (bitField & 4) != 0;
    }

    public final boolean hasFlagTwo() {
        return (bitField & 2) != 0;
    }

    public final boolean hasFlagOne() {
        return (bitField & 1) != 0;
    }

    public final int getModeNumber() {
        int val;
        // Stored numbers 0 to 6 map to 1 to 7, and any other number maps to 0, which the return
        // turns into 1, so the result always lies in 1..7. For example, a stored 3 gives 4 and a
        // stored 9 gives 1.
        switch (modeNumber) {
            case 0: val = 1; break;
            case 1: val = 2; break;
            case 2: val = 3; break;
            case 3: val = 4; break;
            case 4: val = 5; break;
            case 5: val = 6; break;
            case 6: val = 7; break;
            default: val = 0; break;
        }
        return val == 0 ? 1 : val;
    }
}
