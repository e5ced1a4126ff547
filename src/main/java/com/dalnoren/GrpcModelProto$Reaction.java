package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ReactionOrBuilder;
import unnamed.NoOpExtractor;

public final class GrpcModelProto$Reaction extends GeneratedMessageLite<GrpcModelProto$Reaction, GrpcModelProto$Reaction.ReactionBuilder> implements ReactionOrBuilder {
    private static final GrpcModelProto$Reaction DEFAULT_INSTANCE = new GrpcModelProto$Reaction();
    private static volatile Parser<GrpcModelProto$Reaction> PARSER = null;
    public static final int UNICODE_FIELD_NUMBER = 1;
    private String unicode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$Reaction.class, DEFAULT_INSTANCE);
    }

    public static final class ReactionBuilder extends GeneratedMessageLite.Builder<GrpcModelProto$Reaction, GrpcModelProto$Reaction.ReactionBuilder> implements ReactionOrBuilder {
        public ReactionBuilder() {
            super(GrpcModelProto$Reaction.defaultInstance());
        }
    
        public ReactionBuilder setUnicode(String value) {
            copyOnWrite();
            instance.setUnicode(value);
            return this;
        }
}

    private GrpcModelProto$Reaction() {
    }

    // Static accessor that lets other classes reach the private setter.
    public static void withUnicode(GrpcModelProto$Reaction reaction, String str) {
        reaction.setUnicode(str);
    }

    private void clearUnicode() {
        this.unicode_ = getDefaultInstance().getUnicode();
    }

    public static GrpcModelProto$Reaction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$Reaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReactionBuilder newBuilder() {
        return (ReactionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$Reaction parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Reaction parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GrpcModelProto$Reaction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUnicode(String str) {
        str.getClass();
        this.unicode_ = str;
    }

    private void setUnicodeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.unicode_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Encoded field layout read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"unicode_"});
            case 3:
                return new GrpcModelProto$Reaction();
            case 4:
                return new ReactionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$Reaction> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$Reaction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public String getUnicode() {
        return this.unicode_;
    }

    public ByteString getUnicodeBytes() {
        return ByteString.copyFromUtf8(this.unicode_);
    }

    public static ReactionBuilder newBuilder(GrpcModelProto$Reaction reaction) {
        return (ReactionBuilder) DEFAULT_INSTANCE.createBuilder(reaction);
    }

    public static GrpcModelProto$Reaction parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$Reaction parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$Reaction parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcModelProto$Reaction parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GrpcModelProto$Reaction parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Reaction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Reaction parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Reaction parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$Reaction parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$Reaction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
