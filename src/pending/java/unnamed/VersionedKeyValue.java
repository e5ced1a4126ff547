/*
 * Protobuf-lite message with an int version under field number 1 and a byte-sequence key value
 * under field number 3. The static block creates the default instance and registers it with
 * GeneratedMessageLite. The runtime then calls i with a MethodToInvoke ordinal to obtain new
 * instances, builders, the field layout, the default instance or the shared parser. The static
 * setters write fields directly on a message, and parseFrom decodes bytes using the default
 * instance as a template.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> implements VersionedKeyValueOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    /**
     * Created lazily when the parser is first requested; volatile makes the published parser
     * visible to other threads.
     */
    private static volatile MessageContract<VersionedKeyValue> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * An unset key value reads as ByteSequence.EMPTY.
     */
    private ByteSequence keyValue_ = ByteSequence.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue, Builder> implements VersionedKeyValueOrBuilder {
        public Builder() {
            // A builder starts from the shared default instance.
            super(VersionedKeyValue.getDefaultInstance());
        }

        @Override
        public final GeneratedMessageLite getDefaultInstanceForType() {
            return b_4;
        }

        @Override
        public final GeneratedMessageLite m() {
            return c();
        }
    }

    /**
     * Resets the version to 0, the default for an int field.
     */
    public static void clearVersion(VersionedKeyValue versionedKeyValue) {
        versionedKeyValue.version_ = 0;
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.h();
    }

    public static void setKeyValue(VersionedKeyValue versionedKeyValue, ByteSequence.Literal keyValue) {
        // Only the message is null-checked here, not the new value.
        versionedKeyValue.getClass();
        versionedKeyValue.keyValue_ = keyValue;
    }

    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        // Registering the default instance lets the runtime find it by class.
        GeneratedMessageLite.u(VersionedKeyValue.class, versionedKeyValue);
    }

    public static VersionedKeyValue parseFrom(ByteSequence byteSequence, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.s(DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }

    @Override
    public final Object i(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new Builder();
            case 2:
                // Field layout for the runtime, listing the field names in the order version, then
                // key value.
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageContract<VersionedKeyValue> messageContract = PARSER;
                // Double-checked locking: the field is rechecked inside the lock so that only one
                // parser is created even when threads race.
                if (messageContract == null) {
                    synchronized (VersionedKeyValue.class) {
                        messageContract = PARSER;
                        if (messageContract == null) {
                            messageContract = new GeneratedMessageLite.b<>();
                            PARSER = messageContract;
                        }
                    }
                }
                return messageContract;
            case 0:
                // Ordinal 0 always answers with byte 1, and ordinal 1 returns null.
                return (byte) 1;
            case 1:
                return null;
            default:
                // Any other ordinal fails through unsupportedOperation.
                Failures.unsupportedOperation();
                return null;
        }
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return k();
    }

    @Override
    public final GeneratedMessageLite.Builder newBuilderForType() {
        return q();
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue_;
    }
}
