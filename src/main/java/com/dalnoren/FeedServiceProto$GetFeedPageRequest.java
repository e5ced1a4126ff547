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

import unnamed.GetFeedPageRequestOrBuilder;
import unnamed.NoOpExtractor;

public final class FeedServiceProto$GetFeedPageRequest extends GeneratedMessageLite<FeedServiceProto$GetFeedPageRequest, FeedServiceProto$GetFeedPageRequest.GetFeedPageRequestBuilder> implements GetFeedPageRequestOrBuilder {
    private static final FeedServiceProto$GetFeedPageRequest DEFAULT_INSTANCE = new FeedServiceProto$GetFeedPageRequest();
    public static final int PAGECURSOR_FIELD_NUMBER = 1;
    public static final int PAGESIZE_FIELD_NUMBER = 2;
    private static volatile Parser<FeedServiceProto$GetFeedPageRequest> PARSER;
    private int bitField0_;
    private int pageSize_;
    private String pageCursor_ = "";

    public static final class GetFeedPageRequestBuilder extends GeneratedMessageLite.Builder<FeedServiceProto$GetFeedPageRequest, GetFeedPageRequestBuilder> implements GetFeedPageRequestOrBuilder {
        public GetFeedPageRequestBuilder() {
            super(FeedServiceProto$GetFeedPageRequest.defaultInstance());
        }

        public String getPageCursor() {
            return instance.getPageCursor();
        }

        public GetFeedPageRequestBuilder setPageCursor(String value) {
            copyOnWrite();
            applyPageCursor(instance, value);
            return this;
        }

        public int getPageSize() {
            return instance.getPageSize();
        }

        public GetFeedPageRequestBuilder setPageSize(int value) {
            copyOnWrite();
            applyPageSize(instance, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FeedServiceProto$GetFeedPageRequest.class, DEFAULT_INSTANCE);
    }

    private FeedServiceProto$GetFeedPageRequest() {
    }

    public static void applyPageCursor(FeedServiceProto$GetFeedPageRequest request, String str) {
        request.setPageCursor(str);
    }

    public static void applyPageSize(FeedServiceProto$GetFeedPageRequest request, int i) {
        request.setPageSize(i);
    }

    // Default instance handed to new builders.
    public static FeedServiceProto$GetFeedPageRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearPageCursor() {
        this.pageCursor_ = getDefaultInstance().getPageCursor();
    }

    private void clearPageSize() {
        this.bitField0_ &= -2;
        this.pageSize_ = 0;
    }

    public static FeedServiceProto$GetFeedPageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetFeedPageRequestBuilder newBuilder() {
        return (GetFeedPageRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeedServiceProto$GetFeedPageRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$GetFeedPageRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedPageRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<FeedServiceProto$GetFeedPageRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPageCursor(String value) {
        value.getClass();
        this.pageCursor_ = value;
    }

    private void setPageCursorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pageCursor_ = value.toStringUtf8();
    }

    private void setPageSize(int value) {
        this.bitField0_ |= 1;
        this.pageSize_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002င\u0000", new Object[]{"bitField0_", "pageCursor_", "pageSize_"});
            case 3:
                return new FeedServiceProto$GetFeedPageRequest();
            case 4:
                return new GetFeedPageRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FeedServiceProto$GetFeedPageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FeedServiceProto$GetFeedPageRequest.class) {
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

    public static GetFeedPageRequestBuilder newBuilder(FeedServiceProto$GetFeedPageRequest prototype) {
        return (GetFeedPageRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FeedServiceProto$GetFeedPageRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedServiceProto$GetFeedPageRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedPageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedServiceProto$GetFeedPageRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedPageRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedPageRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FeedServiceProto$GetFeedPageRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FeedServiceProto$GetFeedPageRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedServiceProto$GetFeedPageRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
