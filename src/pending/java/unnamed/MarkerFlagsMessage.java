/*
 * Lite message with two boolean fields; the static block creates and registers the shared default
 * instance before dynamicMethod can return it.
 */
package unnamed;

public final class MarkerFlagsMessage extends LiteMessage implements RequestHandler {
    private static final MarkerFlagsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private boolean visible_;

    static {
        MarkerFlagsMessage defaultInstance = new MarkerFlagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(MarkerFlagsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int numValue) {
        // Shifting by one maps requests onto cases: numValue 4 gives case 3, a fresh message, and
        // 6 gives the default instance; other values, 2 among them, throw.
        switch (numValue - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new MarkerFlagsMessage();
            case 4:
                return new MarkerFlagsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
