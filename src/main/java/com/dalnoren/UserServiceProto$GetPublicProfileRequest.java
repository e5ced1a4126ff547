package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.NoOpExtractor;

public final class UserServiceProto$GetPublicProfileRequest extends GeneratedMessageLite<UserServiceProto$GetPublicProfileRequest, UserServiceProto$GetPublicProfileRequest.Builder> implements MessageLiteOrBuilder {
    public static final int FETCHGAMIFICATION_FIELD_NUMBER = 3;
    public static final int FETCHTOTALMESSAGES_FIELD_NUMBER = 2;
    private static final UserServiceProto$GetPublicProfileRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$GetPublicProfileRequest> PARSER;
    public static final int USERID_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean fetchGamification_;
    private boolean fetchTotalMessages_;
    private String userId_ = "";

    private UserServiceProto$GetPublicProfileRequest() {
    }

    public static void enableFetchGamification(UserServiceProto$GetPublicProfileRequest request) {
        request.setFetchGamification(true);
    }

    public static void enableFetchTotalMessages(UserServiceProto$GetPublicProfileRequest request) {
        request.setFetchTotalMessages(true);
    }

    public static void applyUserId(UserServiceProto$GetPublicProfileRequest request, String value) {
        request.setUserId(value);
    }

    private void clearFetchGamification() {
        this.bitField0_ &= -3;
        this.fetchGamification_ = false;
    }

    private void clearFetchTotalMessages() {
        this.bitField0_ &= -2;
        this.fetchTotalMessages_ = false;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static UserServiceProto$GetPublicProfileRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$GetPublicProfileRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$GetPublicProfileRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$GetPublicProfileRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserServiceProto$GetPublicProfileRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFetchGamification(boolean value) {
        this.bitField0_ |= 2;
        this.fetchGamification_ = value;
    }

    private void setFetchTotalMessages(boolean value) {
        this.bitField0_ |= 1;
        this.fetchTotalMessages_ = value;
    }

    private void setUserId(String value) {
        Objects.requireNonNull(value);
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u1007\0\u0003\u1007\u0001", new Object[]{"bitField0_", "userId_", "fetchTotalMessages_", "fetchGamification_"});
            case 3:
                return new UserServiceProto$GetPublicProfileRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily, once, under the class lock
                Parser<UserServiceProto$GetPublicProfileRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$GetPublicProfileRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public boolean getFetchGamification() {
        return this.fetchGamification_;
    }

    public boolean getFetchTotalMessages() {
        return this.fetchTotalMessages_;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public boolean hasFetchGamification() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasFetchTotalMessages() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(UserServiceProto$GetPublicProfileRequest request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static UserServiceProto$GetPublicProfileRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$GetPublicProfileRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$GetPublicProfileRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$GetPublicProfileRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$GetPublicProfileRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$GetPublicProfileRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$GetPublicProfileRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$GetPublicProfileRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$GetPublicProfileRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$GetPublicProfileRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        UserServiceProto$GetPublicProfileRequest request = new UserServiceProto$GetPublicProfileRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$GetPublicProfileRequest.class, request);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$GetPublicProfileRequest, UserServiceProto$GetPublicProfileRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserServiceProto$GetPublicProfileRequest.defaultInstance());
        }

        public Builder setFetchGamification(boolean value) {
            copyOnWrite();
            instance.setFetchGamification(value);
            return this;
        }

        public Builder setFetchTotalMessages(boolean value) {
            copyOnWrite();
            instance.setFetchTotalMessages(value);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
    }
}
