package com.dalnoren;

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

import unnamed.PostOrBuilder;
import unnamed.NoOpExtractor;

public final class GrpcModelProto$Post extends GeneratedMessageLite<GrpcModelProto$Post, GrpcModelProto$Post.PostBuilder> implements PostOrBuilder {
    public static final int BRIDGETOCLIENTOBJECT_FIELD_NUMBER = 5;
    private static final GrpcModelProto$Post DEFAULT_INSTANCE = new GrpcModelProto$Post();
    public static final int MEDIA_FIELD_NUMBER = 3;
    public static final int ORIGINALLANGUAGE_FIELD_NUMBER = 21;
    private static volatile Parser<GrpcModelProto$Post> PARSER = null;
    public static final int POLL_FIELD_NUMBER = 4;
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final int TRANSLATEDLANGUAGE_FIELD_NUMBER = 22;
    public static final int TRANSLATEDTEXT_FIELD_NUMBER = 20;
    private int bitField0_;
    private GrpcModelProto$BridgeToClientObject bridgeToClientObject_;
    private GrpcModelProto$StrictMedia media_;
    private GrpcModelProto$Poll poll_;
    private String text_ = "";
    private String translatedText_ = "";
    private String originalLanguage_ = "";
    private String translatedLanguage_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$Post.class, DEFAULT_INSTANCE);
    }

    public static final class PostBuilder extends GeneratedMessageLite.Builder<GrpcModelProto$Post, GrpcModelProto$Post.PostBuilder> implements PostOrBuilder {
        @Override // unnamed.PostOrBuilder
        public final GrpcModelProto$BridgeToClientObject getBridgeToClientObject() {
            return instance.getBridgeToClientObject();
        }

        @Override // unnamed.PostOrBuilder
        public final GrpcModelProto$StrictMedia getMedia() {
            return instance.getMedia();
        }

        @Override // unnamed.PostOrBuilder
        public final GrpcModelProto$Poll getPoll() {
            return instance.getPoll();
        }

        @Override // unnamed.PostOrBuilder
        public final boolean hasBridgeToClientObject() {
            return instance.hasBridgeToClientObject();
        }

        @Override // unnamed.PostOrBuilder
        public final boolean hasMedia() {
            return instance.hasMedia();
        }

        @Override // unnamed.PostOrBuilder
        public final boolean hasPoll() {
            return instance.hasPoll();
        }

        public PostBuilder() {
            super(GrpcModelProto$Post.defaultInstance());
        }
    
        public PostBuilder setBridgeToClientObject(GrpcModelProto$BridgeToClientObject value) {
            copyOnWrite();
            instance.setBridgeToClientObject(value);
            return this;
        }

        public PostBuilder setMedia(GrpcModelProto$StrictMedia value) {
            copyOnWrite();
            instance.setMedia(value);
            return this;
        }

        public PostBuilder setOriginalLanguage(String value) {
            copyOnWrite();
            instance.setOriginalLanguage(value);
            return this;
        }

        public PostBuilder setPoll(GrpcModelProto$Poll value) {
            copyOnWrite();
            instance.setPoll(value);
            return this;
        }

        public PostBuilder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public PostBuilder setTranslatedLanguage(String value) {
            copyOnWrite();
            instance.setTranslatedLanguage(value);
            return this;
        }

        public PostBuilder setTranslatedText(String value) {
            copyOnWrite();
            instance.setTranslatedText(value);
            return this;
        }
}

    private GrpcModelProto$Post() {
    }

    // Static accessors that let other classes reach the private setters.
    public static void withBridgeToClientObject(GrpcModelProto$Post post, GrpcModelProto$BridgeToClientObject bridgeToClientObject) {
        post.setBridgeToClientObject(bridgeToClientObject);
    }

    public static void withMedia(GrpcModelProto$Post post, GrpcModelProto$StrictMedia media) {
        post.setMedia(media);
    }

    public static void withPoll(GrpcModelProto$Post post, GrpcModelProto$Poll poll) {
        post.setPoll(poll);
    }

    public static void withText(GrpcModelProto$Post post, String str) {
        post.setText(str);
    }

    private void clearBridgeToClientObject() {
        this.bridgeToClientObject_ = null;
        this.bitField0_ &= -5;
    }

    private void clearMedia() {
        this.media_ = null;
        this.bitField0_ &= -2;
    }

    private void clearOriginalLanguage() {
        this.bitField0_ &= -17;
        this.originalLanguage_ = getDefaultInstance().getOriginalLanguage();
    }

    private void clearPoll() {
        this.poll_ = null;
        this.bitField0_ &= -3;
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    private void clearTranslatedLanguage() {
        this.bitField0_ &= -33;
        this.translatedLanguage_ = getDefaultInstance().getTranslatedLanguage();
    }

    private void clearTranslatedText() {
        this.bitField0_ &= -9;
        this.translatedText_ = getDefaultInstance().getTranslatedText();
    }

    public static GrpcModelProto$Post defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$Post getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBridgeToClientObject(GrpcModelProto$BridgeToClientObject bridgeToClientObject) {
        bridgeToClientObject.getClass();
        GrpcModelProto$BridgeToClientObject current = this.bridgeToClientObject_;
        if (current == null || current == GrpcModelProto$BridgeToClientObject.getDefaultInstance()) {
            this.bridgeToClientObject_ = bridgeToClientObject;
        } else {
            GeneratedMessageLite.Builder newBuilder = GrpcModelProto$BridgeToClientObject.newBuilder(this.bridgeToClientObject_);
            newBuilder.mergeFrom(bridgeToClientObject);
            this.bridgeToClientObject_ = (GrpcModelProto$BridgeToClientObject) newBuilder.buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeMedia(GrpcModelProto$StrictMedia media) {
        media.getClass();
        GrpcModelProto$StrictMedia current = this.media_;
        if (current == null || current == GrpcModelProto$StrictMedia.getDefaultInstance()) {
            this.media_ = media;
        } else {
            GeneratedMessageLite.Builder newBuilder = GrpcModelProto$StrictMedia.newBuilder(this.media_);
            newBuilder.mergeFrom(media);
            this.media_ = (GrpcModelProto$StrictMedia) newBuilder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergePoll(GrpcModelProto$Poll poll) {
        poll.getClass();
        GrpcModelProto$Poll current = this.poll_;
        if (current == null || current == GrpcModelProto$Poll.getDefaultInstance()) {
            this.poll_ = poll;
        } else {
            GeneratedMessageLite.Builder newBuilder = GrpcModelProto$Poll.newBuilder(this.poll_);
            newBuilder.mergeFrom(poll);
            this.poll_ = (GrpcModelProto$Poll) newBuilder.buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static PostBuilder newBuilder() {
        return (PostBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$Post parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Post parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GrpcModelProto$Post> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBridgeToClientObject(GrpcModelProto$BridgeToClientObject bridgeToClientObject) {
        bridgeToClientObject.getClass();
        this.bridgeToClientObject_ = bridgeToClientObject;
        this.bitField0_ |= 4;
    }

    private void setMedia(GrpcModelProto$StrictMedia media) {
        media.getClass();
        this.media_ = media;
        this.bitField0_ |= 1;
    }

    private void setOriginalLanguage(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.originalLanguage_ = str;
    }

    private void setOriginalLanguageBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.originalLanguage_ = bytes.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setPoll(GrpcModelProto$Poll poll) {
        poll.getClass();
        this.poll_ = poll;
        this.bitField0_ |= 2;
    }

    private void setText(String str) {
        str.getClass();
        this.text_ = str;
    }

    private void setTextBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.text_ = bytes.toStringUtf8();
    }

    private void setTranslatedLanguage(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.translatedLanguage_ = str;
    }

    private void setTranslatedLanguageBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.translatedLanguage_ = bytes.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setTranslatedText(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.translatedText_ = str;
    }

    private void setTranslatedTextBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.translatedText_ = bytes.toStringUtf8();
        this.bitField0_ |= 8;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Encoded field layout read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0016\u0007\u0000\u0000\u0000\u0001\u0208\u0003\u1009\u0000\u0004\u1009\u0001\u0005\u1009\u0002\u0014\u1208\u0003\u0015\u1208\u0004\u0016\u1208\u0005", new Object[]{"bitField0_", "text_", "media_", "poll_", "bridgeToClientObject_", "translatedText_", "originalLanguage_", "translatedLanguage_"});
            case 3:
                return new GrpcModelProto$Post();
            case 4:
                return new PostBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$Post> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$Post.class) {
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

    @Override // unnamed.PostOrBuilder
    public GrpcModelProto$BridgeToClientObject getBridgeToClientObject() {
        GrpcModelProto$BridgeToClientObject bridgeToClientObject = this.bridgeToClientObject_;
        return bridgeToClientObject == null ? GrpcModelProto$BridgeToClientObject.getDefaultInstance() : bridgeToClientObject;
    }

    @Override // unnamed.PostOrBuilder
    public GrpcModelProto$StrictMedia getMedia() {
        GrpcModelProto$StrictMedia media = this.media_;
        return media == null ? GrpcModelProto$StrictMedia.getDefaultInstance() : media;
    }

    public String getOriginalLanguage() {
        return this.originalLanguage_;
    }

    public ByteString getOriginalLanguageBytes() {
        return ByteString.copyFromUtf8(this.originalLanguage_);
    }

    @Override // unnamed.PostOrBuilder
    public GrpcModelProto$Poll getPoll() {
        GrpcModelProto$Poll poll = this.poll_;
        return poll == null ? GrpcModelProto$Poll.getDefaultInstance() : poll;
    }

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public String getTranslatedLanguage() {
        return this.translatedLanguage_;
    }

    public ByteString getTranslatedLanguageBytes() {
        return ByteString.copyFromUtf8(this.translatedLanguage_);
    }

    public String getTranslatedText() {
        return this.translatedText_;
    }

    public ByteString getTranslatedTextBytes() {
        return ByteString.copyFromUtf8(this.translatedText_);
    }

    @Override // unnamed.PostOrBuilder
    public boolean hasBridgeToClientObject() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // unnamed.PostOrBuilder
    public boolean hasMedia() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasOriginalLanguage() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // unnamed.PostOrBuilder
    public boolean hasPoll() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTranslatedLanguage() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasTranslatedText() {
        return (this.bitField0_ & 8) != 0;
    }

    public static PostBuilder newBuilder(GrpcModelProto$Post post) {
        return (PostBuilder) DEFAULT_INSTANCE.createBuilder(post);
    }

    public static GrpcModelProto$Post parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$Post parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$Post parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcModelProto$Post parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GrpcModelProto$Post parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Post parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Post parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Post parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$Post parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$Post parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
