package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class OctoObjectServiceProto$PutPostResponse extends GeneratedMessageLite<OctoObjectServiceProto$PutPostResponse, OctoObjectServiceProto$PutPostResponse.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$PutPostResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$PutPostResponse> PARSER;
    private int resultCase_ = 0;
    private Object result_;

    private OctoObjectServiceProto$PutPostResponse() {
    }

    public static OctoObjectServiceProto$PutPostResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$PutPostResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<OctoObjectServiceProto$PutPostResponse> parser() {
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
    public OctoObjectServiceProto$PutPostResponse.Success getSuccess() {
        return resultCase_ == 1 ? (OctoObjectServiceProto$PutPostResponse.Success) result_ : OctoObjectServiceProto$PutPostResponse.Success.getDefaultInstance();
    }
    private void setSuccess(OctoObjectServiceProto$PutPostResponse.Success value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    public boolean hasFail() {
        return resultCase_ == 2;
    }
    public OctoObjectServiceProto$PutPostResponse.Fail getFail() {
        return resultCase_ == 2 ? (OctoObjectServiceProto$PutPostResponse.Fail) result_ : OctoObjectServiceProto$PutPostResponse.Fail.getDefaultInstance();
    }
    private void setFail(OctoObjectServiceProto$PutPostResponse.Fail value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutPostResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public OctoObjectServiceProto$PutPostResponse.Success getSuccess() {
            return instance.getSuccess();
        }
        public Builder setSuccess(OctoObjectServiceProto$PutPostResponse.Success value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }
        public OctoObjectServiceProto$PutPostResponse.Fail getFail() {
            return instance.getFail();
        }
        public Builder setFail(OctoObjectServiceProto$PutPostResponse.Fail value) {
            copyOnWrite();
            instance.setFail(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OctoObjectServiceProto$PutPostResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", new Object[] {"result_", "resultCase_", OctoObjectServiceProto$PutPostResponse.Success.class, OctoObjectServiceProto$PutPostResponse.Fail.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OctoObjectServiceProto$PutPostResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$PutPostResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutPostResponse>(DEFAULT_INSTANCE);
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

    public static final class Success extends GeneratedMessageLite<OctoObjectServiceProto$PutPostResponse.Success, OctoObjectServiceProto$PutPostResponse.Success.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutPostResponse.Success DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutPostResponse.Success> PARSER;
        private int bitField0_;
        private GrpcModelProto$OctoObject post_;

        private Success() {
        }

        public static OctoObjectServiceProto$PutPostResponse.Success getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutPostResponse.Success prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutPostResponse.Success> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasPost() {
            return (bitField0_ & 0x1) != 0;
        }
        public GrpcModelProto$OctoObject getPost() {
            return post_ == null ? GrpcModelProto$OctoObject.getDefaultInstance() : post_;
        }
        private void setPost(GrpcModelProto$OctoObject value) {
            value.getClass();
            post_ = value;
            bitField0_ |= 0x1;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutPostResponse.Success, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public GrpcModelProto$OctoObject getPost() {
                return instance.getPost();
            }
            public Builder setPost(GrpcModelProto$OctoObject value) {
                copyOnWrite();
                instance.setPost(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutPostResponse.Success();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "post_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutPostResponse.Success> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutPostResponse.Success.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutPostResponse.Success>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutPostResponse.Success.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Fail extends GeneratedMessageLite<OctoObjectServiceProto$PutPostResponse.Fail, OctoObjectServiceProto$PutPostResponse.Fail.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutPostResponse.Fail DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutPostResponse.Fail> PARSER;
        private Internal.ProtobufList<OctoObjectServiceProto$PutPostResponse.Error> errors_ = emptyProtobufList();

        private Fail() {
        }

        public static OctoObjectServiceProto$PutPostResponse.Fail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutPostResponse.Fail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutPostResponse.Fail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public java.util.List<OctoObjectServiceProto$PutPostResponse.Error> getErrorsList() {
            return errors_;
        }
        public int getErrorsCount() {
            return errors_.size();
        }
        public OctoObjectServiceProto$PutPostResponse.Error getErrors(int index) {
            return errors_.get(index);
        }
        private void addErrors(OctoObjectServiceProto$PutPostResponse.Error value) {
            value.getClass();
            if (!errors_.isModifiable()) errors_ = mutableCopy(errors_);
            errors_.add(value);
        }
        private void addAllErrors(Iterable<? extends OctoObjectServiceProto$PutPostResponse.Error> values) {
            for (OctoObjectServiceProto$PutPostResponse.Error value : values) addErrors(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutPostResponse.Fail, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder addErrors(OctoObjectServiceProto$PutPostResponse.Error value) {
                copyOnWrite();
                instance.addErrors(value);
                return this;
            }
            public Builder addAllErrors(Iterable<? extends OctoObjectServiceProto$PutPostResponse.Error> values) {
                copyOnWrite();
                instance.addAllErrors(values);
                return this;
            }
            public java.util.List<OctoObjectServiceProto$PutPostResponse.Error> getErrorsList() {
                return instance.getErrorsList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutPostResponse.Fail();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"errors_", OctoObjectServiceProto$PutPostResponse.Error.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutPostResponse.Fail> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutPostResponse.Fail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutPostResponse.Fail>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutPostResponse.Fail.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Error extends GeneratedMessageLite<OctoObjectServiceProto$PutPostResponse.Error, OctoObjectServiceProto$PutPostResponse.Error.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutPostResponse.Error DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutPostResponse.Error> PARSER;
        private int detailsCase_ = 0;
        private Object details_;
        private int field_;
        private String message_ = "";

        private Error() {
        }

        public static OctoObjectServiceProto$PutPostResponse.Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutPostResponse.Error prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutPostResponse.Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public enum DetailsCase {
            MISSING_TOPIC(10),
            MISSING_TEXT(11),
            MAX_CHAR_LIMIT_REACHED(12),
            BANNED_WORD_USED(13),
            EMPTY_FILE(14),
            FILE_SIZE_TOO_BIG(15),
            BAD_FILE_FORMAT(16),
            UPLOAD_ISSUE(17),
            BAD_POLL_ANSWER_NUMBER(18),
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
        public OctoObjectServiceProto$PutPostResponse.Error.Field getField() {
            OctoObjectServiceProto$PutPostResponse.Error.Field result = OctoObjectServiceProto$PutPostResponse.Error.Field.forNumber(field_);
            return result == null ? OctoObjectServiceProto$PutPostResponse.Error.Field.UNRECOGNIZED : result;
        }
        private void setField(OctoObjectServiceProto$PutPostResponse.Error.Field value) {
            field_ = value.getNumber();
        }

        public String getMessage() {
            return message_;
        }
        private void setMessage(String value) {
            value.getClass();
            message_ = value;
        }

        public boolean hasMissingTopic() {
            return detailsCase_ == 10;
        }
        public boolean getMissingTopic() {
            return detailsCase_ == 10 ? (Boolean) details_ : false;
        }
        private void setMissingTopic(boolean value) {
            details_ = value;
            detailsCase_ = 10;
        }

        public boolean hasMissingText() {
            return detailsCase_ == 11;
        }
        public boolean getMissingText() {
            return detailsCase_ == 11 ? (Boolean) details_ : false;
        }
        private void setMissingText(boolean value) {
            details_ = value;
            detailsCase_ = 11;
        }

        public boolean hasMaxCharLimitReached() {
            return detailsCase_ == 12;
        }
        public boolean getMaxCharLimitReached() {
            return detailsCase_ == 12 ? (Boolean) details_ : false;
        }
        private void setMaxCharLimitReached(boolean value) {
            details_ = value;
            detailsCase_ = 12;
        }

        public boolean hasBannedWordUsed() {
            return detailsCase_ == 13;
        }
        public OctoObjectServiceProto$PutPostResponse.BannedWordUsed getBannedWordUsed() {
            return detailsCase_ == 13 ? (OctoObjectServiceProto$PutPostResponse.BannedWordUsed) details_ : OctoObjectServiceProto$PutPostResponse.BannedWordUsed.getDefaultInstance();
        }
        private void setBannedWordUsed(OctoObjectServiceProto$PutPostResponse.BannedWordUsed value) {
            value.getClass();
            details_ = value;
            detailsCase_ = 13;
        }

        public boolean hasEmptyFile() {
            return detailsCase_ == 14;
        }
        public boolean getEmptyFile() {
            return detailsCase_ == 14 ? (Boolean) details_ : false;
        }
        private void setEmptyFile(boolean value) {
            details_ = value;
            detailsCase_ = 14;
        }

        public boolean hasFileSizeTooBig() {
            return detailsCase_ == 15;
        }
        public boolean getFileSizeTooBig() {
            return detailsCase_ == 15 ? (Boolean) details_ : false;
        }
        private void setFileSizeTooBig(boolean value) {
            details_ = value;
            detailsCase_ = 15;
        }

        public boolean hasBadFileFormat() {
            return detailsCase_ == 16;
        }
        public boolean getBadFileFormat() {
            return detailsCase_ == 16 ? (Boolean) details_ : false;
        }
        private void setBadFileFormat(boolean value) {
            details_ = value;
            detailsCase_ = 16;
        }

        public boolean hasUploadIssue() {
            return detailsCase_ == 17;
        }
        public boolean getUploadIssue() {
            return detailsCase_ == 17 ? (Boolean) details_ : false;
        }
        private void setUploadIssue(boolean value) {
            details_ = value;
            detailsCase_ = 17;
        }

        public boolean hasBadPollAnswerNumber() {
            return detailsCase_ == 18;
        }
        public boolean getBadPollAnswerNumber() {
            return detailsCase_ == 18 ? (Boolean) details_ : false;
        }
        private void setBadPollAnswerNumber(boolean value) {
            details_ = value;
            detailsCase_ = 18;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutPostResponse.Error, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public OctoObjectServiceProto$PutPostResponse.Error.Field getField() {
                return instance.getField();
            }
            public Builder setField(OctoObjectServiceProto$PutPostResponse.Error.Field value) {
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
            public boolean getMissingTopic() {
                return instance.getMissingTopic();
            }
            public Builder setMissingTopic(boolean value) {
                copyOnWrite();
                instance.setMissingTopic(value);
                return this;
            }
            public boolean getMissingText() {
                return instance.getMissingText();
            }
            public Builder setMissingText(boolean value) {
                copyOnWrite();
                instance.setMissingText(value);
                return this;
            }
            public boolean getMaxCharLimitReached() {
                return instance.getMaxCharLimitReached();
            }
            public Builder setMaxCharLimitReached(boolean value) {
                copyOnWrite();
                instance.setMaxCharLimitReached(value);
                return this;
            }
            public OctoObjectServiceProto$PutPostResponse.BannedWordUsed getBannedWordUsed() {
                return instance.getBannedWordUsed();
            }
            public Builder setBannedWordUsed(OctoObjectServiceProto$PutPostResponse.BannedWordUsed value) {
                copyOnWrite();
                instance.setBannedWordUsed(value);
                return this;
            }
            public boolean getEmptyFile() {
                return instance.getEmptyFile();
            }
            public Builder setEmptyFile(boolean value) {
                copyOnWrite();
                instance.setEmptyFile(value);
                return this;
            }
            public boolean getFileSizeTooBig() {
                return instance.getFileSizeTooBig();
            }
            public Builder setFileSizeTooBig(boolean value) {
                copyOnWrite();
                instance.setFileSizeTooBig(value);
                return this;
            }
            public boolean getBadFileFormat() {
                return instance.getBadFileFormat();
            }
            public Builder setBadFileFormat(boolean value) {
                copyOnWrite();
                instance.setBadFileFormat(value);
                return this;
            }
            public boolean getUploadIssue() {
                return instance.getUploadIssue();
            }
            public Builder setUploadIssue(boolean value) {
                copyOnWrite();
                instance.setUploadIssue(value);
                return this;
            }
            public boolean getBadPollAnswerNumber() {
                return instance.getBadPollAnswerNumber();
            }
            public Builder setBadPollAnswerNumber(boolean value) {
                copyOnWrite();
                instance.setBadPollAnswerNumber(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutPostResponse.Error();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0001\u0000\u0001\u0012\u000b\u0000\u0000\u0000\u0001\u000c\u0002\u0208\n\u003a\u0000\u000b\u003a\u0000\u000c\u003a\u0000\r\u003c\u0000\u000e\u003a\u0000\u000f\u003a\u0000\u0010\u003a\u0000\u0011\u003a\u0000\u0012\u003a\u0000", new Object[] {"details_", "detailsCase_", "field_", "message_", OctoObjectServiceProto$PutPostResponse.BannedWordUsed.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutPostResponse.Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutPostResponse.Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutPostResponse.Error>(DEFAULT_INSTANCE);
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
            Topic(1),
            Text(2),
            Media(3),
            Poll(4),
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
            registerDefaultInstance(OctoObjectServiceProto$PutPostResponse.Error.class, DEFAULT_INSTANCE);
        }
    }
    public static final class BannedWordUsed extends GeneratedMessageLite<OctoObjectServiceProto$PutPostResponse.BannedWordUsed, OctoObjectServiceProto$PutPostResponse.BannedWordUsed.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutPostResponse.BannedWordUsed DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutPostResponse.BannedWordUsed> PARSER;
        private Internal.ProtobufList<String> words_ = emptyProtobufList();

        private BannedWordUsed() {
        }

        public static OctoObjectServiceProto$PutPostResponse.BannedWordUsed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutPostResponse.BannedWordUsed prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutPostResponse.BannedWordUsed> parser() {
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

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutPostResponse.BannedWordUsed, Builder> implements MessageLiteOrBuilder {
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
                    return new OctoObjectServiceProto$PutPostResponse.BannedWordUsed();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] {"words_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutPostResponse.BannedWordUsed> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutPostResponse.BannedWordUsed.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutPostResponse.BannedWordUsed>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutPostResponse.BannedWordUsed.class, DEFAULT_INSTANCE);
        }
    }
    static {
        DEFAULT_INSTANCE = new OctoObjectServiceProto$PutPostResponse();
        registerDefaultInstance(OctoObjectServiceProto$PutPostResponse.class, DEFAULT_INSTANCE);
    }
}
