/*
 * Protobuf-lite message with one int field, version, numbered 1, built on Tink's shaded protobuf
 * runtime. A default instance is created and passed with the class to GeneratedMessageLite.u in
 * the static initializer. The method i dispatches on the ordinal of a method selector and returns,
 * for each case, the byte 1, null, the field layout info, a new instance, a builder, the default
 * instance or a parser created once.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionMessage extends GeneratedMessageLite<VersionMessage, VersionMessage.Builder> implements MessageOrBuilder {
    private static final VersionMessage DEFAULT_INSTANCE;
    /**
     * volatile makes the parser assigned inside the lock visible to threads that read it without
     * locking.
     */
    private static volatile MessageContract<VersionMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Its name appears in the MessageInfo object list, so renaming the field must be matched
     * there.
     */
    private int version_;

    static {
        VersionMessage defaultInstance = new VersionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.u(VersionMessage.class, defaultInstance);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parsing starts from the default instance.
        return (VersionMessage) GeneratedMessageLite.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return k();
    }

    @Override
    public final Object i(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Ordinals 0 to 6 map to fixed answers; any other ordinal calls NoOpExtractor.unsupported
        // and returns null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case 3:
                return new VersionMessage();
            case 4:
                // Builders always start from the default instance.
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked creation: the local copy avoids a second volatile read, and
                    // the recheck inside the lock stops two threads from each installing a parser.
                    MessageContract<VersionMessage> previous = PARSER;
                    if (previous == null) {
                        synchronized (VersionMessage.class) {
                            previous = PARSER;
                            if (previous == null) {
                                previous = new GeneratedMessageLite.b<>();
                                PARSER = previous;
                            }
                        }
                    }
                    return previous;
                }
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    @Override
    public final GeneratedMessageLite.Builder newBuilderForType() {
        return q();
    }

    /**
     * Builder whose base is given the message it starts from; i always supplies DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<VersionMessage, Builder> implements MessageOrBuilder {
        @Override
        public final GeneratedMessageLite getDefaultInstanceForType() {
            return b_4;
        }

        @Override
        public final GeneratedMessageLite m() {
            return c();
        }

        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }
}
