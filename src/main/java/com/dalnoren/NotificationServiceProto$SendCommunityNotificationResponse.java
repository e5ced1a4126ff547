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

public final class NotificationServiceProto$SendCommunityNotificationResponse extends GeneratedMessageLite<NotificationServiceProto$SendCommunityNotificationResponse, NotificationServiceProto$SendCommunityNotificationResponse.Builder> implements MessageLiteOrBuilder {
    private static final NotificationServiceProto$SendCommunityNotificationResponse DEFAULT_INSTANCE;
    public static final int COMMUNOTIFID_FIELD_NUMBER = 1;
    private static volatile Parser<NotificationServiceProto$SendCommunityNotificationResponse> PARSER;
    private String commuNotifId_ = "";

    private NotificationServiceProto$SendCommunityNotificationResponse() {
    }

    private void clearCommuNotifId() {
        this.commuNotifId_ = getDefaultInstance().getCommuNotifId();
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setCommuNotifId(String value) {
        value.getClass();
        this.commuNotifId_ = value;
    }

    private void setCommuNotifIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.commuNotifId_ = value.toStringUtf8();
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<NotificationServiceProto$SendCommunityNotificationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"commuNotifId_"});
            case 3:
                return new NotificationServiceProto$SendCommunityNotificationResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NotificationServiceProto$SendCommunityNotificationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationServiceProto$SendCommunityNotificationResponse.class) {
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

    public String getCommuNotifId() {
        return this.commuNotifId_;
    }

    public ByteString getCommuNotifIdBytes() {
        return ByteString.copyFromUtf8(this.commuNotifId_);
    }

    static {
        NotificationServiceProto$SendCommunityNotificationResponse notificationServiceProto$SendCommunityNotificationResponse = new NotificationServiceProto$SendCommunityNotificationResponse();
        DEFAULT_INSTANCE = notificationServiceProto$SendCommunityNotificationResponse;
        GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$SendCommunityNotificationResponse.class, notificationServiceProto$SendCommunityNotificationResponse);
    }

    public static Builder newBuilder(NotificationServiceProto$SendCommunityNotificationResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseFrom(InputStream input) throws IOException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseFrom(CodedInputStream input) throws IOException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$SendCommunityNotificationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationServiceProto$SendCommunityNotificationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationServiceProto$SendCommunityNotificationResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(NotificationServiceProto$SendCommunityNotificationResponse.defaultInstance());
        }
    }
}
