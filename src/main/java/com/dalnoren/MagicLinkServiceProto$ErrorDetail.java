package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;
import unnamed.ErrorCode;

public final class MagicLinkServiceProto$ErrorDetail
extends GeneratedMessageLite<MagicLinkServiceProto$ErrorDetail, MagicLinkServiceProto$ErrorDetail.Builder>
implements MessageLiteOrBuilder {
    public static final int ERROR_CODE_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<MagicLinkServiceProto$ErrorDetail> PARSER;
    private static final MagicLinkServiceProto$ErrorDetail DEFAULT_INSTANCE = new MagicLinkServiceProto$ErrorDetail();
    private int errorCode_;
    private String message_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MagicLinkServiceProto$ErrorDetail.class, DEFAULT_INSTANCE);
    }

    private MagicLinkServiceProto$ErrorDetail() {
    }

    public static MagicLinkServiceProto$ErrorDetail defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearErrorCode() {
        this.errorCode_ = 0;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    public static MagicLinkServiceProto$ErrorDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MagicLinkServiceProto$ErrorDetail.Builder newBuilder() {
        return (MagicLinkServiceProto$ErrorDetail.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MagicLinkServiceProto$ErrorDetail parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MagicLinkServiceProto$ErrorDetail parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MagicLinkServiceProto$ErrorDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setErrorCode(ErrorCode errorCode) {
        this.errorCode_ = errorCode.getNumber();
    }

    private void setErrorCodeValue(int i) {
        this.errorCode_ = i;
    }

    private void setMessage(String str) {
        str.getClass();
        this.message_ = str;
    }

    private void setMessageBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.message_ = bytes.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208", new Object[]{"errorCode_", "message_"});
            case 3:
                return new MagicLinkServiceProto$ErrorDetail();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MagicLinkServiceProto$ErrorDetail> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MagicLinkServiceProto$ErrorDetail.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public ErrorCode getErrorCode() {
        int i = this.errorCode_;
        ErrorCode errorCode = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : ErrorCode.USER_BANNED : ErrorCode.EXPIRED_LINK : ErrorCode.INVALID_LINK : ErrorCode.USER_NOT_FOUND : ErrorCode.LINK_NOT_FOUND : ErrorCode.NOT_AUTHENTICATED_YET : ErrorCode.UNKNOWN_ERROR;
        return errorCode == null ? ErrorCode.UNRECOGNIZED : errorCode;
    }

    public int getErrorCodeValue() {
        return this.errorCode_;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public static MagicLinkServiceProto$ErrorDetail.Builder newBuilder(MagicLinkServiceProto$ErrorDetail errorDetail) {
        return (MagicLinkServiceProto$ErrorDetail.Builder) DEFAULT_INSTANCE.createBuilder(errorDetail);
    }

    public static MagicLinkServiceProto$ErrorDetail parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$ErrorDetail parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MagicLinkServiceProto$ErrorDetail parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MagicLinkServiceProto$ErrorDetail parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MagicLinkServiceProto$ErrorDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MagicLinkServiceProto$ErrorDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MagicLinkServiceProto$ErrorDetail parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MagicLinkServiceProto$ErrorDetail parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$ErrorDetail parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MagicLinkServiceProto$ErrorDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MagicLinkServiceProto$ErrorDetail, MagicLinkServiceProto$ErrorDetail.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MagicLinkServiceProto$ErrorDetail.defaultInstance());
        }
    
        public Builder setErrorCode(ErrorCode value) {
            copyOnWrite();
            instance.setErrorCode(value);
            return this;
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }
}
}
