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

public final class UserServiceProto$EnteringOctopusResponse extends GeneratedMessageLite<UserServiceProto$EnteringOctopusResponse, UserServiceProto$EnteringOctopusResponse.Builder> implements MessageLiteOrBuilder {
    private static final UserServiceProto$EnteringOctopusResponse DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$EnteringOctopusResponse> PARSER = null;
    public static final int SHOULDDISPLAYGAMIFICATIONANSWERTOAST_FIELD_NUMBER = 2;
    public static final int SHOULDDISPLAYGAMIFICATIONLOGINTOAST_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean shouldDisplayGamificationAnswerToast_;
    private boolean shouldDisplayGamificationLoginToast_;

    private UserServiceProto$EnteringOctopusResponse() {
    }

    public boolean hasShouldDisplayGamificationLoginToast() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean getShouldDisplayGamificationLoginToast() {
        return this.shouldDisplayGamificationLoginToast_;
    }

    private void setShouldDisplayGamificationLoginToast(boolean value) {
        this.bitField0_ |= 1;
        this.shouldDisplayGamificationLoginToast_ = value;
    }

    private void clearShouldDisplayGamificationLoginToast() {
        this.bitField0_ &= -2;
        this.shouldDisplayGamificationLoginToast_ = false;
    }

    public boolean hasShouldDisplayGamificationAnswerToast() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getShouldDisplayGamificationAnswerToast() {
        return this.shouldDisplayGamificationAnswerToast_;
    }

    private void setShouldDisplayGamificationAnswerToast(boolean value) {
        this.bitField0_ |= 2;
        this.shouldDisplayGamificationAnswerToast_ = value;
    }

    private void clearShouldDisplayGamificationAnswerToast() {
        this.bitField0_ &= -3;
        this.shouldDisplayGamificationAnswerToast_ = false;
    }

    public static UserServiceProto$EnteringOctopusResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserServiceProto$EnteringOctopusResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$EnteringOctopusResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$EnteringOctopusResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$EnteringOctopusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$EnteringOctopusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$EnteringOctopusResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$EnteringOctopusResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$EnteringOctopusResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$EnteringOctopusResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$EnteringOctopusResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$EnteringOctopusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$EnteringOctopusResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$EnteringOctopusResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserServiceProto$EnteringOctopusResponse.defaultInstance());
        }
    
        public Builder setShouldDisplayGamificationAnswerToast(boolean value) {
            copyOnWrite();
            instance.setShouldDisplayGamificationAnswerToast(value);
            return this;
        }

        public Builder setShouldDisplayGamificationLoginToast(boolean value) {
            copyOnWrite();
            instance.setShouldDisplayGamificationLoginToast(value);
            return this;
        }
}

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<UserServiceProto$EnteringOctopusResponse> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "shouldDisplayGamificationLoginToast_", "shouldDisplayGamificationAnswerToast_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", objects);
            case 3:
                return new UserServiceProto$EnteringOctopusResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserServiceProto$EnteringOctopusResponse> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (UserServiceProto$EnteringOctopusResponse.class) {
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

    public static UserServiceProto$EnteringOctopusResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$EnteringOctopusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        UserServiceProto$EnteringOctopusResponse instance = new UserServiceProto$EnteringOctopusResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$EnteringOctopusResponse.class, instance);
    }

    public static Parser<UserServiceProto$EnteringOctopusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
