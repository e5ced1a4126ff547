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

public final class OctoObjectServiceProto$DeleteCommentResponse extends GeneratedMessageLite<OctoObjectServiceProto$DeleteCommentResponse, OctoObjectServiceProto$DeleteCommentResponse.DeleteCommentResponseBuilder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$DeleteCommentResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$DeleteCommentResponse> PARSER;

static {
    OctoObjectServiceProto$DeleteCommentResponse octoObjectServiceProto$DeleteCommentResponse = new OctoObjectServiceProto$DeleteCommentResponse();
    DEFAULT_INSTANCE = octoObjectServiceProto$DeleteCommentResponse;
    GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$DeleteCommentResponse.class, octoObjectServiceProto$DeleteCommentResponse);
}

private OctoObjectServiceProto$DeleteCommentResponse() {
}

public static OctoObjectServiceProto$DeleteCommentResponse defaultInstance() {
    return DEFAULT_INSTANCE;
}

public static OctoObjectServiceProto$DeleteCommentResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
}

public static DeleteCommentResponseBuilder newBuilder() {
    return (DeleteCommentResponseBuilder) DEFAULT_INSTANCE.createBuilder();
}

public static OctoObjectServiceProto$DeleteCommentResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
}

public static OctoObjectServiceProto$DeleteCommentResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
}

public static Parser<OctoObjectServiceProto$DeleteCommentResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
}

@Override // com.google.protobuf.GeneratedMessageLite
public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
        case 3:
            return new OctoObjectServiceProto$DeleteCommentResponse();
        case 4:
            return new DeleteCommentResponseBuilder();
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            Parser<OctoObjectServiceProto$DeleteCommentResponse> parser = PARSER;
            if (parser == null) {
                synchronized (OctoObjectServiceProto$DeleteCommentResponse.class) {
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

public static DeleteCommentResponseBuilder newBuilder(OctoObjectServiceProto$DeleteCommentResponse response) {
    return (DeleteCommentResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
}

public static OctoObjectServiceProto$DeleteCommentResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
}

public static OctoObjectServiceProto$DeleteCommentResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
}

public static OctoObjectServiceProto$DeleteCommentResponse parseFrom(ByteString byteString2) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
}

public static OctoObjectServiceProto$DeleteCommentResponse parseFrom(ByteString byteString2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
}

public static OctoObjectServiceProto$DeleteCommentResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}

public static OctoObjectServiceProto$DeleteCommentResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}

public static OctoObjectServiceProto$DeleteCommentResponse parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
}

public static OctoObjectServiceProto$DeleteCommentResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
}

public static OctoObjectServiceProto$DeleteCommentResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
}

public static OctoObjectServiceProto$DeleteCommentResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
}

public static final class DeleteCommentResponseBuilder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$DeleteCommentResponse, DeleteCommentResponseBuilder> implements MessageLiteOrBuilder {
    public DeleteCommentResponseBuilder() {
        super(OctoObjectServiceProto$DeleteCommentResponse.defaultInstance());
    }
}
}
