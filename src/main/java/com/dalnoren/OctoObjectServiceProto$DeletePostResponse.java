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

public final class OctoObjectServiceProto$DeletePostResponse extends GeneratedMessageLite<OctoObjectServiceProto$DeletePostResponse, OctoObjectServiceProto$DeletePostResponse.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$DeletePostResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$DeletePostResponse> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$DeletePostResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OctoObjectServiceProto$DeletePostResponse.defaultInstance());
        }
    }

    static {
        OctoObjectServiceProto$DeletePostResponse messageLite = new OctoObjectServiceProto$DeletePostResponse();
        DEFAULT_INSTANCE = messageLite;
        registerDefaultInstance(OctoObjectServiceProto$DeletePostResponse.class, messageLite);
    }

    private OctoObjectServiceProto$DeletePostResponse() {
    }

    public static OctoObjectServiceProto$DeletePostResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OctoObjectServiceProto$DeletePostResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OctoObjectServiceProto$DeletePostResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (OctoObjectServiceProto$DeletePostResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$DeletePostResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeletePostResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<OctoObjectServiceProto$DeletePostResponse> parser() {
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
                return new OctoObjectServiceProto$DeletePostResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OctoObjectServiceProto$DeletePostResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$DeletePostResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<OctoObjectServiceProto$DeletePostResponse> defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static OctoObjectServiceProto$DeletePostResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OctoObjectServiceProto$DeletePostResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeletePostResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeletePostResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder(OctoObjectServiceProto$DeletePostResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OctoObjectServiceProto$DeletePostResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeletePostResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$DeletePostResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeletePostResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeletePostResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeletePostResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$DeletePostResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OctoObjectServiceProto$DeletePostResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeletePostResponse parseFrom(InputStream input) throws IOException {
        return (OctoObjectServiceProto$DeletePostResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$DeletePostResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OctoObjectServiceProto$DeletePostResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$DeletePostResponse parseFrom(CodedInputStream input) throws IOException {
        return (OctoObjectServiceProto$DeletePostResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$DeletePostResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OctoObjectServiceProto$DeletePostResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
