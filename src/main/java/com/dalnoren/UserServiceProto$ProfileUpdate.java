package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;

public final class UserServiceProto$ProfileUpdate extends GeneratedMessageLite<UserServiceProto$ProfileUpdate, UserServiceProto$ProfileUpdate.ProfileUpdateBuilder> implements MessageLiteOrBuilder {
    public static final int BIO_FIELD_NUMBER = 5;
    public static final int EMAIL_FIELD_NUMBER = 2;
    public static final int HASACCEPTEDCGU_FIELD_NUMBER = 7;
    public static final int HASCONFIRMEDBIO_FIELD_NUMBER = 9;
    public static final int HASCONFIRMEDNICKNAME_FIELD_NUMBER = 8;
    public static final int HASCONFIRMEDPICTURE_FIELD_NUMBER = 10;
    public static final int HASSEENONBOARDING_FIELD_NUMBER = 6;
    public static final int NICKNAME_FIELD_NUMBER = 3;
    public static final int OPTFINDAVAILABLENICKNAME_FIELD_NUMBER = 11;
    private static volatile Parser<UserServiceProto$ProfileUpdate> PARSER = null;
    public static final int PICTURE_FIELD_NUMBER = 4;
    private static final UserServiceProto$ProfileUpdate DEFAULT_INSTANCE = new UserServiceProto$ProfileUpdate();
    private int bitField0_;
    private boolean hasAcceptedCgu_;
    private boolean hasConfirmedBio_;
    private boolean hasConfirmedNickname_;
    private boolean hasConfirmedPicture_;
    private boolean hasSeenOnboarding_;
    private boolean optFindAvailableNickname_;
    private UserServiceProto$PictureUpdateRequest picture_;
    private String email_ = "";
    private String nickname_ = "";
    private String bio_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$ProfileUpdate.class, DEFAULT_INSTANCE);
    }

    private UserServiceProto$ProfileUpdate() {
    }

    public static final class ProfileUpdateBuilder extends GeneratedMessageLite.Builder<UserServiceProto$ProfileUpdate, ProfileUpdateBuilder> implements MessageLiteOrBuilder {

        public ProfileUpdateBuilder() {
            super(UserServiceProto$ProfileUpdate.defaultInstance());
        }

        public ProfileUpdateBuilder setBio(String value) {
            copyOnWrite();
            instance.setBio(value);
            return this;
        }

        public ProfileUpdateBuilder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public ProfileUpdateBuilder setHasAcceptedCgu(boolean value) {
            copyOnWrite();
            instance.setHasAcceptedCgu(value);
            return this;
        }

        public ProfileUpdateBuilder setHasConfirmedBio(boolean value) {
            copyOnWrite();
            instance.setHasConfirmedBio(value);
            return this;
        }

        public ProfileUpdateBuilder setHasConfirmedNickname(boolean value) {
            copyOnWrite();
            instance.setHasConfirmedNickname(value);
            return this;
        }

        public ProfileUpdateBuilder setHasConfirmedPicture(boolean value) {
            copyOnWrite();
            instance.setHasConfirmedPicture(value);
            return this;
        }

        public ProfileUpdateBuilder setHasSeenOnboarding(boolean value) {
            copyOnWrite();
            instance.setHasSeenOnboarding(value);
            return this;
        }

        public ProfileUpdateBuilder setNickname(String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }

        public ProfileUpdateBuilder setOptFindAvailableNickname(boolean value) {
            copyOnWrite();
            instance.setOptFindAvailableNickname(value);
            return this;
        }

        public ProfileUpdateBuilder setPicture(UserServiceProto$PictureUpdateRequest value) {
            copyOnWrite();
            instance.setPicture(value);
            return this;
        }
    }

    // Static entry points to the private setters.
    public static void assignBio(UserServiceProto$ProfileUpdate update, String bio) {
        update.setBio(bio);
    }

    public static void assignEmail(UserServiceProto$ProfileUpdate update, String email) {
        update.setEmail(email);
    }

    public static void assignHasAcceptedCgu(UserServiceProto$ProfileUpdate update, boolean hasAcceptedCgu) {
        update.setHasAcceptedCgu(hasAcceptedCgu);
    }

    public static void assignHasConfirmedBio(UserServiceProto$ProfileUpdate update, boolean hasConfirmedBio) {
        update.setHasConfirmedBio(hasConfirmedBio);
    }

    public static void assignHasConfirmedNickname(UserServiceProto$ProfileUpdate update, boolean hasConfirmedNickname) {
        update.setHasConfirmedNickname(hasConfirmedNickname);
    }

    public static void assignHasConfirmedPicture(UserServiceProto$ProfileUpdate update, boolean hasConfirmedPicture) {
        update.setHasConfirmedPicture(hasConfirmedPicture);
    }

    public static void assignHasSeenOnboarding(UserServiceProto$ProfileUpdate update, boolean hasSeenOnboarding) {
        update.setHasSeenOnboarding(hasSeenOnboarding);
    }

    public static void assignNickname(UserServiceProto$ProfileUpdate update, String nickname) {
        update.setNickname(nickname);
    }

    public static void assignOptFindAvailableNickname(UserServiceProto$ProfileUpdate update, boolean optFindAvailableNickname) {
        update.setOptFindAvailableNickname(optFindAvailableNickname);
    }

    public static void assignPicture(UserServiceProto$ProfileUpdate update, UserServiceProto$PictureUpdateRequest picture) {
        update.setPicture(picture);
    }

    private void clearBio() {
        this.bitField0_ &= -9;
        this.bio_ = getDefaultInstance().getBio();
    }

    private void clearEmail() {
        this.bitField0_ &= -2;
        this.email_ = getDefaultInstance().getEmail();
    }

    private void clearHasAcceptedCgu() {
        this.bitField0_ &= -33;
        this.hasAcceptedCgu_ = false;
    }

    private void clearHasConfirmedBio() {
        this.bitField0_ &= -129;
        this.hasConfirmedBio_ = false;
    }

    private void clearHasConfirmedNickname() {
        this.bitField0_ &= -65;
        this.hasConfirmedNickname_ = false;
    }

    private void clearHasConfirmedPicture() {
        this.bitField0_ &= -257;
        this.hasConfirmedPicture_ = false;
    }

    private void clearHasSeenOnboarding() {
        this.bitField0_ &= -17;
        this.hasSeenOnboarding_ = false;
    }

    private void clearNickname() {
        this.bitField0_ &= -3;
        this.nickname_ = getDefaultInstance().getNickname();
    }

    private void clearOptFindAvailableNickname() {
        this.bitField0_ &= -513;
        this.optFindAvailableNickname_ = false;
    }

    private void clearPicture() {
        this.picture_ = null;
        this.bitField0_ &= -5;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\u0001\u0002\u000b\n\0\0\0\u0002\u1208\0\u0003\u1208\u0001\u0004\u1009\u0002\u0005\u1208\u0003\u0006\u1007\u0004\u0007\u1007\u0005\b\u1007\u0006\t\u1007\u0007\n\u1007\b\u000b\u1007\t", new Object[]{"bitField0_", "email_", "nickname_", "picture_", "bio_", "hasSeenOnboarding_", "hasAcceptedCgu_", "hasConfirmedNickname_", "hasConfirmedBio_", "hasConfirmedPicture_", "optFindAvailableNickname_"});
            case 3:
                return new UserServiceProto$ProfileUpdate();
            case 4:
                return new ProfileUpdateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserServiceProto$ProfileUpdate> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (UserServiceProto$ProfileUpdate.class) {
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

    public static UserServiceProto$ProfileUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileUpdateBuilder newBuilder() {
        return (ProfileUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$ProfileUpdate parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$ProfileUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserServiceProto$ProfileUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBio(String bio) {
        bio.getClass();
        this.bitField0_ |= 8;
        this.bio_ = bio;
    }

    private void setBioBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.bio_ = bytes.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setEmail(String email) {
        email.getClass();
        this.bitField0_ |= 1;
        this.email_ = email;
    }

    private void setEmailBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.email_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setHasAcceptedCgu(boolean hasAcceptedCgu) {
        this.bitField0_ |= 32;
        this.hasAcceptedCgu_ = hasAcceptedCgu;
    }

    private void setHasConfirmedBio(boolean hasConfirmedBio) {
        this.bitField0_ |= 128;
        this.hasConfirmedBio_ = hasConfirmedBio;
    }

    private void setHasConfirmedNickname(boolean hasConfirmedNickname) {
        this.bitField0_ |= 64;
        this.hasConfirmedNickname_ = hasConfirmedNickname;
    }

    private void setHasConfirmedPicture(boolean hasConfirmedPicture) {
        this.bitField0_ |= 256;
        this.hasConfirmedPicture_ = hasConfirmedPicture;
    }

    private void setHasSeenOnboarding(boolean hasSeenOnboarding) {
        this.bitField0_ |= 16;
        this.hasSeenOnboarding_ = hasSeenOnboarding;
    }

    private void setNickname(String nickname) {
        nickname.getClass();
        this.bitField0_ |= 2;
        this.nickname_ = nickname;
    }

    private void setNicknameBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.nickname_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setOptFindAvailableNickname(boolean optFindAvailableNickname) {
        this.bitField0_ |= 512;
        this.optFindAvailableNickname_ = optFindAvailableNickname;
    }

    private void setPicture(UserServiceProto$PictureUpdateRequest picture) {
        picture.getClass();
        this.picture_ = picture;
        this.bitField0_ |= 4;
    }

    public static UserServiceProto$ProfileUpdate defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePicture(UserServiceProto$PictureUpdateRequest picture) {
        picture.getClass();
        UserServiceProto$PictureUpdateRequest current = this.picture_;
        if (current == null || current == UserServiceProto$PictureUpdateRequest.getDefaultInstance()) {
            this.picture_ = picture;
        } else {
            UserServiceProto$PictureUpdateRequest existing = this.picture_;
            GeneratedMessageLite.Builder builder = UserServiceProto$PictureUpdateRequest.newBuilder(existing);
            builder.mergeFrom(picture);
            this.picture_ = (UserServiceProto$PictureUpdateRequest) builder.buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static ProfileUpdateBuilder newBuilder(UserServiceProto$ProfileUpdate prototype) {
        return (ProfileUpdateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserServiceProto$ProfileUpdate parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$ProfileUpdate parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public String getBio() {
        return this.bio_;
    }

    public ByteString getBioBytes() {
        return ByteString.copyFromUtf8(this.bio_);
    }

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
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

    public String getNickname() {
        return this.nickname_;
    }

    public ByteString getNicknameBytes() {
        return ByteString.copyFromUtf8(this.nickname_);
    }

    public boolean getOptFindAvailableNickname() {
        return this.optFindAvailableNickname_;
    }

    public UserServiceProto$PictureUpdateRequest getPicture() {
        UserServiceProto$PictureUpdateRequest picture = this.picture_;
        return picture == null ? UserServiceProto$PictureUpdateRequest.getDefaultInstance() : picture;
    }

    public boolean hasBio() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasEmail() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasHasAcceptedCgu() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasHasConfirmedBio() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasHasConfirmedNickname() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasHasConfirmedPicture() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasHasSeenOnboarding() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasNickname() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasOptFindAvailableNickname() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasPicture() {
        return (this.bitField0_ & 4) != 0;
    }

    public static UserServiceProto$ProfileUpdate parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$ProfileUpdate parseFrom(ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$ProfileUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$ProfileUpdate parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$ProfileUpdate parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$ProfileUpdate parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$ProfileUpdate parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$ProfileUpdate parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
