package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class UserServiceProto$ByPassAbTestingResponse extends GeneratedMessageLite<UserServiceProto$ByPassAbTestingResponse, UserServiceProto$ByPassAbTestingResponse.Builder> implements MessageLiteOrBuilder {
    private static final UserServiceProto$ByPassAbTestingResponse DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$ByPassAbTestingResponse> PARSER;
    private int resultCase_ = 0;
    private Object result_;

    private UserServiceProto$ByPassAbTestingResponse() {
    }

    public static UserServiceProto$ByPassAbTestingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$ByPassAbTestingResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UserServiceProto$ByPassAbTestingResponse> parser() {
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
    public UserServiceProto$ByPassAbTestingResponse.Success getSuccess() {
        return resultCase_ == 1 ? (UserServiceProto$ByPassAbTestingResponse.Success) result_ : UserServiceProto$ByPassAbTestingResponse.Success.getDefaultInstance();
    }
    private void setSuccess(UserServiceProto$ByPassAbTestingResponse.Success value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    public boolean hasFail() {
        return resultCase_ == 2;
    }
    public UserServiceProto$ByPassAbTestingResponse.Fail getFail() {
        return resultCase_ == 2 ? (UserServiceProto$ByPassAbTestingResponse.Fail) result_ : UserServiceProto$ByPassAbTestingResponse.Fail.getDefaultInstance();
    }
    private void setFail(UserServiceProto$ByPassAbTestingResponse.Fail value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$ByPassAbTestingResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public UserServiceProto$ByPassAbTestingResponse.Success getSuccess() {
            return instance.getSuccess();
        }
        public Builder setSuccess(UserServiceProto$ByPassAbTestingResponse.Success value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }
        public UserServiceProto$ByPassAbTestingResponse.Fail getFail() {
            return instance.getFail();
        }
        public Builder setFail(UserServiceProto$ByPassAbTestingResponse.Fail value) {
            copyOnWrite();
            instance.setFail(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserServiceProto$ByPassAbTestingResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", new Object[] {"result_", "resultCase_", UserServiceProto$ByPassAbTestingResponse.Success.class, UserServiceProto$ByPassAbTestingResponse.Fail.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserServiceProto$ByPassAbTestingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$ByPassAbTestingResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$ByPassAbTestingResponse>(DEFAULT_INSTANCE);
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

    public static final class Success extends GeneratedMessageLite<UserServiceProto$ByPassAbTestingResponse.Success, UserServiceProto$ByPassAbTestingResponse.Success.Builder> implements MessageLiteOrBuilder {
        private static final UserServiceProto$ByPassAbTestingResponse.Success DEFAULT_INSTANCE;
        private static volatile Parser<UserServiceProto$ByPassAbTestingResponse.Success> PARSER;
        private int bitField0_;
        private String userId_ = "";
        private String jwt_ = "";
        private UserServiceProto$PrivateProfile profile_;

        private Success() {
        }

        public static UserServiceProto$ByPassAbTestingResponse.Success getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserServiceProto$ByPassAbTestingResponse.Success prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<UserServiceProto$ByPassAbTestingResponse.Success> parser() {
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

        public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$ByPassAbTestingResponse.Success, Builder> implements MessageLiteOrBuilder {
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
                    return new UserServiceProto$ByPassAbTestingResponse.Success();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000", new Object[] {"bitField0_", "userId_", "jwt_", "profile_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserServiceProto$ByPassAbTestingResponse.Success> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserServiceProto$ByPassAbTestingResponse.Success.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$ByPassAbTestingResponse.Success>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(UserServiceProto$ByPassAbTestingResponse.Success.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Fail extends GeneratedMessageLite<UserServiceProto$ByPassAbTestingResponse.Fail, UserServiceProto$ByPassAbTestingResponse.Fail.Builder> implements MessageLiteOrBuilder {
        private static final UserServiceProto$ByPassAbTestingResponse.Fail DEFAULT_INSTANCE;
        private static volatile Parser<UserServiceProto$ByPassAbTestingResponse.Fail> PARSER;
        private Internal.ProtobufList<UserServiceProto$ByPassAbTestingResponse.Error> errors_ = emptyProtobufList();

        private Fail() {
        }

        public static UserServiceProto$ByPassAbTestingResponse.Fail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserServiceProto$ByPassAbTestingResponse.Fail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<UserServiceProto$ByPassAbTestingResponse.Fail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public java.util.List<UserServiceProto$ByPassAbTestingResponse.Error> getErrorsList() {
            return errors_;
        }
        public int getErrorsCount() {
            return errors_.size();
        }
        public UserServiceProto$ByPassAbTestingResponse.Error getErrors(int index) {
            return errors_.get(index);
        }
        private void addErrors(UserServiceProto$ByPassAbTestingResponse.Error value) {
            value.getClass();
            if (!errors_.isModifiable()) errors_ = mutableCopy(errors_);
            errors_.add(value);
        }
        private void addAllErrors(Iterable<? extends UserServiceProto$ByPassAbTestingResponse.Error> values) {
            for (UserServiceProto$ByPassAbTestingResponse.Error value : values) addErrors(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$ByPassAbTestingResponse.Fail, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder addErrors(UserServiceProto$ByPassAbTestingResponse.Error value) {
                copyOnWrite();
                instance.addErrors(value);
                return this;
            }
            public Builder addAllErrors(Iterable<? extends UserServiceProto$ByPassAbTestingResponse.Error> values) {
                copyOnWrite();
                instance.addAllErrors(values);
                return this;
            }
            public java.util.List<UserServiceProto$ByPassAbTestingResponse.Error> getErrorsList() {
                return instance.getErrorsList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserServiceProto$ByPassAbTestingResponse.Fail();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"errors_", UserServiceProto$ByPassAbTestingResponse.Error.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserServiceProto$ByPassAbTestingResponse.Fail> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserServiceProto$ByPassAbTestingResponse.Fail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$ByPassAbTestingResponse.Fail>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(UserServiceProto$ByPassAbTestingResponse.Fail.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Error extends GeneratedMessageLite<UserServiceProto$ByPassAbTestingResponse.Error, UserServiceProto$ByPassAbTestingResponse.Error.Builder> implements MessageLiteOrBuilder {
        private static final UserServiceProto$ByPassAbTestingResponse.Error DEFAULT_INSTANCE;
        private static volatile Parser<UserServiceProto$ByPassAbTestingResponse.Error> PARSER;
        private int errorCode_;
        private String message_ = "";

        private Error() {
        }

        public static UserServiceProto$ByPassAbTestingResponse.Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserServiceProto$ByPassAbTestingResponse.Error prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<UserServiceProto$ByPassAbTestingResponse.Error> parser() {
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

        public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$ByPassAbTestingResponse.Error, Builder> implements MessageLiteOrBuilder {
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
                    return new UserServiceProto$ByPassAbTestingResponse.Error();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\u0208", new Object[] {"errorCode_", "message_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserServiceProto$ByPassAbTestingResponse.Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserServiceProto$ByPassAbTestingResponse.Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$ByPassAbTestingResponse.Error>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(UserServiceProto$ByPassAbTestingResponse.Error.class, DEFAULT_INSTANCE);
        }
    }
    static {
        DEFAULT_INSTANCE = new UserServiceProto$ByPassAbTestingResponse();
        registerDefaultInstance(UserServiceProto$ByPassAbTestingResponse.class, DEFAULT_INSTANCE);
    }
}
