/*
 * Defines a message type with name, flags and count fields. A shared default instance is created
 * and registered with LiteMessage when the class loads. parseFrom parses bytes against that
 * default, and dispatch answers numbered requests for metadata, new instances, an adapter or the
 * default itself.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

public final class ConfigMessage2 extends LiteMessage implements RequestHandler {

    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private String name_ = "";
    private int flags_;
    private int count_;

    public String getName() {
        return this.name_;
    }

    public int getCount() {
        return this.count_;
    }

    /**
     * Parsing always starts from DEFAULT_INSTANCE, which the static block has set before any call
     * can arrive.
     */
    public static ConfigMessage2 parseFrom(byte[] data) throws zzhb {
        return (ConfigMessage2) LiteMessage.parse(ConfigMessage2.DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dispatch(int method) {
        // Method codes are one-based after subtracting 1: code 1 returns the byte 1, code 3 builds
        // the message info, code 4 a new empty message, code 5 an adapter around the default, and
        // code 6 the default itself.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return new MessageInfo(ConfigMessage2.DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new BufferedAdapter(ConfigMessage2.DEFAULT_INSTANCE);
            case 5:
                return ConfigMessage2.DEFAULT_INSTANCE;
        }
    }

    static {
        ConfigMessage2 configMessage2 = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage2;

        // Registration happens once at class load, tying ConfigMessage2.class to the same instance
        // that DEFAULT_INSTANCE holds.
        LiteMessage.registerDefault(ConfigMessage2.class, configMessage2);
    }
}
