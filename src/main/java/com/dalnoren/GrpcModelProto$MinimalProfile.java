package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.NoOpExtractor;
import unnamed.UserRole;

public final class GrpcModelProto$MinimalProfile extends GeneratedMessageLite<GrpcModelProto$MinimalProfile, GrpcModelProto$MinimalProfile.MinimalProfileBuilder> implements MessageLiteOrBuilder {
    public static final int AVATARURL_FIELD_NUMBER = 3;
    public static final int GAMIFICATIONLEVEL_FIELD_NUMBER = 5;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    private static volatile Parser<GrpcModelProto$MinimalProfile> PARSER = null;
    public static final int PROFILEID_FIELD_NUMBER = 1;
    public static final int TAGS_FIELD_NUMBER = 4;
    private int bitField0_;
    private int gamificationLevel_;
    private int tagsMemoizedSerializedSize;
    private String profileId_ = "";
    private String nickname_ = "";
    private String avatarUrl_ = "";
    private Internal.IntList tags_ = GeneratedMessageLite.emptyIntList();
    // Unknown tag numbers map to UNRECOGNIZED.
    private static final Internal.ListAdapter.Converter<Integer, UserRole> tags_converter_ = new Internal.ListAdapter.Converter<Integer, UserRole>() {
        @Override
        public UserRole convert(Integer num) {
            UserRole role = UserRole.forNumber(num.intValue());
            return role == null ? UserRole.UNRECOGNIZED : role;
        }
    };
    private static final GrpcModelProto$MinimalProfile DEFAULT_INSTANCE = new GrpcModelProto$MinimalProfile();

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$MinimalProfile.class, DEFAULT_INSTANCE);
    }

    public static final class MinimalProfileBuilder extends GeneratedMessageLite.Builder<GrpcModelProto$MinimalProfile, MinimalProfileBuilder> implements MessageLiteOrBuilder {
        public MinimalProfileBuilder() {
            super(GrpcModelProto$MinimalProfile.defaultInstance());
        }
    
        public MinimalProfileBuilder setAvatarUrl(String value) {
            copyOnWrite();
            instance.setAvatarUrl(value);
            return this;
        }

        public MinimalProfileBuilder setNickname(String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }

        public MinimalProfileBuilder setProfileId(String value) {
            copyOnWrite();
            instance.setProfileId(value);
            return this;
        }
}

    private GrpcModelProto$MinimalProfile() {
    }

    public static GrpcModelProto$MinimalProfile defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllTags(Iterable<? extends UserRole> iterable) {
        ensureTagsIsMutable();
        for (UserRole userRole : iterable) {
            this.tags_.addInt(userRole.getNumber());
        }
    }

    private void addAllTagsValue(Iterable<Integer> iterable) {
        ensureTagsIsMutable();
        for (Integer num : iterable) {
            this.tags_.addInt(num.intValue());
        }
    }

    private void addTags(UserRole userRole) {
        userRole.getClass();
        ensureTagsIsMutable();
        this.tags_.addInt(userRole.getNumber());
    }

    private void addTagsValue(int i) {
        ensureTagsIsMutable();
        this.tags_.addInt(i);
    }

    private void clearAvatarUrl() {
        this.bitField0_ &= -2;
        this.avatarUrl_ = getDefaultInstance().getAvatarUrl();
    }

    private void clearGamificationLevel() {
        this.bitField0_ &= -3;
        this.gamificationLevel_ = 0;
    }

    private void clearNickname() {
        this.nickname_ = getDefaultInstance().getNickname();
    }

    private void clearProfileId() {
        this.profileId_ = getDefaultInstance().getProfileId();
    }

    private void clearTags() {
        this.tags_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureTagsIsMutable() {
        Internal.IntList tags = this.tags_;
        if (!tags.isModifiable()) {
            this.tags_ = GeneratedMessageLite.mutableCopy(tags);
        }
    }

    public static GrpcModelProto$MinimalProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MinimalProfileBuilder newBuilder() {
        return (MinimalProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$MinimalProfile parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$MinimalProfile parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GrpcModelProto$MinimalProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAvatarUrl(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.avatarUrl_ = str;
    }

    private void setAvatarUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.avatarUrl_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setGamificationLevel(int i) {
        this.bitField0_ |= 2;
        this.gamificationLevel_ = i;
    }

    private void setNickname(String str) {
        str.getClass();
        this.nickname_ = str;
    }

    private void setNicknameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nickname_ = byteString.toStringUtf8();
    }

    private void setProfileId(String str) {
        str.getClass();
        this.profileId_ = str;
    }

    private void setProfileIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.profileId_ = byteString.toStringUtf8();
    }

    private void setTags(int i, UserRole userRole) {
        userRole.getClass();
        ensureTagsIsMutable();
        this.tags_.setInt(i, userRole.getNumber());
    }

    private void setTagsValue(int i, int i2) {
        ensureTagsIsMutable();
        this.tags_.setInt(i, i2);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "profileId_", "nickname_", "avatarUrl_", "tags_", "gamificationLevel_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u1208\0\u0004,\u0005\u1004\u0001", objects);
            case 3:
                return new GrpcModelProto$MinimalProfile();
            case 4:
                return new MinimalProfileBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$MinimalProfile> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GrpcModelProto$MinimalProfile.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public String getAvatarUrl() {
        return this.avatarUrl_;
    }

    public ByteString getAvatarUrlBytes() {
        return ByteString.copyFromUtf8(this.avatarUrl_);
    }

    public int getGamificationLevel() {
        return this.gamificationLevel_;
    }

    public String getNickname() {
        return this.nickname_;
    }

    public ByteString getNicknameBytes() {
        return ByteString.copyFromUtf8(this.nickname_);
    }

    public String getProfileId() {
        return this.profileId_;
    }

    public ByteString getProfileIdBytes() {
        return ByteString.copyFromUtf8(this.profileId_);
    }

    public UserRole getTags(int i) {
        UserRole role = UserRole.forNumber(this.tags_.getInt(i));
        return role == null ? UserRole.UNRECOGNIZED : role;
    }

    public int getTagsCount() {
        return this.tags_.size();
    }

    public List<UserRole> getTagsList() {
        return new Internal.ListAdapter<>(this.tags_, tags_converter_);
    }

    public int getTagsValue(int i) {
        return this.tags_.getInt(i);
    }

    public List<Integer> getTagsValueList() {
        return this.tags_;
    }

    public boolean hasAvatarUrl() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasGamificationLevel() {
        return (this.bitField0_ & 2) != 0;
    }

    public static MinimalProfileBuilder newBuilder(GrpcModelProto$MinimalProfile profile) {
        return (MinimalProfileBuilder) DEFAULT_INSTANCE.createBuilder(profile);
    }

    public static GrpcModelProto$MinimalProfile parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$MinimalProfile parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$MinimalProfile parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcModelProto$MinimalProfile parseFrom(ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GrpcModelProto$MinimalProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$MinimalProfile parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcModelProto$MinimalProfile parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$MinimalProfile parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$MinimalProfile parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$MinimalProfile parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
