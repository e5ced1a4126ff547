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
import java.util.ArrayList;
import java.util.List;

import unnamed.GetRequestOrBuilder;
import unnamed.NoOpExtractor;

public final class OctoObjectServiceProto$GetBatchRequest extends GeneratedMessageLite<OctoObjectServiceProto$GetBatchRequest, OctoObjectServiceProto$GetBatchRequest.Builder> implements MessageLiteOrBuilder {
    private static final OctoObjectServiceProto$GetBatchRequest DEFAULT_INSTANCE;
    public static final int REQUESTS_FIELD_NUMBER = 1;
    private static volatile Parser<OctoObjectServiceProto$GetBatchRequest> PARSER;
    private Internal.ProtobufList<OctoObjectServiceProto$GetRequest> requests_;

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$GetBatchRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OctoObjectServiceProto$GetBatchRequest.builderDefaultInstance());
        }
    
        public Builder addAllRequests(Iterable<? extends OctoObjectServiceProto$GetRequest> value) {
            copyOnWrite();
            instance.addAllRequests(value);
            return this;
        }
}

    private OctoObjectServiceProto$GetBatchRequest() {
        this.requests_ = GeneratedMessageLite.emptyProtobufList();
    }

    public List<OctoObjectServiceProto$GetRequest> getRequestsList() {
        return this.requests_;
    }

    public List<? extends GetRequestOrBuilder> getRequestsOrBuilderList() {
        return this.requests_;
    }

    public int getRequestsCount() {
        return this.requests_.size();
    }

    public OctoObjectServiceProto$GetRequest getRequests(int index) {
        return this.requests_.get(index);
    }

    public GetRequestOrBuilder getRequestsOrBuilder(int index) {
        return this.requests_.get(index);
    }

    private void ensureRequestsIsMutable() {
        Internal.ProtobufList<OctoObjectServiceProto$GetRequest> tmp = this.requests_;
        if (!tmp.isModifiable()) {
            this.requests_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRequests(int index, OctoObjectServiceProto$GetRequest value) {
        value.getClass();
        ensureRequestsIsMutable();
        this.requests_.set(index, value);
    }

    private void addRequests(OctoObjectServiceProto$GetRequest value) {
        value.getClass();
        ensureRequestsIsMutable();
        this.requests_.add(value);
    }

    private void addRequests(int index, OctoObjectServiceProto$GetRequest value) {
        value.getClass();
        ensureRequestsIsMutable();
        this.requests_.add(index, value);
    }

    private void addAllRequests(Iterable<? extends OctoObjectServiceProto$GetRequest> values) {
        ensureRequestsIsMutable();
        AbstractMessageLite.addAll(values, this.requests_);
    }

    private void clearRequests() {
        this.requests_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeRequests(int index) {
        ensureRequestsIsMutable();
        this.requests_.remove(index);
    }

    public static void appendRequests(OctoObjectServiceProto$GetBatchRequest request, ArrayList list) {
        request.addAllRequests(list);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$GetBatchRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OctoObjectServiceProto$GetBatchRequest request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static OctoObjectServiceProto$GetBatchRequest builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OctoObjectServiceProto$GetBatchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OctoObjectServiceProto$GetBatchRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases are the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 3:
                return new OctoObjectServiceProto$GetBatchRequest();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"requests_", OctoObjectServiceProto$GetRequest.class});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OctoObjectServiceProto$GetBatchRequest.class) {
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
        OctoObjectServiceProto$GetBatchRequest defaultInstance = new OctoObjectServiceProto$GetBatchRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$GetBatchRequest.class, defaultInstance);
    }
}
