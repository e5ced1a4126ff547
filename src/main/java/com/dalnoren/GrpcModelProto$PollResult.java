package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.CompositeSpec;
import unnamed.NoOpExtractor;

public final class GrpcModelProto$PollResult extends GeneratedMessageLite<GrpcModelProto$PollResult, GrpcModelProto$PollResult.Builder> implements MessageLiteOrBuilder {
    public static final int ANSWERRESULTS_FIELD_NUMBER = 1;
    private static final GrpcModelProto$PollResult DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$PollResult> PARSER = null;
    public static final int TOTALVOTECOUNT_FIELD_NUMBER = 2;
    private Internal.ProtobufList<GrpcModelProto$PollAnswerResult> answerResults_ = GeneratedMessageLite.emptyProtobufList();
    private int totalVoteCount_;

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcModelProto$PollResult, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GrpcModelProto$PollResult.defaultInstance());
        }
    
        public Builder setTotalVoteCount(int value) {
            copyOnWrite();
            instance.setTotalVoteCount(value);
            return this;
        }

        public Builder addAllAnswerResults(Iterable<? extends GrpcModelProto$PollAnswerResult> value) {
            copyOnWrite();
            instance.addAllAnswerResults(value);
            return this;
        }
}

    static {
        GrpcModelProto$PollResult defaultInstance = new GrpcModelProto$PollResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$PollResult.class, defaultInstance);
    }

    private GrpcModelProto$PollResult() {
    }

    // Default instance handed to the builder.
    public static GrpcModelProto$PollResult defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllAnswerResults(Iterable<? extends GrpcModelProto$PollAnswerResult> iterable) {
        ensureAnswerResultsIsMutable();
        AbstractMessageLite.addAll(iterable, this.answerResults_);
    }

    private void addAnswerResults(GrpcModelProto$PollAnswerResult answerResult) {
        answerResult.getClass();
        ensureAnswerResultsIsMutable();
        this.answerResults_.add(answerResult);
    }

    private void clearAnswerResults() {
        this.answerResults_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearTotalVoteCount() {
        this.totalVoteCount_ = 0;
    }

    private void ensureAnswerResultsIsMutable() {
        Internal.ProtobufList<GrpcModelProto$PollAnswerResult> answerResults = this.answerResults_;
        if (!answerResults.isModifiable()) {
            this.answerResults_ = GeneratedMessageLite.mutableCopy(answerResults);
        }
    }

    public static GrpcModelProto$PollResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$PollResult parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$PollResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GrpcModelProto$PollResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAnswerResults(int i) {
        ensureAnswerResultsIsMutable();
        this.answerResults_.remove(i);
    }

    private void setAnswerResults(int i, GrpcModelProto$PollAnswerResult answerResult) {
        answerResult.getClass();
        ensureAnswerResultsIsMutable();
        this.answerResults_.set(i, answerResult);
    }

    private void setTotalVoteCount(int i) {
        this.totalVoteCount_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "answerResults_";
                objArr[1] = GrpcModelProto$PollAnswerResult.class;
                objArr[2] = "totalVoteCount_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u000b", objArr);
            case 3:
                return new GrpcModelProto$PollResult();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$PollResult> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$PollResult.class) {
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

    public GrpcModelProto$PollAnswerResult getAnswerResults(int i) {
        return this.answerResults_.get(i);
    }

    public int getAnswerResultsCount() {
        return this.answerResults_.size();
    }

    public List<GrpcModelProto$PollAnswerResult> getAnswerResultsList() {
        return this.answerResults_;
    }

    public CompositeSpec getAnswerResultsOrBuilder(int i) {
        return this.answerResults_.get(i);
    }

    public List<? extends CompositeSpec> getAnswerResultsOrBuilderList() {
        return this.answerResults_;
    }

    public int getTotalVoteCount() {
        return this.totalVoteCount_;
    }

    public static Builder newBuilder(GrpcModelProto$PollResult result) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(result);
    }

    public static GrpcModelProto$PollResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$PollResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private void addAnswerResults(int i, GrpcModelProto$PollAnswerResult answerResult) {
        answerResult.getClass();
        ensureAnswerResultsIsMutable();
        this.answerResults_.add(i, answerResult);
    }

    public static GrpcModelProto$PollResult parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcModelProto$PollResult parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GrpcModelProto$PollResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$PollResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$PollResult parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$PollResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$PollResult parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$PollResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
