package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class FeedServiceProto$GetRootFeedsInfoResponse extends GeneratedMessageLite<FeedServiceProto$GetRootFeedsInfoResponse, FeedServiceProto$GetRootFeedsInfoResponse.Builder> implements MessageLiteOrBuilder {
    private static final FeedServiceProto$GetRootFeedsInfoResponse DEFAULT_INSTANCE;
    private static volatile Parser<FeedServiceProto$GetRootFeedsInfoResponse> PARSER;
    private Internal.ProtobufList<FeedServiceProto$FeedInfo> feedsInfo_ = emptyProtobufList();

    private FeedServiceProto$GetRootFeedsInfoResponse() {
    }

    public static FeedServiceProto$GetRootFeedsInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FeedServiceProto$GetRootFeedsInfoResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<FeedServiceProto$GetRootFeedsInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public java.util.List<FeedServiceProto$FeedInfo> getFeedsInfoList() {
        return feedsInfo_;
    }
    public int getFeedsInfoCount() {
        return feedsInfo_.size();
    }
    public FeedServiceProto$FeedInfo getFeedsInfo(int index) {
        return feedsInfo_.get(index);
    }
    private void addFeedsInfo(FeedServiceProto$FeedInfo value) {
        value.getClass();
        if (!feedsInfo_.isModifiable()) feedsInfo_ = mutableCopy(feedsInfo_);
        feedsInfo_.add(value);
    }
    private void addAllFeedsInfo(Iterable<? extends FeedServiceProto$FeedInfo> values) {
        for (FeedServiceProto$FeedInfo value : values) addFeedsInfo(value);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FeedServiceProto$GetRootFeedsInfoResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder addFeedsInfo(FeedServiceProto$FeedInfo value) {
            copyOnWrite();
            instance.addFeedsInfo(value);
            return this;
        }
        public Builder addAllFeedsInfo(Iterable<? extends FeedServiceProto$FeedInfo> values) {
            copyOnWrite();
            instance.addAllFeedsInfo(values);
            return this;
        }
        public java.util.List<FeedServiceProto$FeedInfo> getFeedsInfoList() {
            return instance.getFeedsInfoList();
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FeedServiceProto$GetRootFeedsInfoResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"feedsInfo_", FeedServiceProto$FeedInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FeedServiceProto$GetRootFeedsInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (FeedServiceProto$GetRootFeedsInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<FeedServiceProto$GetRootFeedsInfoResponse>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new FeedServiceProto$GetRootFeedsInfoResponse();
        registerDefaultInstance(FeedServiceProto$GetRootFeedsInfoResponse.class, DEFAULT_INSTANCE);
    }
}
