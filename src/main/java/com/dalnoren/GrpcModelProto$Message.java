package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.NoOpExtractor;

public final class GrpcModelProto$Message extends GeneratedMessageLite<GrpcModelProto$Message, GrpcModelProto$Message.MessageBuilder> implements MessageLiteOrBuilder {
    public static final int MEDIAS_FIELD_NUMBER = 2;
    private static volatile Parser<GrpcModelProto$Message> PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 1;
    private static final GrpcModelProto$Message DEFAULT_INSTANCE = new GrpcModelProto$Message();
    private String text_ = "";
    private Internal.ProtobufList<GrpcModelProto$Media> medias_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$Message.class, DEFAULT_INSTANCE);
    }

    public static final class MessageBuilder extends GeneratedMessageLite.Builder<GrpcModelProto$Message, GrpcModelProto$Message.MessageBuilder> implements MessageLiteOrBuilder {
        public MessageBuilder() {
            super(GrpcModelProto$Message.defaultInstance());
        }
    }

    private GrpcModelProto$Message() {
    }

    public static GrpcModelProto$Message defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllMedias(Iterable<? extends GrpcModelProto$Media> iterable) {
        ensureMediasIsMutable();
        AbstractMessageLite.addAll(iterable, this.medias_);
    }

    private void addMedias(GrpcModelProto$Media media) {
        media.getClass();
        ensureMediasIsMutable();
        this.medias_.add(media);
    }

    private void clearMedias() {
        this.medias_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    private void ensureMediasIsMutable() {
        Internal.ProtobufList<GrpcModelProto$Media> medias = this.medias_;
        if (!medias.isModifiable()) {
            this.medias_ = GeneratedMessageLite.mutableCopy(medias);
        }
    }

    public static GrpcModelProto$Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$Message parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Message parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GrpcModelProto$Message> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeMedias(int i) {
        ensureMediasIsMutable();
        this.medias_.remove(i);
    }

    private void setMedias(int i, GrpcModelProto$Media media) {
        media.getClass();
        ensureMediasIsMutable();
        this.medias_.set(i, media);
    }

    private void setText(String str) {
        str.getClass();
        this.text_ = str;
    }

    private void setTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.text_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"text_", "medias_", GrpcModelProto$Media.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u001b", objects);
            case 3:
                return new GrpcModelProto$Message();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$Message> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GrpcModelProto$Message.class) {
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

    public GrpcModelProto$Media getMedias(int i) {
        return this.medias_.get(i);
    }

    public int getMediasCount() {
        return this.medias_.size();
    }

    public List<GrpcModelProto$Media> getMediasList() {
        return this.medias_;
    }

    public TypedMessage getMediasOrBuilder(int i) {
        return this.medias_.get(i);
    }

    public List<? extends TypedMessage> getMediasOrBuilderList() {
        return this.medias_;
    }

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public static MessageBuilder newBuilder(GrpcModelProto$Message message) {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static GrpcModelProto$Message parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$Message parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$Message parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcModelProto$Message parseFrom(ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    private void addMedias(int i, GrpcModelProto$Media media) {
        media.getClass();
        ensureMediasIsMutable();
        this.medias_.add(i, media);
    }

    public static GrpcModelProto$Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Message parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Message parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Message parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$Message parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$Message parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
