package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class ReactionServiceProto$PutReactionResponse extends GeneratedMessageLite<ReactionServiceProto$PutReactionResponse, ReactionServiceProto$PutReactionResponse.Builder> implements MessageLiteOrBuilder {
    private static final ReactionServiceProto$PutReactionResponse DEFAULT_INSTANCE;
    private static volatile Parser<ReactionServiceProto$PutReactionResponse> PARSER;
    private int resultCase_ = 0;
    private Object result_;

    private ReactionServiceProto$PutReactionResponse() {
    }

    public static ReactionServiceProto$PutReactionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ReactionServiceProto$PutReactionResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ReactionServiceProto$PutReactionResponse> parser() {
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
    public ReactionServiceProto$PutReactionResponse.Success getSuccess() {
        return resultCase_ == 1 ? (ReactionServiceProto$PutReactionResponse.Success) result_ : ReactionServiceProto$PutReactionResponse.Success.getDefaultInstance();
    }
    private void setSuccess(ReactionServiceProto$PutReactionResponse.Success value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    public boolean hasFail() {
        return resultCase_ == 2;
    }
    public ReactionServiceProto$PutReactionResponse.Fail getFail() {
        return resultCase_ == 2 ? (ReactionServiceProto$PutReactionResponse.Fail) result_ : ReactionServiceProto$PutReactionResponse.Fail.getDefaultInstance();
    }
    private void setFail(ReactionServiceProto$PutReactionResponse.Fail value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReactionServiceProto$PutReactionResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public ReactionServiceProto$PutReactionResponse.Success getSuccess() {
            return instance.getSuccess();
        }
        public Builder setSuccess(ReactionServiceProto$PutReactionResponse.Success value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }
        public ReactionServiceProto$PutReactionResponse.Fail getFail() {
            return instance.getFail();
        }
        public Builder setFail(ReactionServiceProto$PutReactionResponse.Fail value) {
            copyOnWrite();
            instance.setFail(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReactionServiceProto$PutReactionResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", new Object[] {"result_", "resultCase_", ReactionServiceProto$PutReactionResponse.Success.class, ReactionServiceProto$PutReactionResponse.Fail.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ReactionServiceProto$PutReactionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ReactionServiceProto$PutReactionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<ReactionServiceProto$PutReactionResponse>(DEFAULT_INSTANCE);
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

    public static final class Success extends GeneratedMessageLite<ReactionServiceProto$PutReactionResponse.Success, ReactionServiceProto$PutReactionResponse.Success.Builder> implements MessageLiteOrBuilder {
        private static final ReactionServiceProto$PutReactionResponse.Success DEFAULT_INSTANCE;
        private static volatile Parser<ReactionServiceProto$PutReactionResponse.Success> PARSER;
        private int bitField0_;
        private GrpcModelProto$OctoObject reaction_;

        private Success() {
        }

        public static ReactionServiceProto$PutReactionResponse.Success getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReactionServiceProto$PutReactionResponse.Success prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ReactionServiceProto$PutReactionResponse.Success> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasReaction() {
            return (bitField0_ & 0x1) != 0;
        }
        public GrpcModelProto$OctoObject getReaction() {
            return reaction_ == null ? GrpcModelProto$OctoObject.getDefaultInstance() : reaction_;
        }
        private void setReaction(GrpcModelProto$OctoObject value) {
            value.getClass();
            reaction_ = value;
            bitField0_ |= 0x1;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReactionServiceProto$PutReactionResponse.Success, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public GrpcModelProto$OctoObject getReaction() {
                return instance.getReaction();
            }
            public Builder setReaction(GrpcModelProto$OctoObject value) {
                copyOnWrite();
                instance.setReaction(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReactionServiceProto$PutReactionResponse.Success();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "reaction_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ReactionServiceProto$PutReactionResponse.Success> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReactionServiceProto$PutReactionResponse.Success.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<ReactionServiceProto$PutReactionResponse.Success>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(ReactionServiceProto$PutReactionResponse.Success.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Fail extends GeneratedMessageLite<ReactionServiceProto$PutReactionResponse.Fail, ReactionServiceProto$PutReactionResponse.Fail.Builder> implements MessageLiteOrBuilder {
        private static final ReactionServiceProto$PutReactionResponse.Fail DEFAULT_INSTANCE;
        private static volatile Parser<ReactionServiceProto$PutReactionResponse.Fail> PARSER;
        private Internal.ProtobufList<ReactionServiceProto$PutReactionResponse.Error> errors_ = emptyProtobufList();

        private Fail() {
        }

        public static ReactionServiceProto$PutReactionResponse.Fail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReactionServiceProto$PutReactionResponse.Fail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ReactionServiceProto$PutReactionResponse.Fail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public java.util.List<ReactionServiceProto$PutReactionResponse.Error> getErrorsList() {
            return errors_;
        }
        public int getErrorsCount() {
            return errors_.size();
        }
        public ReactionServiceProto$PutReactionResponse.Error getErrors(int index) {
            return errors_.get(index);
        }
        private void addErrors(ReactionServiceProto$PutReactionResponse.Error value) {
            value.getClass();
            if (!errors_.isModifiable()) errors_ = mutableCopy(errors_);
            errors_.add(value);
        }
        private void addAllErrors(Iterable<? extends ReactionServiceProto$PutReactionResponse.Error> values) {
            for (ReactionServiceProto$PutReactionResponse.Error value : values) addErrors(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReactionServiceProto$PutReactionResponse.Fail, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder addErrors(ReactionServiceProto$PutReactionResponse.Error value) {
                copyOnWrite();
                instance.addErrors(value);
                return this;
            }
            public Builder addAllErrors(Iterable<? extends ReactionServiceProto$PutReactionResponse.Error> values) {
                copyOnWrite();
                instance.addAllErrors(values);
                return this;
            }
            public java.util.List<ReactionServiceProto$PutReactionResponse.Error> getErrorsList() {
                return instance.getErrorsList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReactionServiceProto$PutReactionResponse.Fail();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"errors_", ReactionServiceProto$PutReactionResponse.Error.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ReactionServiceProto$PutReactionResponse.Fail> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReactionServiceProto$PutReactionResponse.Fail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<ReactionServiceProto$PutReactionResponse.Fail>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(ReactionServiceProto$PutReactionResponse.Fail.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Error extends GeneratedMessageLite<ReactionServiceProto$PutReactionResponse.Error, ReactionServiceProto$PutReactionResponse.Error.Builder> implements MessageLiteOrBuilder {
        private static final ReactionServiceProto$PutReactionResponse.Error DEFAULT_INSTANCE;
        private static volatile Parser<ReactionServiceProto$PutReactionResponse.Error> PARSER;
        private int field_;
        private String message_ = "";

        private Error() {
        }

        public static ReactionServiceProto$PutReactionResponse.Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReactionServiceProto$PutReactionResponse.Error prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ReactionServiceProto$PutReactionResponse.Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public int getFieldValue() {
            return field_;
        }
        public ReactionServiceProto$PutReactionResponse.Error.Field getField() {
            ReactionServiceProto$PutReactionResponse.Error.Field result = ReactionServiceProto$PutReactionResponse.Error.Field.forNumber(field_);
            return result == null ? ReactionServiceProto$PutReactionResponse.Error.Field.UNRECOGNIZED : result;
        }
        private void setField(ReactionServiceProto$PutReactionResponse.Error.Field value) {
            field_ = value.getNumber();
        }

        public String getMessage() {
            return message_;
        }
        private void setMessage(String value) {
            value.getClass();
            message_ = value;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReactionServiceProto$PutReactionResponse.Error, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public ReactionServiceProto$PutReactionResponse.Error.Field getField() {
                return instance.getField();
            }
            public Builder setField(ReactionServiceProto$PutReactionResponse.Error.Field value) {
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
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReactionServiceProto$PutReactionResponse.Error();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\u0208", new Object[] {"field_", "message_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ReactionServiceProto$PutReactionResponse.Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReactionServiceProto$PutReactionResponse.Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<ReactionServiceProto$PutReactionResponse.Error>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(ReactionServiceProto$PutReactionResponse.Error.class, DEFAULT_INSTANCE);
        }
    }
    public static final class BannedWordUsed extends GeneratedMessageLite<ReactionServiceProto$PutReactionResponse.BannedWordUsed, ReactionServiceProto$PutReactionResponse.BannedWordUsed.Builder> implements MessageLiteOrBuilder {
        private static final ReactionServiceProto$PutReactionResponse.BannedWordUsed DEFAULT_INSTANCE;
        private static volatile Parser<ReactionServiceProto$PutReactionResponse.BannedWordUsed> PARSER;
        private Internal.ProtobufList<String> words_ = emptyProtobufList();

        private BannedWordUsed() {
        }

        public static ReactionServiceProto$PutReactionResponse.BannedWordUsed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReactionServiceProto$PutReactionResponse.BannedWordUsed prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ReactionServiceProto$PutReactionResponse.BannedWordUsed> parser() {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ReactionServiceProto$PutReactionResponse.BannedWordUsed, Builder> implements MessageLiteOrBuilder {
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
                    return new ReactionServiceProto$PutReactionResponse.BannedWordUsed();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] {"words_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ReactionServiceProto$PutReactionResponse.BannedWordUsed> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReactionServiceProto$PutReactionResponse.BannedWordUsed.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<ReactionServiceProto$PutReactionResponse.BannedWordUsed>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(ReactionServiceProto$PutReactionResponse.BannedWordUsed.class, DEFAULT_INSTANCE);
        }
    }
    static {
        DEFAULT_INSTANCE = new ReactionServiceProto$PutReactionResponse();
        registerDefaultInstance(ReactionServiceProto$PutReactionResponse.class, DEFAULT_INSTANCE);
    }
}
