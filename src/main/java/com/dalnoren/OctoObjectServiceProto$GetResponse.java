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

import unnamed.GetResponseOrBuilder;
import unnamed.NoOpExtractor;

public final class OctoObjectServiceProto$GetResponse extends GeneratedMessageLite<OctoObjectServiceProto$GetResponse, OctoObjectServiceProto$GetResponse.Builder> implements GetResponseOrBuilder {
    public static final int AGGREGATE_FIELD_NUMBER = 3;
    public static final int OCTOOBJECTID_FIELD_NUMBER = 1;
    public static final int OCTOOBJECT_FIELD_NUMBER = 2;
    private static volatile Parser<OctoObjectServiceProto$GetResponse> PARSER = null;
    public static final int REQUESTERCTX_FIELD_NUMBER = 4;
    private static final OctoObjectServiceProto$GetResponse DEFAULT_INSTANCE = new OctoObjectServiceProto$GetResponse();
    private GrpcModelProto$Aggregate aggregate_;
    private int bitField0_;
    private GrpcModelProto$OctoObject octoObject_;
    private GrpcModelProto$RequesterCtx requesterCtx_;
    private String octoObjectId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$GetResponse.class, DEFAULT_INSTANCE);
    }

    private OctoObjectServiceProto$GetResponse() {
    }

    public static OctoObjectServiceProto$GetResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearAggregate() {
        this.aggregate_ = null;
        this.bitField0_ &= -3;
    }

    private void clearOctoObject() {
        this.octoObject_ = null;
        this.bitField0_ &= -2;
    }

    private void clearOctoObjectId() {
        this.octoObjectId_ = getDefaultInstance().getOctoObjectId();
    }

    private void clearRequesterCtx() {
        this.requesterCtx_ = null;
        this.bitField0_ &= -5;
    }

    public static OctoObjectServiceProto$GetResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAggregate(GrpcModelProto$Aggregate value) {
        GrpcModelProto$Aggregate merged;
        value.getClass();
        GrpcModelProto$Aggregate current = this.aggregate_;
        if (current == null || current == GrpcModelProto$Aggregate.getDefaultInstance()) {
            merged = value;
        } else {
            GeneratedMessageLite.Builder newBuilder = GrpcModelProto$Aggregate.newBuilder(this.aggregate_);
            newBuilder.mergeFrom(value);
            merged = (GrpcModelProto$Aggregate) newBuilder.buildPartial();
        }
        this.aggregate_ = merged;
        this.bitField0_ |= 2;
    }

    private void mergeOctoObject(GrpcModelProto$OctoObject value) {
        GrpcModelProto$OctoObject merged;
        value.getClass();
        GrpcModelProto$OctoObject current = this.octoObject_;
        if (current == null || current == GrpcModelProto$OctoObject.getDefaultInstance()) {
            merged = value;
        } else {
            GeneratedMessageLite.Builder newBuilder = GrpcModelProto$OctoObject.newBuilder(this.octoObject_);
            newBuilder.mergeFrom(value);
            merged = (GrpcModelProto$OctoObject) newBuilder.buildPartial();
        }
        this.octoObject_ = merged;
        this.bitField0_ |= 1;
    }

    private void mergeRequesterCtx(GrpcModelProto$RequesterCtx value) {
        GrpcModelProto$RequesterCtx merged;
        value.getClass();
        GrpcModelProto$RequesterCtx current = this.requesterCtx_;
        if (current == null || current == GrpcModelProto$RequesterCtx.getDefaultInstance()) {
            merged = value;
        } else {
            GeneratedMessageLite.Builder newBuilder = GrpcModelProto$RequesterCtx.newBuilder(this.requesterCtx_);
            newBuilder.mergeFrom(value);
            merged = (GrpcModelProto$RequesterCtx) newBuilder.buildPartial();
        }
        this.requesterCtx_ = merged;
        this.bitField0_ |= 4;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$GetResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OctoObjectServiceProto$GetResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<OctoObjectServiceProto$GetResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static OctoObjectServiceProto$GetResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setAggregate(GrpcModelProto$Aggregate value) {
        value.getClass();
        this.aggregate_ = value;
        this.bitField0_ |= 2;
    }

    private void setOctoObject(GrpcModelProto$OctoObject value) {
        value.getClass();
        this.octoObject_ = value;
        this.bitField0_ |= 1;
    }

    private void setOctoObjectId(String value) {
        value.getClass();
        this.octoObjectId_ = value;
    }

    private void setOctoObjectIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.octoObjectId_ = value.toStringUtf8();
    }

    private void setRequesterCtx(GrpcModelProto$RequesterCtx value) {
        value.getClass();
        this.requesterCtx_ = value;
        this.bitField0_ |= 4;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u1009\u0001\u0004\u1009\u0002", new Object[]{"bitField0_", "octoObjectId_", "octoObject_", "aggregate_", "requesterCtx_"});
            case 3:
                return new OctoObjectServiceProto$GetResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser (double-checked locking).
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$GetResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    @Override
    public GrpcModelProto$Aggregate getAggregate() {
        GrpcModelProto$Aggregate aggregate = this.aggregate_;
        return aggregate == null ? GrpcModelProto$Aggregate.getDefaultInstance() : aggregate;
    }

    public GrpcModelProto$OctoObject getOctoObject() {
        GrpcModelProto$OctoObject octoObject = this.octoObject_;
        return octoObject == null ? GrpcModelProto$OctoObject.getDefaultInstance() : octoObject;
    }

    public String getOctoObjectId() {
        return this.octoObjectId_;
    }

    public ByteString getOctoObjectIdBytes() {
        return ByteString.copyFromUtf8(this.octoObjectId_);
    }

    @Override
    public GrpcModelProto$RequesterCtx getRequesterCtx() {
        GrpcModelProto$RequesterCtx requesterCtx = this.requesterCtx_;
        return requesterCtx == null ? GrpcModelProto$RequesterCtx.getDefaultInstance() : requesterCtx;
    }

    @Override
    public boolean hasAggregate() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasOctoObject() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasRequesterCtx() {
        return (this.bitField0_ & 4) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetResponse, OctoObjectServiceProto$GetResponse.Builder> implements GetResponseOrBuilder {
        public Builder() {
            super(OctoObjectServiceProto$GetResponse.defaultInstance());
        }

        @Override
        public final GrpcModelProto$Aggregate getAggregate() {
            return instance.getAggregate();
        }

        @Override
        public final GrpcModelProto$RequesterCtx getRequesterCtx() {
            return instance.getRequesterCtx();
        }

        @Override
        public final boolean hasAggregate() {
            return instance.hasAggregate();
        }

        @Override
        public final boolean hasRequesterCtx() {
            return instance.hasRequesterCtx();
        }
    
        public Builder setAggregate(GrpcModelProto$Aggregate value) {
            copyOnWrite();
            instance.setAggregate(value);
            return this;
        }

        public Builder setOctoObject(GrpcModelProto$OctoObject value) {
            copyOnWrite();
            instance.setOctoObject(value);
            return this;
        }

        public Builder setOctoObjectId(String value) {
            copyOnWrite();
            instance.setOctoObjectId(value);
            return this;
        }

        public Builder setRequesterCtx(GrpcModelProto$RequesterCtx value) {
            copyOnWrite();
            instance.setRequesterCtx(value);
            return this;
        }
}
}
