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

import unnamed.GamificationConfigReader;
import unnamed.NoOpExtractor;

public final class ApiKeyServiceProto$ApiKeyConfig extends GeneratedMessageLite<ApiKeyServiceProto$ApiKeyConfig, ApiKeyServiceProto$ApiKeyConfig.Builder> implements GamificationConfigReader {
    public static final int CLIENTLOGINMANDATORY_FIELD_NUMBER = 1;
    private boolean clientLoginMandatory_;
    public static final int GAMIFICATIONCONFIG_FIELD_NUMBER = 2;
    private ApiKeyServiceProto$GamificationConfig gamificationConfig_;
    public static final int DISPLAYACCOUNTAGE_FIELD_NUMBER = 3;
    private boolean displayAccountAge_;
    private static final ApiKeyServiceProto$ApiKeyConfig DEFAULT_INSTANCE;
    private static volatile Parser<ApiKeyServiceProto$ApiKeyConfig> PARSER;

    public static Builder newBuilder() {
        return (Builder) (DEFAULT_INSTANCE).createBuilder();
    }

    public static Builder newBuilder(ApiKeyServiceProto$ApiKeyConfig prototype) {
        return (Builder) (DEFAULT_INSTANCE).createBuilder(prototype);
    }

    public static ApiKeyServiceProto$ApiKeyConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static ApiKeyServiceProto$ApiKeyConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ApiKeyServiceProto$ApiKeyConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ApiKeyServiceProto$ApiKeyConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$ApiKeyConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiKeyServiceProto$ApiKeyConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$ApiKeyConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiKeyServiceProto$ApiKeyConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$ApiKeyConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiKeyServiceProto$ApiKeyConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$ApiKeyConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiKeyServiceProto$ApiKeyConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$ApiKeyConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private ApiKeyServiceProto$ApiKeyConfig() {
        clientLoginMandatory_ = false;
        displayAccountAge_ = false;
    }

    private int bitField0_;

    public static final class Builder extends GeneratedMessageLite.Builder<ApiKeyServiceProto$ApiKeyConfig, ApiKeyServiceProto$ApiKeyConfig.Builder> implements GamificationConfigReader {
        public Builder() {
            super(ApiKeyServiceProto$ApiKeyConfig.defaultInstance());
        }

        @Override
        public final ApiKeyServiceProto$GamificationConfig getGamificationConfig() {
            return instance.getGamificationConfig();
        }

        @Override
        public final boolean hasGamificationConfig() {
            return instance.hasGamificationConfig();
        }


    
        public Builder setClientLoginMandatory(boolean value) {
            copyOnWrite();
            instance.setClientLoginMandatory(value);
            return this;
        }

        public Builder setDisplayAccountAge(boolean value) {
            copyOnWrite();
            instance.setDisplayAccountAge(value);
            return this;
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
                Object[] objects = {"bitField0_", "clientLoginMandatory_", "gamificationConfig_", "displayAccountAge_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0007\u0002\u1009\0\u0003\u0007", objects);
            }
            case 3: {
                return new ApiKeyServiceProto$ApiKeyConfig();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<ApiKeyServiceProto$ApiKeyConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ApiKeyServiceProto$ApiKeyConfig.class) {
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

    public static ApiKeyServiceProto$ApiKeyConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$ApiKeyConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public boolean hasGamificationConfig() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public ApiKeyServiceProto$GamificationConfig getGamificationConfig() {
        if (gamificationConfig_ == null) {
            return ApiKeyServiceProto$GamificationConfig.getDefaultInstance();
        } else {
            return gamificationConfig_;
        }
    }









    public boolean getClientLoginMandatory() {
        return this.clientLoginMandatory_;
    }

    private void clearClientLoginMandatory() {

        clientLoginMandatory_ = false;
    }

    private void setClientLoginMandatory(boolean value) {

        clientLoginMandatory_ = value;
    }

    private void clearGamificationConfig() {
        gamificationConfig_ = null;
        this.bitField0_ &= ~1;
    }

    private void setGamificationConfig(ApiKeyServiceProto$GamificationConfig value) {
        value.getClass();
        gamificationConfig_ = value;
        this.bitField0_ |= 1;
    }



    private void mergeGamificationConfig(ApiKeyServiceProto$GamificationConfig value) {
        value.getClass();
        if (gamificationConfig_ != null && gamificationConfig_ != ApiKeyServiceProto$GamificationConfig.getDefaultInstance()) {
            gamificationConfig_ = ApiKeyServiceProto$GamificationConfig.newBuilder(gamificationConfig_).mergeFrom(value).buildPartial();
        } else {
            gamificationConfig_ = value;
        }

        this.bitField0_ |= 1;
    }

    public boolean getDisplayAccountAge() {
        return this.displayAccountAge_;
    }

    private void clearDisplayAccountAge() {

        displayAccountAge_ = false;
    }

    private void setDisplayAccountAge(boolean value) {

        displayAccountAge_ = value;
    }

    static {
        DEFAULT_INSTANCE = new ApiKeyServiceProto$ApiKeyConfig();
        GeneratedMessageLite.registerDefaultInstance(ApiKeyServiceProto$ApiKeyConfig.class, DEFAULT_INSTANCE);
    }

}
