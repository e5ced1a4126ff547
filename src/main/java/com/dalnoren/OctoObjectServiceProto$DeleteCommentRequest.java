package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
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

import unnamed.NoOpExtractor;

public final class OctoObjectServiceProto$DeleteCommentRequest extends GeneratedMessageLite<OctoObjectServiceProto$DeleteCommentRequest, OctoObjectServiceProto$DeleteCommentRequest.DeleteCommentRequestBuilder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$DeleteCommentRequest DEFAULT_INSTANCE;
    public static final int OCTOOBJECTID_FIELD_NUMBER = 1;
    private static volatile Parser<OctoObjectServiceProto$DeleteCommentRequest> PARSER;
    private String octoObjectId_;

static {
    OctoObjectServiceProto$DeleteCommentRequest octoObjectServiceProto$DeleteCommentRequest = new OctoObjectServiceProto$DeleteCommentRequest();
    DEFAULT_INSTANCE = octoObjectServiceProto$DeleteCommentRequest;
    GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$DeleteCommentRequest.class, octoObjectServiceProto$DeleteCommentRequest);
}

private OctoObjectServiceProto$DeleteCommentRequest() {
    this.octoObjectId_ = "";
}

public static void setOctoObjectIdOf(OctoObjectServiceProto$DeleteCommentRequest request, String value) {
    request.setOctoObjectId(value);
}

public static OctoObjectServiceProto$DeleteCommentRequest defaultInstance() {
    return DEFAULT_INSTANCE;
}

private void clearOctoObjectId() {
    this.octoObjectId_ = getDefaultInstance().getOctoObjectId();
}

public static OctoObjectServiceProto$DeleteCommentRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
}

public static DeleteCommentRequestBuilder newBuilder() {
    return (DeleteCommentRequestBuilder) DEFAULT_INSTANCE.createBuilder();
}

public static OctoObjectServiceProto$DeleteCommentRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
}

public static OctoObjectServiceProto$DeleteCommentRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
}

public static Parser<OctoObjectServiceProto$DeleteCommentRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
}

private void setOctoObjectId(String value) {
    value.getClass();
    this.octoObjectId_ = value;
}

private void setOctoObjectIdBytes(ByteString byteString2) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString2);
    this.octoObjectId_ = byteString2.toStringUtf8();
}

@Override // com.google.protobuf.GeneratedMessageLite
public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"octoObjectId_"});
        case 3:
            return new OctoObjectServiceProto$DeleteCommentRequest();
        case 4:
            return new DeleteCommentRequestBuilder();
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            Parser<OctoObjectServiceProto$DeleteCommentRequest> parser = PARSER;
            if (parser == null) {
                synchronized (OctoObjectServiceProto$DeleteCommentRequest.class) {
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

public String getOctoObjectId() {
    return this.octoObjectId_;
}

public ByteString getOctoObjectIdBytes() {
    return ByteString.copyFromUtf8(this.octoObjectId_);
}

public static DeleteCommentRequestBuilder newBuilder(OctoObjectServiceProto$DeleteCommentRequest request) {
    return (DeleteCommentRequestBuilder) DEFAULT_INSTANCE.createBuilder(request);
}

public static OctoObjectServiceProto$DeleteCommentRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
}

public static OctoObjectServiceProto$DeleteCommentRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
}

public static OctoObjectServiceProto$DeleteCommentRequest parseFrom(ByteString byteString2) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
}

public static OctoObjectServiceProto$DeleteCommentRequest parseFrom(ByteString byteString2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
}

public static OctoObjectServiceProto$DeleteCommentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}

public static OctoObjectServiceProto$DeleteCommentRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}

public static OctoObjectServiceProto$DeleteCommentRequest parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
}

public static OctoObjectServiceProto$DeleteCommentRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
}

public static OctoObjectServiceProto$DeleteCommentRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
}

public static OctoObjectServiceProto$DeleteCommentRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
}

public static final class DeleteCommentRequestBuilder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$DeleteCommentRequest, DeleteCommentRequestBuilder> implements MessageLiteOrBuilder {
    public DeleteCommentRequestBuilder() {
        super(OctoObjectServiceProto$DeleteCommentRequest.defaultInstance());
    }

        public DeleteCommentRequestBuilder setOctoObjectId(String value) {
            copyOnWrite();
            instance.setOctoObjectId(value);
            return this;
        }
}
}
