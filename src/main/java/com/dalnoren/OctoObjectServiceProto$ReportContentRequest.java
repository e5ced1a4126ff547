package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.NoOpExtractor;
import unnamed.ReportReason;

public final class OctoObjectServiceProto$ReportContentRequest extends GeneratedMessageLite<OctoObjectServiceProto$ReportContentRequest, OctoObjectServiceProto$ReportContentRequest.Builder> implements MessageLiteOrBuilder {
private static final OctoObjectServiceProto$ReportContentRequest DEFAULT_INSTANCE;
public static final int CUSTOMREASON_FIELD_NUMBER = 3;
public static final int OCTOOBJECTID_FIELD_NUMBER = 1;
private static volatile Parser<OctoObjectServiceProto$ReportContentRequest> PARSER;
public static final int REASONCODES_FIELD_NUMBER = 2;
private int bitField0_;
private String customReason_;
private String octoObjectId_;
private Internal.IntList reasonCodes_;
private int reasonCodesMemoizedSerializedSize;
private static final Internal.ListAdapter.Converter<Integer, ReportReason> reasonCodes_converter_;

private OctoObjectServiceProto$ReportContentRequest() {
this.octoObjectId_ = "";
this.reasonCodes_ = GeneratedMessageLite.emptyIntList();
this.customReason_ = "";
}

public static void addAllReasonCodes2(OctoObjectServiceProto$ReportContentRequest octoObjectServiceProto$ReportContentRequest, ArrayList arrayList) {
octoObjectServiceProto$ReportContentRequest.addAllReasonCodes(arrayList);
}

private void addAllReasonCodes(Iterable<? extends ReportReason> iterable) {
ensureReasonCodesIsMutable();
Iterator it = iterable.iterator();
while (it.hasNext()) {
this.reasonCodes_.addInt(((ReportReason) it.next()).getNumber());
}
}

private void addAllReasonCodesValue(Iterable<Integer> iterable) {
ensureReasonCodesIsMutable();
Iterator it = iterable.iterator();
while (it.hasNext()) {
this.reasonCodes_.addInt(((Integer) it.next()).intValue());
}
}

private void addReasonCodes(ReportReason reportReason) {
reportReason.getClass();
ensureReasonCodesIsMutable();
this.reasonCodes_.addInt(reportReason.getNumber());
}

private void addReasonCodesValue(int i) {
ensureReasonCodesIsMutable();
this.reasonCodes_.addInt(i);
}

public static void setCustomReason2(OctoObjectServiceProto$ReportContentRequest octoObjectServiceProto$ReportContentRequest, String str) {
octoObjectServiceProto$ReportContentRequest.setCustomReason(str);
}

public static void setOctoObjectId2(OctoObjectServiceProto$ReportContentRequest octoObjectServiceProto$ReportContentRequest, String str) {
octoObjectServiceProto$ReportContentRequest.setOctoObjectId(str);
}

private void clearCustomReason() {
this.bitField0_ &= -2;
this.customReason_ = getDefaultInstance().getCustomReason();
}

private void clearOctoObjectId() {
this.octoObjectId_ = getDefaultInstance().getOctoObjectId();
}

private void clearReasonCodes() {
this.reasonCodes_ = GeneratedMessageLite.emptyIntList();
}

public static OctoObjectServiceProto$ReportContentRequest defaultInstance() {
return DEFAULT_INSTANCE;
}

// Copies the list before the first change when it is not mutable.
private void ensureReasonCodesIsMutable() {
Internal.IntList gVar = this.reasonCodes_;
if (!gVar.isModifiable()) {
this.reasonCodes_ = GeneratedMessageLite.mutableCopy(gVar);
}
}

public static OctoObjectServiceProto$ReportContentRequest getDefaultInstance() {
return DEFAULT_INSTANCE;
}

public static OctoObjectServiceProto$ReportContentRequest.Builder newBuilder() {
return (OctoObjectServiceProto$ReportContentRequest.Builder) DEFAULT_INSTANCE.createBuilder();
}

public static OctoObjectServiceProto$ReportContentRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
}

public static OctoObjectServiceProto$ReportContentRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
}

public static Parser<OctoObjectServiceProto$ReportContentRequest> parser() {
return DEFAULT_INSTANCE.getParserForType();
}

private void setCustomReason(String str) {
str.getClass();
this.bitField0_ |= 1;
this.customReason_ = str;
}

private void setCustomReasonBytes(ByteString ByteString) {
com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(ByteString);
this.customReason_ = ByteString.toStringUtf8();
this.bitField0_ |= 1;
}

private void setOctoObjectId(String str) {
str.getClass();
this.octoObjectId_ = str;
}

private void setOctoObjectIdBytes(ByteString ByteString) {
com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(ByteString);
this.octoObjectId_ = ByteString.toStringUtf8();
}

private void setReasonCodes(int i, ReportReason reportReason) {
reportReason.getClass();
ensureReasonCodesIsMutable();
this.reasonCodes_.setInt(i, reportReason.getNumber());
}

