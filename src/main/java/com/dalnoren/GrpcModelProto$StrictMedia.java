package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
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
import unnamed.StrictMediaOrBuilder;

public final class GrpcModelProto$StrictMedia extends GeneratedMessageLite<GrpcModelProto$StrictMedia, GrpcModelProto$StrictMedia.StrictMediaBuilder> implements StrictMediaOrBuilder {
    public static final int IMAGES_FIELD_NUMBER = 1;
    private static final GrpcModelProto$StrictMedia DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$StrictMedia> PARSER;
    public static final int VIDEO_FIELD_NUMBER = 2;
    private int bitField0_;
    private GrpcModelProto$Media video_;
    private Internal.ProtobufList<GrpcModelProto$Media> images_ = GeneratedMessageLite.emptyProtobufList();

    private void addImages(GrpcModelProto$Media value) {
        value.getClass();
        ensureImagesIsMutable();
        this.images_.add(value);
    }

    private void addAllImages(Iterable<? extends GrpcModelProto$Media> iterable) {
        ensureImagesIsMutable();
        AbstractMessageLite.addAll(iterable, this.images_);
    }

    private void ensureImagesIsMutable() {
        Internal.ProtobufList<GrpcModelProto$Media> images = this.images_;
        if (!images.isModifiable()) {
            this.images_ = GeneratedMessageLite.mutableCopy(images);
        }
    }

    private void removeImages(int i) {
        ensureImagesIsMutable();
        this.images_.remove(i);
    }

    private void setImages(int i, GrpcModelProto$Media value) {
        value.getClass();
        ensureImagesIsMutable();
        this.images_.set(i, value);
    }

    private void addImages(int i, GrpcModelProto$Media value) {
        value.getClass();
        ensureImagesIsMutable();
        this.images_.add(i, value);
    }

    private void clearImages() {
        this.images_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void setVideo(GrpcModelProto$Media value) {
        value.getClass();
        this.video_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeVideo(GrpcModelProto$Media value) {
        value.getClass();
        GrpcModelProto$Media current = this.video_;
        if (current == null || current == GrpcModelProto$Media.getDefaultInstance()) {
            this.video_ = value;
        } else {
            this.video_ = GrpcModelProto$Media.newBuilder(this.video_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearVideo() {
        this.video_ = null;
        this.bitField0_ &= -2;
    }

    static {
        GrpcModelProto$StrictMedia defaultInstance = new GrpcModelProto$StrictMedia();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$StrictMedia.class, defaultInstance);
    }

    private GrpcModelProto$StrictMedia() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1009\0", new Object[]{"bitField0_", "images_", GrpcModelProto$Media.class, "video_"});
            case 3:
                return new GrpcModelProto$StrictMedia();
            case 4:
                return new StrictMediaBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$StrictMedia> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GrpcModelProto$StrictMedia.class) {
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

    public List<GrpcModelProto$Media> getImagesList() {
        return this.images_;
    }

    public List<? extends TypedMessage> getImagesOrBuilderList() {
        return this.images_;
    }

    public int getImagesCount() {
        return this.images_.size();
    }

    public GrpcModelProto$Media getImages(int i) {
        return this.images_.get(i);
    }

    public TypedMessage getImagesOrBuilder(int i) {
        return this.images_.get(i);
    }

    // Adds an image to the given message from outside the class.
    public static void addImages(GrpcModelProto$StrictMedia media, GrpcModelProto$Media image) {
        media.addImages(image);
    }

    @Override // unnamed.StrictMediaOrBuilder
    public boolean hasVideo() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // unnamed.StrictMediaOrBuilder
    public GrpcModelProto$Media getVideo() {
        GrpcModelProto$Media video = this.video_;
        return video == null ? GrpcModelProto$Media.getDefaultInstance() : video;
    }

    // Default instance handed to the builder.
    public static GrpcModelProto$StrictMedia defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$StrictMedia getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class StrictMediaBuilder extends GeneratedMessageLite.Builder<GrpcModelProto$StrictMedia, StrictMediaBuilder> implements StrictMediaOrBuilder {
        public StrictMediaBuilder() {
            super(GrpcModelProto$StrictMedia.defaultInstance());
        }

        @Override // unnamed.StrictMediaOrBuilder
        public final GrpcModelProto$Media getVideo() {
            return this.instance.getVideo();
        }

        @Override // unnamed.StrictMediaOrBuilder
        public final boolean hasVideo() {
            return this.instance.hasVideo();
        }

        public final java.util.List<GrpcModelProto$Media> getImagesList() {
            return this.instance.getImagesList();
        }

        public final StrictMediaBuilder addImages(GrpcModelProto$Media value) {
            copyOnWrite();
            this.instance.addImages(value);
            return this;
        }
    
        public StrictMediaBuilder addAllImages(Iterable<? extends GrpcModelProto$Media> value) {
            copyOnWrite();
            instance.addAllImages(value);
            return this;
        }

        public StrictMediaBuilder setVideo(GrpcModelProto$Media value) {
            copyOnWrite();
            instance.setVideo(value);
            return this;
        }
}

    public static StrictMediaBuilder newBuilder() {
        return (StrictMediaBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StrictMediaBuilder newBuilder(GrpcModelProto$StrictMedia prototype) {
        return (StrictMediaBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GrpcModelProto$StrictMedia parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcModelProto$StrictMedia parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GrpcModelProto$StrictMedia parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$StrictMedia parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$StrictMedia parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$StrictMedia parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$StrictMedia parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcModelProto$StrictMedia parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$StrictMedia parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$StrictMedia parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$StrictMedia parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$StrictMedia parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<GrpcModelProto$StrictMedia> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
