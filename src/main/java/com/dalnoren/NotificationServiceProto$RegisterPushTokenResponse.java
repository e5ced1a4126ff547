/*
 * Defines a protobuf-lite message type that has no instance fields. The class holds one shared
 * default instance and a parser that is built on first use. Each static parse and builder method
 * hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype, and the library calls back into
 * dynamicMethod for new instances, builders, the default, the message info and the parser. The
 * static block registers the default instance, which is non-null by then because static
 * initializers run in textual order.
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

public final class NotificationServiceProto$RegisterPushTokenResponse extends com.google.protobuf.GeneratedMessageLite<NotificationServiceProto$RegisterPushTokenResponse, NotificationServiceProto$RegisterPushTokenResponse.RegisterPushTokenResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * Built once when the class loads. It must be declared above the static block so that the
     * registration there sees a non-null object.
     */
    private static final NotificationServiceProto$RegisterPushTokenResponse DEFAULT_INSTANCE = new NotificationServiceProto$RegisterPushTokenResponse();
    /**
     * Volatile so the double-checked locking in dynamicMethod publishes a fully constructed parser
     * to any thread that reads a non-null value.
     */
    private static volatile Parser<NotificationServiceProto$RegisterPushTokenResponse> PARSER;

    /**
     * Builder that starts from the shared default instance, so a fresh builder begins as an empty
     * message.
     */
    public static final class RegisterPushTokenResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<NotificationServiceProto$RegisterPushTokenResponse, NotificationServiceProto$RegisterPushTokenResponse.RegisterPushTokenResponseBuilder> implements MessageLiteOrBuilder {
        public RegisterPushTokenResponseBuilder() {
            // Uses defaultInstance(), which returns the same object as getDefaultInstance().
            super(NotificationServiceProto$RegisterPushTokenResponse.defaultInstance());
        }
    }

    static {
        // Lets GeneratedMessageLite look up the default instance by class, for example when it
        // creates builders or parsers.
        GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$RegisterPushTokenResponse.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new objects come only from dynamicMethod, the parsers or a builder.
     */
    private NotificationServiceProto$RegisterPushTokenResponse() {
    }

    public static NotificationServiceProto$RegisterPushTokenResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NotificationServiceProto$RegisterPushTokenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RegisterPushTokenResponseBuilder newBuilder() {
        // The cast holds because dynamicMethod's builder case returns a
        // RegisterPushTokenResponseBuilder.
        return (RegisterPushTokenResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RegisterPushTokenResponseBuilder newBuilder(NotificationServiceProto$RegisterPushTokenResponse registerPushTokenResponse) {
        // Starts a builder from the contents of the given message rather than from the empty
        // default.
        return (RegisterPushTokenResponseBuilder) DEFAULT_INSTANCE.createBuilder(registerPushTokenResponse);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * one after another from one stream.
     */
    public static NotificationServiceProto$RegisterPushTokenResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NotificationServiceProto$RegisterPushTokenResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Overloads without a registry parse without extensions. All of them throw on malformed input
     * instead of returning a partial message.
     */
    public static NotificationServiceProto$RegisterPushTokenResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NotificationServiceProto$RegisterPushTokenResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static NotificationServiceProto$RegisterPushTokenResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NotificationServiceProto$RegisterPushTokenResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static NotificationServiceProto$RegisterPushTokenResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$RegisterPushTokenResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$RegisterPushTokenResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NotificationServiceProto$RegisterPushTokenResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static NotificationServiceProto$RegisterPushTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$RegisterPushTokenResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * getParserForType reaches dynamicMethod's parser case, so this returns the same lazily
     * created parser each time.
     */
    public static Parser<NotificationServiceProto$RegisterPushTokenResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Switches on the enum's ordinal, so each case number is tied to the declaration order of
        // MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                // Returns the byte 1 every time and ignores both arguments.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Builds the message info with a null object array, which matches this class
                // having no fields to map.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                // Returns a new, separate object instead of the shared default, so the caller can
                // fill it without changing DEFAULT_INSTANCE.
                return new NotificationServiceProto$RegisterPushTokenResponse();
            case 4:
                return new RegisterPushTokenResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local. The second check under the class
                // lock ensures that two racing threads create and store only one parser.
                Parser<NotificationServiceProto$RegisterPushTokenResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (NotificationServiceProto$RegisterPushTokenResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            // The parser makes each new message from DEFAULT_INSTANCE.
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any other ordinal goes to NoOpExtractor.unsupported() and then returns null.
                NoOpExtractor.unsupported();
                return null;
        }
    }
}
