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

import unnamed.NoOpExtractor;
import unnamed.PublicProfileOrBuilder;
import unnamed.UserRole;

public final class UserServiceProto$PublicProfile extends GeneratedMessageLite<UserServiceProto$PublicProfile, UserServiceProto$PublicProfile.PublicProfileBuilder> implements PublicProfileOrBuilder {

    public static final int ACCOUNTCREATEDAT_FIELD_NUMBER = 41;
    public static final int ASCPOSTFEEDID_FIELD_NUMBER = 11;
    public static final int BIO_FIELD_NUMBER = 4;
    public static final int DESCPOSTFEEDID_FIELD_NUMBER = 10;
    public static final int GAMIFICATIONSCORE_FIELD_NUMBER = 30;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int METADATA_FIELD_NUMBER = 999;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    private static volatile Parser<UserServiceProto$PublicProfile> PARSER = null;
    public static final int PICTUREURL_FIELD_NUMBER = 3;
    public static final int TAGS_FIELD_NUMBER = 20;
    public static final int TOTALMESSAGES_FIELD_NUMBER = 40;
    private long accountCreatedAt_;
    private int bitField0_;
    private UserServiceProto$PublicGamificationScore gamificationScore_;
    private int tagsMemoizedSerializedSize;
    private int totalMessages_;
    private String id_ = "";
    private String nickname_ = "";
    private String pictureUrl_ = "";
    private String bio_ = "";
    private String descPostFeedId_ = "";
    private String ascPostFeedId_ = "";
    private Internal.IntList tags_ = GeneratedMessageLite.emptyIntList();
    private String metadata_ = "";
    private static final Internal.ListAdapter.Converter<Integer, UserRole> tags_converter_ = new Internal.ListAdapter.Converter() {
        @Override // com.google.protobuf.Internal.ListAdapter.Converter
        public final Object convert(Object obj) {
            UserRole forNumber = UserRole.forNumber(((Integer) obj).intValue());
            return forNumber == null ? UserRole.UNRECOGNIZED : forNumber;
        }
    };
    private static final UserServiceProto$PublicProfile DEFAULT_INSTANCE = new UserServiceProto$PublicProfile();

