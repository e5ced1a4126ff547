package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class OctoObjectServiceProto$GetTopicsResponse extends GeneratedMessageLite<OctoObjectServiceProto$GetTopicsResponse, OctoObjectServiceProto$GetTopicsResponse.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$GetTopicsResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$GetTopicsResponse> PARSER;
    private Internal.ProtobufList<GrpcModelProto$OctoObject> topics_ = emptyProtobufList();

    private OctoObjectServiceProto$GetTopicsResponse() {
    }

    public static OctoObjectServiceProto$GetTopicsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$GetTopicsResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<OctoObjectServiceProto$GetTopicsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public java.util.List<GrpcModelProto$OctoObject> getTopicsList() {
        return topics_;
    }
    public int getTopicsCount() {
        return topics_.size();
    }
    public GrpcModelProto$OctoObject getTopics(int index) {
        return topics_.get(index);
    }
    private void addTopics(GrpcModelProto$OctoObject value) {
        value.getClass();
        if (!topics_.isModifiable()) topics_ = mutableCopy(topics_);
        topics_.add(value);
    }
    private void addAllTopics(Iterable<? extends GrpcModelProto$OctoObject> values) {
        for (GrpcModelProto$OctoObject value : values) addTopics(value);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetTopicsResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder addTopics(GrpcModelProto$OctoObject value) {
            copyOnWrite();
            instance.addTopics(value);
            return this;
        }
        public Builder addAllTopics(Iterable<? extends GrpcModelProto$OctoObject> values) {
            copyOnWrite();
            instance.addAllTopics(values);
            return this;
        }
        public java.util.List<GrpcModelProto$OctoObject> getTopicsList() {
            return instance.getTopicsList();
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OctoObjectServiceProto$GetTopicsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"topics_", GrpcModelProto$OctoObject.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OctoObjectServiceProto$GetTopicsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$GetTopicsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$GetTopicsResponse>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new OctoObjectServiceProto$GetTopicsResponse();
        registerDefaultInstance(OctoObjectServiceProto$GetTopicsResponse.class, DEFAULT_INSTANCE);
    }
}
