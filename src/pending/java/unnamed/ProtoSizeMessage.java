/*
 * Protobuf-lite message whose static initializer creates and registers its default instance. The
 * protobuf runtime calls dynamicMethod with a MethodToInvoke to get message info, new instances,
 * builders and the default instance. Row and column counts are read through
 * EnumVerifier.getNumber, with a result of 0 reported as 1.
 */
package unnamed;

public final class ProtoSizeMessage extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private int flags;
    private int rowCount;
    private int columnCount;

    private static final ProtoSizeMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoSizeMessage();
        // Registration lets the runtime find DEFAULT_INSTANCE by class.
        registerDefaultInstance(ProtoSizeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        // Dispatch uses the ordinal of GeneratedMessageLite.MethodToInvoke; ordinal 0 answers 1,
        // telling the runtime the message is always initialized.
        switch (methodToInvoke.ordinal()) {
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new java.lang.Object[]{"", "", ProtoStringDefault.INSTANCE, "",
                                ProtoStringDefault.INSTANCE});
            case 3:
                return new ProtoSizeMessage();
            case 0:
                return (byte) 1;
            case 4:
                // New builders start from DEFAULT_INSTANCE.
                return new MessageBuilder(
                        DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Example: if getNumber(columnCount) returns 0 the count is 1, otherwise it is that number;
     * getNumber is called a second time in the non-zero case.
     */
    public final int getColumnCount() {
        return EnumVerifier.getNumber(this.columnCount) == 0 ? 1
                : EnumVerifier.getNumber(this.columnCount);
    }

    public final int getRowCount() {
        return EnumVerifier.getNumber(this.rowCount) == 0 ? 1
                : EnumVerifier.getNumber(this.rowCount);
    }
}
