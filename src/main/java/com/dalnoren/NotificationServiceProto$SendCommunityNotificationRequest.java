package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import unnamed.NoOpExtractor;
import unnamed.Errors;

public final class NotificationServiceProto$SendCommunityNotificationRequest extends com.google.protobuf.GeneratedMessageLite<NotificationServiceProto$SendCommunityNotificationRequest, NotificationServiceProto$SendCommunityNotificationRequest.SendCommunityNotificationRequestBuilder> implements MessageLiteOrBuilder {
    public static final int LANGTONOTIFCONTENT_FIELD_NUMBER = 1;
    public static final int OCTOOBJECTID_FIELD_NUMBER = 2;
    private static final NotificationServiceProto$SendCommunityNotificationRequest DEFAULT_INSTANCE = new NotificationServiceProto$SendCommunityNotificationRequest();
    private static volatile Parser<NotificationServiceProto$SendCommunityNotificationRequest> PARSER;
    private MapFieldLite<String, NotificationContent> langToNotifContent_ = MapFieldLite.emptyMapField();
    private String octoObjectId_ = "";

    // Default map entry describing the key and value types of langToNotifContent_.
    public static final class LangToNotifContentEntryHolder {
        public static final MapEntryLite<String, NotificationContent> langToNotifContentEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, NotificationContent.getDefaultInstance());
    }

    public static final class NotificationContent extends com.google.protobuf.GeneratedMessageLite<NotificationContent, NotificationContent.NotificationContentBuilder> implements MessageLiteOrBuilder {
        private static final NotificationContent DEFAULT_INSTANCE = new NotificationContent();
        public static final int TEXT_FIELD_NUMBER = 2;
        private static volatile Parser<NotificationContent> PARSER;
        private String text_ = "";

        public static final class NotificationContentBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<NotificationContent, NotificationContentBuilder> implements MessageLiteOrBuilder {
            public NotificationContentBuilder() {
                super(NotificationContent.defaultInstance());
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(NotificationContent.class, DEFAULT_INSTANCE);
        }

        private NotificationContent() {
        }

        public static NotificationContent defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearText() {
            this.text_ = getDefaultInstance().getText();
        }

        public static NotificationContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static NotificationContentBuilder newBuilder() {
            return (NotificationContentBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static NotificationContentBuilder newBuilder(NotificationContent notificationContent) {
            return (NotificationContentBuilder) DEFAULT_INSTANCE.createBuilder(notificationContent);
        }

        public static NotificationContent parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static NotificationContent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static NotificationContent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static NotificationContent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static NotificationContent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static NotificationContent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static NotificationContent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NotificationContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NotificationContent parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static NotificationContent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static NotificationContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NotificationContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<NotificationContent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setText(String str) {
            str.getClass();
            this.text_ = str;
        }

        private void setTextBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.text_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 3:
                    return new NotificationContent();
                case 4:
                    return new NotificationContentBuilder();
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0002\u0002\u0001\0\0\0\u0002\u0208", new Object[]{"text_"});
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<NotificationContent> messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (NotificationContent.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    NoOpExtractor.unsupported();
                    return null;
            }
        }

        public String getText() {
            return this.text_;
        }

        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(this.text_);
        }
    }

    public static final class SendCommunityNotificationRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<NotificationServiceProto$SendCommunityNotificationRequest, NotificationServiceProto$SendCommunityNotificationRequest.SendCommunityNotificationRequestBuilder> implements MessageLiteOrBuilder {
        public SendCommunityNotificationRequestBuilder() {
            super(NotificationServiceProto$SendCommunityNotificationRequest.defaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$SendCommunityNotificationRequest.class, DEFAULT_INSTANCE);
    }

    private NotificationServiceProto$SendCommunityNotificationRequest() {
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearOctoObjectId() {
        this.octoObjectId_ = getDefaultInstance().getOctoObjectId();
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, NotificationContent> getMutableLangToNotifContentMap() {
        return internalGetMutableLangToNotifContent();
    }

    private MapFieldLite<String, NotificationContent> internalGetLangToNotifContent() {
        return this.langToNotifContent_;
    }

    private MapFieldLite<String, NotificationContent> internalGetMutableLangToNotifContent() {
        if (!this.langToNotifContent_.isMutable()) {
            this.langToNotifContent_ = this.langToNotifContent_.mutableCopy();
        }
        return this.langToNotifContent_;
    }

    public static SendCommunityNotificationRequestBuilder newBuilder() {
        return (SendCommunityNotificationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SendCommunityNotificationRequestBuilder newBuilder(NotificationServiceProto$SendCommunityNotificationRequest request) {
        return (SendCommunityNotificationRequestBuilder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$SendCommunityNotificationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<NotificationServiceProto$SendCommunityNotificationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOctoObjectId(String str) {
        str.getClass();
        this.octoObjectId_ = str;
    }

    private void setOctoObjectIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.octoObjectId_ = byteString.toStringUtf8();
    }

    public boolean containsLangToNotifContent(String str) {
        str.getClass();
        return internalGetLangToNotifContent().containsKey(str);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new NotificationServiceProto$SendCommunityNotificationRequest();
            case 4:
                return new SendCommunityNotificationRequestBuilder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\u0001\0\0\u00012\u0002\u0208", new Object[]{"langToNotifContent_", LangToNotifContentEntryHolder.langToNotifContentEntry, "octoObjectId_"});
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NotificationServiceProto$SendCommunityNotificationRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (NotificationServiceProto$SendCommunityNotificationRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    @Deprecated
    public Map<String, NotificationContent> getLangToNotifContent() {
        return getLangToNotifContentMap();
    }

    public int getLangToNotifContentCount() {
        return internalGetLangToNotifContent().size();
    }

    public Map<String, NotificationContent> getLangToNotifContentMap() {
        return java.util.Collections.unmodifiableMap(internalGetLangToNotifContent());
    }

    public NotificationContent getLangToNotifContentOrDefault(String str, NotificationContent notificationContent) {
        str.getClass();
        MapFieldLite<String, NotificationContent> internalGetLangToNotifContent = internalGetLangToNotifContent();
        return internalGetLangToNotifContent.containsKey(str) ? internalGetLangToNotifContent.get(str) : notificationContent;
    }

    public NotificationContent getLangToNotifContentOrThrow(String str) {
        str.getClass();
        MapFieldLite<String, NotificationContent> internalGetLangToNotifContent = internalGetLangToNotifContent();
        if (internalGetLangToNotifContent.containsKey(str)) {
            return internalGetLangToNotifContent.get(str);
        }
        Errors.throwIllegal();
        return null;
    }

    public String getOctoObjectId() {
        return this.octoObjectId_;
    }

    public ByteString getOctoObjectIdBytes() {
        return ByteString.copyFromUtf8(this.octoObjectId_);
    }
}
