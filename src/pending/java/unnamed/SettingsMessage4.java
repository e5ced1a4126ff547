/*
 * A lite message with one int field. setValue stores the field and a presence bit, and dispatch
 * answers the runtime's numbered requests using a shared default instance that is registered at
 * class load.
 */
package unnamed;

public final class SettingsMessage4 extends LiteMessage implements RequestHandler {
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    private int bitField0;
    private int value_;

    public SettingsMessage4() {}

    public static SettingsMessage4Builder newBuilder() {
        return (SettingsMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Stores i - 1, so setValue(m, 3) keeps 2, and sets bit 0 of bitField0 to mark the field
     * present.
     */
    public static void setValue(SettingsMessage4 message, int i) {
        message.value_ = i - 1;
        message.bitField0 |= 1;
    }

    @Override
    public final Object dispatch(int i) {
        // Requests are numbered from 1: 1 returns byte 1, 3 the schema info, 4 a new message, 5 a
        // builder and 6 the default instance; 2 and every other number reach throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ResponseCodeChecker.INSTANCE});
            case 3:
                return new SettingsMessage4();
            case 4:
                return new SettingsMessage4Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        LiteMessage.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }
}
