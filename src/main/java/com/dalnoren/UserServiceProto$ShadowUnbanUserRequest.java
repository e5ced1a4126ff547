package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class UserServiceProto$ShadowUnbanUserRequest extends GeneratedMessageLite<UserServiceProto$ShadowUnbanUserRequest, UserServiceProto$ShadowUnbanUserRequest.Builder> implements MessageLiteOrBuilder {
    private static final UserServiceProto$ShadowUnbanUserRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$ShadowUnbanUserRequest> PARSER;
    private String profileId_ = "";

    private UserServiceProto$ShadowUnbanUserRequest() {
    }

    public static UserServiceProto$ShadowUnbanUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$ShadowUnbanUserRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UserServiceProto$ShadowUnbanUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getProfileId() {
        return profileId_;
    }
    private void setProfileId(String value) {
        value.getClass();
        profileId_ = value;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$ShadowUnbanUserRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public String getProfileId() {
            return instance.getProfileId();
        }
        public Builder setProfileId(String value) {
            copyOnWrite();
            instance.setProfileId(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserServiceProto$ShadowUnbanUserRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"profileId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserServiceProto$ShadowUnbanUserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$ShadowUnbanUserRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$ShadowUnbanUserRequest>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new UserServiceProto$ShadowUnbanUserRequest();
        registerDefaultInstance(UserServiceProto$ShadowUnbanUserRequest.class, DEFAULT_INSTANCE);
    }
}
