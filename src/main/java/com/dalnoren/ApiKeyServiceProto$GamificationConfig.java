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

import unnamed.GamificationLevelOrBuilder;
import unnamed.NoOpExtractor;

public final class ApiKeyServiceProto$GamificationConfig extends GeneratedMessageLite<ApiKeyServiceProto$GamificationConfig, ApiKeyServiceProto$GamificationConfig.Builder> implements MessageLiteOrBuilder {
    public static final int POINTSNAME_FIELD_NUMBER = 1;
    private String pointsName_ = "";
    public static final int SHORTENPOINTSINGULAR_FIELD_NUMBER = 2;
    private String shortenPointSingular_ = "";
    public static final int SHORTENPOINTPLURAL_FIELD_NUMBER = 3;
    private String shortenPointPlural_ = "";
    public static final int REACTPTS_FIELD_NUMBER = 4;
    private int reactPts_;
    public static final int VOTEPTS_FIELD_NUMBER = 5;
    private int votePts_;
    public static final int COMMENTPTS_FIELD_NUMBER = 6;
    private int commentPts_;
    public static final int REPLYPTS_FIELD_NUMBER = 7;
    private int replyPts_;
    public static final int POSTPTS_FIELD_NUMBER = 8;
    private int postPts_;
    public static final int COMMENTONYOURPOSTPTS_FIELD_NUMBER = 9;
    private int commentOnYourPostPts_;
    public static final int LOGINPTS_FIELD_NUMBER = 10;
    private int loginPts_;
    public static final int COMPLETEPROFILEPTS_FIELD_NUMBER = 11;
    private int completeProfilePts_;
    public static final int GAMIFICATIONLEVELS_FIELD_NUMBER = 100;
    private Internal.ProtobufList<ApiKeyServiceProto$GamificationLevel> gamificationLevels_;
    private static volatile Parser<ApiKeyServiceProto$GamificationConfig> PARSER;
    private static final ApiKeyServiceProto$GamificationConfig DEFAULT_INSTANCE;

    public static Builder newBuilder() {
        return (Builder) (DEFAULT_INSTANCE).createBuilder();
    }

    public static Builder newBuilder(ApiKeyServiceProto$GamificationConfig prototype) {
        return (Builder) (DEFAULT_INSTANCE).createBuilder(prototype);
    }

    public static ApiKeyServiceProto$GamificationConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static ApiKeyServiceProto$GamificationConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ApiKeyServiceProto$GamificationConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ApiKeyServiceProto$GamificationConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$GamificationConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiKeyServiceProto$GamificationConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$GamificationConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiKeyServiceProto$GamificationConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$GamificationConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiKeyServiceProto$GamificationConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$GamificationConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiKeyServiceProto$GamificationConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$GamificationConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private ApiKeyServiceProto$GamificationConfig() {
        gamificationLevels_ = GeneratedMessageLite.emptyProtobufList();

    }

    private int bitField0_;

