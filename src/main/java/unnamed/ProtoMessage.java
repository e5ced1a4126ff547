/*
 * Protocol buffer lite message with a label and a description string, both starting empty. A
 * single default instance is created and registered when the class loads. dynamicMethod answers
 * the runtime's requests according to the ordinal of the requested operation.
 */
package unnamed;

public final class ProtoMessage extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField_;
    private String label_ = "";
    private String description_ = "";

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 answers 1; 2 builds the message info from the default instance; 3 returns a
        // fresh empty message; 4 returns a MessageBuilder seeded with the default instance; 5
        // returns the shared default.
        int index = method.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            Object[] objects = {"", "", ""};
            ProtoMessage protoMessage = DEFAULT_INSTANCE;
            return newMessageInfo(protoMessage, "", objects);
        }
        return (byte) 1;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getDescription() {
        return this.description_;
    }
}
