package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class OctoObjectServiceProto$ModeratePostRequest extends GeneratedMessageLite<OctoObjectServiceProto$ModeratePostRequest, OctoObjectServiceProto$ModeratePostRequest.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$ModeratePostRequest DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$ModeratePostRequest> PARSER;
    private String octoObjectId_ = "";

    private OctoObjectServiceProto$ModeratePostRequest() {
    }

    public static OctoObjectServiceProto$ModeratePostRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$ModeratePostRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<OctoObjectServiceProto$ModeratePostRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getOctoObjectId() {
        return octoObjectId_;
    }
    private void setOctoObjectId(String value) {
        value.getClass();
        octoObjectId_ = value;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$ModeratePostRequest, Builder> implements MessageLiteOrBuilder {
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
                return new OctoObjectServiceProto$ModeratePostRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"octoObjectId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OctoObjectServiceProto$ModeratePostRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$ModeratePostRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$ModeratePostRequest>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new OctoObjectServiceProto$ModeratePostRequest();
        registerDefaultInstance(OctoObjectServiceProto$ModeratePostRequest.class, DEFAULT_INSTANCE);
    }
}
