package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class OctoObjectServiceProto$PutReplyResponse extends GeneratedMessageLite<OctoObjectServiceProto$PutReplyResponse, OctoObjectServiceProto$PutReplyResponse.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$PutReplyResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$PutReplyResponse> PARSER;
    private int resultCase_ = 0;
    private Object result_;

    private OctoObjectServiceProto$PutReplyResponse() {
    }

    public static OctoObjectServiceProto$PutReplyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$PutReplyResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<OctoObjectServiceProto$PutReplyResponse> parser() {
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
    public OctoObjectServiceProto$PutReplyResponse.Success getSuccess() {
        return resultCase_ == 1 ? (OctoObjectServiceProto$PutReplyResponse.Success) result_ : OctoObjectServiceProto$PutReplyResponse.Success.getDefaultInstance();
    }
    private void setSuccess(OctoObjectServiceProto$PutReplyResponse.Success value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    public boolean hasFail() {
        return resultCase_ == 2;
    }
    public OctoObjectServiceProto$PutReplyResponse.Fail getFail() {
        return resultCase_ == 2 ? (OctoObjectServiceProto$PutReplyResponse.Fail) result_ : OctoObjectServiceProto$PutReplyResponse.Fail.getDefaultInstance();
    }
    private void setFail(OctoObjectServiceProto$PutReplyResponse.Fail value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutReplyResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public OctoObjectServiceProto$PutReplyResponse.Success getSuccess() {
            return instance.getSuccess();
        }
        public Builder setSuccess(OctoObjectServiceProto$PutReplyResponse.Success value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }
        public OctoObjectServiceProto$PutReplyResponse.Fail getFail() {
            return instance.getFail();
        }
        public Builder setFail(OctoObjectServiceProto$PutReplyResponse.Fail value) {
            copyOnWrite();
            instance.setFail(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OctoObjectServiceProto$PutReplyResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", new Object[] {"result_", "resultCase_", OctoObjectServiceProto$PutReplyResponse.Success.class, OctoObjectServiceProto$PutReplyResponse.Fail.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OctoObjectServiceProto$PutReplyResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$PutReplyResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutReplyResponse>(DEFAULT_INSTANCE);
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

    public static final class Success extends GeneratedMessageLite<OctoObjectServiceProto$PutReplyResponse.Success, OctoObjectServiceProto$PutReplyResponse.Success.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutReplyResponse.Success DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutReplyResponse.Success> PARSER;
        private int bitField0_;
        private GrpcModelProto$OctoObject reply_;

        private Success() {
        }

        public static OctoObjectServiceProto$PutReplyResponse.Success getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutReplyResponse.Success prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutReplyResponse.Success> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasReply() {
            return (bitField0_ & 0x1) != 0;
        }
        public GrpcModelProto$OctoObject getReply() {
            return reply_ == null ? GrpcModelProto$OctoObject.getDefaultInstance() : reply_;
        }
        private void setReply(GrpcModelProto$OctoObject value) {
            value.getClass();
            reply_ = value;
            bitField0_ |= 0x1;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutReplyResponse.Success, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public GrpcModelProto$OctoObject getReply() {
                return instance.getReply();
            }
            public Builder setReply(GrpcModelProto$OctoObject value) {
                copyOnWrite();
                instance.setReply(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutReplyResponse.Success();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "reply_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutReplyResponse.Success> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutReplyResponse.Success.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutReplyResponse.Success>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutReplyResponse.Success.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Fail extends GeneratedMessageLite<OctoObjectServiceProto$PutReplyResponse.Fail, OctoObjectServiceProto$PutReplyResponse.Fail.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutReplyResponse.Fail DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutReplyResponse.Fail> PARSER;
        private Internal.ProtobufList<OctoObjectServiceProto$PutReplyResponse.Error> errors_ = emptyProtobufList();

        private Fail() {
        }

        public static OctoObjectServiceProto$PutReplyResponse.Fail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutReplyResponse.Fail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutReplyResponse.Fail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public java.util.List<OctoObjectServiceProto$PutReplyResponse.Error> getErrorsList() {
            return errors_;
        }
        public int getErrorsCount() {
            return errors_.size();
        }
        public OctoObjectServiceProto$PutReplyResponse.Error getErrors(int index) {
            return errors_.get(index);
        }
        private void addErrors(OctoObjectServiceProto$PutReplyResponse.Error value) {
            value.getClass();
            if (!errors_.isModifiable()) errors_ = mutableCopy(errors_);
            errors_.add(value);
        }
        private void addAllErrors(Iterable<? extends OctoObjectServiceProto$PutReplyResponse.Error> values) {
            for (OctoObjectServiceProto$PutReplyResponse.Error value : values) addErrors(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutReplyResponse.Fail, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder addErrors(OctoObjectServiceProto$PutReplyResponse.Error value) {
                copyOnWrite();
                instance.addErrors(value);
                return this;
            }
            public Builder addAllErrors(Iterable<? extends OctoObjectServiceProto$PutReplyResponse.Error> values) {
                copyOnWrite();
                instance.addAllErrors(values);
                return this;
            }
            public java.util.List<OctoObjectServiceProto$PutReplyResponse.Error> getErrorsList() {
                return instance.getErrorsList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutReplyResponse.Fail();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"errors_", OctoObjectServiceProto$PutReplyResponse.Error.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutReplyResponse.Fail> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutReplyResponse.Fail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutReplyResponse.Fail>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutReplyResponse.Fail.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Error extends GeneratedMessageLite<OctoObjectServiceProto$PutReplyResponse.Error, OctoObjectServiceProto$PutReplyResponse.Error.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutReplyResponse.Error DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutReplyResponse.Error> PARSER;
        private int detailsCase_ = 0;
        private Object details_;
        private int field_;
        private String message_ = "";

        private Error() {
        }

        public static OctoObjectServiceProto$PutReplyResponse.Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutReplyResponse.Error prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutReplyResponse.Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public enum DetailsCase {
            COMMENT_NOT_FOUND(10),
            BANNED_WORD_USED(11),
            MAX_CHAR_LIMIT_REACHED(12),
            EMPTY_FILE(13),
            FILE_SIZE_TOO_BIG(14),
            BAD_FILE_FORMAT(15),
            UPLOAD_ISSUE(16),
            MISSING(17),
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
        public OctoObjectServiceProto$PutReplyResponse.Error.Field getField() {
            OctoObjectServiceProto$PutReplyResponse.Error.Field result = OctoObjectServiceProto$PutReplyResponse.Error.Field.forNumber(field_);
            return result == null ? OctoObjectServiceProto$PutReplyResponse.Error.Field.UNRECOGNIZED : result;
        }
        private void setField(OctoObjectServiceProto$PutReplyResponse.Error.Field value) {
            field_ = value.getNumber();
        }

        public String getMessage() {
            return message_;
        }
        private void setMessage(String value) {
            value.getClass();
            message_ = value;
        }

        public boolean hasCommentNotFound() {
            return detailsCase_ == 10;
        }
        public boolean getCommentNotFound() {
            return detailsCase_ == 10 ? (Boolean) details_ : false;
        }
        private void setCommentNotFound(boolean value) {
            details_ = value;
            detailsCase_ = 10;
        }

        public boolean hasBannedWordUsed() {
            return detailsCase_ == 11;
        }
        public OctoObjectServiceProto$PutReplyResponse.BannedWordUsed getBannedWordUsed() {
            return detailsCase_ == 11 ? (OctoObjectServiceProto$PutReplyResponse.BannedWordUsed) details_ : OctoObjectServiceProto$PutReplyResponse.BannedWordUsed.getDefaultInstance();
        }
        private void setBannedWordUsed(OctoObjectServiceProto$PutReplyResponse.BannedWordUsed value) {
            value.getClass();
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

        public boolean hasEmptyFile() {
            return detailsCase_ == 13;
        }
        public boolean getEmptyFile() {
            return detailsCase_ == 13 ? (Boolean) details_ : false;
        }
        private void setEmptyFile(boolean value) {
            details_ = value;
            detailsCase_ = 13;
        }

        public boolean hasFileSizeTooBig() {
            return detailsCase_ == 14;
        }
        public boolean getFileSizeTooBig() {
            return detailsCase_ == 14 ? (Boolean) details_ : false;
        }
        private void setFileSizeTooBig(boolean value) {
            details_ = value;
            detailsCase_ = 14;
        }

        public boolean hasBadFileFormat() {
            return detailsCase_ == 15;
        }
        public boolean getBadFileFormat() {
            return detailsCase_ == 15 ? (Boolean) details_ : false;
        }
        private void setBadFileFormat(boolean value) {
            details_ = value;
            detailsCase_ = 15;
        }

        public boolean hasUploadIssue() {
            return detailsCase_ == 16;
        }
        public boolean getUploadIssue() {
            return detailsCase_ == 16 ? (Boolean) details_ : false;
        }
        private void setUploadIssue(boolean value) {
            details_ = value;
            detailsCase_ = 16;
        }

        public boolean hasMissing() {
            return detailsCase_ == 17;
        }
        public boolean getMissing() {
            return detailsCase_ == 17 ? (Boolean) details_ : false;
        }
        private void setMissing(boolean value) {
            details_ = value;
            detailsCase_ = 17;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutReplyResponse.Error, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public OctoObjectServiceProto$PutReplyResponse.Error.Field getField() {
                return instance.getField();
            }
            public Builder setField(OctoObjectServiceProto$PutReplyResponse.Error.Field value) {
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
            public boolean getCommentNotFound() {
                return instance.getCommentNotFound();
            }
            public Builder setCommentNotFound(boolean value) {
                copyOnWrite();
                instance.setCommentNotFound(value);
                return this;
            }
            public OctoObjectServiceProto$PutReplyResponse.BannedWordUsed getBannedWordUsed() {
                return instance.getBannedWordUsed();
            }
            public Builder setBannedWordUsed(OctoObjectServiceProto$PutReplyResponse.BannedWordUsed value) {
                copyOnWrite();
                instance.setBannedWordUsed(value);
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
            public boolean getMissing() {
                return instance.getMissing();
            }
            public Builder setMissing(boolean value) {
                copyOnWrite();
                instance.setMissing(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$PutReplyResponse.Error();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0001\u0000\u0001\u0011\n\u0000\u0000\u0000\u0001\u000c\u0002\u0208\n\u003a\u0000\u000b\u003c\u0000\u000c\u003a\u0000\r\u003a\u0000\u000e\u003a\u0000\u000f\u003a\u0000\u0010\u003a\u0000\u0011\u003a\u0000", new Object[] {"details_", "detailsCase_", "field_", "message_", OctoObjectServiceProto$PutReplyResponse.BannedWordUsed.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutReplyResponse.Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutReplyResponse.Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutReplyResponse.Error>(DEFAULT_INSTANCE);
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
            FIELD_COMMENT_PARENT_ID(1),
            FIELD_CONTENT_REPLY_TEXT(2),
            FIELD_CONTENT_REPLY_MEDIA(3),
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
            registerDefaultInstance(OctoObjectServiceProto$PutReplyResponse.Error.class, DEFAULT_INSTANCE);
        }
    }
    public static final class BannedWordUsed extends GeneratedMessageLite<OctoObjectServiceProto$PutReplyResponse.BannedWordUsed, OctoObjectServiceProto$PutReplyResponse.BannedWordUsed.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$PutReplyResponse.BannedWordUsed DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$PutReplyResponse.BannedWordUsed> PARSER;
        private Internal.ProtobufList<String> words_ = emptyProtobufList();

        private BannedWordUsed() {
        }

        public static OctoObjectServiceProto$PutReplyResponse.BannedWordUsed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$PutReplyResponse.BannedWordUsed prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$PutReplyResponse.BannedWordUsed> parser() {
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

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutReplyResponse.BannedWordUsed, Builder> implements MessageLiteOrBuilder {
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
                    return new OctoObjectServiceProto$PutReplyResponse.BannedWordUsed();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] {"words_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$PutReplyResponse.BannedWordUsed> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$PutReplyResponse.BannedWordUsed.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$PutReplyResponse.BannedWordUsed>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$PutReplyResponse.BannedWordUsed.class, DEFAULT_INSTANCE);
        }
    }
    static {
        DEFAULT_INSTANCE = new OctoObjectServiceProto$PutReplyResponse();
        registerDefaultInstance(OctoObjectServiceProto$PutReplyResponse.class, DEFAULT_INSTANCE);
    }
}
