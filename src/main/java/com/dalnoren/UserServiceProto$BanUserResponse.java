/*
 * Defines a protobuf-lite message that declares no instance fields, so every instance carries no
 * data of its own. The static block creates one shared default instance and registers it, and
 * every static parseFrom and parseDelimitedFrom overload hands that instance to
 * GeneratedMessageLite to decode input. The runtime calls dynamicMethod to get builders, fresh
 * instances, schema info and a parser, which is built lazily. Builder starts from the default
 * instance and adds no setters of its own.
 */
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

public final class UserServiceProto$BanUserResponse extends GeneratedMessageLite<UserServiceProto$BanUserResponse, UserServiceProto$BanUserResponse.Builder> implements MessageLiteOrBuilder {
    private static final UserServiceProto$BanUserResponse DEFAULT_INSTANCE;
    /**
     * Stays null until the first parser request in dynamicMethod; volatile, so the double-checked
     * locking there publishes a fully built parser to other threads.
     */
    private static volatile Parser<UserServiceProto$BanUserResponse> PARSER;

    static {
        // DEFAULT_INSTANCE is assigned before registration because every parse and builder method
        // reads it; registering lets the runtime look the instance up by class.
        UserServiceProto$BanUserResponse instance = new UserServiceProto$BanUserResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$BanUserResponse.class, instance);
    }

    /**
     * Private, so new instances come only from the static block and dynamicMethod's new-instance
     * case.
     */
    private UserServiceProto$BanUserResponse() {
    }

    /**
     * Same result as getDefaultInstance; Builder's constructor goes through this one.
     */
    public static UserServiceProto$BanUserResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$BanUserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes. Per protobuf's contract, it
     * returns null if the stream is already at its end.
     */
    public static UserServiceProto$BanUserResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$BanUserResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserServiceProto$BanUserResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of MethodToInvoke, so each case depends on that enum's
        // declaration order.
        switch (method.ordinal()) {
            case 0:
                // Always returns 1 (initialized), because there are no required fields to check.
                return (byte) 1;
            case 1:
                // Stores nothing, since the initialized state above never changes.
                return null;
            case 2:
                // The runtime uses this schema info to parse and serialize; it names no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new UserServiceProto$BanUserResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first read is unsynchronized so that calls after the parser exists skip the
                // lock. The re-read inside the lock stops two threads from each creating a parser.
                Parser<UserServiceProto$BanUserResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (UserServiceProto$BanUserResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any other ordinal goes to NoOpExtractor.unsupported, and null is returned if
                // that call comes back.
                NoOpExtractor.unsupported();
                return null;
        }
    }

    /**
     * The builder starts as a copy of the prototype's contents rather than of the default
     * instance.
     */
    public static Builder newBuilder(UserServiceProto$BanUserResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserServiceProto$BanUserResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$BanUserResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$BanUserResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$BanUserResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$BanUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$BanUserResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$BanUserResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$BanUserResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$BanUserResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$BanUserResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$BanUserResponse, Builder> implements MessageLiteOrBuilder {
        /**
         * The shared default instance is the starting point; GeneratedMessageLite.Builder copies
         * it before any change, so the default itself is never mutated.
         */
        public Builder() {
            super(UserServiceProto$BanUserResponse.defaultInstance());
        }
    }
}
