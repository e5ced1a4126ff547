package com.dalnoren;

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
import unnamed.PrivateProfileAccessor;

public final class UserServiceProto$GetPrivateProfileResponse extends GeneratedMessageLite<UserServiceProto$GetPrivateProfileResponse, UserServiceProto$GetPrivateProfileResponse.Builder> implements PrivateProfileAccessor {
    private static volatile Parser<UserServiceProto$GetPrivateProfileResponse> PARSER;
    public static final int PROFILE_FIELD_NUMBER = 1;
    private static final UserServiceProto$GetPrivateProfileResponse DEFAULT_INSTANCE = new UserServiceProto$GetPrivateProfileResponse();
    private int bitField0_;
    private UserServiceProto$PrivateProfile profile_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$GetPrivateProfileResponse.class, DEFAULT_INSTANCE);
    }

    private UserServiceProto$GetPrivateProfileResponse() {
    }

    public static UserServiceProto$GetPrivateProfileResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearProfile() {
        this.profile_ = null;
        this.bitField0_ &= -2;
    }

    public static UserServiceProto$GetPrivateProfileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeProfile(UserServiceProto$PrivateProfile value) {
        value.getClass();
        UserServiceProto$PrivateProfile userServiceProto$PrivateProfile = this.profile_;
        if (userServiceProto$PrivateProfile == null || userServiceProto$PrivateProfile == UserServiceProto$PrivateProfile.getDefaultInstance()) {
            this.profile_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UserServiceProto$PrivateProfile.newBuilder(this.profile_);
            builder.mergeFrom(value);
            this.profile_ = (UserServiceProto$PrivateProfile) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$GetPrivateProfileResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$GetPrivateProfileResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserServiceProto$GetPrivateProfileResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setProfile(UserServiceProto$PrivateProfile value) {
        value.getClass();
        this.profile_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] isInitializedToPrinter = {"bitField0_", "profile_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", isInitializedToPrinter);
            case 3:
                return new UserServiceProto$GetPrivateProfileResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserServiceProto$GetPrivateProfileResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$GetPrivateProfileResponse.class) {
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

    @Override // unnamed.PrivateProfileAccessor
    public UserServiceProto$PrivateProfile getProfile() {
        UserServiceProto$PrivateProfile userServiceProto$PrivateProfile = this.profile_;
        return userServiceProto$PrivateProfile == null ? UserServiceProto$PrivateProfile.getDefaultInstance() : userServiceProto$PrivateProfile;
    }

    @Override // unnamed.PrivateProfileAccessor
    public boolean hasProfile() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(UserServiceProto$GetPrivateProfileResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserServiceProto$GetPrivateProfileResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$GetPrivateProfileResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$GetPrivateProfileResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$GetPrivateProfileResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$GetPrivateProfileResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$GetPrivateProfileResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$GetPrivateProfileResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$GetPrivateProfileResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$GetPrivateProfileResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$GetPrivateProfileResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$GetPrivateProfileResponse, Builder> implements PrivateProfileAccessor {
        public Builder() {
            super(UserServiceProto$GetPrivateProfileResponse.defaultInstance());
        }

        @Override // unnamed.PrivateProfileAccessor
        public final UserServiceProto$PrivateProfile getProfile() {
            return instance.getProfile();
        }

        @Override // unnamed.PrivateProfileAccessor
        public final boolean hasProfile() {
            return instance.hasProfile();
        }
    
        public Builder setProfile(UserServiceProto$PrivateProfile value) {
            copyOnWrite();
            instance.setProfile(value);
            return this;
        }
}
}
