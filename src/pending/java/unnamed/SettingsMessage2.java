package unnamed;

public final class SettingsMessage2 extends Connection2 implements Editable2 {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int durationMinutes;
    private int memoizedHashCode;
    private int startHour;
    private int startMinute;

    // Initialize default instance
    static {
        DEFAULT_INSTANCE = new SettingsMessage2();
        Connection2.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    // Sets the default field values
    public SettingsMessage2() {
        this.startHour = 14;
        this.startMinute = 11;
        this.durationMinutes = 60;
    }

    /**
     * Dispatches behavior based on the operation type.
     * @param operation The operation type to perform
     * @return The result of the operation
     * @throws NullPointerException for unsupported operation types
     */
    @Override
    public final Object dispatch(final int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Create and return message info
                final Object[] messageFields = new Object[]{"", "", "", ""};
                return new RawMessageInfo2(
                        SettingsMessage2.DEFAULT_INSTANCE,
                        "",
                        messageFields
                );
            case 3:
                // Return new instance
                return new SettingsMessage2();
            case 4:
                return new SettingsMessage2Builder(SettingsMessage2.DEFAULT_INSTANCE);
            case 5:
                // Return default instance
                return SettingsMessage2.DEFAULT_INSTANCE;
            default:
                throw new NullPointerException();
        }
    }
}
