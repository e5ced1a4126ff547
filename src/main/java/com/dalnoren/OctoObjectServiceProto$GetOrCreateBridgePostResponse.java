package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class OctoObjectServiceProto$GetOrCreateBridgePostResponse extends GeneratedMessageLite<OctoObjectServiceProto$GetOrCreateBridgePostResponse, OctoObjectServiceProto$GetOrCreateBridgePostResponse.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$GetOrCreateBridgePostResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse> PARSER;
    private int resultCase_ = 0;
    private Object result_;

    private OctoObjectServiceProto$GetOrCreateBridgePostResponse() {
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$GetOrCreateBridgePostResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse> parser() {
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
    public OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success getSuccess() {
        return resultCase_ == 1 ? (OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success) result_ : OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success.getDefaultInstance();
    }
    private void setSuccess(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    public boolean hasFail() {
        return resultCase_ == 2;
    }
    public OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail getFail() {
        return resultCase_ == 2 ? (OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail) result_ : OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail.getDefaultInstance();
    }
    private void setFail(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetOrCreateBridgePostResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success getSuccess() {
            return instance.getSuccess();
        }
        public Builder setSuccess(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }
        public OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail getFail() {
            return instance.getFail();
        }
        public Builder setFail(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail value) {
            copyOnWrite();
            instance.setFail(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OctoObjectServiceProto$GetOrCreateBridgePostResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", new Object[] {"result_", "resultCase_", OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success.class, OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$GetOrCreateBridgePostResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$GetOrCreateBridgePostResponse>(DEFAULT_INSTANCE);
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

    public static final class Success extends GeneratedMessageLite<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success, OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success> PARSER;
        private int bitField0_;
        private GrpcModelProto$OctoObject postBridge_;
        private GrpcModelProto$Aggregate aggregate_;

        private Success() {
        }

        public static OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasPostBridge() {
            return (bitField0_ & 0x1) != 0;
        }
        public GrpcModelProto$OctoObject getPostBridge() {
            return postBridge_ == null ? GrpcModelProto$OctoObject.getDefaultInstance() : postBridge_;
        }
        private void setPostBridge(GrpcModelProto$OctoObject value) {
            value.getClass();
            postBridge_ = value;
            bitField0_ |= 0x1;
        }

        public boolean hasAggregate() {
            return (bitField0_ & 0x2) != 0;
        }
        public GrpcModelProto$Aggregate getAggregate() {
            return aggregate_ == null ? GrpcModelProto$Aggregate.getDefaultInstance() : aggregate_;
        }
        private void setAggregate(GrpcModelProto$Aggregate value) {
            value.getClass();
            aggregate_ = value;
            bitField0_ |= 0x2;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public GrpcModelProto$OctoObject getPostBridge() {
                return instance.getPostBridge();
            }
            public Builder setPostBridge(GrpcModelProto$OctoObject value) {
                copyOnWrite();
                instance.setPostBridge(value);
                return this;
            }
            public Builder setAggregate(GrpcModelProto$Aggregate value) {
                copyOnWrite();
                instance.setAggregate(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[] {"bitField0_", "postBridge_", "aggregate_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Success.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Fail extends GeneratedMessageLite<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail, OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail> PARSER;
        private Internal.ProtobufList<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error> errors_ = emptyProtobufList();

        private Fail() {
        }

        public static OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public java.util.List<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error> getErrorsList() {
            return errors_;
        }
        public int getErrorsCount() {
            return errors_.size();
        }
        public OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error getErrors(int index) {
            return errors_.get(index);
        }
        private void addErrors(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error value) {
            value.getClass();
            if (!errors_.isModifiable()) errors_ = mutableCopy(errors_);
            errors_.add(value);
        }
        private void addAllErrors(Iterable<? extends OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error> values) {
            for (OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error value : values) addErrors(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder addErrors(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error value) {
                copyOnWrite();
                instance.addErrors(value);
                return this;
            }
            public Builder addAllErrors(Iterable<? extends OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error> values) {
                copyOnWrite();
                instance.addAllErrors(values);
                return this;
            }
            public java.util.List<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error> getErrorsList() {
                return instance.getErrorsList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"errors_", OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Fail.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Error extends GeneratedMessageLite<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error, OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error> PARSER;
        private int detailsCase_ = 0;
        private Object details_;
        private int field_;
        private String message_ = "";

        private Error() {
        }

        public static OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public enum DetailsCase {
            INVALID_TOKEN(10),
            EXPIRED_TOKEN(11),
            MISSING_TEXT(12),
            MAX_CHAR_LIMIT_REACHED(13),
            EMPTY_FILE(14),
            FILE_SIZE_TOO_BIG(15),
            BAD_FILE_FORMAT(16),
            UPLOAD_ISSUE(17),
            DOWNLOAD_ISSUE(18),
            MISSING_CTA(19),
            MISSING_ID(20),
            POST_UNAVAILABLE(21),
            INVALID_TOPIC_ID(22),
            INVALID_AUTHOR(23),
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
        public OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error.Field getField() {
            OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error.Field result = OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error.Field.forNumber(field_);
            return result == null ? OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error.Field.UNRECOGNIZED : result;
        }
        private void setField(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error.Field value) {
            field_ = value.getNumber();
        }

        public String getMessage() {
            return message_;
        }
        private void setMessage(String value) {
            value.getClass();
            message_ = value;
        }

        public boolean hasInvalidToken() {
            return detailsCase_ == 10;
        }
        public boolean getInvalidToken() {
            return detailsCase_ == 10 ? (Boolean) details_ : false;
        }
        private void setInvalidToken(boolean value) {
            details_ = value;
            detailsCase_ = 10;
        }

        public boolean hasExpiredToken() {
            return detailsCase_ == 11;
        }
        public boolean getExpiredToken() {
            return detailsCase_ == 11 ? (Boolean) details_ : false;
        }
        private void setExpiredToken(boolean value) {
            details_ = value;
            detailsCase_ = 11;
        }

        public boolean hasMissingText() {
            return detailsCase_ == 12;
        }
        public boolean getMissingText() {
            return detailsCase_ == 12 ? (Boolean) details_ : false;
        }
        private void setMissingText(boolean value) {
            details_ = value;
            detailsCase_ = 12;
        }

        public boolean hasMaxCharLimitReached() {
            return detailsCase_ == 13;
        }
        public boolean getMaxCharLimitReached() {
            return detailsCase_ == 13 ? (Boolean) details_ : false;
        }
        private void setMaxCharLimitReached(boolean value) {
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

        public boolean hasDownloadIssue() {
            return detailsCase_ == 18;
        }
        public boolean getDownloadIssue() {
            return detailsCase_ == 18 ? (Boolean) details_ : false;
        }
        private void setDownloadIssue(boolean value) {
            details_ = value;
            detailsCase_ = 18;
        }

        public boolean hasMissingCta() {
            return detailsCase_ == 19;
        }
        public boolean getMissingCta() {
            return detailsCase_ == 19 ? (Boolean) details_ : false;
        }
        private void setMissingCta(boolean value) {
            details_ = value;
            detailsCase_ = 19;
        }

        public boolean hasMissingId() {
            return detailsCase_ == 20;
        }
        public boolean getMissingId() {
            return detailsCase_ == 20 ? (Boolean) details_ : false;
        }
        private void setMissingId(boolean value) {
            details_ = value;
            detailsCase_ = 20;
        }

        public boolean hasPostUnavailable() {
            return detailsCase_ == 21;
        }
        public boolean getPostUnavailable() {
            return detailsCase_ == 21 ? (Boolean) details_ : false;
        }
        private void setPostUnavailable(boolean value) {
            details_ = value;
            detailsCase_ = 21;
        }

        public boolean hasInvalidTopicId() {
            return detailsCase_ == 22;
        }
        public boolean getInvalidTopicId() {
            return detailsCase_ == 22 ? (Boolean) details_ : false;
        }
        private void setInvalidTopicId(boolean value) {
            details_ = value;
            detailsCase_ = 22;
        }

        public boolean hasInvalidAuthor() {
            return detailsCase_ == 23;
        }
        public boolean getInvalidAuthor() {
            return detailsCase_ == 23 ? (Boolean) details_ : false;
        }
        private void setInvalidAuthor(boolean value) {
            details_ = value;
            detailsCase_ = 23;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error.Field getField() {
                return instance.getField();
            }
            public Builder setField(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error.Field value) {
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
            public boolean getInvalidToken() {
                return instance.getInvalidToken();
            }
            public Builder setInvalidToken(boolean value) {
                copyOnWrite();
                instance.setInvalidToken(value);
                return this;
            }
            public boolean getExpiredToken() {
                return instance.getExpiredToken();
            }
            public Builder setExpiredToken(boolean value) {
                copyOnWrite();
                instance.setExpiredToken(value);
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
            public boolean getDownloadIssue() {
                return instance.getDownloadIssue();
            }
            public Builder setDownloadIssue(boolean value) {
                copyOnWrite();
                instance.setDownloadIssue(value);
                return this;
            }
            public boolean getMissingCta() {
                return instance.getMissingCta();
            }
            public Builder setMissingCta(boolean value) {
                copyOnWrite();
                instance.setMissingCta(value);
                return this;
            }
            public boolean getMissingId() {
                return instance.getMissingId();
            }
            public Builder setMissingId(boolean value) {
                copyOnWrite();
                instance.setMissingId(value);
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
            public boolean getInvalidTopicId() {
                return instance.getInvalidTopicId();
            }
            public Builder setInvalidTopicId(boolean value) {
                copyOnWrite();
                instance.setInvalidTopicId(value);
                return this;
            }
            public boolean getInvalidAuthor() {
                return instance.getInvalidAuthor();
            }
            public Builder setInvalidAuthor(boolean value) {
                copyOnWrite();
                instance.setInvalidAuthor(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0001\u0000\u0001\u0017\u0010\u0000\u0000\u0000\u0001\u000c\u0002\u0208\n\u003a\u0000\u000b\u003a\u0000\u000c\u003a\u0000\r\u003a\u0000\u000e\u003a\u0000\u000f\u003a\u0000\u0010\u003a\u0000\u0011\u003a\u0000\u0012\u003a\u0000\u0013\u003a\u0000\u0014\u003a\u0000\u0015\u003a\u0000\u0016\u003a\u0000\u0017\u003a\u0000", new Object[] {"details_", "detailsCase_", "field_", "message_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error>(DEFAULT_INSTANCE);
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
            InvalidToken(1),
            Text(2),
            Media(3),
            ClientObject(4),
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
            registerDefaultInstance(OctoObjectServiceProto$GetOrCreateBridgePostResponse.Error.class, DEFAULT_INSTANCE);
        }
    }
    public static final class BannedWordUsed extends GeneratedMessageLite<OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed, OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed.Builder> implements MessageLiteOrBuilder {
        private static final OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed DEFAULT_INSTANCE;
        private static volatile Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed> PARSER;
        private Internal.ProtobufList<String> words_ = emptyProtobufList();

        private BannedWordUsed() {
        }

        public static OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed> parser() {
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

        public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed, Builder> implements MessageLiteOrBuilder {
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
                    return new OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] {"words_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed> parser = PARSER;
                    if (parser == null) {
                        synchronized (OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed>(DEFAULT_INSTANCE);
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
            registerDefaultInstance(OctoObjectServiceProto$GetOrCreateBridgePostResponse.BannedWordUsed.class, DEFAULT_INSTANCE);
        }
    }
    static {
        DEFAULT_INSTANCE = new OctoObjectServiceProto$GetOrCreateBridgePostResponse();
        registerDefaultInstance(OctoObjectServiceProto$GetOrCreateBridgePostResponse.class, DEFAULT_INSTANCE);
    }
}
