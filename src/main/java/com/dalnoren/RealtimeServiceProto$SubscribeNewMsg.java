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
import unnamed.ServiceOrigin;

public final class RealtimeServiceProto$SubscribeNewMsg extends GeneratedMessageLite<RealtimeServiceProto$SubscribeNewMsg, RealtimeServiceProto$SubscribeNewMsg.Builder> implements MessageLiteOrBuilder {
    private static final RealtimeServiceProto$SubscribeNewMsg DEFAULT_INSTANCE;
    public static final int OCTOOBJECT_FIELD_NUMBER = 1;
    public static final int ORIGIN_FIELD_NUMBER = 2;
    private static volatile Parser<RealtimeServiceProto$SubscribeNewMsg> PARSER;
    private int bitField0_;
    private GrpcModelProto$OctoObject octoObject_;
    private int origin_;

    public static final class Builder extends GeneratedMessageLite.Builder<RealtimeServiceProto$SubscribeNewMsg, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(RealtimeServiceProto$SubscribeNewMsg.DEFAULT_INSTANCE);
        }
    }

    static {
        RealtimeServiceProto$SubscribeNewMsg defaultInstance = new RealtimeServiceProto$SubscribeNewMsg();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RealtimeServiceProto$SubscribeNewMsg.class, defaultInstance);
    }

    private RealtimeServiceProto$SubscribeNewMsg() {
    }

    private void clearOctoObject() {
        this.octoObject_ = null;
        this.bitField0_ &= -2;
    }

    private void clearOrigin() {
        this.origin_ = 0;
    }

    public static RealtimeServiceProto$SubscribeNewMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeOctoObject(GrpcModelProto$OctoObject value) {
        value.getClass();
        GrpcModelProto$OctoObject current = this.octoObject_;
        if (current == null || current == GrpcModelProto$OctoObject.getDefaultInstance()) {
            this.octoObject_ = value;
        } else {
            GeneratedMessageLite.Builder builder = GrpcModelProto$OctoObject.newBuilder(this.octoObject_);
            builder.mergeFrom(value);
            this.octoObject_ = (GrpcModelProto$OctoObject) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RealtimeServiceProto$SubscribeNewMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOctoObject(GrpcModelProto$OctoObject value) {
        value.getClass();
        this.octoObject_ = value;
        this.bitField0_ |= 1;
    }

    private void setOrigin(ServiceOrigin serviceOrigin) {
        this.origin_ = serviceOrigin.getNumber();
    }

    private void setOriginValue(int value) {
        this.origin_ = value;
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
                Object[] objects = {"bitField0_", "octoObject_", "origin_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\f", objects);
            case 3:
                return new RealtimeServiceProto$SubscribeNewMsg();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RealtimeServiceProto$SubscribeNewMsg> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RealtimeServiceProto$SubscribeNewMsg.class) {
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

    public GrpcModelProto$OctoObject getOctoObject() {
        GrpcModelProto$OctoObject octoObject = this.octoObject_;
        return octoObject == null ? GrpcModelProto$OctoObject.getDefaultInstance() : octoObject;
    }

    public ServiceOrigin getOrigin() {
        int origin = this.origin_;
        if (origin == 0) {
            return ServiceOrigin.UNSPECIFIED_ORIGIN;
        }
        if (origin == 1) {
            return ServiceOrigin.KINESIS;
        }
        if (origin == 2) {
            return ServiceOrigin.REDIS;
        }
        return ServiceOrigin.UNRECOGNIZED;
    }

    public int getOriginValue() {
        return this.origin_;
    }

    public boolean hasOctoObject() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(RealtimeServiceProto$SubscribeNewMsg prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RealtimeServiceProto$SubscribeNewMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
