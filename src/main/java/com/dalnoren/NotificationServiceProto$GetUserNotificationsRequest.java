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

public final class NotificationServiceProto$GetUserNotificationsRequest extends GeneratedMessageLite<NotificationServiceProto$GetUserNotificationsRequest, NotificationServiceProto$GetUserNotificationsRequest.Builder> implements MessageLiteOrBuilder {
    public static final int MARKDOWNTEXT_FIELD_NUMBER = 2;
    public static final int USERID_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean markdownText_;
    private String userId_ = "";
    private static final NotificationServiceProto$GetUserNotificationsRequest DEFAULT_INSTANCE;
    private static volatile Parser<NotificationServiceProto$GetUserNotificationsRequest> PARSER;

    private NotificationServiceProto$GetUserNotificationsRequest() {
    }

    public static void applyMarkdownText(NotificationServiceProto$GetUserNotificationsRequest request, boolean value) {
        request.setMarkdownText(value);
    }

    public static void applyUserId(NotificationServiceProto$GetUserNotificationsRequest request, String value) {
        request.setUserId(value);
    }

    private void clearMarkdownText() {
        this.bitField0_ &= -2;
        this.markdownText_ = false;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static NotificationServiceProto$GetUserNotificationsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NotificationServiceProto$GetUserNotificationsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<NotificationServiceProto$GetUserNotificationsRequest> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u1007\0", new Object[]{"bitField0_", "userId_", "markdownText_"});
            case 3:
                return new NotificationServiceProto$GetUserNotificationsRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NotificationServiceProto$GetUserNotificationsRequest> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (NotificationServiceProto$GetUserNotificationsRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public boolean getMarkdownText() {
        return this.markdownText_;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public boolean hasMarkdownText() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setMarkdownText(boolean value) {
        this.bitField0_ |= 1;
        this.markdownText_ = value;
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationServiceProto$GetUserNotificationsRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(NotificationServiceProto$GetUserNotificationsRequest.defaultInstance());
        }
    
        public Builder setMarkdownText(boolean value) {
            copyOnWrite();
            instance.setMarkdownText(value);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
}

    public static NotificationServiceProto$GetUserNotificationsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$GetUserNotificationsRequest parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$GetUserNotificationsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$GetUserNotificationsRequest parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$GetUserNotificationsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$GetUserNotificationsRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$GetUserNotificationsRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$GetUserNotificationsRequest parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$GetUserNotificationsRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$GetUserNotificationsRequest parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$GetUserNotificationsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder(NotificationServiceProto$GetUserNotificationsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NotificationServiceProto$GetUserNotificationsRequest parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<NotificationServiceProto$GetUserNotificationsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        NotificationServiceProto$GetUserNotificationsRequest notificationServiceProto$GetUserNotificationsRequest = new NotificationServiceProto$GetUserNotificationsRequest();
        DEFAULT_INSTANCE = notificationServiceProto$GetUserNotificationsRequest;
        GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$GetUserNotificationsRequest.class, notificationServiceProto$GetUserNotificationsRequest);
    }
}
