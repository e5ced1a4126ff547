package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class OctoObjectServiceProto$UnshadowbanPostRequest extends GeneratedMessageLite<OctoObjectServiceProto$UnshadowbanPostRequest, OctoObjectServiceProto$UnshadowbanPostRequest.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$UnshadowbanPostRequest DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$UnshadowbanPostRequest> PARSER;
    private String octoObjectId_ = "";

    private OctoObjectServiceProto$UnshadowbanPostRequest() {
    }

    public static OctoObjectServiceProto$UnshadowbanPostRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$UnshadowbanPostRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<OctoObjectServiceProto$UnshadowbanPostRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getOctoObjectId() {
        return octoObjectId_;
    }
    private void setOctoObjectId(String value) {
        value.getClass();
        octoObjectId_ = value;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$UnshadowbanPostRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public String getOctoObjectId() {
            return instance.getOctoObjectId();
        }
        public Builder setOctoObjectId(String value) {
            copyOnWrite();
            instance.setOctoObjectId(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OctoObjectServiceProto$UnshadowbanPostRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"octoObjectId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OctoObjectServiceProto$UnshadowbanPostRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$UnshadowbanPostRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$UnshadowbanPostRequest>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new OctoObjectServiceProto$UnshadowbanPostRequest();
        registerDefaultInstance(OctoObjectServiceProto$UnshadowbanPostRequest.class, DEFAULT_INSTANCE);
    }
}
