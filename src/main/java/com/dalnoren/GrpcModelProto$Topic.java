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

import unnamed.NoOpExtractor;
import unnamed.TopicOrBuilder;

public final class GrpcModelProto$Topic extends GeneratedMessageLite<GrpcModelProto$Topic, GrpcModelProto$Topic.TopicBuilder> implements TopicOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private static final GrpcModelProto$Topic DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<GrpcModelProto$Topic> PARSER;
    private String name_ = "";
    private String description_ = "";

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.description_ = bytes.toStringUtf8();
    }

    static {
        GrpcModelProto$Topic defaultInstance = new GrpcModelProto$Topic();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$Topic.class, defaultInstance);
    }

    private GrpcModelProto$Topic() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"name_", "description_"});
            case 3:
                return new GrpcModelProto$Topic();
            case 4:
                return new TopicBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$Topic> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GrpcModelProto$Topic.class) {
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

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    // Default instance handed to the builder.
    public static GrpcModelProto$Topic defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$Topic getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class TopicBuilder extends GeneratedMessageLite.Builder<GrpcModelProto$Topic, TopicBuilder> implements TopicOrBuilder {
        public TopicBuilder() {
            super(GrpcModelProto$Topic.defaultInstance());
        }
    
        public TopicBuilder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public TopicBuilder setDescription(String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }
}

    public static TopicBuilder newBuilder() {
        return (TopicBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TopicBuilder newBuilder(GrpcModelProto$Topic prototype) {
        return (TopicBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GrpcModelProto$Topic parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcModelProto$Topic parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GrpcModelProto$Topic parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Topic parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Topic parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Topic parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$Topic parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcModelProto$Topic parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$Topic parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$Topic parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$Topic parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Topic parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<GrpcModelProto$Topic> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
