package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.CommentOrBuilder;
import unnamed.NoOpExtractor;

public final class GrpcModelProto$Comment extends GeneratedMessageLite<GrpcModelProto$Comment, GrpcModelProto$Comment.Builder>
        implements CommentOrBuilder {
    public static final int MEDIA_FIELD_NUMBER = 2;
    public static final int ORIGINALLANGUAGE_FIELD_NUMBER = 21;
    private static volatile Parser<GrpcModelProto$Comment> PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final int TRANSLATEDLANGUAGE_FIELD_NUMBER = 22;
    public static final int TRANSLATEDTEXT_FIELD_NUMBER = 20;
    private static final GrpcModelProto$Comment DEFAULT_INSTANCE;
    private int bitField0_;
    private GrpcModelProto$StrictMedia media_;
    private String text_ = "";
    private String translatedText_ = "";
    private String originalLanguage_ = "";
    private String translatedLanguage_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcModelProto$Comment, Builder> implements CommentOrBuilder {
        public Builder() {
            super(GrpcModelProto$Comment.defaultInstance());
        }

        @Override
        public final GrpcModelProto$StrictMedia getMedia() {
            return instance.getMedia();
        }

        @Override
        public final boolean hasMedia() {
            return instance.hasMedia();
        }
    
        public Builder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public Builder setMedia(GrpcModelProto$StrictMedia value) {
            copyOnWrite();
            instance.setMedia(value);
            return this;
        }

        public Builder setTranslatedText(String value) {
            copyOnWrite();
            instance.setTranslatedText(value);
            return this;
        }

        public Builder setOriginalLanguage(String value) {
            copyOnWrite();
            instance.setOriginalLanguage(value);
            return this;
        }

        public Builder setTranslatedLanguage(String value) {
            copyOnWrite();
            instance.setTranslatedLanguage(value);
            return this;
        }
}

    static {
        GrpcModelProto$Comment comment = new GrpcModelProto$Comment();
        DEFAULT_INSTANCE = comment;
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$Comment.class, comment);
    }

    // Static entry points to the private setters.
    public static void setMediaOn(GrpcModelProto$Comment comment, GrpcModelProto$StrictMedia media) {
        comment.setMedia(media);
    }

    public static void setTextOn(GrpcModelProto$Comment comment, String text) {
        comment.setText(text);
    }

    public static GrpcModelProto$Comment defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setText(String text) {
        text.getClass();
        this.text_ = text;
    }

    private void setTextBytes(ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.text_ = byteString2.toStringUtf8();
    }

    private void setMedia(GrpcModelProto$StrictMedia defaultInstance) {
        defaultInstance.getClass();
        this.media_ = defaultInstance;
        this.bitField0_ |= 1;
    }

    // Merges into the current media unless it is unset or the default instance.
    private void mergeMedia(GrpcModelProto$StrictMedia media) {
        media.getClass();
        GrpcModelProto$StrictMedia current = this.media_;
        if (current != null && current != GrpcModelProto$StrictMedia.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = GrpcModelProto$StrictMedia.newBuilder(this.media_);
            builder.mergeFrom(media);
            this.media_ = (GrpcModelProto$StrictMedia) builder.buildPartial();
        } else {
            this.media_ = media;
        }
        this.bitField0_ |= 1;
    }

    private void setTranslatedText(String s) {
        s.getClass();
        this.bitField0_ |= 2;
        this.translatedText_ = s;
    }

    private void setTranslatedTextBytes(ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.translatedText_ = byteString2.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setOriginalLanguage(String translatedLanguage) {
        translatedLanguage.getClass();
        this.bitField0_ |= 4;
        this.originalLanguage_ = translatedLanguage;
    }

    private void setOriginalLanguageBytes(ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.originalLanguage_ = byteString2.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setTranslatedLanguage(String translatedLanguage) {
        translatedLanguage.getClass();
        this.bitField0_ |= 8;
        this.translatedLanguage_ = translatedLanguage;
    }

    private void setTranslatedLanguageBytes(ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.translatedLanguage_ = byteString2.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void clearMedia() {
        this.media_ = null;
        this.bitField0_ &= -2;
    }

    private void clearTranslatedText() {
        this.bitField0_ &= -3;
        this.translatedText_ = getDefaultInstance()
                .getTranslatedText();
    }

    private void clearOriginalLanguage() {
        this.bitField0_ &= -5;
        this.originalLanguage_ = getDefaultInstance()
                .getOriginalLanguage();
    }

    private void clearTranslatedLanguage() {
        this.bitField0_ &= -9;
        this.translatedLanguage_ = getDefaultInstance()
                .getTranslatedLanguage();
    }

    private void clearText() {
        this.text_ = getDefaultInstance()
                .getText();
    }

    public static GrpcModelProto$Comment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$Comment parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Comment parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$Comment parseFrom(ByteString byteString2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static GrpcModelProto$Comment parseFrom(ByteString byteString2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static GrpcModelProto$Comment parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcModelProto$Comment parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$Comment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$Comment parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Comment parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$Comment parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$Comment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Comment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<GrpcModelProto$Comment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private GrpcModelProto$Comment() {
    }

    public final String getText() {
        return this.text_;
    }

    public final ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    @Override
    public final boolean hasMedia() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final GrpcModelProto$StrictMedia getMedia() {
        GrpcModelProto$StrictMedia strictMedia = this.media_;
        return strictMedia == null ? GrpcModelProto$StrictMedia.getDefaultInstance() : strictMedia;
    }

    public final String getTranslatedText() {
        return this.translatedText_;
    }

    public final ByteString getTranslatedTextBytes() {
        return ByteString.copyFromUtf8(this.translatedText_);
    }

    public final boolean hasOriginalLanguage() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getOriginalLanguage() {
        return this.originalLanguage_;
    }

    public final ByteString getOriginalLanguageBytes() {
        return ByteString.copyFromUtf8(this.originalLanguage_);
    }

    public final boolean hasTranslatedLanguage() {
        return (this.bitField0_ & 8) != 0;
    }

    public final String getTranslatedLanguage() {
        return this.translatedLanguage_;
    }

    public final ByteString getTranslatedLanguageBytes() {
        return ByteString.copyFromUtf8(this.translatedLanguage_);
    }

    public final boolean hasTranslatedText() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final Builder newBuilder(GrpcModelProto$Comment grpcModelProto$Comment) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(grpcModelProto$Comment);
    }

    // Protobuf runtime hook, dispatched by the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0016\u0005\0\0\0\u0001\u0208\u0002\u1009\0\u0014\u1208\u0001\u0015\u1208\u0002\u0016\u1208\u0003", new Object[]{"bitField0_", "text_", "media_", "translatedText_", "originalLanguage_", "translatedLanguage_"});
            case 3:
                return new GrpcModelProto$Comment();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GrpcModelProto$Comment.class) {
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
}
