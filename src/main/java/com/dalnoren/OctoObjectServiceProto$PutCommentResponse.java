package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class OctoObjectServiceProto$PutCommentResponse extends GeneratedMessageLite<OctoObjectServiceProto$PutCommentResponse, OctoObjectServiceProto$PutCommentResponse.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$PutCommentResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$PutCommentResponse> PARSER;
    private int resultCase_ = 0;
    private Object result_;

    private OctoObjectServiceProto$PutCommentResponse() {
    }

    public static OctoObjectServiceProto$PutCommentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$PutCommentResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<OctoObjectServiceProto$PutCommentResponse> parser() {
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
    public OctoObjectServiceProto$PutCommentResponse.Success getSuccess() {
        return resultCase_ == 1 ? (OctoObjectServiceProto$PutCommentResponse.Success) result_ : OctoObjectServiceProto$PutCommentResponse.Success.getDefaultInstance();
    }
    private void setSuccess(OctoObjectServiceProto$PutCommentResponse.Success value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    public boolean hasFail() {
        return resultCase_ == 2;
    }
    public OctoObjectServiceProto$PutCommentResponse.Fail getFail() {
        return resultCase_ == 2 ? (OctoObjectServiceProto$PutCommentResponse.Fail) result_ : OctoObjectServiceProto$PutCommentResponse.Fail.getDefaultInstance();
    }
    private void setFail(OctoObjectServiceProto$PutCommentResponse.Fail value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutCommentResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public OctoObjectServiceProto$PutCommentResponse.Success getSuccess() {
            return instance.getSuccess();
        }
        public Builder setSuccess(OctoObjectServiceProto$PutCommentResponse.Success value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }
        public OctoObjectServiceProto$PutCommentResponse.Fail getFail() {
            return instance.getFail();
        }
        public Builder setFail(OctoObjectServiceProto$PutCommentResponse.Fail value) {
            copyOnWrite();
            instance.setFail(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OctoObjectServiceProto$PutCommentResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", new Object[] {"result_", "resultCase_", OctoObjectServiceProto$PutCommentResponse.Success.class, OctoObjectServiceProto$PutCommentResponse.Fail.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OctoObjectServiceProto$PutCommentResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$PutCommentResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutCommentResponse>(DEFAULT_INSTANCE);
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

    public static final class Success extends GeneratedMessageLite<OctoObjectServiceProto$PutCommentResponse.Success, OctoObjectServiceProto$PutCommentResponse.Success.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutCommentResponse.Success DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutCommentResponse.Success> PARSER;
        private int bitField0_;
        private GrpcModelProto$OctoObject comment_;

        private Success() {
        }

        public static OctoObjectServiceProto$PutCommentResponse.Success getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutCommentResponse.Success prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutCommentResponse.Success> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasComment() {
            return (bitField0_ & 0x1) != 0;
        }
        public GrpcModelProto$OctoObject getComment() {
            return comment_ == null ? GrpcModelProto$OctoObject.getDefaultInstance() : comment_;
        }
        private void setComment(GrpcModelProto$OctoObject value) {
            value.getClass();
            comment_ = value;
            bitField0_ |= 0x1;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutCommentResponse.Success, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public GrpcModelProto$OctoObject getComment() {
                return instance.getComment();
            }
            public Builder setComment(GrpcModelProto$OctoObject value) {
                copyOnWrite();
                instance.setComment(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutCommentResponse.Success();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "comment_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutCommentResponse.Success> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutCommentResponse.Success.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutCommentResponse.Success>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutCommentResponse.Success.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Fail extends GeneratedMessageLite<OctoObjectServiceProto$PutCommentResponse.Fail, OctoObjectServiceProto$PutCommentResponse.Fail.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutCommentResponse.Fail DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutCommentResponse.Fail> PARSER;
        private Internal.ProtobufList<OctoObjectServiceProto$PutCommentResponse.Error> errors_ = emptyProtobufList();

        private Fail() {
        }

        public static OctoObjectServiceProto$PutCommentResponse.Fail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutCommentResponse.Fail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutCommentResponse.Fail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public java.util.List<OctoObjectServiceProto$PutCommentResponse.Error> getErrorsList() {
            return errors_;
        }
        public int getErrorsCount() {
            return errors_.size();
        }
        public OctoObjectServiceProto$PutCommentResponse.Error getErrors(int index) {
            return errors_.get(index);
        }
        private void addErrors(OctoObjectServiceProto$PutCommentResponse.Error value) {
            value.getClass();
            if (!errors_.isModifiable()) errors_ = mutableCopy(errors_);
            errors_.add(value);
        }
        private void addAllErrors(Iterable<? extends OctoObjectServiceProto$PutCommentResponse.Error> values) {
            for (OctoObjectServiceProto$PutCommentResponse.Error value : values) addErrors(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutCommentResponse.Fail, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder addErrors(OctoObjectServiceProto$PutCommentResponse.Error value) {
                copyOnWrite();
                instance.addErrors(value);
                return this;
            }
            public Builder addAllErrors(Iterable<? extends OctoObjectServiceProto$PutCommentResponse.Error> values) {
                copyOnWrite();
                instance.addAllErrors(values);
                return this;
            }
            public java.util.List<OctoObjectServiceProto$PutCommentResponse.Error> getErrorsList() {
                return instance.getErrorsList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutCommentResponse.Fail();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"errors_", OctoObjectServiceProto$PutCommentResponse.Error.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutCommentResponse.Fail> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutCommentResponse.Fail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutCommentResponse.Fail>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutCommentResponse.Fail.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Error extends GeneratedMessageLite<OctoObjectServiceProto$PutCommentResponse.Error, OctoObjectServiceProto$PutCommentResponse.Error.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutCommentResponse.Error DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutCommentResponse.Error> PARSER;
        private int detailsCase_ = 0;
        private Object details_;
        private int field_;
        private String message_ = "";

        private Error() {
        }

        public static OctoObjectServiceProto$PutCommentResponse.Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutCommentResponse.Error prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutCommentResponse.Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public enum DetailsCase {
            POST_NOT_FOUND(10),
            MISSING(11),
            MAX_CHAR_LIMIT_REACHED(12),
            BANNED_WORD_USED(13),
            EMPTY_FILE(14),
            FILE_SIZE_TOO_BIG(15),
            BAD_FILE_FORMAT(16),
            UPLOAD_ISSUE(17),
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
        public OctoObjectServiceProto$PutCommentResponse.Error.Field getField() {
            OctoObjectServiceProto$PutCommentResponse.Error.Field result = OctoObjectServiceProto$PutCommentResponse.Error.Field.forNumber(field_);
            return result == null ? OctoObjectServiceProto$PutCommentResponse.Error.Field.UNRECOGNIZED : result;
        }
        private void setField(OctoObjectServiceProto$PutCommentResponse.Error.Field value) {
            field_ = value.getNumber();
        }

        public String getMessage() {
            return message_;
        }
        private void setMessage(String value) {
            value.getClass();
            message_ = value;
        }

        public boolean hasPostNotFound() {
            return detailsCase_ == 10;
        }
        public boolean getPostNotFound() {
            return detailsCase_ == 10 ? (Boolean) details_ : false;
        }
        private void setPostNotFound(boolean value) {
            details_ = value;
            detailsCase_ = 10;
        }

        public boolean hasMissing() {
            return detailsCase_ == 11;
        }
        public boolean getMissing() {
            return detailsCase_ == 11 ? (Boolean) details_ : false;
        }
        private void setMissing(boolean value) {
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
        public OctoObjectServiceProto$PutCommentResponse.BannedWordUsed getBannedWordUsed() {
            return detailsCase_ == 13 ? (OctoObjectServiceProto$PutCommentResponse.BannedWordUsed) details_ : OctoObjectServiceProto$PutCommentResponse.BannedWordUsed.getDefaultInstance();
        }
        private void setBannedWordUsed(OctoObjectServiceProto$PutCommentResponse.BannedWordUsed value) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutCommentResponse.Error, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public OctoObjectServiceProto$PutCommentResponse.Error.Field getField() {
                return instance.getField();
            }
            public Builder setField(OctoObjectServiceProto$PutCommentResponse.Error.Field value) {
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
            public boolean getPostNotFound() {
                return instance.getPostNotFound();
            }
            public Builder setPostNotFound(boolean value) {
                copyOnWrite();
                instance.setPostNotFound(value);
                return this;
            }
            public boolean getMissing() {
                return instance.getMissing();
            }
            public Builder setMissing(boolean value) {
                copyOnWrite();
                instance.setMissing(value);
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
            public OctoObjectServiceProto$PutCommentResponse.BannedWordUsed getBannedWordUsed() {
                return instance.getBannedWordUsed();
            }
            public Builder setBannedWordUsed(OctoObjectServiceProto$PutCommentResponse.BannedWordUsed value) {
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
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutCommentResponse.Error();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0001\u0000\u0001\u0011\n\u0000\u0000\u0000\u0001\u000c\u0002\u0208\n\u003a\u0000\u000b\u003a\u0000\u000c\u003a\u0000\r\u003c\u0000\u000e\u003a\u0000\u000f\u003a\u0000\u0010\u003a\u0000\u0011\u003a\u0000", new Object[] {"details_", "detailsCase_", "field_", "message_", OctoObjectServiceProto$PutCommentResponse.BannedWordUsed.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutCommentResponse.Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutCommentResponse.Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutCommentResponse.Error>(DEFAULT_INSTANCE);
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
            FIELD_POST_PARENT_ID(1),
            FIELD_CONTENT_COMMENT_TEXT(2),
            FIELD_CONTENT_COMMENT_MEDIA(3),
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
            registerDefaultInstance(OctoObjectServiceProto$PutCommentResponse.Error.class, DEFAULT_INSTANCE);
        }
    }
    public static final class BannedWordUsed extends GeneratedMessageLite<OctoObjectServiceProto$PutCommentResponse.BannedWordUsed, OctoObjectServiceProto$PutCommentResponse.BannedWordUsed.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutCommentResponse.BannedWordUsed DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutCommentResponse.BannedWordUsed> PARSER;
        private Internal.ProtobufList<String> words_ = emptyProtobufList();

        private BannedWordUsed() {
        }

        public static OctoObjectServiceProto$PutCommentResponse.BannedWordUsed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutCommentResponse.BannedWordUsed prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutCommentResponse.BannedWordUsed> parser() {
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

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutCommentResponse.BannedWordUsed, Builder> implements MessageLiteOrBuilder {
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
                    return new OctoObjectServiceProto$PutCommentResponse.BannedWordUsed();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] {"words_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutCommentResponse.BannedWordUsed> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutCommentResponse.BannedWordUsed.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutCommentResponse.BannedWordUsed>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutCommentResponse.BannedWordUsed.class, DEFAULT_INSTANCE);
        }
    }
    static {
        DEFAULT_INSTANCE = new OctoObjectServiceProto$PutCommentResponse();
        registerDefaultInstance(OctoObjectServiceProto$PutCommentResponse.class, DEFAULT_INSTANCE);
    }
}
