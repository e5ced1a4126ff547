package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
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

import unnamed.NoOpExtractor;

public final class FeedServiceProto$GetFeedWithOctoObjectPageRequest extends GeneratedMessageLite<FeedServiceProto$GetFeedWithOctoObjectPageRequest, FeedServiceProto$GetFeedWithOctoObjectPageRequest.GetFeedWithOctoObjectPageRequestBuilder> implements MessageLiteOrBuilder {
    public static final int PAGECURSOR_FIELD_NUMBER = 1;
    public static final int PAGESIZE_FIELD_NUMBER = 2;
    private static final FeedServiceProto$GetFeedWithOctoObjectPageRequest DEFAULT_INSTANCE = new FeedServiceProto$GetFeedWithOctoObjectPageRequest();
    private static volatile Parser<FeedServiceProto$GetFeedWithOctoObjectPageRequest> PARSER;
    private int bitField0_;
    private String pageCursor_ = "";
    private int pageSize_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FeedServiceProto$GetFeedWithOctoObjectPageRequest.class, DEFAULT_INSTANCE);
    }

    private FeedServiceProto$GetFeedWithOctoObjectPageRequest() {
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest getDefault() {
        return DEFAULT_INSTANCE;
    }

    private void clearPageCursor() {
        this.pageCursor_ = getDefaultInstance().getPageCursor();
    }

    private void clearPageSize() {
        this.bitField0_ &= -2;
        this.pageSize_ = 0;
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetFeedWithOctoObjectPageRequestBuilder newBuilder() {
        return (GetFeedWithOctoObjectPageRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<FeedServiceProto$GetFeedWithOctoObjectPageRequest> parser() {
        return getDefaultInstance().getParserForType();
    }

    private void setPageCursor(String str) {
        str.getClass();
        this.pageCursor_ = str;
    }

    private void setPageCursorBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pageCursor_ = bytes.toStringUtf8();
    }

    private void setPageSize(int i) {
        this.bitField0_ |= 1;
        this.pageSize_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "pageCursor_", "pageSize_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u1004\0", objects);
            case 3:
                return new FeedServiceProto$GetFeedWithOctoObjectPageRequest();
            case 4:
                return new GetFeedWithOctoObjectPageRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FeedServiceProto$GetFeedWithOctoObjectPageRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FeedServiceProto$GetFeedWithOctoObjectPageRequest.class) {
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

    public String getPageCursor() {
        return this.pageCursor_;
    }

    public ByteString getPageCursorBytes() {
        return ByteString.copyFromUtf8(this.pageCursor_);
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    public boolean hasPageSize() {
        return (this.bitField0_ & 1) != 0;
    }

    public static GetFeedWithOctoObjectPageRequestBuilder newBuilder(FeedServiceProto$GetFeedWithOctoObjectPageRequest prototype) {
        return (GetFeedWithOctoObjectPageRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedServiceProto$GetFeedWithOctoObjectPageRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class GetFeedWithOctoObjectPageRequestBuilder extends GeneratedMessageLite.Builder<FeedServiceProto$GetFeedWithOctoObjectPageRequest, GetFeedWithOctoObjectPageRequestBuilder> implements MessageLiteOrBuilder {
        public GetFeedWithOctoObjectPageRequestBuilder() {
            super(FeedServiceProto$GetFeedWithOctoObjectPageRequest.getDefault());
        }
    }
}
