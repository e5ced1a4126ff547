/*
 * Protobuf-lite style message with title, subtitle and summary strings, a stored kind number and a
 * flag. A bit mask records which fields are present. A single default instance is created and
 * registered in the static block. dynamicMethod hands out that instance, new instances, a builder
 * wrapper and message info by numeric id. getKindValue maps the stored kind into the range 1 to 5.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLiteBase
        implements Editable2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private int kind;
    private String title_ = "";
    private String subtitle_ = "";
    private String summary_ = "";
    private boolean flag;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered under ConfigMessage.class so that lookups by class through the base type find
        // this instance.
        registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Ids are shifted by one: id 1 returns byte 1, 3 returns message info, 4 a new empty
        // message, 5 a RequestWrapper on the default instance, and 6 the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectFields = new Object[]{"", "", ResultCodeValidator.instance, "", "", "", ""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objectFields);
            case 3:
                return new ConfigMessage();
            case 4:
                return new RequestWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getSummary() {
        return this.summary_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    /**
     * Presence bits: title uses 1, summary 2, subtitle 4, details 8 and extra 16; summary and
     * subtitle are not in declaration order.
     */
    public final boolean hasTitle() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasSubtitle() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasSummary() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasDetails() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasExtra() {
        return (this.bitField & 16) != 0;
    }

    /**
     * Stored 0 to 4 maps to 1 to 5. For example, stored 2 gives 3.
     */
    public final int getKindValue() {
        int kindValue = this.kind;
        int normalized;
        if (kindValue != 0) {
            if (kindValue == 1) {
                normalized = 2;
            } else if (kindValue == 2) {
                normalized = 3;
            } else if (kindValue == 3) {
                normalized = 4;
            } else if (kindValue != 4) {
                // Any other stored value maps to 0 first. The return then turns 0 into 1, so
                // stored 7 reads the same as stored 0.
                normalized = 0;
            } else {
                normalized = 5;
            }
        } else {
            normalized = 1;
        }
        return normalized != 0 ? normalized : 1;
    }
}
