/*
 * Protocol-buffer lite message holding an integer key size as field 1 and a nested KeyParams as
 * field 2, built on Tink's shaded protobuf runtime. A single default instance, created in the
 * static block, backs newBuilder, parseFrom and getDefaultInstance. The i method answers the
 * runtime's requests by ordinal, supplying schema info, new instances, builders and a lazily
 * created parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormat extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<KeyFormat, KeyFormat.Builder> implements ProtoMessage {
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * Created on the first ordinal-6 request in i and shared afterwards. It is volatile so the
     * double-checked locking there publishes a fully built parser.
     */
    private static volatile MessageContract<KeyFormat> PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private int keySize_;
    private KeyParams params_;

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.u(KeyFormat.class, keyFormat);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.h();
    }

    public static KeyFormat parseFrom(SerializedBytes data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The only setter for keySize_ shown here, and it fixes the value at 32.
     */
    public static void setKeySize32(KeyFormat keyFormat) {
        keyFormat.keySize_ = 32;
    }

    public static void setParams(KeyFormat keyFormat, KeyParams params) {
        // getClass() throws NullPointerException for a null keyFormat before the field write.
        keyFormat.getClass();
        keyFormat.params_ = params;
    }

    public final KeyParams getParams() {
        KeyParams keyParams = this.params_;
        // An unset params_ falls back to KeyParams.y() instead of returning null.
        return keyParams == null ? KeyParams.y() : keyParams;
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return k();
    }

    // Dispatches the generated-message operations by their ordinal.
    @Override
    public final Object i(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.f method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, matching KEY_SIZE_FIELD_NUMBER 1
                // and PARAMS_FIELD_NUMBER 2.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "params_"});
            case 3:
                return new KeyFormat();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageContract<KeyFormat> messageContract = PARSER;
                // The unlocked read skips the lock once PARSER is set. The second read inside the
                // lock keeps two racing threads from each creating a parser.
                if (messageContract == null) {
                    synchronized (KeyFormat.class) {
                        messageContract = PARSER;
                        if (messageContract == null) {
                            messageContract = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.b<>();
                            PARSER = messageContract;
                        }
                    }
                }
                return messageContract;
            default:
                // Ordinals above 6 go to NoOpExtractor.unsupported(); null is returned only if
                // that call returns normally.
                NoOpExtractor.unsupported();
                return null;
        }
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.a newBuilderForType() {
        return q();
    }

    public final int getKeySize() {
        return keySize_;
    }

    /**
     * Builder constructed around the shared default instance.
     */
    public static final class Builder extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.a<KeyFormat, Builder> implements ProtoMessage {
        public Builder() {
            super(KeyFormat.getDefaultInstance());
        }

        @Override
        public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
            return b_4;
        }

        @Override
        public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite m() {
            return c();
        }
    }
}
