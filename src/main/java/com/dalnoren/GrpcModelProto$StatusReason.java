package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BaseEventListener;
import unnamed.NoOpExtractor;
import unnamed.StatusCode;

public final class GrpcModelProto$StatusReason extends GeneratedMessageLite<GrpcModelProto$StatusReason, GrpcModelProto$StatusReason.StatusReasonBuilder> implements BaseEventListener {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static final GrpcModelProto$StatusReason DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$StatusReason> PARSER;
    private int code_;
    private String message_ = "";

    private void setCodeValue(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void setMessageBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.message_ = bytes.toStringUtf8();
    }

    static {
        GrpcModelProto$StatusReason defaultInstance = new GrpcModelProto$StatusReason();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$StatusReason.class, defaultInstance);
    }

    private GrpcModelProto$StatusReason() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208", new Object[]{"code_", "message_"});
            case 3:
                return new GrpcModelProto$StatusReason();
            case 4:
                return new StatusReasonBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$StatusReason> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GrpcModelProto$StatusReason.class) {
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

    public StatusCode getCode() {
        StatusCode forNumber = StatusCode.forNumber(this.code_);
        return forNumber == null ? StatusCode.UNRECOGNIZED : forNumber;
    }

    public int getCodeValue() {
        return this.code_;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    // Default instance handed to the builder.
    public static GrpcModelProto$StatusReason defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$StatusReason getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class StatusReasonBuilder extends GeneratedMessageLite.Builder<GrpcModelProto$StatusReason, StatusReasonBuilder> implements BaseEventListener {
        public StatusReasonBuilder() {
            super(GrpcModelProto$StatusReason.defaultInstance());
        }
    }

    public static StatusReasonBuilder newBuilder() {
        return (StatusReasonBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StatusReasonBuilder newBuilder(GrpcModelProto$StatusReason prototype) {
        return (StatusReasonBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GrpcModelProto$StatusReason parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcModelProto$StatusReason parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GrpcModelProto$StatusReason parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$StatusReason parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$StatusReason parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$StatusReason parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$StatusReason parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcModelProto$StatusReason parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$StatusReason parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$StatusReason parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$StatusReason parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$StatusReason parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<GrpcModelProto$StatusReason> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(StatusCode statusCode) {
        this.code_ = statusCode.getNumber();
    }
}
