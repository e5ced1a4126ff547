package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.NoOpExtractor;

public final class UserServiceProto$PictureUploadRequest extends GeneratedMessageLite<UserServiceProto$PictureUploadRequest, UserServiceProto$PictureUploadRequest.Builder> implements MessageLiteOrBuilder {
    public static final int FILE_FIELD_NUMBER = 1;
    public static final int ISOPTIMIZED_FIELD_NUMBER = 2;
    private static final UserServiceProto$PictureUploadRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$PictureUploadRequest> PARSER;
    private int bitField0_;
    private boolean isOptimized_;
    private ByteString file_ = ByteString.EMPTY;

    private UserServiceProto$PictureUploadRequest() {
    }

    // Static entry points that let outside code set the private fields of a message.
    public static void applyFile(UserServiceProto$PictureUploadRequest request, ByteString file) {
        request.setFile(file);
    }

    public static void applyIsOptimized(UserServiceProto$PictureUploadRequest request, boolean isOptimized) {
        request.setIsOptimized(isOptimized);
    }

    public static UserServiceProto$PictureUploadRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$PictureUploadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ByteString getFile() {
        return this.file_;
    }

    private void setFile(ByteString value) {
        Objects.requireNonNull(value);
        this.file_ = value;
    }

    private void clearFile() {
        this.file_ = getDefaultInstance().getFile();
    }

    public boolean hasIsOptimized() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean getIsOptimized() {
        return this.isOptimized_;
    }

    private void setIsOptimized(boolean value) {
        this.bitField0_ |= 1;
        this.isOptimized_ = value;
    }

    private void clearIsOptimized() {
        this.bitField0_ &= -2;
        this.isOptimized_ = false;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$PictureUploadRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$PictureUploadRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserServiceProto$PictureUploadRequest.DEFAULT_INSTANCE);
        }

        public Builder setFile(ByteString value) {
            copyOnWrite();
            instance.setFile(value);
            return this;
        }

        public Builder setIsOptimized(boolean value) {
            copyOnWrite();
            instance.setIsOptimized(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\n\u0002\u1007\0", new Object[]{"bitField0_", "file_", "isOptimized_"});
            case 3:
                return new UserServiceProto$PictureUploadRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserServiceProto$PictureUploadRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$PictureUploadRequest.class) {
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

    static {
        UserServiceProto$PictureUploadRequest instance = new UserServiceProto$PictureUploadRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$PictureUploadRequest.class, instance);
    }

    public static UserServiceProto$PictureUploadRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$PictureUploadRequest parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$PictureUploadRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$PictureUploadRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$PictureUploadRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$PictureUploadRequest parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$PictureUploadRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$PictureUploadRequest parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$PictureUploadRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$PictureUploadRequest parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$PictureUploadRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$PictureUploadRequest parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<UserServiceProto$PictureUploadRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
