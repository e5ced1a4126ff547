/*
 * Message type with one default instance, registered with Connection2 when the class loads. Field
 * presence is tracked as bits in bitField. dynamicMethod answers requests for the default
 * instance, a new instance, a builder, schema info and a byte 1. newBuilder goes through the
 * default instance, and getters return stored values, with an unset sub-message read as the other
 * type's default.
 */
package unnamed;

public final class StatusMessage extends Connection2
        implements Editable2 {

    private final static StatusMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean active;
    private boolean ready;
    private int count;
    private UserPreferencesMessage subMessage;
    private String value = "";
    private boolean enabled;

    public static DefaultRequestHandler newBuilder() {
        return (DefaultRequestHandler) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(StatusMessage message, String value) {
        // Bit 0x2 marks value as set, and hasValue reads the same bit, so storing even an empty
        // string makes hasValue true.
        message.bitField |= 0x2;
        message.value = value;
    }

    public final boolean hasExtra() {
        return (bitField & 0x20) != 0;
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        Object result;
        // methodId is shifted down by one. Id 1 gives byte 1, id 3 schema info, id 4 a new empty
        // message, id 5 a builder and id 6 the default. Id 2 and ids outside 1 to 6 throw
        // NullPointerException.
        int index = methodId - 1;
        switch (index) {
            case 0 -> result = (byte) 1;
            case 2 -> {
                Object[] objectInfo = new Object[]{"", "", "", "", "", "", ""};
                StatusMessage defaultInstance = DEFAULT_INSTANCE;
                String bitFieldIndices = "";
                result = new RawMessageInfo2(defaultInstance, bitFieldIndices, objectInfo);
            }
            case 3 -> result = new StatusMessage();
            case 4 -> result = new DefaultRequestHandler(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            default -> throw null;
        }
        return result;
    }

    public final int getCount() {
        return count;
    }

    public final UserPreferencesMessage getSubMessage() {
        UserPreferencesMessage message = subMessage;
        // An unset sub-message reads as UserPreferencesMessage's default instance instead of the
        // stored null.
        if (message == null) {
            return UserPreferencesMessage.getDefaultInstance();
        }
        return message;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isReady() {
        return ready;
    }

    public final boolean hasValue() {
        return (bitField & 0x2) != 0;
    }

    static {
        // The default instance has to exist before newBuilder or dynamicMethod runs, and this
        // block creates and registers it at class load.
        StatusMessage message = new StatusMessage();
        DEFAULT_INSTANCE = message;
        Connection2.registerDefault(StatusMessage.class, message);
    }
}
