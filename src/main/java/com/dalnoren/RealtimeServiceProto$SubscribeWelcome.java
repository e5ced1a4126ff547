/*
 * Defines a protobuf-lite message type that declares no fields of its own. A static block creates
 * one default instance and registers it with GeneratedMessageLite, and the Builder, both
 * newBuilder overloads and every parseFrom or parseDelimitedFrom overload start from that
 * instance. dynamicMethod is the one hook through which the library asks this class for its schema
 * info, new instances, builders, the default instance and a shared parser, which is created lazily
 * on first request.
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

public final class RealtimeServiceProto$SubscribeWelcome extends GeneratedMessageLite<RealtimeServiceProto$SubscribeWelcome, RealtimeServiceProto$SubscribeWelcome.Builder> implements MessageLiteOrBuilder {
    /**
     * Set once in the static block and shared by all builders and parsers as their starting
     * template.
     */
    private static final RealtimeServiceProto$SubscribeWelcome DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread inside the synchronized block is fully
     * visible to threads that read it without the lock.
     */
    private static volatile Parser<RealtimeServiceProto$SubscribeWelcome> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<RealtimeServiceProto$SubscribeWelcome, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            // Seeds the builder from the shared default instance, so that instance must already be
            // assigned when a Builder is created.
            super(RealtimeServiceProto$SubscribeWelcome.DEFAULT_INSTANCE);
        }
    }

    static {
        RealtimeServiceProto$SubscribeWelcome defaultInstance = new RealtimeServiceProto$SubscribeWelcome();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration makes the default instance known to the library for this class, so parsing
        // and builder creation can look it up.
        GeneratedMessageLite.registerDefaultInstance(RealtimeServiceProto$SubscribeWelcome.class, defaultInstance);
    }

    /**
     * Private so that new instances come only from the static block and from dynamicMethod case 3.
     */
    private RealtimeServiceProto$SubscribeWelcome() {
    }

    public static RealtimeServiceProto$SubscribeWelcome getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a length prefix first and then only that many bytes, so several messages can be read
     * one after another from one stream.
     */
    public static RealtimeServiceProto$SubscribeWelcome parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RealtimeServiceProto$SubscribeWelcome parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RealtimeServiceProto$SubscribeWelcome> parser() {
        // Returns the same object that dynamicMethod case 6 stores in PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the MethodToInvoke ordinal.
        switch (method.ordinal()) {
            case 0:
                // Returns the constant byte 1 without checking anything, because the message
                // declares no fields to check.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema info is built with a null object array, since there are no field
                // names to bind.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new RealtimeServiceProto$SubscribeWelcome();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the first unlocked read avoids synchronizing once a
                // parser exists.
                Parser<RealtimeServiceProto$SubscribeWelcome> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RealtimeServiceProto$SubscribeWelcome.class) {
                        // Re-read under the lock, so two threads that both saw null still end up
                        // sharing one parser.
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

    public static Builder newBuilder(RealtimeServiceProto$SubscribeWelcome prototype) {
        // Starts the builder from a copy of the given message's content instead of from the empty
        // default.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RealtimeServiceProto$SubscribeWelcome parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeWelcome parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeWelcome parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        // Invalid input raises InvalidProtocolBufferException rather than returning a partly
        // filled message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RealtimeServiceProto$SubscribeWelcome parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeWelcome parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RealtimeServiceProto$SubscribeWelcome parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeWelcome parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RealtimeServiceProto$SubscribeWelcome parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RealtimeServiceProto$SubscribeWelcome parseFrom(CodedInputStream input) throws IOException {
        // Reads from the caller's CodedInputStream, so the caller keeps control of its position
        // and limits.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RealtimeServiceProto$SubscribeWelcome parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
