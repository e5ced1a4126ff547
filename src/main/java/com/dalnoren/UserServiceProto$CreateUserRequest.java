/*
 * Message class on the protobuf-lite runtime that declares no instance fields of its own. Every
 * static parse method and newBuilder hands the shared DEFAULT_INSTANCE to GeneratedMessageLite, so
 * the static block must create and register that instance before any of them run. The library
 * calls back into dynamicMethod for schema info, fresh instances, builders, the default instance
 * and the parser. The parser is created lazily once and then cached in a volatile static that all
 * threads share.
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

public final class UserServiceProto$CreateUserRequest extends GeneratedMessageLite<UserServiceProto$CreateUserRequest, UserServiceProto$CreateUserRequest.CreateUserRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared prototype for the type; all parsing and builder creation use it as the template, and
     * dynamicMethod returns it when the default instance is requested.
     */
    private static final UserServiceProto$CreateUserRequest DEFAULT_INSTANCE;
    /**
     * Volatile so a parser published by one thread inside the synchronized block in dynamicMethod
     * is seen fully built by threads that read it without locking.
     */
    private static volatile Parser<UserServiceProto$CreateUserRequest> PARSER;

    /**
     * The builder offers no setters of its own; it starts from the default instance and relies
     * only on what GeneratedMessageLite.Builder provides.
     */
    public static final class CreateUserRequestBuilder extends GeneratedMessageLite.Builder<UserServiceProto$CreateUserRequest, UserServiceProto$CreateUserRequest.CreateUserRequestBuilder> implements MessageLiteOrBuilder {
        public CreateUserRequestBuilder() {
            super(UserServiceProto$CreateUserRequest.defaultInstance());
        }
    }

    static {
        DEFAULT_INSTANCE = new UserServiceProto$CreateUserRequest();
        // Registration by class lets the library find the default instance for this type; it must
        // follow the assignment above so a non-null instance is registered.
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$CreateUserRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances come only from parsing, builders or dynamicMethod.
     */
    private UserServiceProto$CreateUserRequest() {
    }

    public static UserServiceProto$CreateUserRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$CreateUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CreateUserRequestBuilder newBuilder() {
        return (CreateUserRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$CreateUserRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$CreateUserRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserServiceProto$CreateUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The builder starts as a copy of the given prototype's state rather than the empty default.
     */
    public static CreateUserRequestBuilder newBuilder(UserServiceProto$CreateUserRequest prototype) {
        return (CreateUserRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Reads a varint length prefix first, then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static UserServiceProto$CreateUserRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$CreateUserRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$CreateUserRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$CreateUserRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$CreateUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$CreateUserRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$CreateUserRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$CreateUserRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$CreateUserRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$CreateUserRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the library's request kind; each case returns the object
        // that request asks for.
        switch (method.ordinal()) {
            case 0:
                // Case 0 always answers 1, and case 1 ignores both arguments and returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema is built from the default instance and the encoded info string, with
                // a null object array since there are no field names to list.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new UserServiceProto$CreateUserRequest();
            case 4:
                return new CreateUserRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the first check skips the lock once a parser exists, and the
            // second check inside the lock stops two threads from each creating and storing one.
            case 6:
                Parser<UserServiceProto$CreateUserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$CreateUserRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other request kind goes to the unsupported handler; if that call returns
                // normally, the method falls through to return null.
                NoOpExtractor.unsupported();
                break;
        }
        return null;
    }
}
