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

public final class GrpcModelProto$Channel extends GeneratedMessageLite<GrpcModelProto$Channel, GrpcModelProto$Channel.ChannelBuilder> implements MessageLiteOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private static final GrpcModelProto$Channel DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<GrpcModelProto$Channel> PARSER;
    private String description_ = "";
    private String name_ = "";

    public static GrpcModelProto$Channel defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static GrpcModelProto$Channel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class ChannelBuilder extends GeneratedMessageLite.Builder<GrpcModelProto$Channel, ChannelBuilder> implements MessageLiteOrBuilder {
        public ChannelBuilder() {
            super(GrpcModelProto$Channel.defaultInstance());
        }

    }

    public static ChannelBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setDescription(String str) {
        str.getClass();
        this.description_ = str;
    }

    private void setDescriptionBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.description_ = byteString.toStringUtf8();
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"name_", "description_"});
            case 3:
                return new GrpcModelProto$Channel();
            case 4:
                return new ChannelBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$Channel> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GrpcModelProto$Channel.class) {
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

    public static GrpcModelProto$Channel parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GrpcModelProto$Channel parseFrom(InputStream inputStream) throws IOException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<GrpcModelProto$Channel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private GrpcModelProto$Channel() {
    }

    public static GrpcModelProto$Channel parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Channel parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$Channel parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcModelProto$Channel parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static GrpcModelProto$Channel parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcModelProto$Channel parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$Channel parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcModelProto$Channel parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GrpcModelProto$Channel parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$Channel parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (GrpcModelProto$Channel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public static ChannelBuilder newBuilder(GrpcModelProto$Channel channel) {
        return (ChannelBuilder) DEFAULT_INSTANCE.createBuilder(channel);
    }

    static {
        GrpcModelProto$Channel channel = new GrpcModelProto$Channel();
        DEFAULT_INSTANCE = channel;
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$Channel.class, channel);
    }
}
