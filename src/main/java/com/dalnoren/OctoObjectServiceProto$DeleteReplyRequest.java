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

public final class OctoObjectServiceProto$DeleteReplyRequest extends GeneratedMessageLite<OctoObjectServiceProto$DeleteReplyRequest, OctoObjectServiceProto$DeleteReplyRequest.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$DeleteReplyRequest DEFAULT_INSTANCE;
    public static final int OCTOOBJECTID_FIELD_NUMBER = 1;
    private static volatile Parser<OctoObjectServiceProto$DeleteReplyRequest> PARSER;
    private String octoObjectId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$DeleteReplyRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OctoObjectServiceProto$DeleteReplyRequest.defaultInstance());
        }
    
        public Builder setOctoObjectId(String value) {
            copyOnWrite();
            instance.setOctoObjectId(value);
            return this;
        }
}

    static {
        OctoObjectServiceProto$DeleteReplyRequest messageLite = new OctoObjectServiceProto$DeleteReplyRequest();
        DEFAULT_INSTANCE = messageLite;
        registerDefaultInstance(OctoObjectServiceProto$DeleteReplyRequest.class, messageLite);
    }

    private OctoObjectServiceProto$DeleteReplyRequest() {
    }

    // Gives outside callers access to the private setter.
    public static void applyOctoObjectId(OctoObjectServiceProto$DeleteReplyRequest request, String value) {
        request.setOctoObjectId(value);
    }

    private void setOctoObjectId(String value) {
        value.getClass();
        this.octoObjectId_ = value;
    }

    private void clearOctoObjectId() {
        this.octoObjectId_ = getDefaultInstance().getOctoObjectId();
    }

    private void setOctoObjectIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.octoObjectId_ = value.toStringUtf8();
    }

    public static OctoObjectServiceProto$DeleteReplyRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OctoObjectServiceProto$DeleteReplyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<OctoObjectServiceProto$DeleteReplyRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"octoObjectId_"});
            case 3:
                return new OctoObjectServiceProto$DeleteReplyRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OctoObjectServiceProto$DeleteReplyRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$DeleteReplyRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<OctoObjectServiceProto$DeleteReplyRequest> defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser = defaultParser;
                        }
                    }
                }
                return parser;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public String getOctoObjectId() {
        return this.octoObjectId_;
    }

    public ByteString getOctoObjectIdBytes() {
        return ByteString.copyFromUtf8(this.octoObjectId_);
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder(OctoObjectServiceProto$DeleteReplyRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseFrom(InputStream input) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseFrom(CodedInputStream input) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$DeleteReplyRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
