package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.ContentOrBuilder;
import unnamed.NoOpExtractor;

public final  class GrpcModelProto$Content extends
        GeneratedMessageLite<GrpcModelProto$Content, GrpcModelProto$Content.ContentBuilder>
        implements ContentOrBuilder {
    private GrpcModelProto$Content() {
    }

    public static final int TOPIC_FIELD_NUMBER = 101;
    private com.dalnoren.GrpcModelProto$Topic topic_;

    /**
     * @return Whether the topic field is set.
     */
    @Override
    public boolean hasTopic() {
        return ((this.bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The topic.
     */
    @Override
    public com.dalnoren.GrpcModelProto$Topic getTopic() {
        return topic_ == null ? com.dalnoren.GrpcModelProto$Topic.getDefaultInstance() : topic_;
    }

    private void setTopic(com.dalnoren.GrpcModelProto$Topic value) {
        value.getClass();
        topic_ = value;
        bitField0_ |= 0x00000001;
    }

    private void clearTopic() {
        topic_ = null;
        bitField0_ &= ~0x00000001;
    }

    /**
     * Merges the value into the stored topic, or stores it when none is set.
     */
    @SuppressWarnings("unused")
    private void mergeTopic(com.dalnoren.GrpcModelProto$Topic value) {
        value.getClass();
        if (topic_ != null &&
                topic_ != com.dalnoren.GrpcModelProto$Topic.getDefaultInstance()) {
            topic_ =
                    com.dalnoren.GrpcModelProto$Topic.newBuilder(topic_).mergeFrom(value).buildPartial();
        } else {
            topic_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static final int POST_FIELD_NUMBER = 102;
    private com.dalnoren.GrpcModelProto$Post post_;

    /**
     * @return Whether the post field is set.
     */
    public boolean hasPost() {
        return ((this.bitField0_ & 0x00000002) != 0);
    }

    /**
     * @return The post.
     */
    public com.dalnoren.GrpcModelProto$Post getPost() {
        return post_ == null ? com.dalnoren.GrpcModelProto$Post.getDefaultInstance() : post_;
    }

    private void setPost(com.dalnoren.GrpcModelProto$Post value) {
        value.getClass();
        post_ = value;
        bitField0_ |= 0x00000002;
    }

    private void clearPost() {
        post_ = null;
        bitField0_ &= ~0x00000002;
    }

    @SuppressWarnings("unused")
    public static void applyPost(com.dalnoren.GrpcModelProto$Content currentInstance,
                          com.dalnoren.GrpcModelProto$Post value) {
        currentInstance.setPost(value);
    }

    /**
     * Merges the value into the stored post, or stores it when none is set.
     */
    @SuppressWarnings("unused")
    private void mergePost(com.dalnoren.GrpcModelProto$Post value) {
        value.getClass();
        if (post_ != null &&
                post_ != com.dalnoren.GrpcModelProto$Post.getDefaultInstance()) {
            post_ =
                    com.dalnoren.GrpcModelProto$Post.newBuilder(post_).mergeFrom(value).buildPartial();
        } else {
            post_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    public static final int COMMENT_FIELD_NUMBER = 103;
    private com.dalnoren.GrpcModelProto$Comment comment_;

    /**
     * @return Whether the comment field is set.
     */
    public boolean hasComment() {
        return ((this.bitField0_ & 0x00000004) != 0);
    }

    /**
     * @return The comment.
     */
    public com.dalnoren.GrpcModelProto$Comment getComment() {
        return comment_ == null ? com.dalnoren.GrpcModelProto$Comment.getDefaultInstance() : comment_;
    }

    private void setComment(com.dalnoren.GrpcModelProto$Comment value) {
        value.getClass();
        comment_ = value;
        bitField0_ |= 0x00000004;
    }

    private void clearComment() {
        comment_ = null;
        bitField0_ &= ~0x00000004;
    }

    @SuppressWarnings("unused")
    public static void applyComment(com.dalnoren.GrpcModelProto$Content currentInstance,
                             com.dalnoren.GrpcModelProto$Comment value) {
        currentInstance.setComment(value);
    }

    /**
     * Merges the value into the stored comment, or stores it when none is set.
     */
    @SuppressWarnings("unused")
    private void mergeComment(com.dalnoren.GrpcModelProto$Comment value) {
        value.getClass();
        if (comment_ != null &&
                comment_ != com.dalnoren.GrpcModelProto$Comment.getDefaultInstance()) {
            comment_ =
                    com.dalnoren.GrpcModelProto$Comment.newBuilder(comment_).mergeFrom(value).buildPartial();
        } else {
            comment_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    public static final int REPLY_FIELD_NUMBER = 104;
    private com.dalnoren.GrpcModelProto$Reply reply_;

    /**
     * @return Whether the reply field is set.
     */
    public boolean hasReply() {
        return ((this.bitField0_ & 0x00000008) != 0);
    }

    /**
     * @return The reply.
     */
    public com.dalnoren.GrpcModelProto$Reply getReply() {
        return reply_ == null ? com.dalnoren.GrpcModelProto$Reply.getDefaultInstance() : reply_;
    }

    private void setReply(com.dalnoren.GrpcModelProto$Reply value) {
        value.getClass();
        reply_ = value;
        bitField0_ |= 0x00000008;
    }

    private void clearReply() {
        reply_ = null;
        bitField0_ &= ~0x00000008;
    }

    @SuppressWarnings("unused")
    public static void applyReply(com.dalnoren.GrpcModelProto$Content currentInstance,
                           com.dalnoren.GrpcModelProto$Reply value) {
        currentInstance.setReply(value);
    }

    /**
     * Merges the value into the stored reply, or stores it when none is set.
     */
    @SuppressWarnings("unused")
    private void mergeReply(com.dalnoren.GrpcModelProto$Reply value) {
        value.getClass();
        if (reply_ != null &&
                reply_ != com.dalnoren.GrpcModelProto$Reply.getDefaultInstance()) {
            reply_ =
                    com.dalnoren.GrpcModelProto$Reply.newBuilder(reply_).mergeFrom(value).buildPartial();
        } else {
            reply_ = value;
        }
        bitField0_ |= 0x00000008;
    }

    public static final int CHANNEL_FIELD_NUMBER = 201;
    private com.dalnoren.GrpcModelProto$Channel channel_;

    /**
     * @return Whether the channel field is set.
     */
    public boolean hasChannel() {
        return ((this.bitField0_ & 0x00000010) != 0);
    }

    /**
     * @return The channel.
     */
    public com.dalnoren.GrpcModelProto$Channel getChannel() {
        return channel_ == null ? com.dalnoren.GrpcModelProto$Channel.getDefaultInstance() : channel_;
    }

    private void setChannel(com.dalnoren.GrpcModelProto$Channel value) {
        value.getClass();
        channel_ = value;
        bitField0_ |= 0x00000010;
    }

    private void clearChannel() {
        channel_ = null;
        bitField0_ &= ~0x00000010;
    }

    /**
     * Merges the value into the stored channel, or stores it when none is set.
     */
    @SuppressWarnings("unused")
    private void mergeChannel(com.dalnoren.GrpcModelProto$Channel value) {
        value.getClass();
        if (channel_ != null &&
                channel_ != com.dalnoren.GrpcModelProto$Channel.getDefaultInstance()) {
            channel_ =
                    com.dalnoren.GrpcModelProto$Channel.newBuilder(channel_).mergeFrom(value).buildPartial();
        } else {
            channel_ = value;
        }
        bitField0_ |= 0x00000010;
    }

    public static final int MESSAGE_FIELD_NUMBER = 202;
    private com.dalnoren.GrpcModelProto$Message message_;

    /**
     * @return Whether the message field is set.
     */
    public boolean hasMessage() {
        return ((this.bitField0_ & 0x00000020) != 0);
    }

    /**
     * @return The message.
     */
    public com.dalnoren.GrpcModelProto$Message getMessage() {
        return message_ == null ? com.dalnoren.GrpcModelProto$Message.getDefaultInstance() : message_;
    }

    private void setMessage(com.dalnoren.GrpcModelProto$Message value) {
        value.getClass();
        message_ = value;
        bitField0_ |= 0x00000020;
    }

    private void clearMessage() {
        message_ = null;
        bitField0_ &= ~0x00000020;
    }

    /**
     * Merges the value into the stored message, or stores it when none is set.
     */
    @SuppressWarnings("unused")
    private void mergeMessage(com.dalnoren.GrpcModelProto$Message value) {
        value.getClass();
        if (message_ != null &&
                message_ != com.dalnoren.GrpcModelProto$Message.getDefaultInstance()) {
            message_ =
                    com.dalnoren.GrpcModelProto$Message.newBuilder(message_).mergeFrom(value).buildPartial();
        } else {
            message_ = value;
        }
        bitField0_ |= 0x00000020;
    }

    public static final int LIKE_FIELD_NUMBER = 300;
    private com.dalnoren.GrpcModelProto$Like like_;

    /**
     * @return Whether the like field is set.
     */
    public boolean hasLike() {
        return ((this.bitField0_ & 0x00000040) != 0);
    }

    /**
     * @return The like.
     */
    public com.dalnoren.GrpcModelProto$Like getLike() {
        return like_ == null ? com.dalnoren.GrpcModelProto$Like.getDefaultInstance() : like_;
    }

    private void setLike(com.dalnoren.GrpcModelProto$Like value) {
        value.getClass();
        like_ = value;
        bitField0_ |= 0x00000040;
    }

    private void clearLike() {
        like_ = null;
        bitField0_ &= ~0x00000040;
    }

    /**
     * Merges the value into the stored like, or stores it when none is set.
     */
    @SuppressWarnings("unused")
    private void mergeLike(com.dalnoren.GrpcModelProto$Like value) {
        value.getClass();
        if (like_ != null &&
                like_ != com.dalnoren.GrpcModelProto$Like.getDefaultInstance()) {
            like_ =
                    com.dalnoren.GrpcModelProto$Like.newBuilder(like_).mergeFrom(value).buildPartial();
        } else {
            like_ = value;
        }
        bitField0_ |= 0x00000040;
    }

    public static final int REACTION_FIELD_NUMBER = 301;
    private GrpcModelProto$Reaction reaction_;

    /**
     * @return Whether the reaction field is set.
     */
    @Override
    public boolean hasReaction() {
        return ((this.bitField0_ & 0x00000080) != 0);
    }

    /**
     * @return The reaction.
     */
    @Override
    public GrpcModelProto$Reaction getReaction() {
        return reaction_ == null ? GrpcModelProto$Reaction.getDefaultInstance() : reaction_;
    }

    private void setReaction(GrpcModelProto$Reaction value) {
        value.getClass();
        reaction_ = value;
        bitField0_ |= 0x00000080;
    }

    private void clearReaction() {
        reaction_ = null;
        bitField0_ &= ~0x00000080;
    }

    @SuppressWarnings("unused")
    public static void applyReaction(GrpcModelProto$Content currentInstance,
                              GrpcModelProto$Reaction value) {
        currentInstance.setReaction(value);
    }

    /**
     * Merges the value into the stored reaction, or stores it when none is set.
     */
    @SuppressWarnings("unused")
    private void mergeReaction(GrpcModelProto$Reaction value) {
        value.getClass();
        if (reaction_ != null &&
                reaction_ != GrpcModelProto$Reaction.getDefaultInstance()) {
            reaction_ =
                    GrpcModelProto$Reaction.newBuilder(reaction_).mergeFrom(value).buildPartial();
        } else {
            reaction_ = value;
        }
        bitField0_ |= 0x00000080;
    }

    public static final int VOTE_FIELD_NUMBER = 400;
    private GrpcModelProto$PollVote vote_;

    /**
     * @return Whether the vote field is set.
     */
    public boolean hasVote() {
        return ((this.bitField0_ & 0x00000100) != 0);
    }

    /**
     * @return The vote.
     */
    public GrpcModelProto$PollVote getVote() {
        return vote_ == null ? GrpcModelProto$PollVote.getDefaultInstance() : vote_;
    }

    private void setVote(GrpcModelProto$PollVote value) {
        value.getClass();
        vote_ = value;
        bitField0_ |= 0x00000100;
    }

    private void clearVote() {
        vote_ = null;
        bitField0_ &= ~0x00000100;
    }

    @SuppressWarnings("unused")
    public static void applyVote(GrpcModelProto$Content currentInstance,
                          GrpcModelProto$PollVote value) {
        currentInstance.setVote(value);
    }

    /**
     * Merges the value into the stored vote, or stores it when none is set.
     */
    @SuppressWarnings("unused")
    private void mergeVote(GrpcModelProto$PollVote value) {
        value.getClass();
        if (vote_ != null &&
                vote_ != GrpcModelProto$PollVote.getDefaultInstance()) {
            vote_ =
                    GrpcModelProto$PollVote.newBuilder(vote_).mergeFrom(value).buildPartial();
        } else {
            vote_ = value;
        }
        bitField0_ |= 0x00000100;
    }

    public static GrpcModelProto$Content parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Content parseFrom(
            java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Content parseFrom(com.google.protobuf.CodedInputStream data)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Content parseFrom(
            com.google.protobuf.CodedInputStream data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Content parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Content parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Content parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Content parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$Content parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$Content parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$Content parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$Content parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GrpcModelProto$Content> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ContentBuilder newBuilder() {
        return (ContentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ContentBuilder newBuilder(GrpcModelProto$Content prototype) {
        return (ContentBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ContentBuilder extends
            GeneratedMessageLite.Builder<GrpcModelProto$Content, ContentBuilder>
            implements ContentOrBuilder {
        public ContentBuilder() {
            super(GrpcModelProto$Content.defaultInstance());
        }

        /**
         * @return Whether the topic field is set.
         */
        @Override
        public final boolean hasTopic() {
            return instance.hasTopic();
        }

        /**
         * @return The topic.
         */
        @Override
        public final com.dalnoren.GrpcModelProto$Topic getTopic() {
            return instance.getTopic();
        }

        /**
         * @return Whether the reaction field is set.
         */
        @Override
        public final boolean hasReaction() {
            return instance.hasReaction();
        }

        /**
         * @return The reaction.
         */
        @Override
        public final GrpcModelProto$Reaction getReaction() {
            return instance.getReaction();
        }
    
        public ContentBuilder setPost(com.dalnoren.GrpcModelProto$Post value) {
            copyOnWrite();
            instance.setPost(value);
            return this;
        }

        public ContentBuilder setComment(com.dalnoren.GrpcModelProto$Comment value) {
            copyOnWrite();
            instance.setComment(value);
            return this;
        }

        public ContentBuilder setReply(com.dalnoren.GrpcModelProto$Reply value) {
            copyOnWrite();
            instance.setReply(value);
            return this;
        }

        public ContentBuilder setReaction(GrpcModelProto$Reaction value) {
            copyOnWrite();
            instance.setReaction(value);
            return this;
        }

        public ContentBuilder setVote(GrpcModelProto$PollVote value) {
            copyOnWrite();
            instance.setVote(value);
            return this;
        }

        public ContentBuilder setTopic(com.dalnoren.GrpcModelProto$Topic value) {
            copyOnWrite();
            instance.setTopic(value);
            return this;
        }
}

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation
        switch (method.ordinal()) {
            case 3: {
                return new GrpcModelProto$Content();
            }
            case 4: {
                return new ContentBuilder();
            }
            case 2: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "topic_",
                        "post_",
                        "comment_",
                        "reply_",
                        "channel_",
                        "message_",
                        "like_",
                        "reaction_",
                        "vote_",
                };
                String info =
                        "\u0000\t\u0000\u0001e\u0190\t\u0000\u0000\u0000e\u1009\u0000f\u1009\u0001g\u1009" +
                                "\u0002h\u1009\u0003\u00c9\u1009\u0004\u00ca\u1009\u0005\u012c\u1009\u0006" +
                                "\u012d\u1009\u0007\u0190\u1009\b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GrpcModelProto$Content> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$Content.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GrpcModelProto$Content>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        NoOpExtractor.unsupported();
        return null;
    }

    private static final
    GrpcModelProto$Content DEFAULT_INSTANCE;

    static {
        GrpcModelProto$Content defaultInstance = new GrpcModelProto$Content();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GrpcModelProto$Content.class, defaultInstance);
    }

    public static GrpcModelProto$Content defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$Content getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GrpcModelProto$Content> PARSER;
    private int bitField0_;
}
