package unnamed;

public final class ProtoMessage extends Connection2 implements Editable2 {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField_;
    private String label_ = "";
    private String description_ = "";

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Connection2.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override // unnamed.Connection2
    public final Object dynamicMethod(int method) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            Object[] objects = {"", "", ""};
            ProtoMessage protoMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo2(protoMessage, "", objects);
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
