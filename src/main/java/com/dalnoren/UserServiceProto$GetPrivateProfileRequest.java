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

import unnamed.GetPrivateProfileRequestOrBuilder;
import unnamed.NoOpExtractor;

public final class UserServiceProto$GetPrivateProfileRequest extends GeneratedMessageLite<UserServiceProto$GetPrivateProfileRequest, UserServiceProto$GetPrivateProfileRequest.Builder> implements GetPrivateProfileRequestOrBuilder {
    public static final int FETCHGAMIFICATION_FIELD_NUMBER = 5;
    public static final int FETCHNOTIFICATIONSBADGE_FIELD_NUMBER = 3;
    public static final int FETCHTOTALMESSAGES_FIELD_NUMBER = 4;
    public static final int FETCHUSERBLOCKLIST_FIELD_NUMBER = 2;
    private static volatile Parser<UserServiceProto$GetPrivateProfileRequest> PARSER;
    public static final int USERID_FIELD_NUMBER = 1;
    private static final UserServiceProto$GetPrivateProfileRequest DEFAULT_INSTANCE = new UserServiceProto$GetPrivateProfileRequest();
    private int bitField0_;
    private boolean fetchGamification_;
    private boolean fetchNotificationsBadge_;
    private boolean fetchTotalMessages_;
    private boolean fetchUserBlockList_;
    private String userId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$GetPrivateProfileRequest.class, DEFAULT_INSTANCE);
    }

    private UserServiceProto$GetPrivateProfileRequest() {
    }

    public static void applyFetchGamification(UserServiceProto$GetPrivateProfileRequest thisExtender, boolean extenderInput) {
        thisExtender.setFetchGamification(extenderInput);
    }

    public static void applyFetchNotificationsBadge(UserServiceProto$GetPrivateProfileRequest thisExtender) {
        thisExtender.setFetchNotificationsBadge(true);
    }

    public static void applyFetchTotalMessages(UserServiceProto$GetPrivateProfileRequest thisExtender, boolean extenderInput) {
        thisExtender.setFetchTotalMessages(extenderInput);
    }

    private void clearFetchGamification() {
        this.bitField0_ &= -9;
        this.fetchGamification_ = false;
    }

    private void clearFetchNotificationsBadge() {
        this.bitField0_ &= -3;
        this.fetchNotificationsBadge_ = false;
    }

    private void clearFetchTotalMessages() {
        this.bitField0_ &= -5;
        this.fetchTotalMessages_ = false;
    }

    private void clearFetchUserBlockList() {
        this.bitField0_ &= -2;
        this.fetchUserBlockList_ = false;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static void applyFetchUserBlockList(UserServiceProto$GetPrivateProfileRequest thisExtender, boolean extenderInput) {
        thisExtender.setFetchUserBlockList(extenderInput);
    }

    public static void applyUserId(UserServiceProto$GetPrivateProfileRequest thisExtender, String extenderInput) {
        thisExtender.setUserId(extenderInput);
    }

    public static UserServiceProto$GetPrivateProfileRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$GetPrivateProfileRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$GetPrivateProfileRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$GetPrivateProfileRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserServiceProto$GetPrivateProfileRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFetchGamification(boolean value) {
        this.bitField0_ |= 8;
        this.fetchGamification_ = value;
    }

    private void setFetchNotificationsBadge(boolean value) {
        this.bitField0_ |= 2;
        this.fetchNotificationsBadge_ = value;
    }

    private void setFetchTotalMessages(boolean value) {
        this.bitField0_ |= 4;
        this.fetchTotalMessages_ = value;
    }

    private void setFetchUserBlockList(boolean value) {
        this.bitField0_ |= 1;
        this.fetchUserBlockList_ = value;
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] isInitializedToPrinter = {"bitField0_", "userId_", "fetchUserBlockList_", "fetchNotificationsBadge_", "fetchTotalMessages_", "fetchGamification_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u1007\u0000\u0003\u1007\u0001\u0004\u1007\u0002\u0005\u1007\u0003", isInitializedToPrinter);
            case 3:
                return new UserServiceProto$GetPrivateProfileRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserServiceProto$GetPrivateProfileRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$GetPrivateProfileRequest.class) {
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

    public boolean getFetchGamification() {
        return this.fetchGamification_;
    }

    public boolean getFetchNotificationsBadge() {
        return this.fetchNotificationsBadge_;
    }

    public boolean getFetchTotalMessages() {
        return this.fetchTotalMessages_;
    }

    public boolean getFetchUserBlockList() {
        return this.fetchUserBlockList_;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public boolean hasFetchGamification() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasFetchNotificationsBadge() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasFetchTotalMessages() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasFetchUserBlockList() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(UserServiceProto$GetPrivateProfileRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserServiceProto$GetPrivateProfileRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$GetPrivateProfileRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$GetPrivateProfileRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$GetPrivateProfileRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$GetPrivateProfileRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$GetPrivateProfileRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$GetPrivateProfileRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$GetPrivateProfileRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$GetPrivateProfileRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$GetPrivateProfileRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$GetPrivateProfileRequest, Builder> implements GetPrivateProfileRequestOrBuilder {
        public Builder() {
            super(UserServiceProto$GetPrivateProfileRequest.defaultInstance());
        }

        public Builder setFetchGamification(boolean value) {
            copyOnWrite();
            instance.setFetchGamification(value);
            return this;
        }

        public Builder setFetchNotificationsBadge(boolean value) {
            copyOnWrite();
            instance.setFetchNotificationsBadge(value);
            return this;
        }

        public Builder setFetchTotalMessages(boolean value) {
            copyOnWrite();
            instance.setFetchTotalMessages(value);
            return this;
        }

        public Builder setFetchUserBlockList(boolean value) {
            copyOnWrite();
            instance.setFetchUserBlockList(value);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
    }
}
