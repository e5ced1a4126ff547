/*
 * Message in the protobuf-lite pattern. It has a oneof payload with cases 4, 6 and 7, stored in
 * payload_ and told apart by payloadCase_. Three optional fields track their presence in bitField0
 * bits 1, 2 and 4. The static setters write fields directly on an instance, and dynamicMethod
 * answers the runtime's requests for the schema, a new instance, a builder or the shared default.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

public final class PayloadMessage2 extends MessageBase implements RequestHandler {
    /**
     * Empty instance registered at class load and used as the template for builders, parsing and
     * schema lookups.
     */
    private static final PayloadMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private Object payload_;
    /**
     * Zero means no payload case is set; each case setter overwrites payload_, so only one case is
     * held at a time.
     */
    private int payloadCase_ = 0;
    private int selectedIndex_;
    private Settings settings_;
    private int mode_;

    static {
        PayloadMessage2 payloadMessage = new PayloadMessage2();
        DEFAULT_INSTANCE = payloadMessage;
        MessageBase.registerDefaultInstance(PayloadMessage2.class, payloadMessage);
    }

    public static void setCase7Payload(PayloadMessage2 payloadMessage2, Case7Payload case7Payload) {
        payloadMessage2.payload_ = case7Payload;
        payloadMessage2.payloadCase_ = 7;
    }

    public static void setSelectedIndex(PayloadMessage2 payloadMessage2, int i) {
        // Stores the argument minus one: passing 1 stores 0, and bit 1 marks the field as present.
        payloadMessage2.selectedIndex_ = i - 1;
        payloadMessage2.bitField0 |= 1;
    }

    public static void setModeValue(PayloadMessage2 payloadMessage2, Mode mode) {
        payloadMessage2.mode_ = mode.number;
        payloadMessage2.bitField0 |= 4;
    }

    public static void setCase4Payload(PayloadMessage2 payloadMessage2, Case4Payload case4Payload) {
        payloadMessage2.payload_ = case4Payload;
        payloadMessage2.payloadCase_ = 4;
    }

    public static void setCase6Payload(PayloadMessage2 payloadMessage2, Case6Payload case6Payload) {
        payloadMessage2.payload_ = case6Payload;
        payloadMessage2.payloadCase_ = 6;
    }

    public static void setSettings(PayloadMessage2 messageLite, Settings settings) {
        messageLite.settings_ = settings;
        messageLite.bitField0 |= 2;
    }

    public static PayloadMessage2Builder newBuilder() {
        return (PayloadMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PayloadMessage2 parseFrom(byte[] bytes) throws zzhb {
        return (PayloadMessage2) MessageBase.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The runtime passes a one-based code. After subtracting one, step 0 asks whether the
        // message is initialized and gets back 1; steps 2, 3, 4 and 5 return the schema, a new
        // instance, a builder and the default. Every other step throws.
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PayloadMessage2Builder(DEFAULT_INSTANCE);
                }
                return new PayloadMessage2();
            }
            // Field layout used by the runtime schema
            Object[] objects = {"", "", "", "", SelectedIndexVerifier.INSTANCE, "", Case4Payload.class, "", ModeVerifier.INSTANCE, Case6Payload.class, Case7Payload.class};
            return new MessageSchemaInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public final Case7Payload getCase7Payload() {
        // The stored payload is returned only when case 7 is active; otherwise the result is
        // Case7Payload's default instance.
        if (this.payloadCase_ == 7) {
            return (Case7Payload) this.payload_;
        }
        return Case7Payload.getDefaultInstance();
    }
}
