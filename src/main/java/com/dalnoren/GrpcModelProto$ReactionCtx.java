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
import unnamed.ReactionCtxOrBuilder;

public final class GrpcModelProto$ReactionCtx extends GeneratedMessageLite<GrpcModelProto$ReactionCtx, GrpcModelProto$ReactionCtx.ReactionCtxBuilder> implements ReactionCtxOrBuilder {
    public static final int REACTIONID_FIELD_NUMBER = 1;
    public static final int UNICODE_FIELD_NUMBER = 2;
    private static final GrpcModelProto$ReactionCtx DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$ReactionCtx> PARSER;
    private String reactionId_ = "";
    private String unicode_ = "";

    public static final class ReactionCtxBuilder extends GeneratedMessageLite.Builder<GrpcModelProto$ReactionCtx, ReactionCtxBuilder> implements ReactionCtxOrBuilder {
        public ReactionCtxBuilder() {
            super(GrpcModelProto$ReactionCtx.defaultInstance());
        }
    
        public ReactionCtxBuilder setReactionId(String value) {
            copyOnWrite();
            instance.setReactionId(value);
            return this;
        }

        public ReactionCtxBuilder setUnicode(String value) {
            copyOnWrite();
            instance.setUnicode(value);
            return this;
        }
}

    static {
        DEFAULT_INSTANCE = new GrpcModelProto$ReactionCtx();
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$ReactionCtx.class, DEFAULT_INSTANCE);
    }

    private GrpcModelProto$ReactionCtx() {
    }

    public static GrpcModelProto$ReactionCtx defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearReactionId() {
        this.reactionId_ = getDefaultInstance().getReactionId();
    }

    private void clearUnicode() {
        this.unicode_ = getDefaultInstance().getUnicode();
    }

    public static GrpcModelProto$ReactionCtx getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReactionCtxBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$ReactionCtx parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<GrpcModelProto$ReactionCtx> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setReactionId(String value) {
        value.getClass();
        this.reactionId_ = value;
    }

    private void setReactionIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.reactionId_ = value.toStringUtf8();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"reactionId_", "unicode_"});
            case 3:
                return new GrpcModelProto$ReactionCtx();
            case 4:
                return new ReactionCtxBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$ReactionCtx> tmp = PARSER;
                if (tmp == null) {
                    synchronized (GrpcModelProto$ReactionCtx.class) {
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

    public String getReactionId() {
        return this.reactionId_;
    }

    public ByteString getReactionIdBytes() {
        return ByteString.copyFromUtf8(this.reactionId_);
    }

    public String getUnicode() {
        return this.unicode_;
    }

    public ByteString getUnicodeBytes() {
        return ByteString.copyFromUtf8(this.unicode_);
    }

    public static ReactionCtxBuilder newBuilder(GrpcModelProto$ReactionCtx prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GrpcModelProto$ReactionCtx parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$ReactionCtx parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$ReactionCtx parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$ReactionCtx parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$ReactionCtx parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$ReactionCtx parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$ReactionCtx parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$ReactionCtx parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$ReactionCtx parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$ReactionCtx parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$ReactionCtx parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
