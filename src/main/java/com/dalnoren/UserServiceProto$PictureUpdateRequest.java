package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class UserServiceProto$PictureUpdateRequest extends GeneratedMessageLite<UserServiceProto$PictureUpdateRequest, UserServiceProto$PictureUpdateRequest.Builder> implements MessageLiteOrBuilder {
    private static final UserServiceProto$PictureUpdateRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$PictureUpdateRequest> PARSER;
    private int actionCase_ = 0;
    private Object action_;

    private UserServiceProto$PictureUpdateRequest() {
    }

    public static UserServiceProto$PictureUpdateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$PictureUpdateRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UserServiceProto$PictureUpdateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum ActionCase {
        UPLOAD(1),
        DELETE(2),
        ACTION_NOT_SET(0);
        private final int value;
        ActionCase(int value) {
            this.value = value;
        }
        public int getNumber() {
            return value;
        }
        public static ActionCase forNumber(int value) {
            for (ActionCase c : values()) {
                if (c.value == value) return c;
            }
            return null;
        }
    }

    public ActionCase getActionCase() {
        return ActionCase.forNumber(actionCase_);
    }

    public boolean hasUpload() {
        return actionCase_ == 1;
    }
    public UserServiceProto$PictureUploadRequest getUpload() {
        return actionCase_ == 1 ? (UserServiceProto$PictureUploadRequest) action_ : UserServiceProto$PictureUploadRequest.getDefaultInstance();
    }
    private void setUpload(UserServiceProto$PictureUploadRequest value) {
        value.getClass();
        action_ = value;
        actionCase_ = 1;
    }

    public boolean hasDelete() {
        return actionCase_ == 2;
    }
    public UserServiceProto$PictureDeleteRequest getDelete() {
        return actionCase_ == 2 ? (UserServiceProto$PictureDeleteRequest) action_ : UserServiceProto$PictureDeleteRequest.getDefaultInstance();
    }
    private void setDelete(UserServiceProto$PictureDeleteRequest value) {
        value.getClass();
        action_ = value;
        actionCase_ = 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$PictureUpdateRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public UserServiceProto$PictureUploadRequest getUpload() {
            return instance.getUpload();
        }
        public Builder setUpload(UserServiceProto$PictureUploadRequest value) {
            copyOnWrite();
            instance.setUpload(value);
            return this;
        }
        public UserServiceProto$PictureDeleteRequest getDelete() {
            return instance.getDelete();
        }
        public Builder setDelete(UserServiceProto$PictureDeleteRequest value) {
            copyOnWrite();
            instance.setDelete(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserServiceProto$PictureUpdateRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", new Object[] {"action_", "actionCase_", UserServiceProto$PictureUploadRequest.class, UserServiceProto$PictureDeleteRequest.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserServiceProto$PictureUpdateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$PictureUpdateRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$PictureUpdateRequest>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new UserServiceProto$PictureUpdateRequest();
        registerDefaultInstance(UserServiceProto$PictureUpdateRequest.class, DEFAULT_INSTANCE);
    }
}
