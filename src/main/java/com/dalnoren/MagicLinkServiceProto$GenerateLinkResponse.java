package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class MagicLinkServiceProto$GenerateLinkResponse extends GeneratedMessageLite<MagicLinkServiceProto$GenerateLinkResponse, MagicLinkServiceProto$GenerateLinkResponse.Builder> implements MessageLiteOrBuilder {
    private static final MagicLinkServiceProto$GenerateLinkResponse DEFAULT_INSTANCE;
    private static volatile Parser<MagicLinkServiceProto$GenerateLinkResponse> PARSER;
    private int resultCase_ = 0;
    private Object result_;

    private MagicLinkServiceProto$GenerateLinkResponse() {
    }

    public static MagicLinkServiceProto$GenerateLinkResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MagicLinkServiceProto$GenerateLinkResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MagicLinkServiceProto$GenerateLinkResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum ResultCase {
        MAGIC_LINK_ID(1),
        ERROR(2),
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

    public boolean hasMagicLinkId() {
        return resultCase_ == 1;
    }
    public String getMagicLinkId() {
        return resultCase_ == 1 ? (String) result_ : "";
    }
    private void setMagicLinkId(String value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    public boolean hasError() {
        return resultCase_ == 2;
    }
    public MagicLinkServiceProto$ErrorDetail getError() {
        return resultCase_ == 2 ? (MagicLinkServiceProto$ErrorDetail) result_ : MagicLinkServiceProto$ErrorDetail.getDefaultInstance();
    }
    private void setError(MagicLinkServiceProto$ErrorDetail value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MagicLinkServiceProto$GenerateLinkResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public String getMagicLinkId() {
            return instance.getMagicLinkId();
        }
        public Builder setMagicLinkId(String value) {
            copyOnWrite();
            instance.setMagicLinkId(value);
            return this;
        }
        public MagicLinkServiceProto$ErrorDetail getError() {
            return instance.getError();
        }
        public Builder setError(MagicLinkServiceProto$ErrorDetail value) {
            copyOnWrite();
            instance.setError(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MagicLinkServiceProto$GenerateLinkResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u023b\u0000\u0002\u003c\u0000", new Object[] {"result_", "resultCase_", MagicLinkServiceProto$ErrorDetail.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MagicLinkServiceProto$GenerateLinkResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MagicLinkServiceProto$GenerateLinkResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<MagicLinkServiceProto$GenerateLinkResponse>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new MagicLinkServiceProto$GenerateLinkResponse();
        registerDefaultInstance(MagicLinkServiceProto$GenerateLinkResponse.class, DEFAULT_INSTANCE);
    }
}
