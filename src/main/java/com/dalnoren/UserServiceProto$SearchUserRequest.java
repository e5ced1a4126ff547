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

public final class UserServiceProto$SearchUserRequest extends GeneratedMessageLite<UserServiceProto$SearchUserRequest, UserServiceProto$SearchUserRequest.Builder> implements MessageLiteOrBuilder {
    private static final UserServiceProto$SearchUserRequest DEFAULT_INSTANCE;
    public static final int FILTERVALUE_FIELD_NUMBER = 1;
    private static volatile Parser<UserServiceProto$SearchUserRequest> PARSER;
    private String filterValue_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$SearchUserRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserServiceProto$SearchUserRequest.DEFAULT_INSTANCE);
        }
    }

    private UserServiceProto$SearchUserRequest() {
    }

    public String getFilterValue() {
        return this.filterValue_;
    }

    public ByteString getFilterValueBytes() {
        return ByteString.copyFromUtf8(this.filterValue_);
    }

    private void setFilterValue(String value) {
        if (value != null) {
            this.filterValue_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearFilterValue() {
        this.filterValue_ = getDefaultInstance().getFilterValue();
    }

    private void setFilterValueBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.filterValue_ = value.toStringUtf8();
    }

    public static UserServiceProto$SearchUserRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserServiceProto$SearchUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$SearchUserRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$SearchUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$SearchUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserServiceProto$SearchUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$SearchUserRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$SearchUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$SearchUserRequest parseFrom(InputStream input) throws IOException {
        return (UserServiceProto$SearchUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$SearchUserRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$SearchUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$SearchUserRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (UserServiceProto$SearchUserRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$SearchUserRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$SearchUserRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$SearchUserRequest parseFrom(CodedInputStream input) throws IOException {
        return (UserServiceProto$SearchUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$SearchUserRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$SearchUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$SearchUserRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserServiceProto$SearchUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$SearchUserRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$SearchUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$SearchUserRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserServiceProto$SearchUserRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"filterValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserServiceProto$SearchUserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$SearchUserRequest.class) {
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

    public static UserServiceProto$SearchUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$SearchUserRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserServiceProto$SearchUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        UserServiceProto$SearchUserRequest defaultInstance = new UserServiceProto$SearchUserRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$SearchUserRequest.class, defaultInstance);
    }
}
