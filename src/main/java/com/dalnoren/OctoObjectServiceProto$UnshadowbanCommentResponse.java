package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class OctoObjectServiceProto$UnshadowbanCommentResponse extends GeneratedMessageLite<OctoObjectServiceProto$UnshadowbanCommentResponse, OctoObjectServiceProto$UnshadowbanCommentResponse.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$UnshadowbanCommentResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$UnshadowbanCommentResponse> PARSER;

    private OctoObjectServiceProto$UnshadowbanCommentResponse() {
    }

    public static OctoObjectServiceProto$UnshadowbanCommentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$UnshadowbanCommentResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<OctoObjectServiceProto$UnshadowbanCommentResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$UnshadowbanCommentResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OctoObjectServiceProto$UnshadowbanCommentResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OctoObjectServiceProto$UnshadowbanCommentResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$UnshadowbanCommentResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<OctoObjectServiceProto$UnshadowbanCommentResponse>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new OctoObjectServiceProto$UnshadowbanCommentResponse();
        registerDefaultInstance(OctoObjectServiceProto$UnshadowbanCommentResponse.class, DEFAULT_INSTANCE);
    }
}
