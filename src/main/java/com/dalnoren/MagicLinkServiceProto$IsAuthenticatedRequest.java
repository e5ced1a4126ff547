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

public final class MagicLinkServiceProto$IsAuthenticatedRequest
extends GeneratedMessageLite<MagicLinkServiceProto$IsAuthenticatedRequest, MagicLinkServiceProto$IsAuthenticatedRequest.Builder>
implements MessageLiteOrBuilder {
    public static final int EMAIL_FIELD_NUMBER = 2;
    public static final int MAGICLINKID_FIELD_NUMBER = 1;
    private static final MagicLinkServiceProto$IsAuthenticatedRequest DEFAULT_INSTANCE;
    private static volatile Parser<MagicLinkServiceProto$IsAuthenticatedRequest> PARSER;
    private String email_ = "";
    private String magicLinkId_ = "";

    static {
        MagicLinkServiceProto$IsAuthenticatedRequest isAuthenticatedRequest = new MagicLinkServiceProto$IsAuthenticatedRequest();
        DEFAULT_INSTANCE = isAuthenticatedRequest;
        GeneratedMessageLite.registerDefaultInstance(MagicLinkServiceProto$IsAuthenticatedRequest.class, isAuthenticatedRequest);
    }

    private MagicLinkServiceProto$IsAuthenticatedRequest() {
    }

    public static void assignEmail(MagicLinkServiceProto$IsAuthenticatedRequest request, String str) {
        request.setEmail(str);
    }

    public static void assignMagicLinkId(MagicLinkServiceProto$IsAuthenticatedRequest request, String str) {
        request.setMagicLinkId(str);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    private void clearMagicLinkId() {
        this.magicLinkId_ = getDefaultInstance().getMagicLinkId();
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest.Builder newBuilder() {
        return (MagicLinkServiceProto$IsAuthenticatedRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MagicLinkServiceProto$IsAuthenticatedRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEmail(String str) {
        str.getClass();
        this.email_ = str;
    }

    private void setEmailBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.email_ = bytes.toStringUtf8();
    }

    private void setMagicLinkId(String str) {
        str.getClass();
        this.magicLinkId_ = str;
    }

    private void setMagicLinkIdBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.magicLinkId_ = bytes.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"magicLinkId_", "email_"});
            case 3:
                return new MagicLinkServiceProto$IsAuthenticatedRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MagicLinkServiceProto$IsAuthenticatedRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MagicLinkServiceProto$IsAuthenticatedRequest.class) {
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

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    public String getMagicLinkId() {
        return this.magicLinkId_;
    }

    public ByteString getMagicLinkIdBytes() {
        return ByteString.copyFromUtf8(this.magicLinkId_);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest.Builder newBuilder(MagicLinkServiceProto$IsAuthenticatedRequest isAuthenticatedRequest) {
        return (MagicLinkServiceProto$IsAuthenticatedRequest.Builder) DEFAULT_INSTANCE.createBuilder(isAuthenticatedRequest);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MagicLinkServiceProto$IsAuthenticatedRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MagicLinkServiceProto$IsAuthenticatedRequest, MagicLinkServiceProto$IsAuthenticatedRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MagicLinkServiceProto$IsAuthenticatedRequest.defaultInstance());
        }
    
        public Builder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public Builder setMagicLinkId(String value) {
            copyOnWrite();
            instance.setMagicLinkId(value);
            return this;
        }
}
}
