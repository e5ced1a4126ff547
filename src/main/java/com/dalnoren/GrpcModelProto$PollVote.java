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

public final class GrpcModelProto$PollVote extends GeneratedMessageLite<GrpcModelProto$PollVote, GrpcModelProto$PollVote.Builder> implements MessageLiteOrBuilder {
    private static final GrpcModelProto$PollVote DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$PollVote> PARSER = null;
    public static final int POLLANSWERID_FIELD_NUMBER = 1;
    private String pollAnswerId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcModelProto$PollVote, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GrpcModelProto$PollVote.defaultInstance());
        }
    
        public Builder setPollAnswerId(String value) {
            copyOnWrite();
            instance.setPollAnswerId(value);
            return this;
        }
}

    static {
        GrpcModelProto$PollVote defaultInstance = new GrpcModelProto$PollVote();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$PollVote.class, defaultInstance);
    }

    private GrpcModelProto$PollVote() {
    }

    // Lets other classes set the answer id of a vote.
    public static void applyPollAnswerId(GrpcModelProto$PollVote vote, String pollAnswerId) {
        vote.setPollAnswerId(pollAnswerId);
    }

    // Default instance handed to the builder.
    public static GrpcModelProto$PollVote defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearPollAnswerId() {
        this.pollAnswerId_ = getDefaultInstance().getPollAnswerId();
    }

    public static GrpcModelProto$PollVote getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$PollVote parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$PollVote parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GrpcModelProto$PollVote> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPollAnswerId(String str) {
        str.getClass();
        this.pollAnswerId_ = str;
    }

    private void setPollAnswerIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pollAnswerId_ = bytes.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"pollAnswerId_"});
            case 3:
                return new GrpcModelProto$PollVote();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$PollVote> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$PollVote.class) {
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

    public String getPollAnswerId() {
        return this.pollAnswerId_;
    }

    public ByteString getPollAnswerIdBytes() {
        return ByteString.copyFromUtf8(this.pollAnswerId_);
    }

    public static Builder newBuilder(GrpcModelProto$PollVote vote) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(vote);
    }

    public static GrpcModelProto$PollVote parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$PollVote parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$PollVote parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcModelProto$PollVote parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GrpcModelProto$PollVote parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$PollVote parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$PollVote parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$PollVote parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$PollVote parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$PollVote parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
