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

public final class OctoObjectServiceProto$PutRequest extends GeneratedMessageLite<OctoObjectServiceProto$PutRequest, OctoObjectServiceProto$PutRequest.Builder> implements MessageLiteOrBuilder {
private static final OctoObjectServiceProto$PutRequest DEFAULT_INSTANCE;
public static final int OCTOOBJECT_FIELD_NUMBER = 1;
private static volatile Parser<OctoObjectServiceProto$PutRequest> PARSER;
private int bitField0_;
private OctoObjectServiceProto$RwOctoObject octoObject_;
public static final int TRANSLATEDCONTENT_FIELD_NUMBER = 10;
private boolean translatedContent_;

private OctoObjectServiceProto$PutRequest() {
}

public static void setOctoObject2(OctoObjectServiceProto$PutRequest octoObjectServiceProto$PutRequest, OctoObjectServiceProto$RwOctoObject octoObjectServiceProto$RwOctoObject) {
octoObjectServiceProto$PutRequest.setOctoObject(octoObjectServiceProto$RwOctoObject);
}

public static void setTranslatedContent2(OctoObjectServiceProto$PutRequest octoObjectServiceProto$PutRequest, boolean z) {
octoObjectServiceProto$PutRequest.setTranslatedContent(z);
}

public static OctoObjectServiceProto$PutRequest defaultInstance() {
return DEFAULT_INSTANCE;
}

private void clearOctoObject() {
this.octoObject_ = null;
this.bitField0_ &= -2;
}

private void clearTranslatedContent() {
this.bitField0_ &= -3;
this.translatedContent_ = false;
}

public static OctoObjectServiceProto$PutRequest getDefaultInstance() {
return DEFAULT_INSTANCE;
}

private void mergeOctoObject(OctoObjectServiceProto$RwOctoObject octoObjectServiceProto$RwOctoObject) {
octoObjectServiceProto$RwOctoObject.getClass();
if (this.octoObject_ == null || this.octoObject_ == OctoObjectServiceProto$RwOctoObject.getDefaultInstance()) {
this.octoObject_ = octoObjectServiceProto$RwOctoObject;
} else {
GeneratedMessageLite.Builder builder = OctoObjectServiceProto$RwOctoObject.newBuilder(this.octoObject_);
builder.mergeFrom(octoObjectServiceProto$RwOctoObject);
this.octoObject_ = (OctoObjectServiceProto$RwOctoObject) builder.buildPartial();
}
this.bitField0_ |= 1;
}

public static OctoObjectServiceProto$PutRequest.Builder newBuilder() {
return (OctoObjectServiceProto$PutRequest.Builder) DEFAULT_INSTANCE.createBuilder();
}

public static OctoObjectServiceProto$PutRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
}

public static OctoObjectServiceProto$PutRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
}

public static Parser<OctoObjectServiceProto$PutRequest> parser() {
return DEFAULT_INSTANCE.getParserForType();
}

private void setOctoObject(OctoObjectServiceProto$RwOctoObject octoObjectServiceProto$RwOctoObject) {
octoObjectServiceProto$RwOctoObject.getClass();
this.octoObject_ = octoObjectServiceProto$RwOctoObject;
this.bitField0_ |= 1;
}

private void setTranslatedContent(boolean z) {
this.bitField0_ |= 2;
this.translatedContent_ = z;
}

@Override
public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke eVar, Object obj, Object obj2) {
switch (eVar.ordinal()) {
case 0:
return (byte) 1;
case 1:
return null;
case 2:
return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\n\u0002\0\0\0\u0001\u1009\0\n\u1007\u0001", new Object[]{"bitField0_", "octoObject_", "translatedContent_"});
case 3:
return new OctoObjectServiceProto$PutRequest();
case 4:
return new OctoObjectServiceProto$PutRequest.Builder();
case 5:
return DEFAULT_INSTANCE;
case 6:
Parser messageParser;
messageParser = PARSER;
if (messageParser == null) {
synchronized (OctoObjectServiceProto$PutRequest.class) {
messageParser = PARSER;
if (messageParser == null) {
messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
PARSER = messageParser;
}
}
}
return messageParser;
default:
NoOpExtractor.unsupported();
return null;
}
}

public OctoObjectServiceProto$RwOctoObject getOctoObject() {
return this.octoObject_ == null ? OctoObjectServiceProto$RwOctoObject.getDefaultInstance() : this.octoObject_;
}

public boolean getTranslatedContent() {
return this.translatedContent_;
}

public boolean hasOctoObject() {
return (this.bitField0_ & 1) != 0;
}

public boolean hasTranslatedContent() {
return (this.bitField0_ & 2) != 0;
}

public static OctoObjectServiceProto$PutRequest.Builder newBuilder(OctoObjectServiceProto$PutRequest octoObjectServiceProto$PutRequest) {
return (OctoObjectServiceProto$PutRequest.Builder) DEFAULT_INSTANCE.createBuilder(octoObjectServiceProto$PutRequest);
}

public static OctoObjectServiceProto$PutRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite kVar) throws IOException {
return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, kVar);
}

public static OctoObjectServiceProto$PutRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, kVar);
}

public static OctoObjectServiceProto$PutRequest parseFrom(ByteString ByteString) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, ByteString);
}

public static OctoObjectServiceProto$PutRequest parseFrom(ByteString ByteString, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, ByteString, kVar);
}

public static OctoObjectServiceProto$PutRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
}

public static OctoObjectServiceProto$PutRequest parseFrom(byte[] bArr, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, kVar);
}

public static OctoObjectServiceProto$PutRequest parseFrom(InputStream inputStream) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
}

public static OctoObjectServiceProto$PutRequest parseFrom(InputStream inputStream, ExtensionRegistryLite kVar) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, kVar);
}

public static OctoObjectServiceProto$PutRequest parseFrom(CodedInputStream fVar) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fVar);
}

public static OctoObjectServiceProto$PutRequest parseFrom(CodedInputStream fVar, ExtensionRegistryLite kVar) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fVar, kVar);
}

static {
OctoObjectServiceProto$PutRequest octoObjectServiceProto$PutRequest;
octoObjectServiceProto$PutRequest = new OctoObjectServiceProto$PutRequest();
DEFAULT_INSTANCE = octoObjectServiceProto$PutRequest;
GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$PutRequest.class, octoObjectServiceProto$PutRequest);
}

public final static class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$PutRequest, OctoObjectServiceProto$PutRequest.Builder> implements MessageLiteOrBuilder {
public Builder() {
super(OctoObjectServiceProto$PutRequest.defaultInstance());
}

        public Builder setTranslatedContent(boolean value) {
            copyOnWrite();
            instance.setTranslatedContent(value);
            return this;
        }

        public Builder setOctoObject(OctoObjectServiceProto$RwOctoObject value) {
            copyOnWrite();
            instance.setOctoObject(value);
            return this;
        }
}
}
