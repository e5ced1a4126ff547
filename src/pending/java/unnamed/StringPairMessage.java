package unnamed;

public final class StringPairMessage extends Connection2 implements Editable2 {
    private static final StringPairMessage defaultInstance;
    private int flags;
    private String title = "";
    private String subtitle = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        defaultInstance = stringPairMessage;
        Connection2.registerDefaultInstance(StringPairMessage.class, stringPairMessage);
    }

    @Override
    public final Object dispatch(int operation) {
        int ordinal = operation - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new StringPairMessageBuilder(defaultInstance);
                }
                return new StringPairMessage();
            }
            return new RawMessageInfo2(defaultInstance, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
