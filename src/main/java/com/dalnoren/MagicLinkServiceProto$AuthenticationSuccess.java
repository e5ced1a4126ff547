package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;

public final class MagicLinkServiceProto$AuthenticationSuccess
extends GeneratedMessageLite<MagicLinkServiceProto$AuthenticationSuccess, MagicLinkServiceProto$AuthenticationSuccess.Builder>
implements MessageLiteOrBuilder {
    private static final MagicLinkServiceProto$AuthenticationSuccess DEFAULT_INSTANCE;
    public static final int JWT_FIELD_NUMBER = 1;
    public static final int PROFILE_FIELD_NUMBER = 3;
    private static volatile Parser<MagicLinkServiceProto$AuthenticationSuccess> PARSER;
    public static final int USERID_FIELD_NUMBER = 2;
    private int bitField0_;
    private String jwt_ = "";
    private UserServiceProto$PrivateProfile profile_;
    private String userId_ = "";

    static {
        MagicLinkServiceProto$AuthenticationSuccess authenticationSuccess = new MagicLinkServiceProto$AuthenticationSuccess();
        DEFAULT_INSTANCE = authenticationSuccess;
        GeneratedMessageLite.registerDefaultInstance(MagicLinkServiceProto$AuthenticationSuccess.class, authenticationSuccess);
    }

    private MagicLinkServiceProto$AuthenticationSuccess() {
    }

    public static MagicLinkServiceProto$AuthenticationSuccess defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearJwt() {
        this.jwt_ = getDefaultInstance().getJwt();
    }

    private void clearProfile() {
        this.profile_ = null;
        this.bitField0_ = this.bitField0_ & -2;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static MagicLinkServiceProto$AuthenticationSuccess getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeProfile(UserServiceProto$PrivateProfile privateProfile) {
        privateProfile.getClass();
        UserServiceProto$PrivateProfile privateProfile2 = this.profile_;
        if (privateProfile2 != null && privateProfile2 != UserServiceProto$PrivateProfile.getDefaultInstance()) {
            GeneratedMessageLite.Builder newBuilder = UserServiceProto$PrivateProfile.newBuilder(this.profile_);
            newBuilder.mergeFrom(privateProfile);
            this.profile_ = (UserServiceProto$PrivateProfile) newBuilder.buildPartial();
        } else {
            this.profile_ = privateProfile;
        }
        this.bitField0_ |= 1;
    }

    public static MagicLinkServiceProto$AuthenticationSuccess.Builder newBuilder() {
        return (MagicLinkServiceProto$AuthenticationSuccess.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MagicLinkServiceProto$AuthenticationSuccess> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setJwt(String str) {
        str.getClass();
        this.jwt_ = str;
    }

    private void setJwtBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.jwt_ = bytes.toStringUtf8();
    }

    private void setProfile(UserServiceProto$PrivateProfile privateProfile) {
        privateProfile.getClass();
        this.profile_ = privateProfile;
        this.bitField0_ |= 1;
    }

    private void setUserId(String str) {
        str.getClass();
        this.userId_ = str;
    }

    private void setUserIdBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.userId_ = bytes.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u1009\0", new Object[]{"bitField0_", "jwt_", "userId_", "profile_"});
            case 3:
                return new MagicLinkServiceProto$AuthenticationSuccess();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MagicLinkServiceProto$AuthenticationSuccess> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MagicLinkServiceProto$AuthenticationSuccess.class) {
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

    public String getJwt() {
        return this.jwt_;
    }

    public ByteString getJwtBytes() {
        return ByteString.copyFromUtf8(this.jwt_);
    }

    public UserServiceProto$PrivateProfile getProfile() {
        UserServiceProto$PrivateProfile privateProfile = this.profile_;
        return privateProfile == null ? UserServiceProto$PrivateProfile.getDefaultInstance() : privateProfile;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public boolean hasProfile() {
        return (this.bitField0_ & 1) != 0;
    }

    public static MagicLinkServiceProto$AuthenticationSuccess.Builder newBuilder(MagicLinkServiceProto$AuthenticationSuccess authenticationSuccess) {
        return (MagicLinkServiceProto$AuthenticationSuccess.Builder) DEFAULT_INSTANCE.createBuilder(authenticationSuccess);
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MagicLinkServiceProto$AuthenticationSuccess parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MagicLinkServiceProto$AuthenticationSuccess, MagicLinkServiceProto$AuthenticationSuccess.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MagicLinkServiceProto$AuthenticationSuccess.defaultInstance());
        }
    
        public Builder setJwt(String value) {
            copyOnWrite();
            instance.setJwt(value);
            return this;
        }

        public Builder setProfile(UserServiceProto$PrivateProfile value) {
            copyOnWrite();
            instance.setProfile(value);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
}
}
