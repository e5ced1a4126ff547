package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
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

public final class UserServiceProto$UpdateProfileRequest
    extends GeneratedMessageLite<UserServiceProto$UpdateProfileRequest, UserServiceProto$UpdateProfileRequest.Builder>
    implements MessageLiteOrBuilder {
    private static final UserServiceProto$UpdateProfileRequest DEFAULT_INSTANCE;
    public static final int FETCHGAMIFICATION_FIELD_NUMBER = 6;
    public static final int FETCHNOTIFICATIONSBADGE_FIELD_NUMBER = 4;
    public static final int FETCHTOTALMESSAGES_FIELD_NUMBER = 5;
    public static final int FETCHUSERBLOCKLIST_FIELD_NUMBER = 3;
    private static volatile Parser<UserServiceProto$UpdateProfileRequest> PARSER = null;
    public static final int UPDATE_FIELD_NUMBER = 2;
    public static final int USERID_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean fetchGamification_;
    private boolean fetchNotificationsBadge_;
    private boolean fetchTotalMessages_;
    private boolean fetchUserBlockList_;
    private UserServiceProto$ProfileUpdate update_;
    private String userId_ = "";

    static {
        UserServiceProto$UpdateProfileRequest instance = new UserServiceProto$UpdateProfileRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$UpdateProfileRequest.class, instance);
    }

    private UserServiceProto$UpdateProfileRequest() {
    }

    // Static helpers that modify a request in place.
    public static void enableFetchGamification(UserServiceProto$UpdateProfileRequest request) {
        request.setFetchGamification(true);
    }

    public static void enableFetchNotificationsBadge(UserServiceProto$UpdateProfileRequest request) {
        request.setFetchNotificationsBadge(true);
    }

    public static void enableFetchTotalMessages(UserServiceProto$UpdateProfileRequest request) {
        request.setFetchTotalMessages(true);
    }

    public static void enableFetchUserBlockList(UserServiceProto$UpdateProfileRequest request) {
        request.setFetchUserBlockList(true);
    }

    public static void assignUpdate(UserServiceProto$UpdateProfileRequest request, UserServiceProto$ProfileUpdate update) {
        request.setUpdate(update);
    }

    public static void assignUserId(UserServiceProto$UpdateProfileRequest request, String userId) {
        request.setUserId(userId);
    }

    private void clearFetchGamification() {
        this.bitField0_ &= -17;
        this.fetchGamification_ = false;
    }

    private void clearFetchNotificationsBadge() {
        this.bitField0_ &= -5;
        this.fetchNotificationsBadge_ = false;
    }

    private void clearFetchTotalMessages() {
        this.bitField0_ &= -9;
        this.fetchTotalMessages_ = false;
    }

    private void clearFetchUserBlockList() {
        this.bitField0_ &= -3;
        this.fetchUserBlockList_ = false;
    }

    private void clearUpdate() {
        this.update_ = null;
        this.bitField0_ &= -2;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static UserServiceProto$UpdateProfileRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$UpdateProfileRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Merges into the current update, or takes the given one when none is set.
    private void mergeUpdate(UserServiceProto$ProfileUpdate update) {
        update.getClass();
        UserServiceProto$ProfileUpdate current = this.update_;
        if (current != null && current != UserServiceProto$ProfileUpdate.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UserServiceProto$ProfileUpdate.newBuilder(this.update_);
            builder.mergeFrom(update);
            this.update_ = (UserServiceProto$ProfileUpdate) builder.buildPartial();
        } else {
            this.update_ = update;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$UpdateProfileRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$UpdateProfileRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserServiceProto$UpdateProfileRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFetchGamification(boolean value) {
        this.bitField0_ |= 16;
        this.fetchGamification_ = value;
    }

    private void setFetchNotificationsBadge(boolean value) {
        this.bitField0_ |= 4;
        this.fetchNotificationsBadge_ = value;
    }

    private void setFetchTotalMessages(boolean value) {
        this.bitField0_ |= 8;
        this.fetchTotalMessages_ = value;
    }

    private void setFetchUserBlockList(boolean value) {
        this.bitField0_ |= 2;
        this.fetchUserBlockList_ = value;
    }

    private void setUpdate(UserServiceProto$ProfileUpdate update) {
        update.getClass();
        this.update_ = update;
        this.bitField0_ |= 1;
    }

    private void setUserId(String userId) {
        userId.getClass();
        this.userId_ = userId;
    }

    private void setUserIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.userId_ = bytes.toStringUtf8();
    }

    // Dispatches on the ordinal of the requested method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u1007\u0001\u0004\u1007\u0002\u0005\u1007\u0003\u0006\u1007\u0004", new Object[]{"bitField0_", "userId_", "update_", "fetchUserBlockList_", "fetchNotificationsBadge_", "fetchTotalMessages_", "fetchGamification_"});
            case 3:
                return new UserServiceProto$UpdateProfileRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<UserServiceProto$UpdateProfileRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (UserServiceProto$UpdateProfileRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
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

    public UserServiceProto$ProfileUpdate getUpdate() {
        UserServiceProto$ProfileUpdate update = this.update_;
        return update == null ? UserServiceProto$ProfileUpdate.getDefaultInstance() : update;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public boolean hasFetchGamification() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasFetchNotificationsBadge() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasFetchTotalMessages() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasFetchUserBlockList() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasUpdate() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(UserServiceProto$UpdateProfileRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserServiceProto$UpdateProfileRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$UpdateProfileRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$UpdateProfileRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$UpdateProfileRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$UpdateProfileRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$UpdateProfileRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$UpdateProfileRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$UpdateProfileRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$UpdateProfileRequest parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static UserServiceProto$UpdateProfileRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<UserServiceProto$UpdateProfileRequest, Builder>
        implements MessageLiteOrBuilder {
        public Builder() {
            super(UserServiceProto$UpdateProfileRequest.defaultInstance());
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

        public Builder setUpdate(UserServiceProto$ProfileUpdate value) {
            copyOnWrite();
            instance.setUpdate(value);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
    }
}
