package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class UserServiceProto$UnShadowBanUserResponse extends GeneratedMessageLite<UserServiceProto$UnShadowBanUserResponse, UserServiceProto$UnShadowBanUserResponse.Builder> implements MessageLiteOrBuilder {
    private static final UserServiceProto$UnShadowBanUserResponse DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$UnShadowBanUserResponse> PARSER;

    private UserServiceProto$UnShadowBanUserResponse() {
    }

    public static UserServiceProto$UnShadowBanUserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$UnShadowBanUserResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UserServiceProto$UnShadowBanUserResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$UnShadowBanUserResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserServiceProto$UnShadowBanUserResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserServiceProto$UnShadowBanUserResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$UnShadowBanUserResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$UnShadowBanUserResponse>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new UserServiceProto$UnShadowBanUserResponse();
        registerDefaultInstance(UserServiceProto$UnShadowBanUserResponse.class, DEFAULT_INSTANCE);
    }
}
