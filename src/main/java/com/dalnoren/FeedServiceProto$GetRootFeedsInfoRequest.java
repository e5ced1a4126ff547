package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;

public final class FeedServiceProto$GetRootFeedsInfoRequest extends GeneratedMessageLite<FeedServiceProto$GetRootFeedsInfoRequest, FeedServiceProto$GetRootFeedsInfoRequest.Builder> implements MessageLiteOrBuilder {
    private static final FeedServiceProto$GetRootFeedsInfoRequest DEFAULT_INSTANCE = new FeedServiceProto$GetRootFeedsInfoRequest();
    private static volatile Parser<FeedServiceProto$GetRootFeedsInfoRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(FeedServiceProto$GetRootFeedsInfoRequest.class, DEFAULT_INSTANCE);
    }

    private FeedServiceProto$GetRootFeedsInfoRequest() {
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest.Builder newBuilder() {
        return (FeedServiceProto$GetRootFeedsInfoRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<FeedServiceProto$GetRootFeedsInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new FeedServiceProto$GetRootFeedsInfoRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FeedServiceProto$GetRootFeedsInfoRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FeedServiceProto$GetRootFeedsInfoRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<FeedServiceProto$GetRootFeedsInfoRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FeedServiceProto$GetRootFeedsInfoRequest.defaultInstance());
        }
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest.Builder newBuilder(FeedServiceProto$GetRootFeedsInfoRequest prototype) {
        return (FeedServiceProto$GetRootFeedsInfoRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseFrom(ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedServiceProto$GetRootFeedsInfoRequest parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
