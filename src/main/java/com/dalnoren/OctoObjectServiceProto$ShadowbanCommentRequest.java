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

public final class OctoObjectServiceProto$ShadowbanCommentRequest extends
        GeneratedMessageLite<OctoObjectServiceProto$ShadowbanCommentRequest, OctoObjectServiceProto$ShadowbanCommentRequest.Builder> implements
        MessageLiteOrBuilder {
    public static final int OCTOOBJECTID_FIELD_NUMBER = 1;
    private static final OctoObjectServiceProto$ShadowbanCommentRequest DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$ShadowbanCommentRequest> PARSER;
    private String octoObjectId_ = "";

    static {
        OctoObjectServiceProto$ShadowbanCommentRequest shadowbanCommentRequest = new OctoObjectServiceProto$ShadowbanCommentRequest();
        DEFAULT_INSTANCE = shadowbanCommentRequest;
        GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$ShadowbanCommentRequest.class, shadowbanCommentRequest);
    }

    private OctoObjectServiceProto$ShadowbanCommentRequest() {
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearOctoObjectId() {
        this.octoObjectId_ = getDefaultInstance().getOctoObjectId();
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<OctoObjectServiceProto$ShadowbanCommentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOctoObjectId(String str) {
        str.getClass();
        this.octoObjectId_ = str;
    }

    private void setOctoObjectIdBytes(ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.octoObjectId_ = byteString2.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"octoObjectId_"});
        }
        if (ordinal == 3) {
            return new OctoObjectServiceProto$ShadowbanCommentRequest();
        }
        if (ordinal == 4) {
            return new Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            // Lazily create the parser with double-checked locking
            Parser<OctoObjectServiceProto$ShadowbanCommentRequest> messageParser = PARSER;
            if (messageParser == null) {
                synchronized (OctoObjectServiceProto$ShadowbanCommentRequest.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }
        NoOpExtractor.unsupported();
        return null;
    }

    public String getOctoObjectId() {
        return this.octoObjectId_;
    }

    public ByteString getOctoObjectIdBytes() {
        return ByteString.copyFromUtf8(this.octoObjectId_);
    }

    public static Builder newBuilder(OctoObjectServiceProto$ShadowbanCommentRequest octoObjectServiceProto$ShadowbanCommentRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(octoObjectServiceProto$ShadowbanCommentRequest);
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseFrom(ByteString byteString2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseFrom(ByteString byteString2, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseFrom(byte[] bArr, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$ShadowbanCommentRequest parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$ShadowbanCommentRequest, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(OctoObjectServiceProto$ShadowbanCommentRequest.defaultInstance());
        }

    }
}
