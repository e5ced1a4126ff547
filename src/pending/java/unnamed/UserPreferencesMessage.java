/*
 * Message with a date range, settings, an enabled flag and a title, whose presence is kept as bits
 * in bitField0: 1 date range, 2 settings, 4 enabled, 8 title. A single default instance is built
 * and registered with Connection2 in the static initializer. The message-typed getters fall back
 * to their type's default instance when unset, and dynamicMethod answers numbered requests for
 * that instance, new messages, builders and schema info.
 */
package unnamed;

public final class UserPreferencesMessage extends Connection2 implements Editable2 {
    private static final UserPreferencesMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ProtoMessage2 dateRange_;
    private ConfigMessage settings_;
    private boolean enabled_;
    private String title_ = "";

    static {
        DEFAULT_INSTANCE = new UserPreferencesMessage();
        Connection2.registerDefaultInstance(UserPreferencesMessage.class, UserPreferencesMessage.DEFAULT_INSTANCE);
    }

    public static UserPreferencesMessage getDefaultInstance() {
        return UserPreferencesMessage.DEFAULT_INSTANCE;
    }

    /**
     * Sets presence bit 8 together with the value, so hasTitle is true from this call on.
     */
    public static void setTitle(UserPreferencesMessage message, String title) {
        message.bitField0 |= 8;
        message.title_ = title;
    }

    public final boolean hasDateRange() {
        if ((this.bitField0 & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Cases are offset by one: method 1 returns the byte 1, 3 the schema info, 4 a new empty
        // message, 5 a builder on the default instance and 6 the default instance; 2 and any other
        // number reach throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                return new MessageSchemaInfo(UserPreferencesMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new UserPreferencesMessage();
            }
            case 4: {
                return new UserPreferencesBuilder(UserPreferencesMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return UserPreferencesMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public final ConfigMessage getSettings() {
        // An unset field reads as the default instance, never null; hasSettings tells the two
        // cases apart.
        ConfigMessage settings = this.settings_;
        if (settings == null) {
            settings = ConfigMessage.getDefaultInstance();
        }

        return settings;
    }

    public final ProtoMessage2 getDateRange() {
        ProtoMessage2 dateRange = this.dateRange_;
        if (dateRange == null) {
            dateRange = ProtoMessage2.getDefaultInstance();
        }

        return dateRange;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasEnabled() {
        if ((this.bitField0 & 4) != 0) {
            return true;
        }

        return false;
    }

    public final boolean hasSettings() {
        if ((this.bitField0 & 2) != 0) {
            return true;
        }

        return false;
    }

    public final boolean hasTitle() {
        if ((this.bitField0 & 8) != 0) {
            return true;
        }

        return false;
    }
}
