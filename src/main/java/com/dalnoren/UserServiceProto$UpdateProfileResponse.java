package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class UserServiceProto$UpdateProfileResponse extends GeneratedMessageLite<UserServiceProto$UpdateProfileResponse, UserServiceProto$UpdateProfileResponse.Builder> implements MessageLiteOrBuilder {
    private static final UserServiceProto$UpdateProfileResponse DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$UpdateProfileResponse> PARSER;
    private int resultCase_ = 0;
    private Object result_;

    private UserServiceProto$UpdateProfileResponse() {
    }

    public static UserServiceProto$UpdateProfileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$UpdateProfileResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UserServiceProto$UpdateProfileResponse> parser() {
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
    public UserServiceProto$UpdateProfileResponse.Success getSuccess() {
        return resultCase_ == 1 ? (UserServiceProto$UpdateProfileResponse.Success) result_ : UserServiceProto$UpdateProfileResponse.Success.getDefaultInstance();
    }
    private void setSuccess(UserServiceProto$UpdateProfileResponse.Success value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    public boolean hasFail() {
        return resultCase_ == 2;
    }
    public UserServiceProto$UpdateProfileResponse.Fail getFail() {
        return resultCase_ == 2 ? (UserServiceProto$UpdateProfileResponse.Fail) result_ : UserServiceProto$UpdateProfileResponse.Fail.getDefaultInstance();
    }
    private void setFail(UserServiceProto$UpdateProfileResponse.Fail value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$UpdateProfileResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public UserServiceProto$UpdateProfileResponse.Success getSuccess() {
            return instance.getSuccess();
        }
        public Builder setSuccess(UserServiceProto$UpdateProfileResponse.Success value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }
        public UserServiceProto$UpdateProfileResponse.Fail getFail() {
            return instance.getFail();
        }
        public Builder setFail(UserServiceProto$UpdateProfileResponse.Fail value) {
            copyOnWrite();
            instance.setFail(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserServiceProto$UpdateProfileResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", new Object[] {"result_", "resultCase_", UserServiceProto$UpdateProfileResponse.Success.class, UserServiceProto$UpdateProfileResponse.Fail.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserServiceProto$UpdateProfileResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$UpdateProfileResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$UpdateProfileResponse>(DEFAULT_INSTANCE);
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

    public static final class Success extends GeneratedMessageLite<UserServiceProto$UpdateProfileResponse.Success, UserServiceProto$UpdateProfileResponse.Success.Builder> implements MessageLiteOrBuilder {
        private static final UserServiceProto$UpdateProfileResponse.Success DEFAULT_INSTANCE;
        private static volatile Parser<UserServiceProto$UpdateProfileResponse.Success> PARSER;
        private int bitField0_;
        private UserServiceProto$PrivateProfile profile_;
        private boolean shouldDisplayProfileCompletedGamificationToast_ = false;

        private Success() {
        }

        public static UserServiceProto$UpdateProfileResponse.Success getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserServiceProto$UpdateProfileResponse.Success prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<UserServiceProto$UpdateProfileResponse.Success> parser() {
            return DEFAULT_INSTANCE.getParserForType();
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

        public boolean getShouldDisplayProfileCompletedGamificationToast() {
            return shouldDisplayProfileCompletedGamificationToast_;
        }
        private void setShouldDisplayProfileCompletedGamificationToast(boolean value) {
            shouldDisplayProfileCompletedGamificationToast_ = value;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$UpdateProfileResponse.Success, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public UserServiceProto$PrivateProfile getProfile() {
                return instance.getProfile();
            }
            public Builder setProfile(UserServiceProto$PrivateProfile value) {
                copyOnWrite();
                instance.setProfile(value);
                return this;
            }
            public boolean getShouldDisplayProfileCompletedGamificationToast() {
                return instance.getShouldDisplayProfileCompletedGamificationToast();
            }
            public Builder setShouldDisplayProfileCompletedGamificationToast(boolean value) {
                copyOnWrite();
                instance.setShouldDisplayProfileCompletedGamificationToast(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserServiceProto$UpdateProfileResponse.Success();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007", new Object[] {"bitField0_", "profile_", "shouldDisplayProfileCompletedGamificationToast_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserServiceProto$UpdateProfileResponse.Success> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserServiceProto$UpdateProfileResponse.Success.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$UpdateProfileResponse.Success>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(UserServiceProto$UpdateProfileResponse.Success.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Fail extends GeneratedMessageLite<UserServiceProto$UpdateProfileResponse.Fail, UserServiceProto$UpdateProfileResponse.Fail.Builder> implements MessageLiteOrBuilder {
        private static final UserServiceProto$UpdateProfileResponse.Fail DEFAULT_INSTANCE;
        private static volatile Parser<UserServiceProto$UpdateProfileResponse.Fail> PARSER;
        private Internal.ProtobufList<UserServiceProto$UpdateProfileResponse.Error> errors_ = emptyProtobufList();

        private Fail() {
        }

        public static UserServiceProto$UpdateProfileResponse.Fail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserServiceProto$UpdateProfileResponse.Fail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<UserServiceProto$UpdateProfileResponse.Fail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public java.util.List<UserServiceProto$UpdateProfileResponse.Error> getErrorsList() {
            return errors_;
        }
        public int getErrorsCount() {
            return errors_.size();
        }
        public UserServiceProto$UpdateProfileResponse.Error getErrors(int index) {
            return errors_.get(index);
        }
        private void addErrors(UserServiceProto$UpdateProfileResponse.Error value) {
            value.getClass();
            if (!errors_.isModifiable()) errors_ = mutableCopy(errors_);
            errors_.add(value);
        }
        private void addAllErrors(Iterable<? extends UserServiceProto$UpdateProfileResponse.Error> values) {
            for (UserServiceProto$UpdateProfileResponse.Error value : values) addErrors(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$UpdateProfileResponse.Fail, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder addErrors(UserServiceProto$UpdateProfileResponse.Error value) {
                copyOnWrite();
                instance.addErrors(value);
                return this;
            }
            public Builder addAllErrors(Iterable<? extends UserServiceProto$UpdateProfileResponse.Error> values) {
                copyOnWrite();
                instance.addAllErrors(values);
                return this;
            }
            public java.util.List<UserServiceProto$UpdateProfileResponse.Error> getErrorsList() {
                return instance.getErrorsList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserServiceProto$UpdateProfileResponse.Fail();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"errors_", UserServiceProto$UpdateProfileResponse.Error.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserServiceProto$UpdateProfileResponse.Fail> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserServiceProto$UpdateProfileResponse.Fail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$UpdateProfileResponse.Fail>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(UserServiceProto$UpdateProfileResponse.Fail.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Error extends GeneratedMessageLite<UserServiceProto$UpdateProfileResponse.Error, UserServiceProto$UpdateProfileResponse.Error.Builder> implements MessageLiteOrBuilder {
        private static final UserServiceProto$UpdateProfileResponse.Error DEFAULT_INSTANCE;
        private static volatile Parser<UserServiceProto$UpdateProfileResponse.Error> PARSER;
        private int detailsCase_ = 0;
        private Object details_;
        private int field_;
        private String message_ = "";

        private Error() {
        }

        public static UserServiceProto$UpdateProfileResponse.Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserServiceProto$UpdateProfileResponse.Error prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<UserServiceProto$UpdateProfileResponse.Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public enum Details {
            ALREADY_USED(10),
            BAD_FORMAT(11),
            BANNED_WORDS(12),
            CHAR_LIMIT_REACHED(13),
            DETAILS_NOT_SET(0);
            private final int value;
            Details(int value) {
                this.value = value;
            }
            public int getNumber() {
                return value;
            }
            public static Details forNumber(int value) {
                for (Details c : values()) {
                    if (c.value == value) return c;
                }
                return null;
            }
        }

        public Details getDetailsCase() {
            return Details.forNumber(detailsCase_);
        }

        public int getFieldValue() {
            return field_;
        }
        public UserServiceProto$UpdateProfileResponse.Error.Field getField() {
            UserServiceProto$UpdateProfileResponse.Error.Field result = UserServiceProto$UpdateProfileResponse.Error.Field.forNumber(field_);
            return result == null ? UserServiceProto$UpdateProfileResponse.Error.Field.UNRECOGNIZED : result;
        }
        private void setField(UserServiceProto$UpdateProfileResponse.Error.Field value) {
            field_ = value.getNumber();
        }

        public String getMessage() {
            return message_;
        }
        private void setMessage(String value) {
            value.getClass();
            message_ = value;
        }

        public boolean hasAlreadyUsed() {
            return detailsCase_ == 10;
        }
        public boolean getAlreadyUsed() {
            return detailsCase_ == 10 ? (Boolean) details_ : false;
        }
        private void setAlreadyUsed(boolean value) {
            details_ = value;
            detailsCase_ = 10;
        }

        public boolean hasBadFormat() {
            return detailsCase_ == 11;
        }
        public boolean getBadFormat() {
            return detailsCase_ == 11 ? (Boolean) details_ : false;
        }
        private void setBadFormat(boolean value) {
            details_ = value;
            detailsCase_ = 11;
        }

        public boolean hasBannedWordUsed() {
            return detailsCase_ == 12;
        }
        public UserServiceProto$UpdateProfileResponse.BannedWordUsed getBannedWordUsed() {
            return detailsCase_ == 12 ? (UserServiceProto$UpdateProfileResponse.BannedWordUsed) details_ : UserServiceProto$UpdateProfileResponse.BannedWordUsed.getDefaultInstance();
        }
        private void setBannedWordUsed(UserServiceProto$UpdateProfileResponse.BannedWordUsed value) {
            value.getClass();
            details_ = value;
            detailsCase_ = 12;
        }

        public boolean hasCharLimitReached() {
            return detailsCase_ == 13;
        }
        public boolean getCharLimitReached() {
            return detailsCase_ == 13 ? (Boolean) details_ : false;
        }
        private void setCharLimitReached(boolean value) {
            details_ = value;
            detailsCase_ = 13;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$UpdateProfileResponse.Error, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public UserServiceProto$UpdateProfileResponse.Error.Field getField() {
                return instance.getField();
            }
            public Builder setField(UserServiceProto$UpdateProfileResponse.Error.Field value) {
                copyOnWrite();
                instance.setField(value);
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
            public boolean getAlreadyUsed() {
                return instance.getAlreadyUsed();
            }
            public Builder setAlreadyUsed(boolean value) {
                copyOnWrite();
                instance.setAlreadyUsed(value);
                return this;
            }
            public boolean getBadFormat() {
                return instance.getBadFormat();
            }
            public Builder setBadFormat(boolean value) {
                copyOnWrite();
                instance.setBadFormat(value);
                return this;
            }
            public UserServiceProto$UpdateProfileResponse.BannedWordUsed getBannedWordUsed() {
                return instance.getBannedWordUsed();
            }
            public Builder setBannedWordUsed(UserServiceProto$UpdateProfileResponse.BannedWordUsed value) {
                copyOnWrite();
                instance.setBannedWordUsed(value);
                return this;
            }
            public boolean getCharLimitReached() {
                return instance.getCharLimitReached();
            }
            public Builder setCharLimitReached(boolean value) {
                copyOnWrite();
                instance.setCharLimitReached(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserServiceProto$UpdateProfileResponse.Error();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0001\u0000\u0001\r\u0006\u0000\u0000\u0000\u0001\u000c\u0002\u0208\n\u003a\u0000\u000b\u003a\u0000\u000c\u003c\u0000\r\u003a\u0000", new Object[] {"details_", "detailsCase_", "field_", "message_", UserServiceProto$UpdateProfileResponse.BannedWordUsed.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserServiceProto$UpdateProfileResponse.Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserServiceProto$UpdateProfileResponse.Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$UpdateProfileResponse.Error>(DEFAULT_INSTANCE);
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

        public enum Field implements Internal.EnumLite {
            FIELD_UNKNOWN(0),
            NICKNAME(1),
            EMAIL(2),
            BIO(3),
            PICTURE(4),
            UNRECOGNIZED(-1);
            private final int value;
            Field(int value) {
                this.value = value;
            }
            @Override
            public int getNumber() {
                return value;
            }
            public static Field forNumber(int value) {
                for (Field e : values()) {
                    if (e.value == value && e != UNRECOGNIZED) return e;
                }
                return null;
            }
        }

        static {
            DEFAULT_INSTANCE = new Error();
            registerDefaultInstance(UserServiceProto$UpdateProfileResponse.Error.class, DEFAULT_INSTANCE);
        }
    }
    public static final class BannedWordUsed extends GeneratedMessageLite<UserServiceProto$UpdateProfileResponse.BannedWordUsed, UserServiceProto$UpdateProfileResponse.BannedWordUsed.Builder> implements MessageLiteOrBuilder {
        private static final UserServiceProto$UpdateProfileResponse.BannedWordUsed DEFAULT_INSTANCE;
        private static volatile Parser<UserServiceProto$UpdateProfileResponse.BannedWordUsed> PARSER;
        private Internal.ProtobufList<String> words_ = emptyProtobufList();

        private BannedWordUsed() {
        }

        public static UserServiceProto$UpdateProfileResponse.BannedWordUsed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserServiceProto$UpdateProfileResponse.BannedWordUsed prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<UserServiceProto$UpdateProfileResponse.BannedWordUsed> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public java.util.List<String> getWordsList() {
            return words_;
        }
        public int getWordsCount() {
            return words_.size();
        }
        public String getWords(int index) {
            return words_.get(index);
        }
        private void addWords(String value) {
            value.getClass();
            if (!words_.isModifiable()) words_ = mutableCopy(words_);
            words_.add(value);
        }
        private void addAllWords(Iterable<? extends String> values) {
            for (String value : values) addWords(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$UpdateProfileResponse.BannedWordUsed, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder addWords(String value) {
                copyOnWrite();
                instance.addWords(value);
                return this;
            }
            public Builder addAllWords(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllWords(values);
                return this;
            }
            public java.util.List<String> getWordsList() {
                return instance.getWordsList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserServiceProto$UpdateProfileResponse.BannedWordUsed();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] {"words_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserServiceProto$UpdateProfileResponse.BannedWordUsed> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserServiceProto$UpdateProfileResponse.BannedWordUsed.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<UserServiceProto$UpdateProfileResponse.BannedWordUsed>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new BannedWordUsed();
            registerDefaultInstance(UserServiceProto$UpdateProfileResponse.BannedWordUsed.class, DEFAULT_INSTANCE);
        }
    }
    static {
        DEFAULT_INSTANCE = new UserServiceProto$UpdateProfileResponse();
        registerDefaultInstance(UserServiceProto$UpdateProfileResponse.class, DEFAULT_INSTANCE);
    }
}
