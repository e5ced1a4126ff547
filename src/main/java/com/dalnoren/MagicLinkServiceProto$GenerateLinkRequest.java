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

public final class MagicLinkServiceProto$GenerateLinkRequest
extends GeneratedMessageLite<MagicLinkServiceProto$GenerateLinkRequest, MagicLinkServiceProto$GenerateLinkRequest.Builder>
implements MessageLiteOrBuilder {
    public static final int DEEPLINK_FIELD_NUMBER = 2;
    public static final int EMAIL_FIELD_NUMBER = 1;
    private static final MagicLinkServiceProto$GenerateLinkRequest DEFAULT_INSTANCE;
    private static volatile Parser<MagicLinkServiceProto$GenerateLinkRequest> PARSER;
    private int bitField0_;
    private String deeplink_ = "";
    private String email_ = "";

    static {
        MagicLinkServiceProto$GenerateLinkRequest generateLinkRequest = new MagicLinkServiceProto$GenerateLinkRequest();
        DEFAULT_INSTANCE = generateLinkRequest;
        GeneratedMessageLite.registerDefaultInstance(MagicLinkServiceProto$GenerateLinkRequest.class, generateLinkRequest);
    }

    private MagicLinkServiceProto$GenerateLinkRequest() {
    }

    public static void assignDeeplink(MagicLinkServiceProto$GenerateLinkRequest request, String str) {
        request.setDeeplink(str);
    }

    public static void assignEmail(MagicLinkServiceProto$GenerateLinkRequest request, String str) {
        request.setEmail(str);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearDeeplink() {
        this.bitField0_ &= -2;
        this.deeplink_ = getDefaultInstance().getDeeplink();
    }

    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    public static MagicLinkServiceProto$GenerateLinkRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MagicLinkServiceProto$GenerateLinkRequest.Builder newBuilder() {
        return (MagicLinkServiceProto$GenerateLinkRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MagicLinkServiceProto$GenerateLinkRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeeplink(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.deeplink_ = str;
    }

    private void setDeeplinkBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.deeplink_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setEmail(String str) {
        str.getClass();
        this.email_ = str;
    }

    private void setEmailBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.email_ = bytes.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u1208\0", new Object[]{"bitField0_", "email_", "deeplink_"});
            case 3:
                return new MagicLinkServiceProto$GenerateLinkRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MagicLinkServiceProto$GenerateLinkRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MagicLinkServiceProto$GenerateLinkRequest.class) {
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

    public String getDeeplink() {
        return this.deeplink_;
    }

    public ByteString getDeeplinkBytes() {
        return ByteString.copyFromUtf8(this.deeplink_);
    }

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    public boolean hasDeeplink() {
        return (this.bitField0_ & 1) != 0;
    }

    public static MagicLinkServiceProto$GenerateLinkRequest.Builder newBuilder(MagicLinkServiceProto$GenerateLinkRequest generateLinkRequest) {
        return (MagicLinkServiceProto$GenerateLinkRequest.Builder) DEFAULT_INSTANCE.createBuilder(generateLinkRequest);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MagicLinkServiceProto$GenerateLinkRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MagicLinkServiceProto$GenerateLinkRequest, MagicLinkServiceProto$GenerateLinkRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MagicLinkServiceProto$GenerateLinkRequest.defaultInstance());
        }
    
        public Builder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public Builder setDeeplink(String value) {
            copyOnWrite();
            instance.setDeeplink(value);
            return this;
        }
}
}
