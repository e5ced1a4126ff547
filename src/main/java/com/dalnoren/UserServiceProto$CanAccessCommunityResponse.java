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

public final class UserServiceProto$CanAccessCommunityResponse extends GeneratedMessageLite<UserServiceProto$CanAccessCommunityResponse, UserServiceProto$CanAccessCommunityResponse.CanAccessCommunityResponseBuilder> implements MessageLiteOrBuilder {
    public static final int CANACCESSCOMMUNITY_FIELD_NUMBER = 1;
    public static final int COMMUNITYDISABLEDMESSAGE_FIELD_NUMBER = 2;
    private static final UserServiceProto$CanAccessCommunityResponse DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$CanAccessCommunityResponse> PARSER;
    private int bitField0_;
    private boolean canAccessCommunity_;
    private String communityDisabledMessage_ = "";

    public static final class CanAccessCommunityResponseBuilder extends GeneratedMessageLite.Builder<UserServiceProto$CanAccessCommunityResponse, UserServiceProto$CanAccessCommunityResponse.CanAccessCommunityResponseBuilder> implements MessageLiteOrBuilder {
        public CanAccessCommunityResponseBuilder() {
            super(UserServiceProto$CanAccessCommunityResponse.defaultInstance());
        }
    
        public CanAccessCommunityResponseBuilder setCanAccessCommunity(boolean value) {
            copyOnWrite();
            instance.setCanAccessCommunity(value);
            return this;
        }

        public CanAccessCommunityResponseBuilder setCommunityDisabledMessage(String value) {
            copyOnWrite();
            instance.setCommunityDisabledMessage(value);
            return this;
        }
}

    static {
        DEFAULT_INSTANCE = new UserServiceProto$CanAccessCommunityResponse();
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$CanAccessCommunityResponse.class, DEFAULT_INSTANCE);
    }

    private UserServiceProto$CanAccessCommunityResponse() {
    }

    private void clearCanAccessCommunity() {
        this.canAccessCommunity_ = false;
    }

    private void clearCommunityDisabledMessage() {
        this.bitField0_ &= -2;
        this.communityDisabledMessage_ = getDefaultInstance().getCommunityDisabledMessage();
    }

    public static UserServiceProto$CanAccessCommunityResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$CanAccessCommunityResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CanAccessCommunityResponseBuilder newBuilder() {
        return (CanAccessCommunityResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$CanAccessCommunityResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$CanAccessCommunityResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserServiceProto$CanAccessCommunityResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCanAccessCommunity(boolean value) {
        this.canAccessCommunity_ = value;
    }

    private void setCommunityDisabledMessage(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.communityDisabledMessage_ = value;
    }

    private void setCommunityDisabledMessageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.communityDisabledMessage_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static CanAccessCommunityResponseBuilder newBuilder(UserServiceProto$CanAccessCommunityResponse prototype) {
        return (CanAccessCommunityResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserServiceProto$CanAccessCommunityResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$CanAccessCommunityResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$CanAccessCommunityResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$CanAccessCommunityResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$CanAccessCommunityResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$CanAccessCommunityResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$CanAccessCommunityResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$CanAccessCommunityResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$CanAccessCommunityResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$CanAccessCommunityResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u1208\0", new Object[]{"bitField0_", "canAccessCommunity_", "communityDisabledMessage_"});
            case 3:
                return new UserServiceProto$CanAccessCommunityResponse();
            case 4:
                return new CanAccessCommunityResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserServiceProto$CanAccessCommunityResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$CanAccessCommunityResponse.class) {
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
                break;
        }
        return null;
    }

    public boolean getCanAccessCommunity() {
        return this.canAccessCommunity_;
    }

    public String getCommunityDisabledMessage() {
        return this.communityDisabledMessage_;
    }

    public ByteString getCommunityDisabledMessageBytes() {
        return ByteString.copyFromUtf8(this.communityDisabledMessage_);
    }

    public boolean hasCommunityDisabledMessage() {
        return (this.bitField0_ & 1) != 0;
    }
}
