package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.NoOpExtractor;
import unnamed.PollAnswerOrBuilder;
import unnamed.PollOrBuilder;

public final class GrpcModelProto$Poll extends
        GeneratedMessageLite<GrpcModelProto$Poll, GrpcModelProto$Poll
                .Builder> implements PollOrBuilder {
    private static final GrpcModelProto$Poll DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$Poll> PARSER;

    public static final int ANSWERS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<GrpcModelProto$PollAnswer> answers_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new GrpcModelProto$Poll();
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$Poll.class,
                DEFAULT_INSTANCE);
    }

    private GrpcModelProto$Poll() {
    }

    public static void addAllAnswersTo(GrpcModelProto$Poll target, ArrayList
            iterable) {
        target.addAllAnswers(iterable);
    }

    private void addAllAnswers(
            Iterable<? extends GrpcModelProto$PollAnswer> iterable) {
        ensureAnswersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, answers_);
    }

    private void addAnswers(GrpcModelProto$PollAnswer pollAnswer) {
        pollAnswer.getClass();
        ensureAnswersIsMutable();
        answers_.add(pollAnswer);
    }

    private void addAnswers(int i, GrpcModelProto$PollAnswer pollAnswer) {
        pollAnswer.getClass();
        ensureAnswersIsMutable();
        answers_.add(i, pollAnswer);
    }

    public static GrpcModelProto$Poll defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearAnswers() {
        answers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureAnswersIsMutable() {
        Internal.ProtobufList<GrpcModelProto$PollAnswer> mutableProtobufList = this.answers_;
        if (!mutableProtobufList.isModifiable()) {
            this.answers_ =
                    GeneratedMessageLite.mutableCopy(mutableProtobufList);
        }
    }

    public static GrpcModelProto$Poll getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$Poll.Builder newBuilder() {
        return (GrpcModelProto$Poll.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$Poll parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static GrpcModelProto$Poll parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GrpcModelProto$Poll> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAnswers(int i) {
        ensureAnswersIsMutable();
        answers_.remove(i);
    }

    private void setAnswers(
            int i,
            GrpcModelProto$PollAnswer pollAnswer
    ) {
        pollAnswer.getClass();
        ensureAnswersIsMutable();
        answers_.set(i, pollAnswer);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite
                                               .MethodToInvoke
                                               dynamicMethod,
                                      Object firstArg,
                                      Object secondArg
    ) {
        switch (dynamicMethod.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001" +
                                "\u0000\u0001\u0000\u0001\u001b",
                        new Object[]{
                                "answers_",
                                GrpcModelProto$PollAnswer.class
                        }
                );
            case 3:
                return new GrpcModelProto$Poll();
            case 4:
                return new GrpcModelProto$Poll.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$Poll> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$Poll.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<GrpcModelProto$Poll> newParser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE
                                    );
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public GrpcModelProto$PollAnswer getAnswers(int i) {
        return answers_.get(i);
    }

    public int getAnswersCount() {
        return answers_.size();
    }

    public List<GrpcModelProto$PollAnswer> getAnswersList() {
        return answers_;
    }

    public PollAnswerOrBuilder getAnswersOrBuilder(int i) {
        return answers_.get(i);
    }

    public List<? extends PollAnswerOrBuilder> getAnswersOrBuilderList() {
        return answers_;
    }

    public static GrpcModelProto$Poll.Builder newBuilder(GrpcModelProto$Poll prototype) {
        return (GrpcModelProto$Poll.Builder) DEFAULT_INSTANCE.createBuilder(
                prototype);
    }

    public static GrpcModelProto$Poll parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcModelProto$Poll, GrpcModelProto$Poll.Builder> implements PollOrBuilder {
        public Builder() {
            super(GrpcModelProto$Poll.defaultInstance());
        }
    
        public Builder addAllAnswers(Iterable<? extends GrpcModelProto$PollAnswer> value) {
            copyOnWrite();
            instance.addAllAnswers(value);
            return this;
        }

        public Builder addAnswers(GrpcModelProto$PollAnswer value) {
            copyOnWrite();
            instance.addAnswers(value);
            return this;
        }
}

    public static GrpcModelProto$Poll parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$Poll parseFrom(
            ByteString byteString2)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static GrpcModelProto$Poll parseFrom(
            ByteString byteString2,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static GrpcModelProto$Poll parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Poll parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Poll parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Poll parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistry);
    }

    public static GrpcModelProto$Poll parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$Poll parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
