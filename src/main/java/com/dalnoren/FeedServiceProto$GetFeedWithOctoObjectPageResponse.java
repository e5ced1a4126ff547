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

public final class FeedServiceProto$GetFeedWithOctoObjectPageResponse extends GeneratedMessageLite<FeedServiceProto$GetFeedWithOctoObjectPageResponse, FeedServiceProto$GetFeedWithOctoObjectPageResponse.Builder> implements MessageLiteOrBuilder {
    public static final int FEED_FIELD_NUMBER = 1;
    public static final int NEXTPAGECURSOR_FIELD_NUMBER = 2;
    private static final FeedServiceProto$GetFeedWithOctoObjectPageResponse DEFAULT_INSTANCE = new FeedServiceProto$GetFeedWithOctoObjectPageResponse();
    private static volatile Parser<FeedServiceProto$GetFeedWithOctoObjectPageResponse> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<GrpcModelProto$OctoObject> feed_ = GeneratedMessageLite.emptyProtobufList();
    private String nextPageCursor_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FeedServiceProto$GetFeedWithOctoObjectPageResponse.class, DEFAULT_INSTANCE);
    }

    private FeedServiceProto$GetFeedWithOctoObjectPageResponse() {
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllFeed(Iterable<? extends GrpcModelProto$OctoObject> iterable) {
        ensureFeedIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.feed_);
    }

    private void addFeed(GrpcModelProto$OctoObject value) {
        value.getClass();
        ensureFeedIsMutable();
        this.feed_.add(value);
    }

    private void clearFeed() {
        this.feed_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNextPageCursor() {
        this.bitField0_ &= -2;
        this.nextPageCursor_ = getDefaultInstance().getNextPageCursor();
    }

    private void ensureFeedIsMutable() {
        Internal.ProtobufList<GrpcModelProto$OctoObject> feedIsMutable = this.feed_;
        if (!feedIsMutable.isModifiable()) {
            this.feed_ = GeneratedMessageLite.mutableCopy(feedIsMutable);
        }
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse.Builder newBuilder() {
        return (FeedServiceProto$GetFeedWithOctoObjectPageResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<FeedServiceProto$GetFeedWithOctoObjectPageResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeFeed(int index) {
        ensureFeedIsMutable();
        this.feed_.remove(index);
    }

    private void setFeed(int index, GrpcModelProto$OctoObject value) {
        value.getClass();
        ensureFeedIsMutable();
        this.feed_.set(index, value);
    }

    private void setNextPageCursor(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.nextPageCursor_ = value;
    }

    private void setNextPageCursorBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.nextPageCursor_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new FeedServiceProto$GetFeedWithOctoObjectPageResponse();
            }
            if (ordinal == 4) {
                return new Builder();
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    NoOpExtractor.unsupported();
                    return null;
                }
                Parser<FeedServiceProto$GetFeedWithOctoObjectPageResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FeedServiceProto$GetFeedWithOctoObjectPageResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            return DEFAULT_INSTANCE;
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1208\u0000", new Object[]{"bitField0_", "feed_", GrpcModelProto$OctoObject.class, "nextPageCursor_"});
    }

    public GrpcModelProto$OctoObject getFeed(int index) {
        return this.feed_.get(index);
    }

    public int getFeedCount() {
        return this.feed_.size();
    }

    public List<GrpcModelProto$OctoObject> getFeedList() {
        return this.feed_;
    }

    public HasCreatedBy getFeedOrBuilder(int index) {
        return this.feed_.get(index);
    }

    public List<? extends HasCreatedBy> getFeedOrBuilderList() {
        return this.feed_;
    }

    public String getNextPageCursor() {
        return this.nextPageCursor_;
    }

    public ByteString getNextPageCursorBytes() {
        return ByteString.copyFromUtf8(this.nextPageCursor_);
    }

    public boolean hasNextPageCursor() {
        boolean hasValue;
        if ((this.bitField0_ & 1) == 0) {
            hasValue = false;
        } else {
            hasValue = true;
        }
        return hasValue;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FeedServiceProto$GetFeedWithOctoObjectPageResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FeedServiceProto$GetFeedWithOctoObjectPageResponse.defaultInstance());
        }
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse.Builder newBuilder(FeedServiceProto$GetFeedWithOctoObjectPageResponse prototype) {
        return (FeedServiceProto$GetFeedWithOctoObjectPageResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void addFeed(int index, GrpcModelProto$OctoObject value) {
        value.getClass();
        ensureFeedIsMutable();
        this.feed_.add(index, value);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseFrom(ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageResponse parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
