package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class OctoObjectServiceProto$PutPollVoteResponse extends GeneratedMessageLite<OctoObjectServiceProto$PutPollVoteResponse, OctoObjectServiceProto$PutPollVoteResponse.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$PutPollVoteResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$PutPollVoteResponse> PARSER;
    private int resultCase_ = 0;
    private Object result_;

    private OctoObjectServiceProto$PutPollVoteResponse() {
    }

    public static OctoObjectServiceProto$PutPollVoteResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$PutPollVoteResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<OctoObjectServiceProto$PutPollVoteResponse> parser() {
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
    public OctoObjectServiceProto$PutPollVoteResponse.Success getSuccess() {
        return resultCase_ == 1 ? (OctoObjectServiceProto$PutPollVoteResponse.Success) result_ : OctoObjectServiceProto$PutPollVoteResponse.Success.getDefaultInstance();
    }
    private void setSuccess(OctoObjectServiceProto$PutPollVoteResponse.Success value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    public boolean hasFail() {
        return resultCase_ == 2;
    }
    public OctoObjectServiceProto$PutPollVoteResponse.Fail getFail() {
        return resultCase_ == 2 ? (OctoObjectServiceProto$PutPollVoteResponse.Fail) result_ : OctoObjectServiceProto$PutPollVoteResponse.Fail.getDefaultInstance();
    }
    private void setFail(OctoObjectServiceProto$PutPollVoteResponse.Fail value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutPollVoteResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public OctoObjectServiceProto$PutPollVoteResponse.Success getSuccess() {
            return instance.getSuccess();
        }
        public Builder setSuccess(OctoObjectServiceProto$PutPollVoteResponse.Success value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }
        public OctoObjectServiceProto$PutPollVoteResponse.Fail getFail() {
            return instance.getFail();
        }
        public Builder setFail(OctoObjectServiceProto$PutPollVoteResponse.Fail value) {
            copyOnWrite();
            instance.setFail(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OctoObjectServiceProto$PutPollVoteResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", new Object[] {"result_", "resultCase_", OctoObjectServiceProto$PutPollVoteResponse.Success.class, OctoObjectServiceProto$PutPollVoteResponse.Fail.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OctoObjectServiceProto$PutPollVoteResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$PutPollVoteResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutPollVoteResponse>(DEFAULT_INSTANCE);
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

    public static final class Success extends GeneratedMessageLite<OctoObjectServiceProto$PutPollVoteResponse.Success, OctoObjectServiceProto$PutPollVoteResponse.Success.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutPollVoteResponse.Success DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutPollVoteResponse.Success> PARSER;
        private int bitField0_;
        private GrpcModelProto$OctoObject pollVote_;

        private Success() {
        }

        public static OctoObjectServiceProto$PutPollVoteResponse.Success getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutPollVoteResponse.Success prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutPollVoteResponse.Success> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasPollVote() {
            return (bitField0_ & 0x1) != 0;
        }
        public GrpcModelProto$OctoObject getPollVote() {
            return pollVote_ == null ? GrpcModelProto$OctoObject.getDefaultInstance() : pollVote_;
        }
        private void setPollVote(GrpcModelProto$OctoObject value) {
            value.getClass();
            pollVote_ = value;
            bitField0_ |= 0x1;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutPollVoteResponse.Success, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public GrpcModelProto$OctoObject getPollVote() {
                return instance.getPollVote();
            }
            public Builder setPollVote(GrpcModelProto$OctoObject value) {
                copyOnWrite();
                instance.setPollVote(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutPollVoteResponse.Success();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "pollVote_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutPollVoteResponse.Success> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutPollVoteResponse.Success.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutPollVoteResponse.Success>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutPollVoteResponse.Success.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Fail extends GeneratedMessageLite<OctoObjectServiceProto$PutPollVoteResponse.Fail, OctoObjectServiceProto$PutPollVoteResponse.Fail.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutPollVoteResponse.Fail DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutPollVoteResponse.Fail> PARSER;
        private Internal.ProtobufList<OctoObjectServiceProto$PutPollVoteResponse.Error> errors_ = emptyProtobufList();

        private Fail() {
        }

        public static OctoObjectServiceProto$PutPollVoteResponse.Fail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutPollVoteResponse.Fail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutPollVoteResponse.Fail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public java.util.List<OctoObjectServiceProto$PutPollVoteResponse.Error> getErrorsList() {
            return errors_;
        }
        public int getErrorsCount() {
            return errors_.size();
        }
        public OctoObjectServiceProto$PutPollVoteResponse.Error getErrors(int index) {
            return errors_.get(index);
        }
        private void addErrors(OctoObjectServiceProto$PutPollVoteResponse.Error value) {
            value.getClass();
            if (!errors_.isModifiable()) errors_ = mutableCopy(errors_);
            errors_.add(value);
        }
        private void addAllErrors(Iterable<? extends OctoObjectServiceProto$PutPollVoteResponse.Error> values) {
            for (OctoObjectServiceProto$PutPollVoteResponse.Error value : values) addErrors(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutPollVoteResponse.Fail, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder addErrors(OctoObjectServiceProto$PutPollVoteResponse.Error value) {
                copyOnWrite();
                instance.addErrors(value);
                return this;
            }
            public Builder addAllErrors(Iterable<? extends OctoObjectServiceProto$PutPollVoteResponse.Error> values) {
                copyOnWrite();
                instance.addAllErrors(values);
                return this;
            }
            public java.util.List<OctoObjectServiceProto$PutPollVoteResponse.Error> getErrorsList() {
                return instance.getErrorsList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutPollVoteResponse.Fail();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"errors_", OctoObjectServiceProto$PutPollVoteResponse.Error.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutPollVoteResponse.Fail> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutPollVoteResponse.Fail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutPollVoteResponse.Fail>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutPollVoteResponse.Fail.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Error extends GeneratedMessageLite<OctoObjectServiceProto$PutPollVoteResponse.Error, OctoObjectServiceProto$PutPollVoteResponse.Error.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutPollVoteResponse.Error DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutPollVoteResponse.Error> PARSER;
        private int detailsCase_ = 0;
        private Object details_;
        private int field_;
        private String message_ = "";

        private Error() {
        }

        public static OctoObjectServiceProto$PutPollVoteResponse.Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutPollVoteResponse.Error prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutPollVoteResponse.Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public enum DetailsCase {
            POST_UNAVAILABLE(10),
            MISSING_POLL_ANSWER(11),
            DETAILS_NOT_SET(0);
            private final int value;
            DetailsCase(int value) {
                this.value = value;
            }
            public int getNumber() {
                return value;
            }
            public static DetailsCase forNumber(int value) {
                for (DetailsCase c : values()) {
                    if (c.value == value) return c;
                }
                return null;
            }
        }

        public DetailsCase getDetailsCase() {
            return DetailsCase.forNumber(detailsCase_);
        }

        public int getFieldValue() {
            return field_;
        }
        public OctoObjectServiceProto$PutPollVoteResponse.Error.Field getField() {
            OctoObjectServiceProto$PutPollVoteResponse.Error.Field result = OctoObjectServiceProto$PutPollVoteResponse.Error.Field.forNumber(field_);
            return result == null ? OctoObjectServiceProto$PutPollVoteResponse.Error.Field.UNRECOGNIZED : result;
        }
        private void setField(OctoObjectServiceProto$PutPollVoteResponse.Error.Field value) {
            field_ = value.getNumber();
        }

        public String getMessage() {
            return message_;
        }
        private void setMessage(String value) {
            value.getClass();
            message_ = value;
        }

        public boolean hasPostUnavailable() {
            return detailsCase_ == 10;
        }
        public boolean getPostUnavailable() {
            return detailsCase_ == 10 ? (Boolean) details_ : false;
        }
        private void setPostUnavailable(boolean value) {
            details_ = value;
            detailsCase_ = 10;
        }

        public boolean hasMissingPollAnswer() {
            return detailsCase_ == 11;
        }
        public boolean getMissingPollAnswer() {
            return detailsCase_ == 11 ? (Boolean) details_ : false;
        }
        private void setMissingPollAnswer(boolean value) {
            details_ = value;
            detailsCase_ = 11;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutPollVoteResponse.Error, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public OctoObjectServiceProto$PutPollVoteResponse.Error.Field getField() {
                return instance.getField();
            }
            public Builder setField(OctoObjectServiceProto$PutPollVoteResponse.Error.Field value) {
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
            public boolean getPostUnavailable() {
                return instance.getPostUnavailable();
            }
            public Builder setPostUnavailable(boolean value) {
                copyOnWrite();
                instance.setPostUnavailable(value);
                return this;
            }
            public boolean getMissingPollAnswer() {
                return instance.getMissingPollAnswer();
            }
            public Builder setMissingPollAnswer(boolean value) {
                copyOnWrite();
                instance.setMissingPollAnswer(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutPollVoteResponse.Error();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0000\u0001\u000b\u0004\u0000\u0000\u0000\u0001\u000c\u0002\u0208\n\u003a\u0000\u000b\u003a\u0000", new Object[] {"details_", "detailsCase_", "field_", "message_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutPollVoteResponse.Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutPollVoteResponse.Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutPollVoteResponse.Error>(DEFAULT_INSTANCE);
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
            PollObject(1),
            VoteAnswerId(2),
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
            registerDefaultInstance(OctoObjectServiceProto$PutPollVoteResponse.Error.class, DEFAULT_INSTANCE);
        }
    }
    public static final class BannedWordUsed extends GeneratedMessageLite<OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed, OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed> PARSER;
        private Internal.ProtobufList<String> words_ = emptyProtobufList();

        private BannedWordUsed() {
        }

        public static OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed> parser() {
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

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed, Builder> implements MessageLiteOrBuilder {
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
                    return new OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] {"words_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutPollVoteResponse.BannedWordUsed.class, DEFAULT_INSTANCE);
        }
    }
    static {
        DEFAULT_INSTANCE = new OctoObjectServiceProto$PutPollVoteResponse();
        registerDefaultInstance(OctoObjectServiceProto$PutPollVoteResponse.class, DEFAULT_INSTANCE);
    }
}
