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

import unnamed.ContentListener;
import unnamed.NoOpExtractor;

public final class FeedServiceProto$FeedItemInfo extends GeneratedMessageLite<FeedServiceProto$FeedItemInfo, FeedServiceProto$FeedItemInfo.FeedItemInfoBuilder> implements ContentListener {
    private static final FeedServiceProto$FeedItemInfo DEFAULT_INSTANCE = new FeedServiceProto$FeedItemInfo();
    public static final int HIGHLIGHTEDCHILDID_FIELD_NUMBER = 3;
    public static final int OCTOOBJECTID_FIELD_NUMBER = 1;
    public static final int OCTOOBJECTUPDATEDAT_FIELD_NUMBER = 2;
    private static volatile Parser<FeedServiceProto$FeedItemInfo> PARSER;
    private int bitField0_;
    private String highlightedChildId_ = "";
    private String octoObjectId_ = "";
    private long octoObjectUpdatedAt_;

    public static final class FeedItemInfoBuilder extends GeneratedMessageLite.Builder<FeedServiceProto$FeedItemInfo, FeedItemInfoBuilder> implements ContentListener {
        public FeedItemInfoBuilder() {
            super(FeedServiceProto$FeedItemInfo.defaultInstance());
        }
    
        public FeedItemInfoBuilder setHighlightedChildId(String value) {
            copyOnWrite();
            instance.setHighlightedChildId(value);
            return this;
        }

        public FeedItemInfoBuilder setOctoObjectId(String value) {
            copyOnWrite();
            instance.setOctoObjectId(value);
            return this;
        }

        public FeedItemInfoBuilder setOctoObjectUpdatedAt(long value) {
            copyOnWrite();
            instance.setOctoObjectUpdatedAt(value);
            return this;
        }
}

    static {
        GeneratedMessageLite.registerDefaultInstance(FeedServiceProto$FeedItemInfo.class, DEFAULT_INSTANCE);
    }

    private FeedServiceProto$FeedItemInfo() {
    }

    // Default instance handed to new builders.
    public static FeedServiceProto$FeedItemInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearHighlightedChildId() {
        this.bitField0_ &= -2;
        this.highlightedChildId_ = getDefaultInstance().getHighlightedChildId();
    }

    private void clearOctoObjectId() {
        this.octoObjectId_ = getDefaultInstance().getOctoObjectId();
    }

    private void clearOctoObjectUpdatedAt() {
        this.octoObjectUpdatedAt_ = 0;
    }

    public static FeedServiceProto$FeedItemInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeedItemInfoBuilder newBuilder() {
        return (FeedItemInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeedServiceProto$FeedItemInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$FeedItemInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$FeedItemInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<FeedServiceProto$FeedItemInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHighlightedChildId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.highlightedChildId_ = value;
    }

    private void setHighlightedChildIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.highlightedChildId_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setOctoObjectId(String value) {
        value.getClass();
        this.octoObjectId_ = value;
    }

    private void setOctoObjectIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.octoObjectId_ = value.toStringUtf8();
    }

    private void setOctoObjectUpdatedAt(long value) {
        this.octoObjectUpdatedAt_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u0003\u0003ለ\u0000", new Object[]{"bitField0_", "octoObjectId_", "octoObjectUpdatedAt_", "highlightedChildId_"});
            case 3:
                return new FeedServiceProto$FeedItemInfo();
            case 4:
                return new FeedItemInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FeedServiceProto$FeedItemInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (FeedServiceProto$FeedItemInfo.class) {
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

    public String getHighlightedChildId() {
        return this.highlightedChildId_;
    }

    public ByteString getHighlightedChildIdBytes() {
        return ByteString.copyFromUtf8(this.highlightedChildId_);
    }

    public String getOctoObjectId() {
        return this.octoObjectId_;
    }

    public ByteString getOctoObjectIdBytes() {
        return ByteString.copyFromUtf8(this.octoObjectId_);
    }

    public long getOctoObjectUpdatedAt() {
        return this.octoObjectUpdatedAt_;
    }

    public boolean hasHighlightedChildId() {
        return (this.bitField0_ & 1) != 0;
    }

    public static FeedItemInfoBuilder newBuilder(FeedServiceProto$FeedItemInfo prototype) {
        return (FeedItemInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FeedServiceProto$FeedItemInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedServiceProto$FeedItemInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$FeedItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedServiceProto$FeedItemInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$FeedItemInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$FeedItemInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$FeedItemInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$FeedItemInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedServiceProto$FeedItemInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