    static {
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$PublicProfile.class, DEFAULT_INSTANCE);
    }

    private UserServiceProto$PublicProfile() {
    }

    public static UserServiceProto$PublicProfile defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class PublicProfileBuilder extends GeneratedMessageLite.Builder<UserServiceProto$PublicProfile, PublicProfileBuilder> implements PublicProfileOrBuilder {
        public PublicProfileBuilder() {
            super(UserServiceProto$PublicProfile.defaultInstance());
        }

        @Override
        public final UserServiceProto$PublicGamificationScore getGamificationScore() {
            return instance.getGamificationScore();
        }

        @Override
        public final boolean hasGamificationScore() {
            return instance.hasGamificationScore();
        }
    
        public PublicProfileBuilder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public PublicProfileBuilder setNickname(String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }

        public PublicProfileBuilder setPictureUrl(String value) {
            copyOnWrite();
            instance.setPictureUrl(value);
            return this;
        }

        public PublicProfileBuilder setBio(String value) {
            copyOnWrite();
            instance.setBio(value);
            return this;
        }

        public PublicProfileBuilder setAccountCreatedAt(long value) {
            copyOnWrite();
            instance.setAccountCreatedAt(value);
            return this;
        }

        public PublicProfileBuilder setDescPostFeedId(String value) {
            copyOnWrite();
            instance.setDescPostFeedId(value);
            return this;
        }

        public PublicProfileBuilder setAscPostFeedId(String value) {
            copyOnWrite();
            instance.setAscPostFeedId(value);
            return this;
        }

        public PublicProfileBuilder setTotalMessages(int value) {
            copyOnWrite();
            instance.setTotalMessages(value);
            return this;
        }
}

    private void addAllTags( Iterable<? extends UserRole> iterable) {
        ensureTagsIsMutable();
        for (UserRole userRole : iterable) {
            Internal.IntList gVar = this.tags_;
            int number = userRole.getNumber();
            gVar.addInt(number);
        }
    }

    private void addAllTagsValue( Iterable<Integer> iterable) {
        ensureTagsIsMutable();
        for (Integer num : iterable) {
            int intValue = num.intValue();
            this.tags_.addInt(intValue);
        }
    }

    private void addTags( UserRole userRole) {
        userRole.getClass();
        ensureTagsIsMutable();
        Internal.IntList gVar = this.tags_;
        int number = userRole.getNumber();
        gVar.addInt(number);
    }

    private void addTagsValue( int i) {
        ensureTagsIsMutable();
        this.tags_.addInt(i);
    }

    private void clearAccountCreatedAt() {
        this.bitField0_ &= -33;
        this.accountCreatedAt_ = 0L;
    }

    private void clearAscPostFeedId() {
        this.ascPostFeedId_ = getDefaultInstance().getAscPostFeedId();
    }

    private void clearBio() {
        this.bitField0_ &= -5;
        this.bio_ = getDefaultInstance().getBio();
    }

    private void clearDescPostFeedId() {
        this.descPostFeedId_ = getDefaultInstance().getDescPostFeedId();
    }

    private void clearGamificationScore() {
        this.gamificationScore_ = null;
        this.bitField0_ &= -9;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearMetadata() {
        this.bitField0_ &= -65;
        this.metadata_ = getDefaultInstance().getMetadata();
    }

    private void clearNickname() {
        this.bitField0_ &= -2;
        this.nickname_ = getDefaultInstance().getNickname();
    }

    private void clearPictureUrl() {
        this.bitField0_ &= -3;
        this.pictureUrl_ = getDefaultInstance().getPictureUrl();
    }

    private void clearTags() {
        this.tags_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearTotalMessages() {
        this.bitField0_ &= -17;
        this.totalMessages_ = 0;
    }

    private void ensureTagsIsMutable() {
        Internal.IntList gVar = this.tags_;
        if (gVar.isModifiable()) {
            return;
        }
        this.tags_ = GeneratedMessageLite.mutableCopy(gVar);
    }

    public static UserServiceProto$PublicProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeGamificationScore( UserServiceProto$PublicGamificationScore userServiceProto$PublicGamificationScore) {
        userServiceProto$PublicGamificationScore.getClass();
        UserServiceProto$PublicGamificationScore userServiceProto$PublicGamificationScore2 = this.gamificationScore_;
        if (userServiceProto$PublicGamificationScore2 != null && userServiceProto$PublicGamificationScore2 != UserServiceProto$PublicGamificationScore.getDefaultInstance()) {
            GeneratedMessageLite.Builder newBuilder = UserServiceProto$PublicGamificationScore.newBuilder(this.gamificationScore_);
            newBuilder.mergeFrom(userServiceProto$PublicGamificationScore);
            this.gamificationScore_ = (UserServiceProto$PublicGamificationScore) newBuilder.buildPartial();
        } else {
            this.gamificationScore_ = userServiceProto$PublicGamificationScore;
        }
        this.bitField0_ |= 8;
    }

    public static PublicProfileBuilder newBuilder() {
        return (PublicProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$PublicProfile parseDelimitedFrom( InputStream inputStream) throws IOException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static  UserServiceProto$PublicProfile parseFrom( ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static  Parser<UserServiceProto$PublicProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAccountCreatedAt( long accountCreatedAt) {
        this.bitField0_ |= 32;
        this.accountCreatedAt_ = accountCreatedAt;
    }

    private void setAscPostFeedId( String string) {
        string.getClass();
        this.ascPostFeedId_ = string;
    }

    private void setAscPostFeedIdBytes( ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.ascPostFeedId_ = byteString2.toStringUtf8();
    }

    private void setBio( String string) {
        string.getClass();
        this.bitField0_ |= 4;
        this.bio_ = string;
    }

    private void setBioBytes( ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.bio_ = byteString2.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setDescPostFeedId( String string) {
        string.getClass();
        this.descPostFeedId_ = string;
    }

    private void setDescPostFeedIdBytes( ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.descPostFeedId_ = byteString2.toStringUtf8();
    }

    private void setGamificationScore( UserServiceProto$PublicGamificationScore userServiceProto$PublicGamificationScore) {
        userServiceProto$PublicGamificationScore.getClass();
        this.gamificationScore_ = userServiceProto$PublicGamificationScore;
        this.bitField0_ |= 8;
    }

    private void setId( String string) {
        string.getClass();
        this.id_ = string;
    }

    private void setIdBytes( ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.id_ = byteString2.toStringUtf8();
    }

    private void setMetadata( String string) {
        string.getClass();
        this.bitField0_ |= 64;
        this.metadata_ = string;
    }

    private void setMetadataBytes( ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.metadata_ = byteString2.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setNickname( String string) {
        string.getClass();
        this.bitField0_ |= 1;
        this.nickname_ = string;
    }

    private void setNicknameBytes( ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.nickname_ = byteString2.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setPictureUrl( String string) {
        string.getClass();
        this.bitField0_ |= 2;
        this.pictureUrl_ = string;
    }

    private void setPictureUrlBytes( ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.pictureUrl_ = byteString2.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setTags( int i,  UserRole userRole) {
        userRole.getClass();
        ensureTagsIsMutable();
        Internal.IntList gVar = this.tags_;
        int number = userRole.getNumber();
        gVar.setInt(i, number);
    }

    private void setTagsValue( int i,  int i2) {
        ensureTagsIsMutable();
        this.tags_.setInt(i, i2);
    }

    private void setTotalMessages( int i) {
        this.bitField0_ |= 16;
        this.totalMessages_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod( GeneratedMessageLite.MethodToInvoke eVar,  Object obj,  Object obj2) {
        int ordinal = eVar.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\u0001\u0001\u03e7\u000b\0\u0001\0\u0001\u0208\u0002\u1208\0\u0003\u1208\u0001\u0004\u1208\u0002\n\u0208\u000b\u0208\u0014,\u001e\u1009\u0003(\u1004\u0004)\u1003\u0005\u03e7\u1208\u0006", new Object[]{"bitField0_", "id_", "nickname_", "pictureUrl_", "bio_", "descPostFeedId_", "ascPostFeedId_", "tags_", "gamificationScore_", "totalMessages_", "accountCreatedAt_", "metadata_"});
        }
        if (ordinal == 3) {
            return new UserServiceProto$PublicProfile();
        }
        if (ordinal == 4) {
            return new PublicProfileBuilder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            NoOpExtractor.unsupported();
            return null;
        }
        Parser<UserServiceProto$PublicProfile> messageParser = PARSER;
        if (messageParser == null) {
            synchronized (UserServiceProto$PublicProfile.class) {
                messageParser = PARSER;
                if (messageParser == null) {
                    messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = messageParser;
                }
            }
        }
        return messageParser;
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

    @Override
    public UserServiceProto$PublicGamificationScore getGamificationScore() {
        UserServiceProto$PublicGamificationScore userServiceProto$PublicGamificationScore = this.gamificationScore_;
        return userServiceProto$PublicGamificationScore == null ? UserServiceProto$PublicGamificationScore.getDefaultInstance() : userServiceProto$PublicGamificationScore;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getMetadata() {
        return this.metadata_;
    }

    public ByteString getMetadataBytes() {
        return ByteString.copyFromUtf8(this.metadata_);
    }

    public String getNickname() {
        return this.nickname_;
    }

    public ByteString getNicknameBytes() {
        return ByteString.copyFromUtf8(this.nickname_);
    }

    public String getPictureUrl() {
        return this.pictureUrl_;
    }

    public ByteString getPictureUrlBytes() {
        return ByteString.copyFromUtf8(this.pictureUrl_);
    }

    public UserRole getTags( int i) {
        UserRole forNumber = UserRole.forNumber(this.tags_.getInt(i));
        return forNumber == null ? UserRole.UNRECOGNIZED : forNumber;
    }

    public int getTagsCount() {
        return this.tags_.size();
    }

    public List<UserRole> getTagsList() {
        return new Internal.ListAdapter<>(this.tags_, tags_converter_);
    }

    public int getTagsValue( int i) {
        return this.tags_.getInt(i);
    }

    public List<Integer> getTagsValueList() {
        return this.tags_;
    }

    public int getTotalMessages() {
        return this.totalMessages_;
    }

    public boolean hasAccountCreatedAt() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasBio() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasGamificationScore() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasMetadata() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasNickname() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasPictureUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTotalMessages() {
        return (this.bitField0_ & 16) != 0;
    }

    public static PublicProfileBuilder newBuilder(UserServiceProto$PublicProfile userServiceProto$PublicProfile) {
        return (PublicProfileBuilder) DEFAULT_INSTANCE.createBuilder(userServiceProto$PublicProfile);
    }

    public static UserServiceProto$PublicProfile parseDelimitedFrom( InputStream inputStream,  com.google.protobuf.ExtensionRegistryLite kVar) throws IOException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, kVar);
    }

    public static  UserServiceProto$PublicProfile parseFrom( ByteBuffer byteBuffer,  com.google.protobuf.ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, kVar);
    }

    public static UserServiceProto$PublicProfile parseFrom( ByteString byteString2) throws InvalidProtocolBufferException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static UserServiceProto$PublicProfile parseFrom( ByteString byteString2,  com.google.protobuf.ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, kVar);
    }

    public static UserServiceProto$PublicProfile parseFrom( byte[] bArr) throws InvalidProtocolBufferException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserServiceProto$PublicProfile parseFrom( byte[] bArr,  com.google.protobuf.ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, kVar);
    }

    public static UserServiceProto$PublicProfile parseFrom( InputStream inputStream) throws IOException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$PublicProfile parseFrom( InputStream inputStream,  com.google.protobuf.ExtensionRegistryLite kVar) throws IOException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, kVar);
    }

    public static UserServiceProto$PublicProfile parseFrom( com.google.protobuf.CodedInputStream fVar) throws IOException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fVar);
    }

    public static UserServiceProto$PublicProfile parseFrom( com.google.protobuf.CodedInputStream fVar,  com.google.protobuf.ExtensionRegistryLite kVar) throws IOException {
        return (UserServiceProto$PublicProfile) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fVar, kVar);
    }
}
