/*
 * Protobuf-lite message with two string fields and a flags int. Its static block creates the
 * shared default instance and registers it.
 */
package unnamed;

public final class StringPairMessage extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final StringPairMessage defaultInstance;
    private int flags;
    private String title = "";
    private String subtitle = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        defaultInstance = stringPairMessage;
        registerDefaultInstance(StringPairMessage.class, stringPairMessage);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        // Dispatches on the ordinal of MethodToInvoke. Ordinal 0 returns 1 as the memoized
        // initialized flag, 2 builds message info from the default instance, 3 creates a new
        // instance, 4 a builder over the default and 5 returns the default itself. Any other
        // ordinal ends in an exception.
        int ordinal = operation.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new MessageBuilder(defaultInstance);
                }
                return new StringPairMessage();
            }
            return newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
