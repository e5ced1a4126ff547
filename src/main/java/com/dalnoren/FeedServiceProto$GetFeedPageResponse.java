package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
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

import unnamed.ContentListener;
import unnamed.NoOpExtractor;

public final class FeedServiceProto$GetFeedPageResponse extends GeneratedMessageLite<FeedServiceProto$GetFeedPageResponse, FeedServiceProto$GetFeedPageResponse.GetFeedPageResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int NEXTPAGECURSOR_FIELD_NUMBER = 2;
    private static final FeedServiceProto$GetFeedPageResponse DEFAULT_INSTANCE = new FeedServiceProto$GetFeedPageResponse();
    private static volatile Parser<FeedServiceProto$GetFeedPageResponse> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<FeedServiceProto$FeedItemInfo> items_ = GeneratedMessageLite.emptyProtobufList();
    private String nextPageCursor_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FeedServiceProto$GetFeedPageResponse.class, DEFAULT_INSTANCE);
    }

    private FeedServiceProto$GetFeedPageResponse() {
    }

    public static FeedServiceProto$GetFeedPageResponse getDefault() {
        return DEFAULT_INSTANCE;
    }

    private void addAllItems(Iterable<? extends FeedServiceProto$FeedItemInfo> iterable) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.items_);
    }

    private void addItems(FeedServiceProto$FeedItemInfo value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNextPageCursor() {
        this.bitField0_ &= -2;
        this.nextPageCursor_ = getDefaultInstance().getNextPageCursor();
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<FeedServiceProto$FeedItemInfo> items = this.items_;
        if (!items.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(items);
        }
    }

    public static FeedServiceProto$GetFeedPageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetFeedPageResponseBuilder newBuilder() {
        return (GetFeedPageResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeedServiceProto$GetFeedPageResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$GetFeedPageResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<FeedServiceProto$GetFeedPageResponse> parser() {
        return getDefaultInstance().getParserForType();
    }

    private void removeItems(int i) {
        ensureItemsIsMutable();
        this.items_.remove(i);
    }

    private void setItems(int i, FeedServiceProto$FeedItemInfo value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(i, value);
    }

    private void setNextPageCursor(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.nextPageCursor_ = str;
    }

    private void setNextPageCursorBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.nextPageCursor_ = bytes.toStringUtf8();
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
                Object[] objects = {"bitField0_", "items_", FeedServiceProto$FeedItemInfo.class, "nextPageCursor_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1208\0", objects);
            case 3:
                return new FeedServiceProto$GetFeedPageResponse();
            case 4:
                return new GetFeedPageResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FeedServiceProto$GetFeedPageResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FeedServiceProto$GetFeedPageResponse.class) {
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

    public FeedServiceProto$FeedItemInfo getItems(int i) {
        return this.items_.get(i);
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public List<FeedServiceProto$FeedItemInfo> getItemsList() {
        return this.items_;
    }

    public ContentListener getItemsOrBuilder(int i) {
        return this.items_.get(i);
    }

    public List<? extends ContentListener> getItemsOrBuilderList() {
        return this.items_;
    }

    public String getNextPageCursor() {
        return this.nextPageCursor_;
    }

    public ByteString getNextPageCursorBytes() {
        return ByteString.copyFromUtf8(this.nextPageCursor_);
    }

    public boolean hasNextPageCursor() {
        return (this.bitField0_ & 1) != 0;
    }

    public static GetFeedPageResponseBuilder newBuilder(FeedServiceProto$GetFeedPageResponse prototype) {
        return (GetFeedPageResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FeedServiceProto$GetFeedPageResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedPageResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedPageResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FeedServiceProto$GetFeedPageResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    private void addItems(int i, FeedServiceProto$FeedItemInfo value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(i, value);
    }

    public static FeedServiceProto$GetFeedPageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedServiceProto$GetFeedPageResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedPageResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$GetFeedPageResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedPageResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedServiceProto$GetFeedPageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class GetFeedPageResponseBuilder extends GeneratedMessageLite.Builder<FeedServiceProto$GetFeedPageResponse, GetFeedPageResponseBuilder> implements MessageLiteOrBuilder {
        public GetFeedPageResponseBuilder() {
            super(FeedServiceProto$GetFeedPageResponse.getDefault());
        }
    
        public GetFeedPageResponseBuilder addAllItems(Iterable<? extends FeedServiceProto$FeedItemInfo> value) {
            copyOnWrite();
            instance.addAllItems(value);
            return this;
        }

        public GetFeedPageResponseBuilder setNextPageCursor(String value) {
            copyOnWrite();
            instance.setNextPageCursor(value);
            return this;
        }
}
}
