package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.NoOpExtractor;

public final class NotificationServiceProto$GetUserNotificationsResponse extends GeneratedMessageLite<NotificationServiceProto$GetUserNotificationsResponse, NotificationServiceProto$GetUserNotificationsResponse.Builder> implements MessageLiteOrBuilder {
    public static final int NOTIFICATIONS_FIELD_NUMBER = 1;
    private static final NotificationServiceProto$GetUserNotificationsResponse DEFAULT_INSTANCE;
    private static volatile Parser<NotificationServiceProto$GetUserNotificationsResponse> PARSER;
    private Internal.ProtobufList<GrpcModelProto$Notification> notifications_ = GeneratedMessageLite.emptyProtobufList();

    private NotificationServiceProto$GetUserNotificationsResponse() {
    }

    private void addAllNotifications(Iterable<? extends GrpcModelProto$Notification> values) {
        ensureNotificationsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.notifications_);
    }

    private void addNotifications(GrpcModelProto$Notification value) {
        value.getClass();
        ensureNotificationsIsMutable();
        this.notifications_.add(value);
    }

    private void clearNotifications() {
        this.notifications_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureNotificationsIsMutable() {
        Internal.ProtobufList<GrpcModelProto$Notification> notifications = this.notifications_;
        if (!notifications.isModifiable()) {
            this.notifications_ = GeneratedMessageLite.mutableCopy(notifications);
        }
    }

    public static NotificationServiceProto$GetUserNotificationsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NotificationServiceProto$GetUserNotificationsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<NotificationServiceProto$GetUserNotificationsResponse> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"notifications_", GrpcModelProto$Notification.class});
            case 3:
                return new NotificationServiceProto$GetUserNotificationsResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NotificationServiceProto$GetUserNotificationsResponse> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (NotificationServiceProto$GetUserNotificationsResponse.class) {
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

    public GrpcModelProto$Notification getNotifications(int index) {
        return this.notifications_.get(index);
    }

    public int getNotificationsCount() {
        return this.notifications_.size();
    }

    public List<GrpcModelProto$Notification> getNotificationsList() {
        return this.notifications_;
    }

    public HasNotificationAction getNotificationsOrBuilder(int index) {
        return this.notifications_.get(index);
    }

    public List<? extends HasNotificationAction> getNotificationsOrBuilderList() {
        return this.notifications_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void removeNotifications(int index) {
        ensureNotificationsIsMutable();
        this.notifications_.remove(index);
    }

    private void setNotifications(int index, GrpcModelProto$Notification value) {
        value.getClass();
        ensureNotificationsIsMutable();
        this.notifications_.set(index, value);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationServiceProto$GetUserNotificationsResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(NotificationServiceProto$GetUserNotificationsResponse.defaultInstance());
        }
    
        public Builder addAllNotifications(Iterable<? extends GrpcModelProto$Notification> value) {
            copyOnWrite();
            instance.addAllNotifications(value);
            return this;
        }
}

    public static NotificationServiceProto$GetUserNotificationsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$GetUserNotificationsResponse parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$GetUserNotificationsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$GetUserNotificationsResponse parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$GetUserNotificationsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$GetUserNotificationsResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$GetUserNotificationsResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$GetUserNotificationsResponse parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$GetUserNotificationsResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$GetUserNotificationsResponse parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$GetUserNotificationsResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder(NotificationServiceProto$GetUserNotificationsResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NotificationServiceProto$GetUserNotificationsResponse parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<NotificationServiceProto$GetUserNotificationsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        NotificationServiceProto$GetUserNotificationsResponse notificationServiceProto$GetUserNotificationsResponse = new NotificationServiceProto$GetUserNotificationsResponse();
        DEFAULT_INSTANCE = notificationServiceProto$GetUserNotificationsResponse;
        GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$GetUserNotificationsResponse.class, notificationServiceProto$GetUserNotificationsResponse);
    }

    private void addNotifications(int index, GrpcModelProto$Notification value) {
        value.getClass();
        ensureNotificationsIsMutable();
        this.notifications_.add(index, value);
    }
}
