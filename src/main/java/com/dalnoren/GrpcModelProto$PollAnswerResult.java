package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.CompositeSpec;
import unnamed.NoOpExtractor;

public final class GrpcModelProto$PollAnswerResult extends
        GeneratedMessageLite<GrpcModelProto$PollAnswerResult,
                GrpcModelProto$PollAnswerResult
                        .Builder> implements CompositeSpec {
    private static final GrpcModelProto$PollAnswerResult DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$PollAnswerResult> PARSER;

    public static final int POLLANSWERID_FIELD_NUMBER = 1;
    private String pollAnswerId_ = "";

    public static final int VOTECOUNT_FIELD_NUMBER = 2;
    private int voteCount_;

    static {
        DEFAULT_INSTANCE =
                new GrpcModelProto$PollAnswerResult();
        GeneratedMessageLite.registerDefaultInstance(
                GrpcModelProto$PollAnswerResult.class,
                DEFAULT_INSTANCE
        );
    }

    private GrpcModelProto$PollAnswerResult() {
    }

    private void clearPollAnswerId() {
        pollAnswerId_ = getDefaultInstance().getPollAnswerId();
    }

    private void clearVoteCount() {
        voteCount_ = 0;
    }

    public static
    GrpcModelProto$PollAnswerResult defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static
    GrpcModelProto$PollAnswerResult getDefaultInstance(
    ) {
        return DEFAULT_INSTANCE;
    }

    public static Builder
    newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static
    GrpcModelProto$PollAnswerResult parseDelimitedFrom(
            InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static
    GrpcModelProto$PollAnswerResult parseFrom(
            ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static
    Parser<GrpcModelProto$PollAnswerResult> parser(
    ) {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPollAnswerId(
            String str) {
        str.getClass();
        pollAnswerId_ = str;
    }

    private void setPollAnswerIdBytes(
            ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(
                byteString);
        pollAnswerId_ = byteString.toStringUtf8();
    }

    private void setVoteCount(
            int i) {
        voteCount_ = i;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite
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
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002" +
                                "\u0000\u0000\u0000\u0001\u0208\u0002\u000b",
                        new Object[]{
                                "pollAnswerId_",
                                "voteCount_",
                        }
                );
            case 3:
                return new GrpcModelProto$PollAnswerResult();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<
                        GrpcModelProto$PollAnswerResult> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$PollAnswerResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<GrpcModelProto$PollAnswerResult> newParser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public String getPollAnswerId(
    ) {
        return pollAnswerId_;
    }

    public ByteString getPollAnswerIdBytes(
    ) {
        return ByteString.copyFromUtf8(pollAnswerId_);
    }

    public int getVoteCount() {
        return voteCount_;
    }

    public static Builder newBuilder(
            GrpcModelProto$PollAnswerResult prototype
    ) {
        return (Builder)
                DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static
    GrpcModelProto$PollAnswerResult parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistry);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GrpcModelProto$PollAnswerResult,
                    Builder>
            implements CompositeSpec {
        public Builder() {
            super(GrpcModelProto$PollAnswerResult.defaultInstance());
        }
    
        public Builder setPollAnswerId(String value) {
            copyOnWrite();
            instance.setPollAnswerId(value);
            return this;
        }

        public Builder setVoteCount(int value) {
            copyOnWrite();
            instance.setVoteCount(value);
            return this;
        }
}

    public static
    GrpcModelProto$PollAnswerResult parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer, extensionRegistry);
    }

    public static
    GrpcModelProto$PollAnswerResult parseFrom(
            ByteString byteString2)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static
    GrpcModelProto$PollAnswerResult parseFrom(
            ByteString byteString2,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString2, extensionRegistry);
    }

    public static
    GrpcModelProto$PollAnswerResult parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static
    GrpcModelProto$PollAnswerResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static
    GrpcModelProto$PollAnswerResult parseFrom(
            InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static
    GrpcModelProto$PollAnswerResult parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static
    GrpcModelProto$PollAnswerResult parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static
    GrpcModelProto$PollAnswerResult parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }
}
