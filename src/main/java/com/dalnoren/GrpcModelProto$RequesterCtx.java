package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;
import unnamed.RequesterCtxOrBuilder;

public final class GrpcModelProto$RequesterCtx extends
        GeneratedMessageLite<
                GrpcModelProto$RequesterCtx, GrpcModelProto$RequesterCtx.RequesterCtxBuilder> implements
        RequesterCtxOrBuilder {
    private GrpcModelProto$RequesterCtx() {
        likeId_ = "";
        pollAnswerId_ = "";
    }

    private int bitField0_;
    public static final int LIKEID_FIELD_NUMBER = 1;
    private String likeId_;
    public static final int POLLANSWERID_FIELD_NUMBER = 2;
    private String pollAnswerId_;
    public static final int REACTIONCTX_FIELD_NUMBER = 3;
    private GrpcModelProto$ReactionCtx reactionCtx_;

    /**
     * <code>optional string likeId = 1;</code>
     */
    public String getLikeId() {
        return likeId_;
    }

    /**
     * <code>optional string likeId = 1;</code>
     */
    public ByteString getLikeIdBytes() {
        return ByteString.copyFromUtf8(likeId_);
    }

    /**
     * <code>optional string likeId = 1;</code>
     */
    private void setLikeId(String value) {
        value.getClass();
   bitField0_ |= 1;
        likeId_ = value;
    }

    /**
     * <code>optional string likeId = 1;</code>
     */
    private void setLikeIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        likeId_ = value.toStringUtf8();
   bitField0_ |= 1;
    }

    /**
     * <code>optional string likeId = 1;</code>
     */
    private void clearLikeId() {   bitField0_ &= ~1;
        likeId_ = getDefaultInstance().getLikeId();
    }

    /**
     * <code>optional string pollAnswerId = 2;</code>
     */
    public String getPollAnswerId() {
        return pollAnswerId_;
    }

    /**
     * <code>optional string pollAnswerId = 2;</code>
     */
    public ByteString getPollAnswerIdBytes() {
        return ByteString.copyFromUtf8(pollAnswerId_);
    }

    /**
     * <code>optional string pollAnswerId = 2;</code>
     */
    private void setPollAnswerId(String value) {
        value.getClass();
   bitField0_ |= 2;
        pollAnswerId_ = value;
    }

    /**
     * <code>optional string pollAnswerId = 2;</code>
     */
    private void setPollAnswerIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        pollAnswerId_ = value.toStringUtf8();
   bitField0_ |= 2;
    }

    /**
     * <code>optional string pollAnswerId = 2;</code>
     */
    private void clearPollAnswerId() {   bitField0_ &= ~2;
        pollAnswerId_ = getDefaultInstance().getPollAnswerId();
    }

    @Override
    public GrpcModelProto$ReactionCtx getReactionCtx() {
        return reactionCtx_ == null ? GrpcModelProto$ReactionCtx.getDefaultInstance() : reactionCtx_;
    }

    private void setReactionCtx(GrpcModelProto$ReactionCtx value) {
        value.getClass();
        reactionCtx_ = value;
   bitField0_ |= 4;
    }

    private void clearReactionCtx() {  reactionCtx_ = null;
        bitField0_ &= ~4;
    }

    public boolean hasLikeId() {
        return (bitField0_ & 1) != 0;
    }

      public boolean hasPollAnswerId() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasReactionCtx() {
        return (bitField0_ & 4) != 0;
    }

    public static GrpcModelProto$RequesterCtx defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$RequesterCtx getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeReactionCtx(GrpcModelProto$ReactionCtx value) {
        value.getClass();
        if (reactionCtx_ != null &&
                reactionCtx_ != GrpcModelProto$ReactionCtx.getDefaultInstance()) {
            reactionCtx_ =
               GrpcModelProto$ReactionCtx.newBuilder(reactionCtx_)
                        .mergeFrom(value)
                        .buildPartial();
        } else {
            reactionCtx_ = value;
        }
   bitField0_ |= 4;
    }

    public static final class RequesterCtxBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GrpcModelProto$RequesterCtx, GrpcModelProto$RequesterCtx.RequesterCtxBuilder> implements
            RequesterCtxOrBuilder {
        public RequesterCtxBuilder() {
            super(GrpcModelProto$RequesterCtx.defaultInstance());
        }

        @Override
        public final GrpcModelProto$ReactionCtx getReactionCtx() {
            return instance.getReactionCtx();
        }

        @Override
        public final boolean hasReactionCtx() {
            return instance.hasReactionCtx();
        }
    
        public RequesterCtxBuilder setLikeId(String value) {
            copyOnWrite();
            instance.setLikeId(value);
            return this;
        }

        public RequesterCtxBuilder setPollAnswerId(String value) {
            copyOnWrite();
            instance.setPollAnswerId(value);
            return this;
        }

        public RequesterCtxBuilder setReactionCtx(GrpcModelProto$ReactionCtx value) {
            copyOnWrite();
            instance.setReactionCtx(value);
            return this;
        }
}
    @Override
    public final Object dynamicMethod(
                   MethodToInvoke method,
                   Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "likeId_",
                        "pollAnswerId_",
                        "reactionCtx_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1208\u0000"
                                + "\u0002\u1208\u0001\u0003\u1009\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new GrpcModelProto$RequesterCtx();
            }
            case NEW_BUILDER: {
                return new GrpcModelProto$RequesterCtx.RequesterCtxBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GrpcModelProto$RequesterCtx> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$RequesterCtx.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                NoOpExtractor.unsupported();
                return null;
            }
        }
    }


    private static final GrpcModelProto$RequesterCtx DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$RequesterCtx> PARSER;

    static {
        GrpcModelProto$RequesterCtx defaultInstance = new GrpcModelProto$RequesterCtx();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GrpcModelProto$RequesterCtx.class, defaultInstance);
    }

    public static GrpcModelProto$RequesterCtx.RequesterCtxBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static GrpcModelProto$RequesterCtx.RequesterCtxBuilder newBuilder(GrpcModelProto$RequesterCtx prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static Parser<GrpcModelProto$RequesterCtx> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    public static GrpcModelProto$RequesterCtx parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcModelProto$RequesterCtx parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcModelProto$RequesterCtx parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcModelProto$RequesterCtx parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcModelProto$RequesterCtx parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcModelProto$RequesterCtx parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcModelProto$RequesterCtx parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcModelProto$RequesterCtx parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcModelProto$RequesterCtx parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcModelProto$RequesterCtx parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$RequesterCtx parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$RequesterCtx parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }}
