package com.dalnoren;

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
import unnamed.AppScreenComponent;

public final class GrpcModelProto$ReactionData extends GeneratedMessageLite<GrpcModelProto$ReactionData, GrpcModelProto$ReactionData.ReactionDataBuilder> implements AppScreenComponent {
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final GrpcModelProto$ReactionData DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$ReactionData> PARSER;
    public static final int UNICODE_FIELD_NUMBER = 1;
    private int count_;
    private String unicode_ = "";

    public static final class ReactionDataBuilder extends GeneratedMessageLite.Builder<GrpcModelProto$ReactionData, ReactionDataBuilder> implements AppScreenComponent {
        public ReactionDataBuilder() {
            super(GrpcModelProto$ReactionData.defaultInstance());
        }
    
        public ReactionDataBuilder setCount(int value) {
            copyOnWrite();
            instance.setCount(value);
            return this;
        }

        public ReactionDataBuilder setUnicode(String value) {
            copyOnWrite();
            instance.setUnicode(value);
            return this;
        }
}

    static {
        DEFAULT_INSTANCE = new GrpcModelProto$ReactionData();
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$ReactionData.class, DEFAULT_INSTANCE);
    }

    private GrpcModelProto$ReactionData() {
    }

    public static GrpcModelProto$ReactionData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    private void clearUnicode() {
        this.unicode_ = getDefaultInstance().getUnicode();
    }

    public static GrpcModelProto$ReactionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReactionDataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$ReactionData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<GrpcModelProto$ReactionData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCount(int value) {
        this.count_ = value;
    }

    private void setUnicode(String value) {
        value.getClass();
        this.unicode_ = value;
    }

    private void setUnicodeBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.unicode_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000b", new Object[]{"unicode_", "count_"});
            case 3:
                return new GrpcModelProto$ReactionData();
            case 4:
                return new ReactionDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$ReactionData> tmp = PARSER;
                if (tmp == null) {
                    synchronized (GrpcModelProto$ReactionData.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public int getCount() {
        return this.count_;
    }

    public String getUnicode() {
        return this.unicode_;
    }

    public ByteString getUnicodeBytes() {
        return ByteString.copyFromUtf8(this.unicode_);
    }

    public static ReactionDataBuilder newBuilder(GrpcModelProto$ReactionData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GrpcModelProto$ReactionData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$ReactionData parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$ReactionData parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$ReactionData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$ReactionData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$ReactionData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$ReactionData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$ReactionData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$ReactionData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$ReactionData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$ReactionData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
