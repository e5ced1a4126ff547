package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class pu2 extends GeneratedMessageLite<pu2, unnamed.Builder> implements TinkMessageLiteOrBuilder {
    private static final pu2 DEFAULT_INSTANCE;
    private static volatile MessageContract<pu2> PARSER;

    static {
        pu2 message = new pu2();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(pu2.class, message);
    }

    public static pu2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static pu2 parseFrom(mg2 input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return k();
    }

    @Override
    public final GeneratedMessageLite.Builder newBuilderForType() {
        return q();
    }

    @Override
    public final Object i(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new dni(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new pu2();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageContract<pu2> parser = PARSER;
                MessageContract<pu2> p = parser;
                if (parser == null) {
                    synchronized (pu2.class) {
                        MessageContract<pu2> parser2 = PARSER;
                        p = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.b<pu2> newParser = new GeneratedMessageLite.b<>();
                            PARSER = newParser;
                            p = newParser;
                        }
                    }
                }
                return p;
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<pu2, Builder> implements TinkMessageLiteOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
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
}
