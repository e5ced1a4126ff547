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
import java.util.ArrayList;
import java.util.List;

import unnamed.NoOpExtractor;

public final class NotificationServiceProto$MarkNotificationsAsReadRequest extends GeneratedMessageLite<NotificationServiceProto$MarkNotificationsAsReadRequest, NotificationServiceProto$MarkNotificationsAsReadRequest.Builder> implements MessageLiteOrBuilder {
    private static final NotificationServiceProto$MarkNotificationsAsReadRequest DEFAULT_INSTANCE;
    public static final int NOTIFICATIONIDS_FIELD_NUMBER = 1;
    public static final int READ_FIELD_NUMBER = 2;
    private static volatile Parser<NotificationServiceProto$MarkNotificationsAsReadRequest> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<String> notificationIds_ = GeneratedMessageLite.emptyProtobufList();
    private boolean read_;

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationServiceProto$MarkNotificationsAsReadRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(NotificationServiceProto$MarkNotificationsAsReadRequest.defaultInstance());
        }
    
        public Builder addAllNotificationIds(Iterable<String> value) {
            copyOnWrite();
            instance.addAllNotificationIds(value);
            return this;
        }

        public Builder setRead(boolean value) {
            copyOnWrite();
            instance.setRead(value);
            return this;
        }
}

    static {
        NotificationServiceProto$MarkNotificationsAsReadRequest notificationServiceProto$MarkNotificationsAsReadRequest = new NotificationServiceProto$MarkNotificationsAsReadRequest();
        DEFAULT_INSTANCE = notificationServiceProto$MarkNotificationsAsReadRequest;
        GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$MarkNotificationsAsReadRequest.class, notificationServiceProto$MarkNotificationsAsReadRequest);
    }

    private NotificationServiceProto$MarkNotificationsAsReadRequest() {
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

    private void clearRead() {
        this.bitField0_ &= -2;
        this.read_ = false;
    }

    private void ensureNotificationIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.notificationIds_;
        if (!tmp.isModifiable()) {
            this.notificationIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NotificationServiceProto$MarkNotificationsAsReadRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<NotificationServiceProto$MarkNotificationsAsReadRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static NotificationServiceProto$MarkNotificationsAsReadRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllNotificationIdsTo(NotificationServiceProto$MarkNotificationsAsReadRequest request, ArrayList list) {
        request.addAllNotificationIds(list);
    }

    public static void setReadOn(NotificationServiceProto$MarkNotificationsAsReadRequest request, boolean read) {
        request.setRead(read);
    }

    private void setNotificationIds(int index, String value) {
        if (value != null) {
            ensureNotificationIdsIsMutable();
            this.notificationIds_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setRead(boolean value) {
        this.bitField0_ |= 1;
        this.read_ = value;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u1007\u0000", new Object[]{"bitField0_", "notificationIds_", "read_"});
            case 3:
                return new NotificationServiceProto$MarkNotificationsAsReadRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NotificationServiceProto$MarkNotificationsAsReadRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationServiceProto$MarkNotificationsAsReadRequest.class) {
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

    public boolean getRead() {
        return this.read_;
    }

    public boolean hasRead() {
        return (this.bitField0_ & 1) != 0;
    }
}
