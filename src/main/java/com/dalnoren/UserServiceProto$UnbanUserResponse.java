/*
 * Holds a protobuf-lite message type that adds no field state of its own. One default instance is
 * built in the static block and registered with GeneratedMessageLite. Every builder, the shared
 * parser and each parseFrom overload starts from that instance. The parse methods delegate to
 * GeneratedMessageLite, which calls back into dynamicMethod for the message layout, new instances,
 * builders and the parser.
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

public final class UserServiceProto$UnbanUserResponse
    extends GeneratedMessageLite<UserServiceProto$UnbanUserResponse, UserServiceProto$UnbanUserResponse.Builder>
    implements MessageLiteOrBuilder {
    /**
     * Set once in the static block and never reassigned; both static accessors hand out this same
     * object, so callers never get a fresh message from them.
     */
    private static final UserServiceProto$UnbanUserResponse DEFAULT_INSTANCE;
    /**
     * Built lazily in dynamicMethod; volatile so a thread that reads it as non-null also sees a
     * fully built parser under the double-checked lock there.
     */
    private static volatile Parser<UserServiceProto$UnbanUserResponse> PARSER;

    public static final class Builder
        extends GeneratedMessageLite.Builder<UserServiceProto$UnbanUserResponse, Builder>
        implements MessageLiteOrBuilder {
        public Builder() {
            // Reaching this constructor first forces class initialization, so DEFAULT_INSTANCE is
            // already assigned when the builder is seeded from it.
            super(UserServiceProto$UnbanUserResponse.defaultInstance());
        }
    }

    static {
        // With the constructor private, this block and dynamicMethod are the only places instances
        // are created; registration lets GeneratedMessageLite look up the default instance by
        // class.
        UserServiceProto$UnbanUserResponse instance = new UserServiceProto$UnbanUserResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$UnbanUserResponse.class, instance);
    }

    private UserServiceProto$UnbanUserResponse() {
    }

    public static UserServiceProto$UnbanUserResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$UnbanUserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each call returns a separate builder seeded from the shared default instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$UnbanUserResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$UnbanUserResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    /**
     * Goes through getParserForType, which reaches the parser case of dynamicMethod, so repeated
     * calls share one lazily built parser.
     */
    public static Parser<UserServiceProto$UnbanUserResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Dispatches on the ordinal of the requested method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // The first ordinal always answers 1, and the second ignores both arguments and
                // returns null; neither touches any state in this class.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Describes the layout to the runtime; the null object array matches the absence
                // of field members here.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                // Gives the runtime a new empty message to fill, distinct from the shared default
                // instance.
                return new UserServiceProto$UnbanUserResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into a local, so the fast path costs a single
                // volatile read. The recheck inside the lock stops two threads that both saw null
                // from each building a parser.
                Parser<UserServiceProto$UnbanUserResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (UserServiceProto$UnbanUserResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default:
                // Every ordinal past 6 ends here; null is returned only if
                // NoOpExtractor.unsupported() comes back normally.
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public static Builder newBuilder(UserServiceProto$UnbanUserResponse prototype) {
        // Seeds the builder from prototype instead of the default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserServiceProto$UnbanUserResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Reads a length prefix first, so several messages can follow one another on the same
        // stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$UnbanUserResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$UnbanUserResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$UnbanUserResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$UnbanUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$UnbanUserResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$UnbanUserResponse parseFrom(InputStream input) throws IOException {
        // Consumes the stream to its end, unlike the delimited form, which stops after one
        // length-prefixed message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$UnbanUserResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$UnbanUserResponse parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static UserServiceProto$UnbanUserResponse parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }
}
