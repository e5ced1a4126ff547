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

import unnamed.FeedInfoOrBuilder;
import unnamed.NoOpExtractor;

public final class FeedServiceProto$FeedInfo extends GeneratedMessageLite<FeedServiceProto$FeedInfo, FeedServiceProto$FeedInfo.FeedInfoBuilder> implements FeedInfoOrBuilder {
    private static final FeedServiceProto$FeedInfo DEFAULT_INSTANCE = new FeedServiceProto$FeedInfo();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LABEL_FIELD_NUMBER = 2;
    private static volatile Parser<FeedServiceProto$FeedInfo> PARSER;
    private String id_ = "";
    private String label_ = "";

    public static final class FeedInfoBuilder extends GeneratedMessageLite.Builder<FeedServiceProto$FeedInfo, FeedInfoBuilder> implements FeedInfoOrBuilder {
        public FeedInfoBuilder() {
            super(FeedServiceProto$FeedInfo.defaultInstance());
        }
    
        public FeedInfoBuilder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public FeedInfoBuilder setLabel(String value) {
            copyOnWrite();
            instance.setLabel(value);
            return this;
        }
}

    static {
        GeneratedMessageLite.registerDefaultInstance(FeedServiceProto$FeedInfo.class, DEFAULT_INSTANCE);
    }

    private FeedServiceProto$FeedInfo() {
    }

    // Default instance handed to new builders.
    public static FeedServiceProto$FeedInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearLabel() {
        this.label_ = getDefaultInstance().getLabel();
    }

    public static FeedServiceProto$FeedInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeedInfoBuilder newBuilder() {
        return (FeedInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeedServiceProto$FeedInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$FeedInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$FeedInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<FeedServiceProto$FeedInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setLabel(String value) {
        value.getClass();
        this.label_ = value;
    }

    private void setLabelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.label_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"id_", "label_"});
            case 3:
                return new FeedServiceProto$FeedInfo();
            case 4:
                return new FeedInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FeedServiceProto$FeedInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (FeedServiceProto$FeedInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getLabel() {
        return this.label_;
    }

    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(this.label_);
    }

    public static FeedInfoBuilder newBuilder(FeedServiceProto$FeedInfo prototype) {
        return (FeedInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FeedServiceProto$FeedInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedServiceProto$FeedInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$FeedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedServiceProto$FeedInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$FeedInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$FeedInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$FeedInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$FeedInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedServiceProto$FeedInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
