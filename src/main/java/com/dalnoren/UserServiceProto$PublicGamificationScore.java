package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;

public final class UserServiceProto$PublicGamificationScore extends GeneratedMessageLite<UserServiceProto$PublicGamificationScore, UserServiceProto$PublicGamificationScore.PublicGamificationScoreBuilder> implements MessageLiteOrBuilder {
    public static final int LEVEL_FIELD_NUMBER = 1;
    private static volatile Parser<UserServiceProto$PublicGamificationScore> PARSER;
    private static final UserServiceProto$PublicGamificationScore DEFAULT_INSTANCE;
    private int level_;

    public static final class PublicGamificationScoreBuilder extends GeneratedMessageLite.Builder<UserServiceProto$PublicGamificationScore, PublicGamificationScoreBuilder> implements MessageLiteOrBuilder {

        public PublicGamificationScoreBuilder() {
            super(UserServiceProto$PublicGamificationScore.defaultInstance());
        }
    }

    public static UserServiceProto$PublicGamificationScore defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    public static UserServiceProto$PublicGamificationScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PublicGamificationScoreBuilder newBuilder() {
        return (PublicGamificationScoreBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$PublicGamificationScore parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$PublicGamificationScore parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserServiceProto$PublicGamificationScore> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLevel(int level) {
        this.level_ = level;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004", new Object[]{"level_"});
            case 3:
                return new UserServiceProto$PublicGamificationScore();
            case 4:
                return new PublicGamificationScoreBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserServiceProto$PublicGamificationScore> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (UserServiceProto$PublicGamificationScore.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public int getLevel() {
        return this.level_;
    }

    public static PublicGamificationScoreBuilder newBuilder(UserServiceProto$PublicGamificationScore prototype) {
        return (PublicGamificationScoreBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserServiceProto$PublicGamificationScore parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$PublicGamificationScore parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$PublicGamificationScore parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$PublicGamificationScore parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$PublicGamificationScore parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$PublicGamificationScore parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$PublicGamificationScore parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$PublicGamificationScore parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        UserServiceProto$PublicGamificationScore instance = new UserServiceProto$PublicGamificationScore();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$PublicGamificationScore.class, instance);
    }

    private UserServiceProto$PublicGamificationScore() {
    }

    public static UserServiceProto$PublicGamificationScore parseFrom(ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$PublicGamificationScore parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
