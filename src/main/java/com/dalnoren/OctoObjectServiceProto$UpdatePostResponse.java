package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class OctoObjectServiceProto$UpdatePostResponse extends GeneratedMessageLite<OctoObjectServiceProto$UpdatePostResponse, OctoObjectServiceProto$UpdatePostResponse.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$UpdatePostResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$UpdatePostResponse> PARSER;
    private int bitField0_;
    private GrpcModelProto$OctoObject octoObject_;

    private OctoObjectServiceProto$UpdatePostResponse() {
    }

    public static OctoObjectServiceProto$UpdatePostResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$UpdatePostResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<OctoObjectServiceProto$UpdatePostResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasOctoObject() {
        return (bitField0_ & 0x1) != 0;
    }
    public GrpcModelProto$OctoObject getOctoObject() {
        return octoObject_ == null ? GrpcModelProto$OctoObject.getDefaultInstance() : octoObject_;
    }
    private void setOctoObject(GrpcModelProto$OctoObject value) {
        value.getClass();
        octoObject_ = value;
        bitField0_ |= 0x1;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$UpdatePostResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public GrpcModelProto$OctoObject getOctoObject() {
            return instance.getOctoObject();
        }
        public Builder setOctoObject(GrpcModelProto$OctoObject value) {
            copyOnWrite();
            instance.setOctoObject(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OctoObjectServiceProto$UpdatePostResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "octoObject_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OctoObjectServiceProto$UpdatePostResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$UpdatePostResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$UpdatePostResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new OctoObjectServiceProto$UpdatePostResponse();
        registerDefaultInstance(OctoObjectServiceProto$UpdatePostResponse.class, DEFAULT_INSTANCE);
    }
}
