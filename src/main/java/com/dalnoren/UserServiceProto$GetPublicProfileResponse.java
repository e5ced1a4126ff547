package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.ProfileOwner;
import unnamed.NoOpExtractor;

public final class UserServiceProto$GetPublicProfileResponse extends GeneratedMessageLite<UserServiceProto$GetPublicProfileResponse, UserServiceProto$GetPublicProfileResponse.Builder> implements ProfileOwner {
    private static final UserServiceProto$GetPublicProfileResponse DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$GetPublicProfileResponse> PARSER;
    public static final int PROFILE_FIELD_NUMBER = 1;
    private int bitField0_;
    private UserServiceProto$PublicProfile profile_;

    private UserServiceProto$GetPublicProfileResponse() {
    }

    public static UserServiceProto$GetPublicProfileResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearProfile() {
        this.profile_ = null;
        this.bitField0_ &= -2;
    }

    public static UserServiceProto$GetPublicProfileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeProfile(UserServiceProto$PublicProfile value) {
        Objects.requireNonNull(value);
        UserServiceProto$PublicProfile current = this.profile_;
        if (current == null || current == UserServiceProto$PublicProfile.getDefaultInstance()) {
            this.profile_ = value;
        } else {
            GeneratedMessageLite.Builder newBuilder = UserServiceProto$PublicProfile.newBuilder(this.profile_);
            newBuilder.mergeFrom(value);
            this.profile_ = (UserServiceProto$PublicProfile) newBuilder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$GetPublicProfileResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$GetPublicProfileResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserServiceProto$GetPublicProfileResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setProfile(UserServiceProto$PublicProfile value) {
        Objects.requireNonNull(value);
        this.profile_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "profile_"});
            case 3:
                return new UserServiceProto$GetPublicProfileResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily, once, under the class lock
                Parser<UserServiceProto$GetPublicProfileResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$GetPublicProfileResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    @Override
    public UserServiceProto$PublicProfile getProfile() {
        UserServiceProto$PublicProfile profile = this.profile_;
        return profile == null ? UserServiceProto$PublicProfile.getDefaultInstance() : profile;
    }

    @Override
    public boolean hasProfile() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(UserServiceProto$GetPublicProfileResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static UserServiceProto$GetPublicProfileResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$GetPublicProfileResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$GetPublicProfileResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$GetPublicProfileResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$GetPublicProfileResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$GetPublicProfileResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$GetPublicProfileResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$GetPublicProfileResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$GetPublicProfileResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$GetPublicProfileResponse parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        UserServiceProto$GetPublicProfileResponse response = new UserServiceProto$GetPublicProfileResponse();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$GetPublicProfileResponse.class, response);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$GetPublicProfileResponse, UserServiceProto$GetPublicProfileResponse.Builder> implements ProfileOwner {
        public Builder() {
            super(UserServiceProto$GetPublicProfileResponse.defaultInstance());
        }

        @Override
        public final UserServiceProto$PublicProfile getProfile() {
            return this.instance.getProfile();
        }

        @Override
        public final boolean hasProfile() {
            return this.instance.hasProfile();
        }
    
        public Builder setProfile(UserServiceProto$PublicProfile value) {
            copyOnWrite();
            instance.setProfile(value);
            return this;
        }
}
}
