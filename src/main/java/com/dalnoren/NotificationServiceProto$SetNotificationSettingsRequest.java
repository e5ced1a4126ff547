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

public final class NotificationServiceProto$SetNotificationSettingsRequest extends GeneratedMessageLite<NotificationServiceProto$SetNotificationSettingsRequest, NotificationServiceProto$SetNotificationSettingsRequest.Builder> implements MessageLiteOrBuilder {
    private static final NotificationServiceProto$SetNotificationSettingsRequest DEFAULT_INSTANCE;
    private static volatile Parser<NotificationServiceProto$SetNotificationSettingsRequest> PARSER = null;
    public static final int SETTINGS_FIELD_NUMBER = 1;
    private int bitField0_;
    private NotificationServiceProto$NotificationSettings settings_;

    private NotificationServiceProto$SetNotificationSettingsRequest() {
    }

    public static void setRequestSettings(NotificationServiceProto$SetNotificationSettingsRequest request, NotificationServiceProto$NotificationSettings settings) {
        request.setSettings(settings);
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearSettings() {
        this.settings_ = null;
        this.bitField0_ &= -2;
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeSettings(NotificationServiceProto$NotificationSettings value) {
        value.getClass();
        NotificationServiceProto$NotificationSettings notificationServiceProto$NotificationSettings = this.settings_;
        if (notificationServiceProto$NotificationSettings == null || notificationServiceProto$NotificationSettings == NotificationServiceProto$NotificationSettings.getDefaultInstance()) {
            this.settings_ = value;
        } else {
            GeneratedMessageLite.Builder builder = NotificationServiceProto$NotificationSettings.newBuilder(this.settings_);
            builder.mergeFrom(value);
            this.settings_ = (NotificationServiceProto$NotificationSettings) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<NotificationServiceProto$SetNotificationSettingsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSettings(NotificationServiceProto$NotificationSettings value) {
        value.getClass();
        this.settings_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "settings_"});
            case 3:
                return new NotificationServiceProto$SetNotificationSettingsRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NotificationServiceProto$SetNotificationSettingsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationServiceProto$SetNotificationSettingsRequest.class) {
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

    public NotificationServiceProto$NotificationSettings getSettings() {
        NotificationServiceProto$NotificationSettings notificationServiceProto$NotificationSettings = this.settings_;
        return notificationServiceProto$NotificationSettings == null ? NotificationServiceProto$NotificationSettings.getDefaultInstance() : notificationServiceProto$NotificationSettings;
    }

    public boolean hasSettings() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        NotificationServiceProto$SetNotificationSettingsRequest notificationServiceProto$SetNotificationSettingsRequest = new NotificationServiceProto$SetNotificationSettingsRequest();
        DEFAULT_INSTANCE = notificationServiceProto$SetNotificationSettingsRequest;
        GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$SetNotificationSettingsRequest.class, notificationServiceProto$SetNotificationSettingsRequest);
    }

    public static Builder newBuilder(NotificationServiceProto$SetNotificationSettingsRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseFrom(InputStream input) throws IOException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseFrom(CodedInputStream input) throws IOException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$SetNotificationSettingsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationServiceProto$SetNotificationSettingsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationServiceProto$SetNotificationSettingsRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(NotificationServiceProto$SetNotificationSettingsRequest.defaultInstance());
        }
    
        public Builder setSettings(NotificationServiceProto$NotificationSettings value) {
            copyOnWrite();
            instance.setSettings(value);
            return this;
        }
}
}
