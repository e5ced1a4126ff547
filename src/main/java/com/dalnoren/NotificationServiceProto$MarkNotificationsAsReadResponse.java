package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.NoOpExtractor;

public final class NotificationServiceProto$MarkNotificationsAsReadResponse extends GeneratedMessageLite<NotificationServiceProto$MarkNotificationsAsReadResponse, NotificationServiceProto$MarkNotificationsAsReadResponse.Builder> implements MessageLiteOrBuilder {
    private static final NotificationServiceProto$MarkNotificationsAsReadResponse DEFAULT_INSTANCE;
    public static final int NOTIFICATIONIDS_FIELD_NUMBER = 1;
    private static volatile Parser<NotificationServiceProto$MarkNotificationsAsReadResponse> PARSER;
    private Internal.ProtobufList<String> notificationIds_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationServiceProto$MarkNotificationsAsReadResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(NotificationServiceProto$MarkNotificationsAsReadResponse.defaultInstance());
        }
    
        public Builder addAllNotificationIds(Iterable<String> value) {
            copyOnWrite();
            instance.addAllNotificationIds(value);
            return this;
        }
}

    static {
        NotificationServiceProto$MarkNotificationsAsReadResponse notificationServiceProto$MarkNotificationsAsReadResponse = new NotificationServiceProto$MarkNotificationsAsReadResponse();
        DEFAULT_INSTANCE = notificationServiceProto$MarkNotificationsAsReadResponse;
        GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$MarkNotificationsAsReadResponse.class, notificationServiceProto$MarkNotificationsAsReadResponse);
    }

    private NotificationServiceProto$MarkNotificationsAsReadResponse() {
    }

    private void addAllNotificationIds(Iterable<String> values) {
        ensureNotificationIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.notificationIds_);
    }

    private void addNotificationIds(String value) {
        if (value != null) {
            ensureNotificationIdsIsMutable();
            this.notificationIds_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addNotificationIdsBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureNotificationIdsIsMutable();
        this.notificationIds_.add(value.toStringUtf8());
    }

    private void clearNotificationIds() {
        this.notificationIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureNotificationIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.notificationIds_;
        if (!tmp.isModifiable()) {
            this.notificationIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NotificationServiceProto$MarkNotificationsAsReadResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<NotificationServiceProto$MarkNotificationsAsReadResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static NotificationServiceProto$MarkNotificationsAsReadResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setNotificationIds(int index, String value) {
        if (value != null) {
            ensureNotificationIdsIsMutable();
            this.notificationIds_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"notificationIds_"});
            case 3:
                return new NotificationServiceProto$MarkNotificationsAsReadResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NotificationServiceProto$MarkNotificationsAsReadResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationServiceProto$MarkNotificationsAsReadResponse.class) {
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

    public String getNotificationIds(int index) {
        return this.notificationIds_.get(index);
    }

    public ByteString getNotificationIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.notificationIds_.get(index));
    }

    public int getNotificationIdsCount() {
        return this.notificationIds_.size();
    }

    public List<String> getNotificationIdsList() {
        return this.notificationIds_;
    }
}
