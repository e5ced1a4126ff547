/*
 * An empty protobuf-lite request message: the class declares no instance fields, so its only state
 * is the shared default instance and a lazily built parser. Every static parseFrom and
 * parseDelimitedFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype. The
 * library then calls dynamicMethod back for the schema, new instances, builders and the parser.
 * Static initializers run in textual order, so DEFAULT_INSTANCE is assigned before the static
 * block registers it; moving the block above the field would register null.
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

public final class OctoObjectServiceProto$GetTopicsRequest extends GeneratedMessageLite<OctoObjectServiceProto$GetTopicsRequest, OctoObjectServiceProto$GetTopicsRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Volatile so that the unlocked first read in dynamicMethod case 6 sees a fully constructed
     * parser published by another thread.
     */
    private static volatile Parser<OctoObjectServiceProto$GetTopicsRequest> PARSER;
    private static final OctoObjectServiceProto$GetTopicsRequest DEFAULT_INSTANCE = new OctoObjectServiceProto$GetTopicsRequest();

    /**
     * Offers no setters because the message has no fields; callers only use the build and merge
     * methods inherited from the base builder.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetTopicsRequest, OctoObjectServiceProto$GetTopicsRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OctoObjectServiceProto$GetTopicsRequest.defaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$GetTopicsRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so inside this class the only constructions are DEFAULT_INSTANCE and the fresh
     * instance returned by dynamicMethod case 3.
     */
    private OctoObjectServiceProto$GetTopicsRequest() {
    }

    /**
     * Returns the same object as getDefaultInstance(); the Builder constructor calls this one.
     */
    public static OctoObjectServiceProto$GetTopicsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OctoObjectServiceProto$GetTopicsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The new builder starts as a copy of prototype, so build() can be called on it directly.
     */
    public static Builder newBuilder(OctoObjectServiceProto$GetTopicsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Reads a varint length prefix and then that many bytes; returns null when the stream is
     * already at its end, and throws IOException on a truncated or malformed message.
     */
    public static OctoObjectServiceProto$GetTopicsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetTopicsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetTopicsRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetTopicsRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetTopicsRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke, so reordering the cases would
        // return the wrong kind of object to the library.
        switch (method.ordinal()) {
            case 0:
                // Memoized initialization state: 1 means initialized, which holds for every
                // instance because there are no required fields.
                return (byte) 1;
            case 1:
                // Nothing needs storing here, because case 0 returns a constant.
                return null;
            case 2:
                // The schema is built with a null object array, so no field names are bound to
                // member variables.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                // Used by the parser as the mutable target of each parse.
                return new OctoObjectServiceProto$GetTopicsRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser (double-checked locking).
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$GetTopicsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static OctoObjectServiceProto$GetTopicsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Goes through getParserForType, which calls dynamicMethod case 6, so this returns the single
     * shared PARSER.
     */
    public static Parser<OctoObjectServiceProto$GetTopicsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static OctoObjectServiceProto$GetTopicsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetTopicsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetTopicsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Throws InvalidProtocolBufferException if the bytes are not a valid encoding.
     */
    public static OctoObjectServiceProto$GetTopicsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetTopicsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetTopicsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
