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

public final class UserServiceProto$PrivateGamificationScore extends GeneratedMessageLite<UserServiceProto$PrivateGamificationScore, UserServiceProto$PrivateGamificationScore.Builder> implements MessageLiteOrBuilder {
    public static final int LEVEL_FIELD_NUMBER = 2;
    public static final int SCORE_FIELD_NUMBER = 1;
    private static final UserServiceProto$PrivateGamificationScore DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$PrivateGamificationScore> PARSER;
    private int level_;
    private int score_;

    private UserServiceProto$PrivateGamificationScore() {
    }

    public static UserServiceProto$PrivateGamificationScore defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$PrivateGamificationScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getScore() {
        return this.score_;
    }

    private void setScore(int value) {
        this.score_ = value;
    }

    private void clearScore() {
        this.score_ = 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.level_ = value;
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$PrivateGamificationScore prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$PrivateGamificationScore, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserServiceProto$PrivateGamificationScore.DEFAULT_INSTANCE);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0004", new Object[]{"score_", "level_"});
            case 3:
                return new UserServiceProto$PrivateGamificationScore();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserServiceProto$PrivateGamificationScore> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$PrivateGamificationScore.class) {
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
        UserServiceProto$PrivateGamificationScore instance = new UserServiceProto$PrivateGamificationScore();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$PrivateGamificationScore.class, instance);
    }

    public static UserServiceProto$PrivateGamificationScore parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$PrivateGamificationScore parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$PrivateGamificationScore parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$PrivateGamificationScore parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$PrivateGamificationScore parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$PrivateGamificationScore parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$PrivateGamificationScore parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$PrivateGamificationScore parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$PrivateGamificationScore parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$PrivateGamificationScore parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$PrivateGamificationScore parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$PrivateGamificationScore parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<UserServiceProto$PrivateGamificationScore> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
