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

public final class UserServiceProto$ByPassAbTestingRequest
        extends GeneratedMessageLite<UserServiceProto$ByPassAbTestingRequest, UserServiceProto$ByPassAbTestingRequest.Builder>
        implements MessageLiteOrBuilder {
    public static final int GIVECOMMUNITYACCESS_FIELD_NUMBER = 2;
    private static final UserServiceProto$ByPassAbTestingRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$ByPassAbTestingRequest> PARSER;
    public static final int USERID_FIELD_NUMBER = 1;
    private boolean giveCommunityAccess_;
    private String userId_ = "";

    public static final class Builder
            extends GeneratedMessageLite.Builder<UserServiceProto$ByPassAbTestingRequest, UserServiceProto$ByPassAbTestingRequest.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(UserServiceProto$ByPassAbTestingRequest.defaultInstance());
        }
    }

    static {
        UserServiceProto$ByPassAbTestingRequest defaultInstance = new UserServiceProto$ByPassAbTestingRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$ByPassAbTestingRequest.class, defaultInstance);
    }

    private UserServiceProto$ByPassAbTestingRequest() {
    }

    // Static access to the private setter
    public static void applyGiveCommunityAccess(UserServiceProto$ByPassAbTestingRequest request, boolean value) {
        request.setGiveCommunityAccess(value);
    }

    // Static access to the private setter
    public static void applyUserId(UserServiceProto$ByPassAbTestingRequest request, String value) {
        request.setUserId(value);
    }

    private void clearGiveCommunityAccess() {
        this.giveCommunityAccess_ = false;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static UserServiceProto$ByPassAbTestingRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$ByPassAbTestingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$ByPassAbTestingRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$ByPassAbTestingRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<UserServiceProto$ByPassAbTestingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGiveCommunityAccess(boolean value) {
        this.giveCommunityAccess_ = value;
    }

    private void setUserId(String str) {
        str.getClass();
        this.userId_ = str;
    }

    private void setUserIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<UserServiceProto$ByPassAbTestingRequest> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserServiceProto$ByPassAbTestingRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007", new Object[]{"userId_", "giveCommunityAccess_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$ByPassAbTestingRequest.class) {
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
        }
        NoOpExtractor.unsupported();
        return null;
    }

    public boolean getGiveCommunityAccess() {
        return this.giveCommunityAccess_;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }
}
