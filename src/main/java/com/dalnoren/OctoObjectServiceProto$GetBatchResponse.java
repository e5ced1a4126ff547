package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.GetResponseOrBuilder;
import unnamed.NoOpExtractor;

public final class OctoObjectServiceProto$GetBatchResponse extends GeneratedMessageLite<OctoObjectServiceProto$GetBatchResponse, OctoObjectServiceProto$GetBatchResponse.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$GetBatchResponse DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$GetBatchResponse> PARSER;
    public static final int RESPONSES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<OctoObjectServiceProto$GetResponse> responses_;

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetBatchResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OctoObjectServiceProto$GetBatchResponse.builderDefaultInstance());
        }
    
        public Builder addAllResponses(Iterable<? extends OctoObjectServiceProto$GetResponse> value) {
            copyOnWrite();
            instance.addAllResponses(value);
            return this;
        }
}

    private OctoObjectServiceProto$GetBatchResponse() {
        this.responses_ = GeneratedMessageLite.emptyProtobufList();
    }

    public List<OctoObjectServiceProto$GetResponse> getResponsesList() {
        return this.responses_;
    }

    public List<? extends GetResponseOrBuilder> getResponsesOrBuilderList() {
        return this.responses_;
    }

    public int getResponsesCount() {
        return this.responses_.size();
    }

    public OctoObjectServiceProto$GetResponse getResponses(int index) {
        return this.responses_.get(index);
    }

    public GetResponseOrBuilder getResponsesOrBuilder(int index) {
        return this.responses_.get(index);
    }

    private void ensureResponsesIsMutable() {
        Internal.ProtobufList<OctoObjectServiceProto$GetResponse> tmp = this.responses_;
        if (!tmp.isModifiable()) {
            this.responses_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setResponses(int index, OctoObjectServiceProto$GetResponse value) {
        value.getClass();
        ensureResponsesIsMutable();
        this.responses_.set(index, value);
    }

    private void addResponses(OctoObjectServiceProto$GetResponse value) {
        value.getClass();
        ensureResponsesIsMutable();
        this.responses_.add(value);
    }

    private void addResponses(int index, OctoObjectServiceProto$GetResponse value) {
        value.getClass();
        ensureResponsesIsMutable();
        this.responses_.add(index, value);
    }

    private void addAllResponses(Iterable<? extends OctoObjectServiceProto$GetResponse> values) {
        ensureResponsesIsMutable();
        AbstractMessageLite.addAll(values, this.responses_);
    }

    private void clearResponses() {
        this.responses_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeResponses(int index) {
        ensureResponsesIsMutable();
        this.responses_.remove(index);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetBatchResponse parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$GetBatchResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static OctoObjectServiceProto$GetBatchResponse builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OctoObjectServiceProto$GetBatchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OctoObjectServiceProto$GetBatchResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases are the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 3:
                return new OctoObjectServiceProto$GetBatchResponse();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"responses_", OctoObjectServiceProto$GetResponse.class});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$GetBatchResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    static {
        OctoObjectServiceProto$GetBatchResponse defaultInstance = new OctoObjectServiceProto$GetBatchResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$GetBatchResponse.class, defaultInstance);
    }
}
