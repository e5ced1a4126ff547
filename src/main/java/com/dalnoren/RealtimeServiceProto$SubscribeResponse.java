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

public final class RealtimeServiceProto$SubscribeResponse extends GeneratedMessageLite<RealtimeServiceProto$SubscribeResponse, RealtimeServiceProto$SubscribeResponse.Builder> implements MessageLiteOrBuilder {
    private static final RealtimeServiceProto$SubscribeResponse DEFAULT_INSTANCE;
    public static final int NEWMSG_FIELD_NUMBER = 2;
    private static volatile Parser<RealtimeServiceProto$SubscribeResponse> PARSER;
    public static final int WELCOME_FIELD_NUMBER = 1;
    private int bitField0_;
    private RealtimeServiceProto$SubscribeNewMsg newMsg_;
    private RealtimeServiceProto$SubscribeWelcome welcome_;

    public static final class Builder extends GeneratedMessageLite.Builder<RealtimeServiceProto$SubscribeResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(RealtimeServiceProto$SubscribeResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        RealtimeServiceProto$SubscribeResponse defaultInstance = new RealtimeServiceProto$SubscribeResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RealtimeServiceProto$SubscribeResponse.class, defaultInstance);
    }

    private RealtimeServiceProto$SubscribeResponse() {
    }

    private void clearNewMsg() {
        this.newMsg_ = null;
        this.bitField0_ &= -3;
    }

    private void clearWelcome() {
        this.welcome_ = null;
        this.bitField0_ &= -2;
    }

    public static RealtimeServiceProto$SubscribeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeNewMsg(RealtimeServiceProto$SubscribeNewMsg value) {
        value.getClass();
        RealtimeServiceProto$SubscribeNewMsg current = this.newMsg_;
        if (current == null || current == RealtimeServiceProto$SubscribeNewMsg.getDefaultInstance()) {
            this.newMsg_ = value;
        } else {
            GeneratedMessageLite.Builder builder = RealtimeServiceProto$SubscribeNewMsg.newBuilder(this.newMsg_);
            builder.mergeFrom(value);
            this.newMsg_ = (RealtimeServiceProto$SubscribeNewMsg) builder.buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeWelcome(RealtimeServiceProto$SubscribeWelcome value) {
        value.getClass();
        RealtimeServiceProto$SubscribeWelcome current = this.welcome_;
        if (current == null || current == RealtimeServiceProto$SubscribeWelcome.getDefaultInstance()) {
            this.welcome_ = value;
        } else {
            GeneratedMessageLite.Builder builder = RealtimeServiceProto$SubscribeWelcome.newBuilder(this.welcome_);
            builder.mergeFrom(value);
            this.welcome_ = (RealtimeServiceProto$SubscribeWelcome) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RealtimeServiceProto$SubscribeResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RealtimeServiceProto$SubscribeResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RealtimeServiceProto$SubscribeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNewMsg(RealtimeServiceProto$SubscribeNewMsg value) {
        value.getClass();
        this.newMsg_ = value;
        this.bitField0_ |= 2;
    }

    private void setWelcome(RealtimeServiceProto$SubscribeWelcome value) {
        value.getClass();
        this.welcome_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the MethodToInvoke ordinal.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "welcome_", "newMsg_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", objects);
            case 3:
                return new RealtimeServiceProto$SubscribeResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RealtimeServiceProto$SubscribeResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RealtimeServiceProto$SubscribeResponse.class) {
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

    public RealtimeServiceProto$SubscribeNewMsg getNewMsg() {
        RealtimeServiceProto$SubscribeNewMsg newMsg = this.newMsg_;
        return newMsg == null ? RealtimeServiceProto$SubscribeNewMsg.getDefaultInstance() : newMsg;
    }

    public RealtimeServiceProto$SubscribeWelcome getWelcome() {
        RealtimeServiceProto$SubscribeWelcome welcome = this.welcome_;
        return welcome == null ? RealtimeServiceProto$SubscribeWelcome.getDefaultInstance() : welcome;
    }

    public boolean hasNewMsg() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasWelcome() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(RealtimeServiceProto$SubscribeResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RealtimeServiceProto$SubscribeResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RealtimeServiceProto$SubscribeResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RealtimeServiceProto$SubscribeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RealtimeServiceProto$SubscribeResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RealtimeServiceProto$SubscribeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
