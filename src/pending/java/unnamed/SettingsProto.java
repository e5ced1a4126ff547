/*
 * Protobuf lite message with flag, type and mode-case fields. The protobuf runtime calls
 * dynamicMethod with a method ordinal to get the initialized flag, message info, a new instance, a
 * builder or the default instance. The getters map raw numbers to enum-style integers, where 0 is
 * replaced by 1.
 */
package unnamed;

public final class SettingsProto extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int flags_;
    private int type_;
    private int modeCase_;

    // Dispatches the message runtime's method requests by their ordinal.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinal 0 returns 1 as a byte, 2 returns the message info, 3 a new message, 4 a builder
        // seeded with the default instance, and 5 the default instance itself.
        int i1 = i.ordinal();
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsProto();
            }
            Object[] objects = {"", "", TypeVerifier.INSTANCE, "", ModeVerifier.INSTANCE};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    static {
        // Registering the default instance at class load lets the runtime look it up by class
        // before any message is parsed.
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        registerDefaultInstance(SettingsProto.class, settingsProto);
    }

    public final int getModeType() {
        int i3;
        // Mode case 0 maps to 1, 1 to 2 and 2 to 3. Any other case maps to 0, which the return
        // turns into 1. For example, case 7 yields 1.
        int i2 = this.modeCase_;
        if (i2 != 0) {
            i3 = 2;
            if (i2 != 1) {
                i3 = i2 != 2 ? 0 : 3;
            }
        } else {
            i3 = 1;
        }
        return i3 == 0 ? 1 : i3;
    }

    public final int getCodeType() {
        // A result of 0 from forNumber is reported as 1.
        int a2 = EnumVerifier.forNumber(this.type_);
        return a2 == 0 ? 1 : a2;
    }
}
