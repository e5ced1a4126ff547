package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class UserServiceProto$GetJwtFromClientSignedTokenResponse extends GeneratedMessageLite<UserServiceProto$GetJwtFromClientSignedTokenResponse, UserServiceProto$GetJwtFromClientSignedTokenResponse.Builder> implements MessageLiteOrBuilder {
    private static final UserServiceProto$GetJwtFromClientSignedTokenResponse DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse> PARSER;
    private int resultCase_ = 0;
    private Object result_;

    private UserServiceProto$GetJwtFromClientSignedTokenResponse() {
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$GetJwtFromClientSignedTokenResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum ResultCase {
        SUCCESS(1),
        FAIL(2),
        RESULT_NOT_SET(0);
        private final int value;
        ResultCase(int value) {
            this.value = value;
        }
        public int getNumber() {
            return value;
        }
        public static ResultCase forNumber(int value) {
            for (ResultCase c : values()) {
                if (c.value == value) return c;
            }
            return null;
        }
    }

    public ResultCase getResultCase() {
        return ResultCase.forNumber(resultCase_);
    }

    public boolean hasSuccess() {
        return resultCase_ == 1;
    }
    public UserServiceProto$GetJwtFromClientSignedTokenResponse.Success getSuccess() {
        return resultCase_ == 1 ? (UserServiceProto$GetJwtFromClientSignedTokenResponse.Success) result_ : UserServiceProto$GetJwtFromClientSignedTokenResponse.Success.getDefaultInstance();
    }
    private void setSuccess(UserServiceProto$GetJwtFromClientSignedTokenResponse.Success value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    public boolean hasFail() {
        return resultCase_ == 2;
    }
    public UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail getFail() {
        return resultCase_ == 2 ? (UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail) result_ : UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail.getDefaultInstance();
    }
    private void setFail(UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$GetJwtFromClientSignedTokenResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public UserServiceProto$GetJwtFromClientSignedTokenResponse.Success getSuccess() {
            return instance.getSuccess();
        }
        public Builder setSuccess(UserServiceProto$GetJwtFromClientSignedTokenResponse.Success value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }
        public UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail getFail() {
            return instance.getFail();
        }
        public Builder setFail(UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail value) {
            copyOnWrite();
            instance.setFail(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserServiceProto$GetJwtFromClientSignedTokenResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", new Object[] {"result_", "resultCase_", UserServiceProto$GetJwtFromClientSignedTokenResponse.Success.class, UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$GetJwtFromClientSignedTokenResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$GetJwtFromClientSignedTokenResponse>(DEFAULT_INSTANCE);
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

    public enum ErrorCode implements Internal.EnumLite {
        ERROR_CODE_UNKNOWN(0),
        ERROR_CODE_USER_BANNED(1),
        UNRECOGNIZED(-1);
        private final int value;
        ErrorCode(int value) {
            this.value = value;
        }
        @Override
        public int getNumber() {
            return value;
        }
        public static ErrorCode forNumber(int value) {
            for (ErrorCode e : values()) {
                if (e.value == value && e != UNRECOGNIZED) return e;
            }
            return null;
        }
    }

    public static final class Success extends GeneratedMessageLite<UserServiceProto$GetJwtFromClientSignedTokenResponse.Success, UserServiceProto$GetJwtFromClientSignedTokenResponse.Success.Builder> implements MessageLiteOrBuilder {
        private static final UserServiceProto$GetJwtFromClientSignedTokenResponse.Success DEFAULT_INSTANCE;
        private static volatile Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Success> PARSER;
        private int bitField0_;
        private String userId_ = "";
        private String jwt_ = "";
        private UserServiceProto$PrivateProfile profile_;

        private Success() {
        }

        public static UserServiceProto$GetJwtFromClientSignedTokenResponse.Success getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserServiceProto$GetJwtFromClientSignedTokenResponse.Success prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Success> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public String getUserId() {
            return userId_;
        }
        private void setUserId(String value) {
            value.getClass();
            userId_ = value;
        }

        public String getJwt() {
            return jwt_;
        }
        private void setJwt(String value) {
            value.getClass();
            jwt_ = value;
        }

        public boolean hasProfile() {
            return (bitField0_ & 0x1) != 0;
        }
        public UserServiceProto$PrivateProfile getProfile() {
            return profile_ == null ? UserServiceProto$PrivateProfile.getDefaultInstance() : profile_;
        }
        private void setProfile(UserServiceProto$PrivateProfile value) {
            value.getClass();
            profile_ = value;
            bitField0_ |= 0x1;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$GetJwtFromClientSignedTokenResponse.Success, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public String getUserId() {
                return instance.getUserId();
            }
            public Builder setUserId(String value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }
            public String getJwt() {
                return instance.getJwt();
            }
            public Builder setJwt(String value) {
                copyOnWrite();
                instance.setJwt(value);
                return this;
            }
            public UserServiceProto$PrivateProfile getProfile() {
                return instance.getProfile();
            }
            public Builder setProfile(UserServiceProto$PrivateProfile value) {
                copyOnWrite();
                instance.setProfile(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserServiceProto$GetJwtFromClientSignedTokenResponse.Success();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000", new Object[] {"bitField0_", "userId_", "jwt_", "profile_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Success> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserServiceProto$GetJwtFromClientSignedTokenResponse.Success.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Success>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new Success();
            registerDefaultInstance(UserServiceProto$GetJwtFromClientSignedTokenResponse.Success.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Fail extends GeneratedMessageLite<UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail, UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail.Builder> implements MessageLiteOrBuilder {
        private static final UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail DEFAULT_INSTANCE;
        private static volatile Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail> PARSER;
        private Internal.ProtobufList<UserServiceProto$GetJwtFromClientSignedTokenResponse.Error> errors_ = emptyProtobufList();

        private Fail() {
        }

        public static UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public java.util.List<UserServiceProto$GetJwtFromClientSignedTokenResponse.Error> getErrorsList() {
            return errors_;
        }
        public int getErrorsCount() {
            return errors_.size();
        }
        public UserServiceProto$GetJwtFromClientSignedTokenResponse.Error getErrors(int index) {
            return errors_.get(index);
        }
        private void addErrors(UserServiceProto$GetJwtFromClientSignedTokenResponse.Error value) {
            value.getClass();
            if (!errors_.isModifiable()) errors_ = mutableCopy(errors_);
            errors_.add(value);
        }
        private void addAllErrors(Iterable<? extends UserServiceProto$GetJwtFromClientSignedTokenResponse.Error> values) {
            for (UserServiceProto$GetJwtFromClientSignedTokenResponse.Error value : values) addErrors(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder addErrors(UserServiceProto$GetJwtFromClientSignedTokenResponse.Error value) {
                copyOnWrite();
                instance.addErrors(value);
                return this;
            }
            public Builder addAllErrors(Iterable<? extends UserServiceProto$GetJwtFromClientSignedTokenResponse.Error> values) {
                copyOnWrite();
                instance.addAllErrors(values);
                return this;
            }
            public java.util.List<UserServiceProto$GetJwtFromClientSignedTokenResponse.Error> getErrorsList() {
                return instance.getErrorsList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"errors_", UserServiceProto$GetJwtFromClientSignedTokenResponse.Error.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new Fail();
            registerDefaultInstance(UserServiceProto$GetJwtFromClientSignedTokenResponse.Fail.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Error extends GeneratedMessageLite<UserServiceProto$GetJwtFromClientSignedTokenResponse.Error, UserServiceProto$GetJwtFromClientSignedTokenResponse.Error.Builder> implements MessageLiteOrBuilder {
        private static final UserServiceProto$GetJwtFromClientSignedTokenResponse.Error DEFAULT_INSTANCE;
        private static volatile Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Error> PARSER;
        private int errorCode_;
        private String message_ = "";

        private Error() {
        }

        public static UserServiceProto$GetJwtFromClientSignedTokenResponse.Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserServiceProto$GetJwtFromClientSignedTokenResponse.Error prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public int getErrorCodeValue() {
            return errorCode_;
        }
        public ErrorCode getErrorCode() {
            ErrorCode result = ErrorCode.forNumber(errorCode_);
            return result == null ? ErrorCode.UNRECOGNIZED : result;
        }
        private void setErrorCode(ErrorCode value) {
            errorCode_ = value.getNumber();
        }

        public String getMessage() {
            return message_;
        }
        private void setMessage(String value) {
            value.getClass();
            message_ = value;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$GetJwtFromClientSignedTokenResponse.Error, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public ErrorCode getErrorCode() {
                return instance.getErrorCode();
            }
            public Builder setErrorCode(ErrorCode value) {
                copyOnWrite();
                instance.setErrorCode(value);
                return this;
            }
            public String getMessage() {
                return instance.getMessage();
            }
            public Builder setMessage(String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserServiceProto$GetJwtFromClientSignedTokenResponse.Error();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\u0208", new Object[] {"errorCode_", "message_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserServiceProto$GetJwtFromClientSignedTokenResponse.Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$GetJwtFromClientSignedTokenResponse.Error>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new Error();
            registerDefaultInstance(UserServiceProto$GetJwtFromClientSignedTokenResponse.Error.class, DEFAULT_INSTANCE);
        }
    }
    static {
        DEFAULT_INSTANCE = new UserServiceProto$GetJwtFromClientSignedTokenResponse();
        registerDefaultInstance(UserServiceProto$GetJwtFromClientSignedTokenResponse.class, DEFAULT_INSTANCE);
    }
}
