package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class FeedServiceProto$InitializeFeedRequest extends GeneratedMessageLite<FeedServiceProto$InitializeFeedRequest, FeedServiceProto$InitializeFeedRequest.Builder> implements MessageLiteOrBuilder {
    private static final FeedServiceProto$InitializeFeedRequest DEFAULT_INSTANCE;
    private static volatile Parser<FeedServiceProto$InitializeFeedRequest> PARSER;
    private int bitField0_;
    private String pageCursor_ = "";
    private int pageSize_ = 0;

    private FeedServiceProto$InitializeFeedRequest() {
    }

    public static FeedServiceProto$InitializeFeedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FeedServiceProto$InitializeFeedRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<FeedServiceProto$InitializeFeedRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getPageCursor() {
        return pageCursor_;
    }
    private void setPageCursor(String value) {
        value.getClass();
        pageCursor_ = value;
    }

    public boolean hasPageSize() {
        return (bitField0_ & 0x1) != 0;
    }
    public int getPageSize() {
        return pageSize_;
    }
    private void setPageSize(int value) {
        pageSize_ = value;
        bitField0_ |= 0x1;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FeedServiceProto$InitializeFeedRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public String getPageCursor() {
            return instance.getPageCursor();
        }
        public Builder setPageCursor(String value) {
            copyOnWrite();
            instance.setPageCursor(value);
            return this;
        }
        public int getPageSize() {
            return instance.getPageSize();
        }
        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FeedServiceProto$InitializeFeedRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1004\u0000", new Object[] {"bitField0_", "pageCursor_", "pageSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FeedServiceProto$InitializeFeedRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FeedServiceProto$InitializeFeedRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<FeedServiceProto$InitializeFeedRequest>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new FeedServiceProto$InitializeFeedRequest();
        registerDefaultInstance(FeedServiceProto$InitializeFeedRequest.class, DEFAULT_INSTANCE);
    }
}
