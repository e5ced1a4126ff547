package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;

public final class OctoObjectServiceProto$DeleteReplyResponse extends GeneratedMessageLite<OctoObjectServiceProto$DeleteReplyResponse, OctoObjectServiceProto$DeleteReplyResponse.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$DeleteReplyResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$DeleteReplyResponse> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$DeleteReplyResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OctoObjectServiceProto$DeleteReplyResponse.defaultInstance());
        }
    }

    static {
        OctoObjectServiceProto$DeleteReplyResponse messageLite = new OctoObjectServiceProto$DeleteReplyResponse();
        DEFAULT_INSTANCE = messageLite;
        registerDefaultInstance(OctoObjectServiceProto$DeleteReplyResponse.class, messageLite);
    }

    private OctoObjectServiceProto$DeleteReplyResponse() {
    }

    public static OctoObjectServiceProto$DeleteReplyResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OctoObjectServiceProto$DeleteReplyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OctoObjectServiceProto$DeleteReplyResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$DeleteReplyResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<OctoObjectServiceProto$DeleteReplyResponse> parser() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new OctoObjectServiceProto$DeleteReplyResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OctoObjectServiceProto$DeleteReplyResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$DeleteReplyResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<OctoObjectServiceProto$DeleteReplyResponse> defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static OctoObjectServiceProto$DeleteReplyResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeleteReplyResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder(OctoObjectServiceProto$DeleteReplyResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OctoObjectServiceProto$DeleteReplyResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$DeleteReplyResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeleteReplyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$DeleteReplyResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeleteReplyResponse parseFrom(InputStream input) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$DeleteReplyResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeleteReplyResponse parseFrom(CodedInputStream input) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$DeleteReplyResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OctoObjectServiceProto$DeleteReplyResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
