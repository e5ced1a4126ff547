package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.LikeOrBuilder;
import unnamed.NoOpExtractor;

public final  class GrpcModelProto$Like extends
        GeneratedMessageLite<GrpcModelProto$Like, GrpcModelProto$Like.LikeBuilder>
        implements LikeOrBuilder {
    private GrpcModelProto$Like() {
    }

    public static GrpcModelProto$Like parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Like parseFrom(
            java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Like parseFrom(com.google.protobuf.CodedInputStream data)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Like parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Like parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Like parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Like parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Like parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Like parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$Like parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$Like parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$Like parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GrpcModelProto$Like> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static LikeBuilder newBuilder() {
        return (LikeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LikeBuilder newBuilder(GrpcModelProto$Like prototype) {
        return (LikeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class LikeBuilder extends
            GeneratedMessageLite.Builder<GrpcModelProto$Like, LikeBuilder>
            implements LikeOrBuilder {
        public LikeBuilder() {
            super(GrpcModelProto$Like.defaultInstance());
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation
        switch (method.ordinal()) {
            case 3: {
                return new GrpcModelProto$Like();
            }
            case 4: {
                return new LikeBuilder();
            }
            case 2: {
                Object[] objects = null;
                String info =
                        "\u0000\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GrpcModelProto$Like> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$Like.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GrpcModelProto$Like>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        NoOpExtractor.unsupported();
        return null;
    }

    private static final
    GrpcModelProto$Like DEFAULT_INSTANCE;

    static {
        GrpcModelProto$Like defaultInstance = new GrpcModelProto$Like();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GrpcModelProto$Like.class, defaultInstance);
    }

    public static GrpcModelProto$Like defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$Like getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GrpcModelProto$Like> PARSER;
}