    public static final class Builder extends GeneratedMessageLite.Builder<ApiKeyServiceProto$GamificationConfig, ApiKeyServiceProto$GamificationConfig.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ApiKeyServiceProto$GamificationConfig.defaultInstance());
        }


    }

    // Dispatches on the ordinal of the operation the lite runtime asks for.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field schema read by the lite runtime
                Object[] objects = {"bitField0_", "pointsName_", "shortenPointSingular_", "shortenPointPlural_",
                        "reactPts_", "votePts_", "commentPts_", "replyPts_", "postPts_", "commentOnYourPostPts_",
                        "loginPts_", "completeProfilePts_", "gamificationLevels_",
                        ApiKeyServiceProto$GamificationLevel.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\f\0\u0001\u0001d\f\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1004\0\u0005\u1004\u0001\u0006\u1004\u0002\u0007\u1004\u0003\b\u1004\u0004\t\u1004\u0005\n\u1004\u0006\u000b\u1004\u0007d\u001b",
                        objects);
            }
            case 3: {
                return new ApiKeyServiceProto$GamificationConfig();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<ApiKeyServiceProto$GamificationConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ApiKeyServiceProto$GamificationConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        NoOpExtractor.unsupported();
        return null;
    }

    public static ApiKeyServiceProto$GamificationConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$GamificationConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public String getPointsName() {
        return this.pointsName_;
    }

    public ByteString getPointsNameBytes() {
        return ByteString.copyFromUtf8(this.pointsName_);
    }

    private void clearPointsName() {

        pointsName_ = getDefaultInstance().getPointsName();
    }

    private void setPointsName(String value) {
        value.getClass();

        pointsName_ = value;
    }

    private void setPointsNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        pointsName_ = value.toStringUtf8();

    }

    public String getShortenPointSingular() {
        return this.shortenPointSingular_;
    }

    public ByteString getShortenPointSingularBytes() {
        return ByteString.copyFromUtf8(this.shortenPointSingular_);
    }

    private void clearShortenPointSingular() {

        shortenPointSingular_ = getDefaultInstance().getShortenPointSingular();
    }

    private void setShortenPointSingular(String value) {
        value.getClass();

        shortenPointSingular_ = value;
    }

    private void setShortenPointSingularBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        shortenPointSingular_ = value.toStringUtf8();

    }

    public String getShortenPointPlural() {
        return this.shortenPointPlural_;
    }

    public ByteString getShortenPointPluralBytes() {
        return ByteString.copyFromUtf8(this.shortenPointPlural_);
    }

    private void clearShortenPointPlural() {

        shortenPointPlural_ = getDefaultInstance().getShortenPointPlural();
    }

    private void setShortenPointPlural(String value) {
        value.getClass();

        shortenPointPlural_ = value;
    }

    private void setShortenPointPluralBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        shortenPointPlural_ = value.toStringUtf8();

    }

    public boolean hasReactPts() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getReactPts() {
        return this.reactPts_;
    }

    private void clearReactPts() {
        this.bitField0_ &= ~1;
        reactPts_ = 0;
    }

    private void setReactPts(int value) {
        this.bitField0_ |= 1;
        reactPts_ = value;
    }

    public boolean hasVotePts() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getVotePts() {
        return this.votePts_;
    }

    private void clearVotePts() {
        this.bitField0_ &= ~2;
        votePts_ = 0;
    }

    private void setVotePts(int value) {
        this.bitField0_ |= 2;
        votePts_ = value;
    }

    public boolean hasCommentPts() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getCommentPts() {
        return this.commentPts_;
    }

    private void clearCommentPts() {
        this.bitField0_ &= ~4;
        commentPts_ = 0;
    }

    private void setCommentPts(int value) {
        this.bitField0_ |= 4;
        commentPts_ = value;
    }

    public boolean hasReplyPts() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getReplyPts() {
        return this.replyPts_;
    }

    private void clearReplyPts() {
        this.bitField0_ &= ~8;
        replyPts_ = 0;
    }

    private void setReplyPts(int value) {
        this.bitField0_ |= 8;
        replyPts_ = value;
    }

    public boolean hasPostPts() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getPostPts() {
        return this.postPts_;
    }

    private void clearPostPts() {
        this.bitField0_ &= ~16;
        postPts_ = 0;
    }

    private void setPostPts(int value) {
        this.bitField0_ |= 16;
        postPts_ = value;
    }

    public boolean hasCommentOnYourPostPts() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getCommentOnYourPostPts() {
        return this.commentOnYourPostPts_;
    }

    private void clearCommentOnYourPostPts() {
        this.bitField0_ &= ~32;
        commentOnYourPostPts_ = 0;
    }

    private void setCommentOnYourPostPts(int value) {
        this.bitField0_ |= 32;
        commentOnYourPostPts_ = value;
    }

    public boolean hasLoginPts() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getLoginPts() {
        return this.loginPts_;
    }

    private void clearLoginPts() {
        this.bitField0_ &= ~64;
        loginPts_ = 0;
    }

    private void setLoginPts(int value) {
        this.bitField0_ |= 64;
        loginPts_ = value;
    }

    public boolean hasCompleteProfilePts() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getCompleteProfilePts() {
        return this.completeProfilePts_;
    }

    private void clearCompleteProfilePts() {
        this.bitField0_ &= ~128;
        completeProfilePts_ = 0;
    }

    private void setCompleteProfilePts(int value) {
        this.bitField0_ |= 128;
        completeProfilePts_ = value;
    }

    public List<ApiKeyServiceProto$GamificationLevel> getGamificationLevelsList() {
        return this.gamificationLevels_;
    }

    public List<? extends GamificationLevelOrBuilder> getGamificationLevelsOrBuilderList() {
        return this.gamificationLevels_;
    }

    public int getGamificationLevelsCount() {
        return this.gamificationLevels_.size();
    }

    public ApiKeyServiceProto$GamificationLevel getGamificationLevels(int index) {
        return this.gamificationLevels_.get(index);
    }

    public GamificationLevelOrBuilder getGamificationLevelsOrBuilder(int index) {
        return this.gamificationLevels_.get(index);
    }

    private void ensureGamificationLevelsIsMutable() {
        Internal.ProtobufList<ApiKeyServiceProto$GamificationLevel> tmp = this.gamificationLevels_;
        if (!tmp.isModifiable()) {
            this.gamificationLevels_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    private void clearGamificationLevels() {
        this.gamificationLevels_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeGamificationLevels(int index) {
        ensureGamificationLevelsIsMutable();
        this.gamificationLevels_.remove(index);
    }

    private void setGamificationLevels(int index, ApiKeyServiceProto$GamificationLevel value) {
        value.getClass();
        ensureGamificationLevelsIsMutable();
        this.gamificationLevels_.set(index, value);
    }

    private void addGamificationLevels(ApiKeyServiceProto$GamificationLevel value) {
        value.getClass();
        ensureGamificationLevelsIsMutable();
        this.gamificationLevels_.add(value);
    }

    private void addGamificationLevels(int index, ApiKeyServiceProto$GamificationLevel value) {
        value.getClass();
        ensureGamificationLevelsIsMutable();
        this.gamificationLevels_.add(index, value);
    }

    private void addAllGamificationLevels(Iterable<? extends ApiKeyServiceProto$GamificationLevel> values) {
        ensureGamificationLevelsIsMutable();
        AbstractMessageLite.addAll(values, this.gamificationLevels_);
    }

    static {
        DEFAULT_INSTANCE = new ApiKeyServiceProto$GamificationConfig();
        GeneratedMessageLite.registerDefaultInstance(ApiKeyServiceProto$GamificationConfig.class, DEFAULT_INSTANCE);
    }

}
