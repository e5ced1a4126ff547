package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.GetRequestOrBuilder;
import unnamed.NoOpExtractor;

public final class OctoObjectServiceProto$GetRequest extends GeneratedMessageLite<OctoObjectServiceProto$GetRequest, OctoObjectServiceProto$GetRequest.Builder> implements GetRequestOrBuilder {
    public static final int FETCHAGGREGATE_FIELD_NUMBER = 4;
    public static final int FETCHOBJECT_FIELD_NUMBER = 2;
    public static final int FETCHREQUESTERCTX_FIELD_NUMBER = 3;
    private static final OctoObjectServiceProto$GetRequest DEFAULT_INSTANCE = new OctoObjectServiceProto$GetRequest();
    public static final int OCTOOBJECTID_FIELD_NUMBER = 1;
    private static volatile Parser<OctoObjectServiceProto$GetRequest> PARSER = null;
    public static final int REGISTERVIEW_FIELD_NUMBER = 6;
    private int bitField0_;
    private boolean fetchAggregate_;
    private boolean fetchObject_;
    private boolean fetchRequesterCtx_;
    private String octoObjectId_ = "";
    private boolean registerView_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$GetRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetRequest, Builder> implements GetRequestOrBuilder {
        public Builder() {
            super(OctoObjectServiceProto$GetRequest.defaultInstance());
        }

        public Builder setFetchAggregate(boolean value) {
            copyOnWrite();
            instance.setFetchAggregate(value);
            return this;
        }

        public Builder setFetchObject(boolean value) {
            copyOnWrite();
            instance.setFetchObject(value);
            return this;
        }

        public Builder setFetchRequesterCtx(boolean value) {
            copyOnWrite();
            instance.setFetchRequesterCtx(value);
            return this;
        }

        public Builder setOctoObjectId(String value) {
            copyOnWrite();
            instance.setOctoObjectId(value);
            return this;
        }

        public Builder setRegisterView(boolean value) {
            copyOnWrite();
            instance.setRegisterView(value);
            return this;
        }
    }

    private OctoObjectServiceProto$GetRequest() {
    }

    private void clearFetchAggregate() {
        this.fetchAggregate_ = false;
    }

    private void clearFetchObject() {
        this.fetchObject_ = false;
    }

    private void clearFetchRequesterCtx() {
        this.fetchRequesterCtx_ = false;
    }

    private void clearOctoObjectId() {
        this.octoObjectId_ = getDefaultInstance().getOctoObjectId();
    }

    private void clearRegisterView() {
        this.bitField0_ &= -2;
        this.registerView_ = false;
    }

    public static OctoObjectServiceProto$GetRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OctoObjectServiceProto$GetRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$GetRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OctoObjectServiceProto$GetRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetRequest parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetRequest parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetRequest parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetRequest parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetRequest parseFrom(com.google.protobuf.CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetRequest parseFrom(com.google.protobuf.CodedInputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void withFetchAggregate(OctoObjectServiceProto$GetRequest request, boolean value) {
        request.setFetchAggregate(value);
    }

    public static void withFetchObject(OctoObjectServiceProto$GetRequest request, boolean value) {
        request.setFetchObject(value);
    }

    public static void withFetchRequesterCtx(OctoObjectServiceProto$GetRequest request, boolean value) {
        request.setFetchRequesterCtx(value);
    }

    public static void withOctoObjectId(OctoObjectServiceProto$GetRequest request, String value) {
        request.setOctoObjectId(value);
    }

    public static void withRegisterView(OctoObjectServiceProto$GetRequest request, boolean value) {
        request.setRegisterView(value);
    }

    public static Parser<OctoObjectServiceProto$GetRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFetchAggregate(boolean value) {
        this.fetchAggregate_ = value;
    }

    private void setFetchObject(boolean value) {
        this.fetchObject_ = value;
    }

    private void setFetchRequesterCtx(boolean value) {
        this.fetchRequesterCtx_ = value;
    }

    private void setOctoObjectId(String value) {
        value.getClass();
        this.octoObjectId_ = value;
    }

    private void setOctoObjectIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.octoObjectId_ = value.toStringUtf8();
    }

    private void setRegisterView(boolean value) {
        this.bitField0_ |= 1;
        this.registerView_ = value;
    }

    // Dispatches on the ordinal of the requested generated-message operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "octoObjectId_", "fetchObject_", "fetchRequesterCtx_", "fetchAggregate_", "registerView_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0006\u0005\0\0\0\u0001\u0208\u0002\u0007\u0003\u0007\u0004\u0007\u0006\u1007\0", objects);
            case 3:
                return new OctoObjectServiceProto$GetRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OctoObjectServiceProto$GetRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$GetRequest.class) {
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

    public boolean getFetchAggregate() {
        return this.fetchAggregate_;
    }

    public boolean getFetchObject() {
        return this.fetchObject_;
    }

    public boolean getFetchRequesterCtx() {
        return this.fetchRequesterCtx_;
    }

    public String getOctoObjectId() {
        return this.octoObjectId_;
    }

    public ByteString getOctoObjectIdBytes() {
        return ByteString.copyFromUtf8(this.octoObjectId_);
    }

    public boolean getRegisterView() {
        return this.registerView_;
    }

    public boolean hasRegisterView() {
        return (this.bitField0_ & 1) != 0;
    }
}
