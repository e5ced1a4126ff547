/*
 * Defines a protobuf-lite message type that declares no fields. A single default instance is built
 * and registered with the runtime when the class loads. Every parse method, builder factory and
 * the parser hand that shared instance to GeneratedMessageLite. The runtime then calls back into
 * dynamicMethod to get instances, builders, schema info and the lazily created parser.
 */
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

public final class OctoObjectServiceProto$ReportContentResponse extends
        GeneratedMessageLite<OctoObjectServiceProto$ReportContentResponse, OctoObjectServiceProto$ReportContentResponse.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Shared empty instance, set in the static block before any static method can run, so every
     * parse and builder call has a prototype.
     */
    private static final OctoObjectServiceProto$ReportContentResponse DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<OctoObjectServiceProto$ReportContentResponse> PARSER;

    static {
        OctoObjectServiceProto$ReportContentResponse reportContentResponse = new OctoObjectServiceProto$ReportContentResponse();
        DEFAULT_INSTANCE = reportContentResponse;
        // Registration lets the runtime look up the default instance by class, for example when
        // this type appears inside another message.
        GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$ReportContentResponse.class, reportContentResponse);
    }

    /**
     * Private, so instances come only from the static block, dynamicMethod or parsing.
     */
    private OctoObjectServiceProto$ReportContentResponse() {
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder constructor uses this one.
     */
    public static OctoObjectServiceProto$ReportContentResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OctoObjectServiceProto$ReportContentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // createBuilder asks dynamicMethod for a new Builder through ordinal 4, which is why the
        // result is cast.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OctoObjectServiceProto$ReportContentResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The delimited form reads a varint length prefix first, so several messages can be read
        // one after another from the same stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OctoObjectServiceProto$ReportContentResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<OctoObjectServiceProto$ReportContentResponse> parser() {
        // Resolves through dynamicMethod ordinal 6, so repeated calls return the same lazily built
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals follow the MethodToInvoke order: 0 get memoized isInitialized, 1 set it, 2
        // build message info, 3 new mutable instance, 4 new builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // With no required fields the message always counts as initialized, so 1 is
                // returned.
                return (byte) 1;
            case 1:
                // No initialization state is memoized, so the store request is ignored.
                return null;
            case 2:
                // No field-name array is passed because the schema lists no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new OctoObjectServiceProto$ReportContentResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking
                Parser<OctoObjectServiceProto$ReportContentResponse> p = PARSER;
                if (p == null) {
                    synchronized (OctoObjectServiceProto$ReportContentResponse.class) {
                        // Re-read inside the lock because another thread may have created the
                        // parser after the first check; without this, two parsers could be built.
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                // Any other ordinal goes to NoOpExtractor.unsupported, and null is returned only
                // if that call returns.
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public static Builder newBuilder(OctoObjectServiceProto$ReportContentResponse prototype) {
        // The builder starts from the given prototype rather than from the empty default.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OctoObjectServiceProto$ReportContentResponse parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OctoObjectServiceProto$ReportContentResponse parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OctoObjectServiceProto$ReportContentResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$ReportContentResponse parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$ReportContentResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$ReportContentResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$ReportContentResponse parseFrom(InputStream inputStream) throws IOException {
        // Unlike parseDelimitedFrom, this consumes the stream up to its end as one message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OctoObjectServiceProto$ReportContentResponse parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OctoObjectServiceProto$ReportContentResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$ReportContentResponse parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Has no setters because the message declares no fields; build and mergeFrom come from the
     * library base class.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$ReportContentResponse, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            // Seeds the builder with the shared default instance as its starting state.
            super(OctoObjectServiceProto$ReportContentResponse.defaultInstance());
        }

    }
}
