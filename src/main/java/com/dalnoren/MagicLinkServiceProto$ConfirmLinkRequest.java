/*
 * Defines an empty protobuf-lite message type whose schema binds no fields, so a parsed instance
 * exposes no readable values. A single shared default instance, created and registered in the
 * static initializer, is the prototype that every builder and parse call starts from. The runtime
 * calls dynamicMethod to get the schema, fresh instances, builders, the default and the cached
 * parser. The static parse overloads all pass DEFAULT_INSTANCE to GeneratedMessageLite, which
 * drives those calls.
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

public final class MagicLinkServiceProto$ConfirmLinkRequest
extends GeneratedMessageLite<MagicLinkServiceProto$ConfirmLinkRequest, MagicLinkServiceProto$ConfirmLinkRequest.Builder>
implements MessageLiteOrBuilder {
    /**
     * Shared prototype; it is assigned before the registration below, since the runtime looks it
     * up by class when building or parsing.
     */
    private static final MagicLinkServiceProto$ConfirmLinkRequest DEFAULT_INSTANCE;
    /**
     * Built lazily in dynamicMethod case 6; volatile so the double-checked locking there publishes
     * a fully constructed parser to other threads.
     */
    private static volatile Parser<MagicLinkServiceProto$ConfirmLinkRequest> PARSER;

    static {
        MagicLinkServiceProto$ConfirmLinkRequest confirmLinkRequest = new MagicLinkServiceProto$ConfirmLinkRequest();
        DEFAULT_INSTANCE = confirmLinkRequest;
        // Registration lets the runtime map this class to its default instance, for example when
        // this type is reached from another message.
        GeneratedMessageLite.registerDefaultInstance(MagicLinkServiceProto$ConfirmLinkRequest.class, confirmLinkRequest);
    }

    /**
     * Private, so new instances come only from the static initializer and dynamicMethod case 3.
     */
    private MagicLinkServiceProto$ConfirmLinkRequest() {
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder constructor uses this one.
     */
    public static MagicLinkServiceProto$ConfirmLinkRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MagicLinkServiceProto$ConfirmLinkRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MagicLinkServiceProto$ConfirmLinkRequest.Builder newBuilder() {
        return (MagicLinkServiceProto$ConfirmLinkRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes; returns null if the stream ends
     * before the prefix.
     */
    public static MagicLinkServiceProto$ConfirmLinkRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException rather than yielding a partial message.
     */
    public static MagicLinkServiceProto$ConfirmLinkRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MagicLinkServiceProto$ConfirmLinkRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the runtime's MethodToInvoke enum, so the case numbers must
        // follow that enum's order.
        switch (method.ordinal()) {
            // Reports the message as always initialized because there are no required fields to
            // check; case 1, which would store that result, does nothing.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            // Schema descriptor with a null object array, so no field names are bound to Java
            // fields.
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            // Each call yields a new, separate instance that the runtime fills while parsing or
            // copying.
            case 3:
                return new MagicLinkServiceProto$ConfirmLinkRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MagicLinkServiceProto$ConfirmLinkRequest> messageParser = PARSER;
                if (messageParser == null) {
                    // The second check inside the class lock makes concurrent first callers share
                    // one parser instead of each storing its own.
                    synchronized (MagicLinkServiceProto$ConfirmLinkRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // Any other request method is not handled by this message.
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    /**
     * Starts a builder from a copy of the given message rather than from the empty default.
     */
    public static MagicLinkServiceProto$ConfirmLinkRequest.Builder newBuilder(MagicLinkServiceProto$ConfirmLinkRequest confirmLinkRequest) {
        return (MagicLinkServiceProto$ConfirmLinkRequest.Builder) DEFAULT_INSTANCE.createBuilder(confirmLinkRequest);
    }

    public static MagicLinkServiceProto$ConfirmLinkRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$ConfirmLinkRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    /**
     * Same parse path as the other overloads; only the input source differs.
     */
    public static MagicLinkServiceProto$ConfirmLinkRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MagicLinkServiceProto$ConfirmLinkRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MagicLinkServiceProto$ConfirmLinkRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MagicLinkServiceProto$ConfirmLinkRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MagicLinkServiceProto$ConfirmLinkRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MagicLinkServiceProto$ConfirmLinkRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$ConfirmLinkRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MagicLinkServiceProto$ConfirmLinkRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Declares no field setters because the message has no fields; its state changes only through
     * inherited builder methods such as mergeFrom.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MagicLinkServiceProto$ConfirmLinkRequest, MagicLinkServiceProto$ConfirmLinkRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MagicLinkServiceProto$ConfirmLinkRequest.defaultInstance());
        }
    }
}