private void setReasonCodesValue(int i, int i2) {
ensureReasonCodesIsMutable();
this.reasonCodes_.setInt(i, i2);
}

@Override
public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke eVar, Object obj, Object obj2) {
switch (eVar.ordinal()) {
case 0:
return (byte) 1;
case 1:
return null;
case 2:
return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002,\u0003\u1208\0", new Object[]{"bitField0_", "octoObjectId_", "reasonCodes_", "customReason_"});
case 3:
return new OctoObjectServiceProto$ReportContentRequest();
case 4:
return new OctoObjectServiceProto$ReportContentRequest.Builder();
case 5:
return DEFAULT_INSTANCE;
case 6:
Parser messageParser;
messageParser = PARSER;
if (messageParser == null) {
synchronized (OctoObjectServiceProto$ReportContentRequest.class) {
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

public String getCustomReason() {
return this.customReason_;
}

public ByteString getCustomReasonBytes() {
return ByteString.copyFromUtf8(this.customReason_);
}

public String getOctoObjectId() {
return this.octoObjectId_;
}

public ByteString getOctoObjectIdBytes() {
return ByteString.copyFromUtf8(this.octoObjectId_);
}

public ReportReason getReasonCodes(int i) {
ReportReason reportReason;
reportReason = ReportReason.forNumber(this.reasonCodes_.getInt(i));
return reportReason == null ? ReportReason.UNRECOGNIZED : reportReason;
}

public int getReasonCodesCount() {
return this.reasonCodes_.size();
}

public List<ReportReason> getReasonCodesList() {
return new Internal.ListAdapter(this.reasonCodes_, reasonCodes_converter_);
}

public int getReasonCodesValue(int i) {
return this.reasonCodes_.getInt(i);
}

public List<Integer> getReasonCodesValueList() {
return this.reasonCodes_;
}

public boolean hasCustomReason() {
return (this.bitField0_ & 1) != 0;
}

public static OctoObjectServiceProto$ReportContentRequest.Builder newBuilder(OctoObjectServiceProto$ReportContentRequest octoObjectServiceProto$ReportContentRequest) {
return (OctoObjectServiceProto$ReportContentRequest.Builder) DEFAULT_INSTANCE.createBuilder(octoObjectServiceProto$ReportContentRequest);
}

public static OctoObjectServiceProto$ReportContentRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite kVar) throws IOException {
return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, kVar);
}

public static OctoObjectServiceProto$ReportContentRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, kVar);
}

public static OctoObjectServiceProto$ReportContentRequest parseFrom(ByteString ByteString) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, ByteString);
}

public static OctoObjectServiceProto$ReportContentRequest parseFrom(ByteString ByteString, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, ByteString, kVar);
}

public static OctoObjectServiceProto$ReportContentRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
}

public static OctoObjectServiceProto$ReportContentRequest parseFrom(byte[] bArr, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, kVar);
}

public static OctoObjectServiceProto$ReportContentRequest parseFrom(InputStream inputStream) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
}

public static OctoObjectServiceProto$ReportContentRequest parseFrom(InputStream inputStream, ExtensionRegistryLite kVar) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, kVar);
}

public static OctoObjectServiceProto$ReportContentRequest parseFrom(CodedInputStream fVar) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fVar);
}

public static OctoObjectServiceProto$ReportContentRequest parseFrom(CodedInputStream fVar, ExtensionRegistryLite kVar) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fVar, kVar);
}

static {
Internal.ListAdapter.Converter converter;
OctoObjectServiceProto$ReportContentRequest octoObjectServiceProto$ReportContentRequest;
converter = new Internal.ListAdapter.Converter() {
@Override
public final Object convert(Object obj) {
ReportReason reportReason;
reportReason = ReportReason.forNumber(((Integer) obj).intValue());
return reportReason == null ? ReportReason.UNRECOGNIZED : reportReason;
}
};
reasonCodes_converter_ = converter;
octoObjectServiceProto$ReportContentRequest = new OctoObjectServiceProto$ReportContentRequest();
DEFAULT_INSTANCE = octoObjectServiceProto$ReportContentRequest;
GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$ReportContentRequest.class, octoObjectServiceProto$ReportContentRequest);
}

public final static class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$ReportContentRequest, OctoObjectServiceProto$ReportContentRequest.Builder> implements MessageLiteOrBuilder {
public Builder() {
super(OctoObjectServiceProto$ReportContentRequest.defaultInstance());
}

        public Builder addAllReasonCodes(Iterable<? extends ReportReason> value) {
            copyOnWrite();
            instance.addAllReasonCodes(value);
            return this;
        }

        public Builder setCustomReason(String value) {
            copyOnWrite();
            instance.setCustomReason(value);
            return this;
        }

        public Builder setOctoObjectId(String value) {
            copyOnWrite();
            instance.setOctoObjectId(value);
            return this;
        }
}
}
