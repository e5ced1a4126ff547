package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.GetOrCreateBridgePostRequestOrBuilder;
import unnamed.NoOpExtractor;

public final class OctoObjectServiceProto$GetOrCreateBridgePostRequest extends GeneratedMessageLite<OctoObjectServiceProto$GetOrCreateBridgePostRequest, OctoObjectServiceProto$GetOrCreateBridgePostRequest.Builder> implements GetOrCreateBridgePostRequestOrBuilder {
    public static final int CLIENTTOKEN_FIELD_NUMBER = 1;
    private static final OctoObjectServiceProto$GetOrCreateBridgePostRequest DEFAULT_INSTANCE = new OctoObjectServiceProto$GetOrCreateBridgePostRequest();
    private static volatile Parser<OctoObjectServiceProto$GetOrCreateBridgePostRequest> PARSER = null;
    public static final int POSTBRIDGE_FIELD_NUMBER = 3;
    public static final int TOPICID_FIELD_NUMBER = 2;
    private int bitField0_;
    private String clientToken_ = "";
    private GrpcModelProto$Post postBridge_ ;
    private String topicId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$GetOrCreateBridgePostRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetOrCreateBridgePostRequest, Builder> implements GetOrCreateBridgePostRequestOrBuilder {
        public Builder() {
            super(OctoObjectServiceProto$GetOrCreateBridgePostRequest.defaultInstance());
        }
    
        public Builder setClientToken(String value) {
            copyOnWrite();
            instance.setClientToken(value);
            return this;
        }

        public Builder setPostBridge(GrpcModelProto$Post value) {
            copyOnWrite();
            instance.setPostBridge(value);
            return this;
        }

        public Builder setTopicId(String value) {
            copyOnWrite();
            instance.setTopicId(value);
            return this;
        }
}

    private OctoObjectServiceProto$GetOrCreateBridgePostRequest() {
    }

    private void clearClientToken() {
        this.bitField0_ &= -2;
        this.clientToken_ = getDefaultInstance().getClientToken();
    }

    private void clearPostBridge() {
        this.postBridge_ = null;
        this.bitField0_ &= -5;
    }

    private void clearTopicId() {
        this.bitField0_ &= -3;
        this.topicId_ = getDefaultInstance().getTopicId();
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePostBridge(GrpcModelProto$Post value) {
        value.getClass();
        if (this.postBridge_ == null || this.postBridge_ == GrpcModelProto$Post.getDefaultInstance()) {
            this.postBridge_ = value;
        } else {
            this.postBridge_ = (GrpcModelProto$Post) GrpcModelProto$Post.newBuilder(this.postBridge_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$GetOrCreateBridgePostRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseFrom(com.google.protobuf.CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetOrCreateBridgePostRequest parseFrom(com.google.protobuf.CodedInputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void withClientToken(OctoObjectServiceProto$GetOrCreateBridgePostRequest request, String value) {
        request.setClientToken(value);
    }

    public static void withPostBridge(OctoObjectServiceProto$GetOrCreateBridgePostRequest request, GrpcModelProto$Post post) {
        request.setPostBridge(post);
    }

    public static void withTopicId(OctoObjectServiceProto$GetOrCreateBridgePostRequest request, String value) {
        request.setTopicId(value);
    }

    public static Parser<OctoObjectServiceProto$GetOrCreateBridgePostRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setClientToken(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.clientToken_ = value;
    }

    private void setClientTokenBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.clientToken_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setPostBridge(GrpcModelProto$Post value) {
        value.getClass();
        this.postBridge_ = value;
        this.bitField0_ |= 4;
    }

    private void setTopicId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.topicId_ = value;
    }

    private void setTopicIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.topicId_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    // Dispatches on the ordinal of the requested generated-message operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "clientToken_", "topicId_", "postBridge_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1009\u0002", objects);
            case 3:
                return new OctoObjectServiceProto$GetOrCreateBridgePostRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OctoObjectServiceProto$GetOrCreateBridgePostRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$GetOrCreateBridgePostRequest.class) {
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

    public String getClientToken() {
        return this.clientToken_;
    }

    public ByteString getClientTokenBytes() {
        return ByteString.copyFromUtf8(this.clientToken_);
    }

    public GrpcModelProto$Post getPostBridge() {
        return this.postBridge_ == null ? GrpcModelProto$Post.getDefaultInstance() : this.postBridge_;
    }

    public String getTopicId() {
        return this.topicId_;
    }

    public ByteString getTopicIdBytes() {
        return ByteString.copyFromUtf8(this.topicId_);
    }

    public boolean hasClientToken() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasPostBridge() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasTopicId() {
        return (this.bitField0_ & 2) != 0;
    }
}
