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

public final class UserServiceProto$GetJwtFromClientSignedTokenRequest extends GeneratedMessageLite<UserServiceProto$GetJwtFromClientSignedTokenRequest, UserServiceProto$GetJwtFromClientSignedTokenRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CLIENTTOKEN_FIELD_NUMBER = 1;
    private static final UserServiceProto$GetJwtFromClientSignedTokenRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$GetJwtFromClientSignedTokenRequest> PARSER;
    private String clientToken_ = "";

    private UserServiceProto$GetJwtFromClientSignedTokenRequest() {
    }

    public String getClientToken() {
        return this.clientToken_;
    }

    public ByteString getClientTokenBytes() {
        return ByteString.copyFromUtf8(this.clientToken_);
    }

    private void setClientToken(String value) {
        value.getClass();
        this.clientToken_ = value;
    }

    private void clearClientToken() {
        this.clientToken_ = getDefaultInstance().getClientToken();
    }

    public static void assignClientToken(UserServiceProto$GetJwtFromClientSignedTokenRequest request, String value) {
        request.setClientToken(value);
    }

    private void setClientTokenBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.clientToken_ = bytes.toStringUtf8();
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$GetJwtFromClientSignedTokenRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$GetJwtFromClientSignedTokenRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserServiceProto$GetJwtFromClientSignedTokenRequest.defaultInstance());
        }

        public Builder setClientToken(String value) {
            copyOnWrite();
            instance.setClientToken(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<UserServiceProto$GetJwtFromClientSignedTokenRequest> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"clientToken_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case 3:
                return new UserServiceProto$GetJwtFromClientSignedTokenRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserServiceProto$GetJwtFromClientSignedTokenRequest> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (UserServiceProto$GetJwtFromClientSignedTokenRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$GetJwtFromClientSignedTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        UserServiceProto$GetJwtFromClientSignedTokenRequest instance = new UserServiceProto$GetJwtFromClientSignedTokenRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$GetJwtFromClientSignedTokenRequest.class, instance);
    }

    public static Parser<UserServiceProto$GetJwtFromClientSignedTokenRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
