package com.dalnoren;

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

import unnamed.PrivateProfileOrBuilder;
import unnamed.NoOpExtractor;
import unnamed.UserRole;

public final class UserServiceProto$PrivateProfile extends GeneratedMessageLite<UserServiceProto$PrivateProfile, UserServiceProto$PrivateProfile.Builder> implements PrivateProfileOrBuilder {
    public static final int ACCOUNTCREATEDAT_FIELD_NUMBER = 51;
    public static final int ASCPOSTFEEDID_FIELD_NUMBER = 11;
    public static final int BIO_FIELD_NUMBER = 5;
    private static final UserServiceProto$PrivateProfile DEFAULT_INSTANCE;
    public static final int DESCPOSTFEEDID_FIELD_NUMBER = 10;
    public static final int EMAIL_FIELD_NUMBER = 2;
    public static final int GAMIFICATIONSCORE_FIELD_NUMBER = 40;
    public static final int HASACCEPTEDCGU_FIELD_NUMBER = 7;
    public static final int HASCONFIRMEDBIO_FIELD_NUMBER = 115;
    public static final int HASCONFIRMEDNICKNAME_FIELD_NUMBER = 113;
    public static final int HASCONFIRMEDPICTURE_FIELD_NUMBER = 114;
    public static final int HASSEENONBOARDING_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISGUEST_FIELD_NUMBER = 9;
    public static final int NICKNAME_FIELD_NUMBER = 3;
    public static final int NOTSEENNOTIFICATIONSCOUNT_FIELD_NUMBER = 20;
    public static final int ORIGINALNICKNAME_FIELD_NUMBER = 12;
    private static volatile Parser<UserServiceProto$PrivateProfile> PARSER = null;
    public static final int PICTUREURL_FIELD_NUMBER = 4;
    public static final int TAGS_FIELD_NUMBER = 30;
    public static final int TOTALMESSAGES_FIELD_NUMBER = 50;
    public static final int USERSBLOCKLIST_FIELD_NUMBER = 100;
    private static final Internal.ListAdapter.Converter<Integer, UserRole> tags_converter_;
    private long accountCreatedAt_;
    private int bitField0_;
    private UserServiceProto$PrivateGamificationScore gamificationScore_;
    private boolean hasAcceptedCgu_;
    private boolean hasConfirmedBio_;
    private boolean hasConfirmedNickname_;
    private boolean hasConfirmedPicture_;
    private boolean hasSeenOnboarding_;
    private boolean isGuest_;
    private int notSeenNotificationsCount_;
    private int tagsMemoizedSerializedSize;
    private int totalMessages_;
    private String id_ = "";
    private String email_ = "";
    private String nickname_ = "";
    private String pictureUrl_ = "";
    private String bio_ = "";
    private String descPostFeedId_ = "";
    private String ascPostFeedId_ = "";
    private String originalNickname_ = "";
    private Internal.IntList tags_ = GeneratedMessageLite.emptyIntList();
    private Internal.ProtobufList<String> usersBlockList_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$PrivateProfile, Builder> implements PrivateProfileOrBuilder {
        public Builder() {
            super(UserServiceProto$PrivateProfile.defaultInstance());
        }

        @Override
        public final UserServiceProto$PrivateGamificationScore getGamificationScore() {
            return this.instance.getGamificationScore();
        }

        @Override
        public final boolean hasGamificationScore() {
            return this.instance.hasGamificationScore();
        }
    
        public Builder setAccountCreatedAt(long value) {
            copyOnWrite();
            instance.setAccountCreatedAt(value);
            return this;
        }

        public Builder setAscPostFeedId(String value) {
            copyOnWrite();
            instance.setAscPostFeedId(value);
            return this;
        }

        public Builder setBio(String value) {
            copyOnWrite();
            instance.setBio(value);
            return this;
        }

        public Builder setDescPostFeedId(String value) {
            copyOnWrite();
            instance.setDescPostFeedId(value);
            return this;
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public Builder setGamificationScore(UserServiceProto$PrivateGamificationScore value) {
            copyOnWrite();
            instance.setGamificationScore(value);
            return this;
        }

        public Builder setHasAcceptedCgu(boolean value) {
            copyOnWrite();
            instance.setHasAcceptedCgu(value);
            return this;
        }

        public Builder setHasConfirmedBio(boolean value) {
            copyOnWrite();
            instance.setHasConfirmedBio(value);
            return this;
        }

        public Builder setHasConfirmedNickname(boolean value) {
            copyOnWrite();
            instance.setHasConfirmedNickname(value);
            return this;
        }

        public Builder setHasConfirmedPicture(boolean value) {
            copyOnWrite();
            instance.setHasConfirmedPicture(value);
            return this;
        }

        public Builder setHasSeenOnboarding(boolean value) {
            copyOnWrite();
            instance.setHasSeenOnboarding(value);
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setIsGuest(boolean value) {
            copyOnWrite();
            instance.setIsGuest(value);
            return this;
        }

        public Builder setNickname(String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }

        public Builder setNotSeenNotificationsCount(int value) {
            copyOnWrite();
            instance.setNotSeenNotificationsCount(value);
            return this;
        }

        public Builder setOriginalNickname(String value) {
            copyOnWrite();
            instance.setOriginalNickname(value);
            return this;
        }

        public Builder setPictureUrl(String value) {
            copyOnWrite();
            instance.setPictureUrl(value);
            return this;
        }

        public Builder setTotalMessages(int value) {
            copyOnWrite();
            instance.setTotalMessages(value);
            return this;
        }

        public Builder addAllUsersBlockList(Iterable<String> value) {
            copyOnWrite();
            instance.addAllUsersBlockList(value);
            return this;
        }
}

    private UserServiceProto$PrivateProfile() {
    }

    public static UserServiceProto$PrivateProfile defaultInstance() {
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
        for (Integer intValue : iterable) {
            this.tags_.addInt(intValue.intValue());
        }
    }

    private void addAllUsersBlockList(Iterable<String> iterable) {
        ensureUsersBlockListIsMutable();
        AbstractMessageLite.addAll(iterable, this.usersBlockList_);
    }

    private void addTags(UserRole userRole) {
        if (userRole != null) {
            ensureTagsIsMutable();
            this.tags_.addInt(userRole.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void addTagsValue(int i) {
        ensureTagsIsMutable();
        this.tags_.addInt(i);
    }

    private void addUsersBlockList(String str) {
        if (str != null) {
            ensureUsersBlockListIsMutable();
            this.usersBlockList_.add(str);
            return;
        }
        throw new NullPointerException();
    }

    private void addUsersBlockListBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureUsersBlockListIsMutable();
        this.usersBlockList_.add(bytes.toStringUtf8());
    }

    private void clearAccountCreatedAt() {
        this.bitField0_ &= -8193;
        this.accountCreatedAt_ = 0;
    }

    private void clearAscPostFeedId() {
        this.ascPostFeedId_ = getDefaultInstance().getAscPostFeedId();
    }

    private void clearBio() {
        this.bitField0_ &= -9;
        this.bio_ = getDefaultInstance().getBio();
    }

    private void clearDescPostFeedId() {
        this.descPostFeedId_ = getDefaultInstance().getDescPostFeedId();
    }

    private void clearEmail() {
        this.bitField0_ &= -2;
        this.email_ = getDefaultInstance().getEmail();
    }

    private void clearGamificationScore() {
        this.gamificationScore_ = null;
        this.bitField0_ &= -2049;
    }

    private void clearHasAcceptedCgu() {
        this.bitField0_ &= -33;
        this.hasAcceptedCgu_ = false;
    }

    private void clearHasConfirmedBio() {
        this.bitField0_ &= -257;
        this.hasConfirmedBio_ = false;
    }

    private void clearHasConfirmedNickname() {
        this.bitField0_ &= -65;
        this.hasConfirmedNickname_ = false;
    }

    private void clearHasConfirmedPicture() {
        this.bitField0_ &= -129;
        this.hasConfirmedPicture_ = false;
    }

    private void clearHasSeenOnboarding() {
        this.bitField0_ &= -17;
        this.hasSeenOnboarding_ = false;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearIsGuest() {
        this.isGuest_ = false;
    }

    private void clearNickname() {
        this.bitField0_ &= -3;
        this.nickname_ = getDefaultInstance().getNickname();
    }

    private void clearNotSeenNotificationsCount() {
        this.bitField0_ &= -1025;
        this.notSeenNotificationsCount_ = 0;
    }

    private void clearOriginalNickname() {
        this.bitField0_ &= -513;
        this.originalNickname_ = getDefaultInstance().getOriginalNickname();
    }

    private void clearPictureUrl() {
        this.bitField0_ &= -5;
        this.pictureUrl_ = getDefaultInstance().getPictureUrl();
    }

    private void clearTags() {
        this.tags_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearTotalMessages() {
        this.bitField0_ &= -4097;
        this.totalMessages_ = 0;
    }

    private void clearUsersBlockList() {
        this.usersBlockList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureTagsIsMutable() {
        Internal.IntList tags = this.tags_;
        if (!tags.isModifiable()) {
            this.tags_ = GeneratedMessageLite.mutableCopy(tags);
        }
    }

    private void ensureUsersBlockListIsMutable() {
        Internal.ProtobufList<String> usersBlockList = this.usersBlockList_;
        if (!usersBlockList.isModifiable()) {
            this.usersBlockList_ = GeneratedMessageLite.mutableCopy(usersBlockList);
        }
    }

    public static UserServiceProto$PrivateProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeGamificationScore(UserServiceProto$PrivateGamificationScore value) {
        if (value == null) {
            throw new NullPointerException();
        }
        UserServiceProto$PrivateGamificationScore current = this.gamificationScore_;
        if (current == null || current == UserServiceProto$PrivateGamificationScore.getDefaultInstance()) {
            this.gamificationScore_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UserServiceProto$PrivateGamificationScore.newBuilder(this.gamificationScore_);
            builder.mergeFrom(value);
            this.gamificationScore_ = (UserServiceProto$PrivateGamificationScore) builder.buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$PrivateProfile parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$PrivateProfile parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserServiceProto$PrivateProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAccountCreatedAt(long value) {
        this.bitField0_ |= 8192;
        this.accountCreatedAt_ = value;
    }

    private void setAscPostFeedId(String str) {
        if (str != null) {
            this.ascPostFeedId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setAscPostFeedIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.ascPostFeedId_ = bytes.toStringUtf8();
    }

    private void setBio(String str) {
        if (str != null) {
            this.bitField0_ |= 8;
            this.bio_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setBioBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.bio_ = bytes.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setDescPostFeedId(String str) {
        if (str != null) {
            this.descPostFeedId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setDescPostFeedIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.descPostFeedId_ = bytes.toStringUtf8();
    }

    private void setEmail(String str) {
        if (str != null) {
            this.bitField0_ |= 1;
            this.email_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setEmailBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.email_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setGamificationScore(UserServiceProto$PrivateGamificationScore value) {
        if (value != null) {
            this.gamificationScore_ = value;
            this.bitField0_ |= 2048;
            return;
        }
        throw new NullPointerException();
    }

    private void setHasAcceptedCgu(boolean value) {
        this.bitField0_ |= 32;
        this.hasAcceptedCgu_ = value;
    }

    private void setHasConfirmedBio(boolean value) {
        this.bitField0_ |= 256;
        this.hasConfirmedBio_ = value;
    }

    private void setHasConfirmedNickname(boolean value) {
        this.bitField0_ |= 64;
        this.hasConfirmedNickname_ = value;
    }

    private void setHasConfirmedPicture(boolean value) {
        this.bitField0_ |= 128;
        this.hasConfirmedPicture_ = value;
    }

    private void setHasSeenOnboarding(boolean value) {
        this.bitField0_ |= 16;
        this.hasSeenOnboarding_ = value;
    }

    private void setId(String str) {
        if (str != null) {
            this.id_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.id_ = bytes.toStringUtf8();
    }

    private void setIsGuest(boolean value) {
        this.isGuest_ = value;
    }

    private void setNickname(String str) {
        if (str != null) {
            this.bitField0_ |= 2;
            this.nickname_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setNicknameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.nickname_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setNotSeenNotificationsCount(int i) {
        this.bitField0_ |= 1024;
        this.notSeenNotificationsCount_ = i;
    }

    private void setOriginalNickname(String str) {
        if (str != null) {
            this.bitField0_ |= 512;
            this.originalNickname_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setOriginalNicknameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.originalNickname_ = bytes.toStringUtf8();
        this.bitField0_ |= 512;
    }

    private void setPictureUrl(String str) {
        if (str != null) {
            this.bitField0_ |= 4;
            this.pictureUrl_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setPictureUrlBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pictureUrl_ = bytes.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setTags(int i, UserRole userRole) {
        if (userRole != null) {
            ensureTagsIsMutable();
            this.tags_.setInt(i, userRole.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void setTagsValue(int i, int value) {
        ensureTagsIsMutable();
        this.tags_.setInt(i, value);
    }

    private void setTotalMessages(int i) {
        this.bitField0_ |= 4096;
        this.totalMessages_ = i;
    }

    private void setUsersBlockList(int i, String str) {
        if (str != null) {
            ensureUsersBlockListIsMutable();
            this.usersBlockList_.set(i, str);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method.ordinal()) {
            case 3:
                return new UserServiceProto$PrivateProfile();
            case 4:
                return new UserServiceProto$PrivateProfile.Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0014\0\u0001\u0001s\u0014\0\u0002\0\u0001\u0208\u0002\u1208\0\u0003\u1208\u0001\u0004\u1208\u0002\u0005\u1208\u0003\u0006\u1007\u0004\u0007\u1007\u0005\t\u0007\n\u0208\u000b\u0208\f\u1208\t\u0014\u100b\n\u001e,(\u1009\u000b2\u1004\f3\u1003\rd\u021aq\u1007\u0006r\u1007\u0007s\u1007\b", new Object[]{"bitField0_", "id_", "email_", "nickname_", "pictureUrl_", "bio_", "hasSeenOnboarding_", "hasAcceptedCgu_", "isGuest_", "descPostFeedId_", "ascPostFeedId_", "originalNickname_", "notSeenNotificationsCount_", "tags_", "gamificationScore_", "totalMessages_", "accountCreatedAt_", "usersBlockList_", "hasConfirmedNickname_", "hasConfirmedPicture_", "hasConfirmedBio_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$PrivateProfile.class) {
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

    public long getAccountCreatedAt() {
        return this.accountCreatedAt_;
    }

    public String getAscPostFeedId() {
        return this.ascPostFeedId_;
    }

    public ByteString getAscPostFeedIdBytes() {
        return ByteString.copyFromUtf8(this.ascPostFeedId_);
    }

    public String getBio() {
        return this.bio_;
    }

    public ByteString getBioBytes() {
        return ByteString.copyFromUtf8(this.bio_);
    }

    public String getDescPostFeedId() {
        return this.descPostFeedId_;
    }

    public ByteString getDescPostFeedIdBytes() {
        return ByteString.copyFromUtf8(this.descPostFeedId_);
    }

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    @Override
    public UserServiceProto$PrivateGamificationScore getGamificationScore() {
        UserServiceProto$PrivateGamificationScore gamificationScore = this.gamificationScore_;
        return gamificationScore == null ? UserServiceProto$PrivateGamificationScore.getDefaultInstance() : gamificationScore;
    }

    public boolean getHasAcceptedCgu() {
        return this.hasAcceptedCgu_;
    }

    public boolean getHasConfirmedBio() {
        return this.hasConfirmedBio_;
    }

    public boolean getHasConfirmedNickname() {
        return this.hasConfirmedNickname_;
    }

    public boolean getHasConfirmedPicture() {
        return this.hasConfirmedPicture_;
    }

    public boolean getHasSeenOnboarding() {
        return this.hasSeenOnboarding_;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public boolean getIsGuest() {
        return this.isGuest_;
    }

    public String getNickname() {
        return this.nickname_;
    }

    public ByteString getNicknameBytes() {
        return ByteString.copyFromUtf8(this.nickname_);
    }

    public int getNotSeenNotificationsCount() {
        return this.notSeenNotificationsCount_;
    }

    public String getOriginalNickname() {
        return this.originalNickname_;
    }

    public ByteString getOriginalNicknameBytes() {
        return ByteString.copyFromUtf8(this.originalNickname_);
    }

    public String getPictureUrl() {
        return this.pictureUrl_;
    }

    public ByteString getPictureUrlBytes() {
        return ByteString.copyFromUtf8(this.pictureUrl_);
    }

    public UserRole getTags(int i) {
        UserRole forNumber = UserRole.forNumber(this.tags_.getInt(i));
        return forNumber == null ? UserRole.UNRECOGNIZED : forNumber;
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

    public int getTotalMessages() {
        return this.totalMessages_;
    }

    public String getUsersBlockList(int i) {
        return this.usersBlockList_.get(i);
    }

    public ByteString getUsersBlockListBytes(int i) {
        return ByteString.copyFromUtf8(this.usersBlockList_.get(i));
    }

    public int getUsersBlockListCount() {
        return this.usersBlockList_.size();
    }

    public List<String> getUsersBlockListList() {
        return this.usersBlockList_;
    }

    public boolean hasAccountCreatedAt() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasBio() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasEmail() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasGamificationScore() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasHasAcceptedCgu() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasHasConfirmedBio() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasHasConfirmedNickname() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasHasConfirmedPicture() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasHasSeenOnboarding() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasNickname() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasNotSeenNotificationsCount() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasOriginalNickname() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasPictureUrl() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasTotalMessages() {
        return (this.bitField0_ & 4096) != 0;
    }

    public static Builder newBuilder(UserServiceProto$PrivateProfile prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserServiceProto$PrivateProfile parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$PrivateProfile parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$PrivateProfile parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$PrivateProfile parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$PrivateProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$PrivateProfile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$PrivateProfile parseFrom(InputStream inputStream) throws IOException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$PrivateProfile parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$PrivateProfile parseFrom(CodedInputStream input) throws IOException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$PrivateProfile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$PrivateProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Maps raw tag numbers to enum values, unknown numbers become UNRECOGNIZED
        tags_converter_ = new Internal.ListAdapter.Converter<Integer, UserRole>() {
            @Override
            public UserRole convert(Integer num) {
                UserRole forNumber = UserRole.forNumber(num.intValue());
                return forNumber == null ? UserRole.UNRECOGNIZED : forNumber;
            }
        };
        DEFAULT_INSTANCE = new UserServiceProto$PrivateProfile();
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$PrivateProfile.class, DEFAULT_INSTANCE);
    }
}
