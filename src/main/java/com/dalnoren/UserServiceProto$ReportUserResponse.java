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

public final class UserServiceProto$ReportUserResponse extends GeneratedMessageLite<UserServiceProto$ReportUserResponse, UserServiceProto$ReportUserResponse.Builder> implements MessageLiteOrBuilder {
    private static final UserServiceProto$ReportUserResponse DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$ReportUserResponse> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$ReportUserResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserServiceProto$ReportUserResponse.DEFAULT_INSTANCE);
        }
    }

    private UserServiceProto$ReportUserResponse() {
    }

    public static UserServiceProto$ReportUserResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$ReportUserResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$ReportUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$ReportUserResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$ReportUserResponse parseFrom(InputStream input) throws IOException {
        return (UserServiceProto$ReportUserResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$ReportUserResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$ReportUserResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$ReportUserResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (UserServiceProto$ReportUserResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$ReportUserResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$ReportUserResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$ReportUserResponse parseFrom(CodedInputStream input) throws IOException {
        return (UserServiceProto$ReportUserResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$ReportUserResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$ReportUserResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$ReportUserResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$ReportUserResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$ReportUserResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserServiceProto$ReportUserResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserServiceProto$ReportUserResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$ReportUserResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public static UserServiceProto$ReportUserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$ReportUserResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserServiceProto$ReportUserResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        UserServiceProto$ReportUserResponse defaultInstance = new UserServiceProto$ReportUserResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$ReportUserResponse.class, defaultInstance);
    }
}
