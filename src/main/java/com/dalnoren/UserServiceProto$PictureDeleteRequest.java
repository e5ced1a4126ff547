/*
 * Defines a protobuf-lite request message with no fields of its own, so every instance carries the
 * same content as the shared default instance. The static initializer builds that default instance
 * and registers it with GeneratedMessageLite. Each parse method, builder factory and the parser
 * accessor then delegates to the library with DEFAULT_INSTANCE as the prototype. The library calls
 * back into dynamicMethod for the schema, fresh instances, builders and the parser, so the default
 * instance must be set before any of those paths run.
 */
package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;

public final class UserServiceProto$PictureDeleteRequest extends GeneratedMessageLite<UserServiceProto$PictureDeleteRequest, UserServiceProto$PictureDeleteRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared prototype for all parsing and building; assigned once in the static initializer and
     * never replaced.
     */
    private static final UserServiceProto$PictureDeleteRequest DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread inside the synchronized block is seen
     * fully built by threads that read it without the lock.
     */
    private static volatile Parser<UserServiceProto$PictureDeleteRequest> PARSER;

    /**
     * Private so new instances come only from the static initializer and from the new-instance
     * case of dynamicMethod.
     */
    private UserServiceProto$PictureDeleteRequest() {
    }

    /**
     * Returns the same object as getDefaultInstance; the nested Builder constructor uses this one.
     */
    public static UserServiceProto$PictureDeleteRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$PictureDeleteRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder starts from the default instance, and with no setters it can only build an equal
     * empty message.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix before the message, so several messages can be read one after
     * another from one stream.
     */
    public static UserServiceProto$PictureDeleteRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$PictureDeleteRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    /**
     * Goes through getParserForType, which reaches the get-parser case of dynamicMethod.
     */
    public static Parser<UserServiceProto$PictureDeleteRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the library's MethodToInvoke enum, so the case numbers
        // depend on that enum's order.
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized, because with no fields there is nothing
                // required to check.
                return (byte) 1;
            case 1:
                // The memoized-initialized setter does nothing, because the answer above is
                // constant.
                return null;
            case 2:
                // The objects array is null since the class declares no fields for the library to
                // bind by name.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new UserServiceProto$PictureDeleteRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily, once, under the class lock
                Parser<UserServiceProto$PictureDeleteRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$PictureDeleteRequest.class) {
                        // Re-read under the lock because another thread may have created the
                        // parser between the first check and taking the lock.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal goes to NoOpExtractor.unsupported(), and null is returned only
                // if that call comes back normally.
                NoOpExtractor.unsupported();
                return null;
        }
    }

    /**
     * Starts a builder with the given request's contents merged in.
     */
    public static Builder newBuilder(UserServiceProto$PictureDeleteRequest request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static UserServiceProto$PictureDeleteRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$PictureDeleteRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$PictureDeleteRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$PictureDeleteRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$PictureDeleteRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$PictureDeleteRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$PictureDeleteRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$PictureDeleteRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$PictureDeleteRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$PictureDeleteRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration so the field and the registered object
        // are the same instance; every static method above depends on this block having run.
        UserServiceProto$PictureDeleteRequest request = new UserServiceProto$PictureDeleteRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$PictureDeleteRequest.class, request);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$PictureDeleteRequest, UserServiceProto$PictureDeleteRequest.Builder> implements MessageLiteOrBuilder {
        /**
         * Seeds the builder with the shared default instance, which the inherited copyOnWrite
         * clones before any change.
         */
        public Builder() {
            super(UserServiceProto$PictureDeleteRequest.defaultInstance());
        }
    }
}
