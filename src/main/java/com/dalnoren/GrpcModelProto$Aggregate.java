package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.AggregateOrBuilder;
import unnamed.AppScreenComponent;
import unnamed.NoOpExtractor;

public final class GrpcModelProto$Aggregate
        extends GeneratedMessageLite<GrpcModelProto$Aggregate, GrpcModelProto$Aggregate.AggregateBuilder>
        implements AggregateOrBuilder {
    public static final int CHILDRENCOUNT_FIELD_NUMBER = 1;
    public static final int CHILDRENLATESTADDEDAT_FIELD_NUMBER = 2;
    public static final int LIKECOUNT_FIELD_NUMBER = 3;
    private static volatile Parser<GrpcModelProto$Aggregate> PARSER;
    public static final int POLLRESULT_FIELD_NUMBER = 5;
    public static final int REACTIONS_FIELD_NUMBER = 6;
    public static final int VIEWCOUNT_FIELD_NUMBER = 4;
    private static final GrpcModelProto$Aggregate DEFAULT_INSTANCE;
    private int bitField0_;
    private int childrenCount_;
    private long childrenLatestAddedAt_;
    private int likeCount_;
    private GrpcModelProto$PollResult pollResult_;
    private int viewCount_;
    private Internal.ProtobufList<GrpcModelProto$ReactionData> reactions_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GrpcModelProto$Aggregate aggregate = new GrpcModelProto$Aggregate();
        DEFAULT_INSTANCE = aggregate;
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$Aggregate.class, aggregate);
    }

    private GrpcModelProto$Aggregate() {
    }

    public static GrpcModelProto$Aggregate defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllReactions(Iterable<? extends GrpcModelProto$ReactionData> values) {
        ensureReactionsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.reactions_);
    }

    private void addReactions(GrpcModelProto$ReactionData reaction) {
        reaction.getClass();
        ensureReactionsIsMutable();
        this.reactions_.add(reaction);
    }

    private void clearChildrenCount() {
        this.childrenCount_ = 0;
    }

    private void clearChildrenLatestAddedAt() {
        this.childrenLatestAddedAt_ = 0L;
    }

    private void clearLikeCount() {
        this.likeCount_ = 0;
    }

    private void clearPollResult() {
        this.pollResult_ = null;
        this.bitField0_ &= -2;
    }

    private void clearReactions() {
        this.reactions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearViewCount() {
        this.viewCount_ = 0;
    }

    private void ensureReactionsIsMutable() {
        Internal.ProtobufList<GrpcModelProto$ReactionData> reactions = this.reactions_;
        if (!reactions.isModifiable()) {
            this.reactions_ = GeneratedMessageLite.mutableCopy(reactions);
        }
    }

    public static GrpcModelProto$Aggregate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePollResult(GrpcModelProto$PollResult value) {
        value.getClass();
        GrpcModelProto$PollResult current = this.pollResult_;
        if (current != null && current != GrpcModelProto$PollResult.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = GrpcModelProto$PollResult.newBuilder(this.pollResult_);
            builder.mergeFrom(value);
            this.pollResult_ = (GrpcModelProto$PollResult) builder.buildPartial();
        } else {
            this.pollResult_ = value;
        }
        this.bitField0_ = 1 | this.bitField0_;
    }

    public static GrpcModelProto$Aggregate.AggregateBuilder newBuilder() {
        return (GrpcModelProto$Aggregate.AggregateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$Aggregate parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Aggregate parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GrpcModelProto$Aggregate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeReactions(int i) {
        ensureReactionsIsMutable();
        this.reactions_.remove(i);
    }

    private void setChildrenCount(int i) {
        this.childrenCount_ = i;
    }

    private void setChildrenLatestAddedAt(long j) {
        this.childrenLatestAddedAt_ = j;
    }

    private void setLikeCount(int i) {
        this.likeCount_ = i;
    }

    private void setPollResult(GrpcModelProto$PollResult value) {
        value.getClass();
        this.pollResult_ = value;
        this.bitField0_ |= 1;
    }

    private void setReactions(int i, GrpcModelProto$ReactionData reaction) {
        reaction.getClass();
        ensureReactionsIsMutable();
        this.reactions_.set(i, reaction);
    }

    private void setViewCount(int i) {
        this.viewCount_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                java.lang.Object[] objArr = {"bitField0_", "childrenCount_", "childrenLatestAddedAt_", "likeCount_", "viewCount_", "pollResult_", "reactions_", GrpcModelProto$ReactionData.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u000b\u0005\u1009\u0000\u0006\u001b", objArr);
            case 3:
                return new GrpcModelProto$Aggregate();
            case 4:
                return new GrpcModelProto$Aggregate.AggregateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$Aggregate> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$Aggregate.class) {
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

    public int getChildrenCount() {
        return this.childrenCount_;
    }

    public long getChildrenLatestAddedAt() {
        return this.childrenLatestAddedAt_;
    }

    public int getLikeCount() {
        return this.likeCount_;
    }

    @Override
    public GrpcModelProto$PollResult getPollResult() {
        GrpcModelProto$PollResult current = this.pollResult_;
        if (current == null) {
            return GrpcModelProto$PollResult.getDefaultInstance();
        }
        return current;
    }

    public GrpcModelProto$ReactionData getReactions(int i) {
        return this.reactions_.get(i);
    }

    public int getReactionsCount() {
        return this.reactions_.size();
    }

    public List<GrpcModelProto$ReactionData> getReactionsList() {
        return this.reactions_;
    }

    public AppScreenComponent getReactionsOrBuilder(int i) {
        return this.reactions_.get(i);
    }

    public List<? extends AppScreenComponent> getReactionsOrBuilderList() {
        return this.reactions_;
    }

    public int getViewCount() {
        return this.viewCount_;
    }

    @Override
    public boolean hasPollResult() {
        return (this.bitField0_ & 1) != 0;
    }


    public static GrpcModelProto$Aggregate.AggregateBuilder newBuilder(GrpcModelProto$Aggregate aggregate) {
        return (GrpcModelProto$Aggregate.AggregateBuilder) DEFAULT_INSTANCE.createBuilder(aggregate);
    }

    public static GrpcModelProto$Aggregate parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite registry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static GrpcModelProto$Aggregate parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static GrpcModelProto$Aggregate parseFrom(ByteString compileLoadJavaMediaSticker)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, compileLoadJavaMediaSticker);
    }

    public static GrpcModelProto$Aggregate parseFrom(ByteString compileLoadJavaMediaSticker, com.google.protobuf.ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, compileLoadJavaMediaSticker, registry);
    }

    private void addReactions(int i, GrpcModelProto$ReactionData reaction) {
        reaction.getClass();
        ensureReactionsIsMutable();
        this.reactions_.add(i, reaction);
    }

    public static GrpcModelProto$Aggregate parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GrpcModelProto$Aggregate parseFrom(byte[] bArr, com.google.protobuf.ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, registry);
    }

    public static GrpcModelProto$Aggregate parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$Aggregate parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite registry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static GrpcModelProto$Aggregate parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$Aggregate parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static final class AggregateBuilder
            extends GeneratedMessageLite.Builder<GrpcModelProto$Aggregate, GrpcModelProto$Aggregate.AggregateBuilder>
            implements AggregateOrBuilder {
        public AggregateBuilder() {
            super(GrpcModelProto$Aggregate.defaultInstance());
        }

        @Override
        public final GrpcModelProto$PollResult getPollResult() {
            return instance.getPollResult();
        }

        @Override
        public final boolean hasPollResult() {
            return instance.hasPollResult();
        }

    
        public AggregateBuilder setChildrenCount(int value) {
            copyOnWrite();
            instance.setChildrenCount(value);
            return this;
        }

        public AggregateBuilder setViewCount(int value) {
            copyOnWrite();
            instance.setViewCount(value);
            return this;
        }

        public AggregateBuilder addAllReactions(Iterable<? extends GrpcModelProto$ReactionData> value) {
            copyOnWrite();
            instance.addAllReactions(value);
            return this;
        }

        public AggregateBuilder setPollResult(GrpcModelProto$PollResult value) {
            copyOnWrite();
            instance.setPollResult(value);
            return this;
        }
}
}
