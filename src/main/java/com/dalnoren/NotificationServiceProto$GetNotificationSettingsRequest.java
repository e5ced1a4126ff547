/*
 * Defines a protobuf-lite request message that declares no fields. One default instance, created
 * in the static block, backs every parse, builder and parser call. Each static parseFrom and
 * parseDelimitedFrom overload passes that instance to GeneratedMessageLite, which calls back into
 * dynamicMethod for the schema, new instances and the parser. Class initialization runs the static
 * block before any of these calls can use DEFAULT_INSTANCE.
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

public final class NotificationServiceProto$GetNotificationSettingsRequest extends GeneratedMessageLite<NotificationServiceProto$GetNotificationSettingsRequest, NotificationServiceProto$GetNotificationSettingsRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared instance that is assigned once in the static block and then serves as the prototype
     * for builders and parsers.
     */
    private static final NotificationServiceProto$GetNotificationSettingsRequest DEFAULT_INSTANCE;
    /**
     * Parser cache that stays null until first requested; volatile so that other threads see a
     * fully built parser through the double-checked lock in dynamicMethod.
     */
    private static volatile Parser<NotificationServiceProto$GetNotificationSettingsRequest> PARSER;

    /**
     * Private, so instances come only from the static block, dynamicMethod case 3 or the library.
     */
    private NotificationServiceProto$GetNotificationSettingsRequest() {
    }

    /**
     * Same result as getDefaultInstance; the Builder constructor calls this one.
     */
    public static NotificationServiceProto$GetNotificationSettingsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<NotificationServiceProto$GetNotificationSettingsRequest> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema info for the library; the object array is null because no field names are
                // listed.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new NotificationServiceProto$GetNotificationSettingsRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path that reads the volatile field once without taking the lock.
                Parser<NotificationServiceProto$GetNotificationSettingsRequest> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                // Locks on the class and reads the field again inside, so two racing threads build
                // only one parser and both return it.
                synchronized (NotificationServiceProto$GetNotificationSettingsRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Any other ordinal calls NoOpExtractor.unsupported, and null is returned if that
                // call comes back.
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public static Builder newBuilder() {
        // The cast holds because createBuilder reaches dynamicMethod case 4, which returns this
        // Builder type.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationServiceProto$GetNotificationSettingsRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance rather than a fresh one.
            super(NotificationServiceProto$GetNotificationSettingsRequest.defaultInstance());
        }
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE as the type template; malformed input raises
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseFrom(InputStream input) throws IOException {
        // Stream overloads can also throw a plain IOException raised by the stream itself.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix before the message body; the library returns null when the
        // stream is already at its end.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder(NotificationServiceProto$GetNotificationSettingsRequest prototype) {
        // Builder seeded with the contents of prototype instead of the empty default.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NotificationServiceProto$GetNotificationSettingsRequest parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<NotificationServiceProto$GetNotificationSettingsRequest> parser() {
        // Reaches dynamicMethod case 6, so repeated calls return the same cached parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        NotificationServiceProto$GetNotificationSettingsRequest notificationServiceProto$GetNotificationSettingsRequest = new NotificationServiceProto$GetNotificationSettingsRequest();
        DEFAULT_INSTANCE = notificationServiceProto$GetNotificationSettingsRequest;
        // Registers the default instance so the library can look it up by class; this runs after
        // DEFAULT_INSTANCE is assigned, so the registered object and the field are the same
        // instance.
        GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$GetNotificationSettingsRequest.class, notificationServiceProto$GetNotificationSettingsRequest);
    }
}
