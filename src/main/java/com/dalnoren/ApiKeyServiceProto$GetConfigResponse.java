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

public final class ApiKeyServiceProto$GetConfigResponse extends GeneratedMessageLite<ApiKeyServiceProto$GetConfigResponse, ApiKeyServiceProto$GetConfigResponse.Builder> implements MessageLiteOrBuilder {
    public static final int APIKEYCONFIG_FIELD_NUMBER = 1;
    private ApiKeyServiceProto$ApiKeyConfig apiKeyConfig_;
    private static volatile Parser<ApiKeyServiceProto$GetConfigResponse> PARSER;
    private static final ApiKeyServiceProto$GetConfigResponse DEFAULT_INSTANCE;

    public static Builder newBuilder() {
        return (Builder) (DEFAULT_INSTANCE).createBuilder();
    }

    public static Builder newBuilder(ApiKeyServiceProto$GetConfigResponse prototype) {
        return (Builder) (DEFAULT_INSTANCE).createBuilder(prototype);
    }

    public static ApiKeyServiceProto$GetConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static ApiKeyServiceProto$GetConfigResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ApiKeyServiceProto$GetConfigResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ApiKeyServiceProto$GetConfigResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$GetConfigResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiKeyServiceProto$GetConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$GetConfigResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiKeyServiceProto$GetConfigResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$GetConfigResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiKeyServiceProto$GetConfigResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$GetConfigResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiKeyServiceProto$GetConfigResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$GetConfigResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private ApiKeyServiceProto$GetConfigResponse() {
    }

    private int bitField0_;

    public static final class Builder extends GeneratedMessageLite.Builder<ApiKeyServiceProto$GetConfigResponse, ApiKeyServiceProto$GetConfigResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ApiKeyServiceProto$GetConfigResponse.defaultInstance());
        }


    
        public Builder setApiKeyConfig(ApiKeyServiceProto$ApiKeyConfig value) {
            copyOnWrite();
            instance.setApiKeyConfig(value);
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
                Object[] objects = {"bitField0_", "apiKeyConfig_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            }
            case 3: {
                return new ApiKeyServiceProto$GetConfigResponse();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<ApiKeyServiceProto$GetConfigResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ApiKeyServiceProto$GetConfigResponse.class) {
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

    public static ApiKeyServiceProto$GetConfigResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$GetConfigResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public boolean hasApiKeyConfig() {
        return (this.bitField0_ & 1) != 0;
    }

    public ApiKeyServiceProto$ApiKeyConfig getApiKeyConfig() {
        if (apiKeyConfig_ == null) {
            return ApiKeyServiceProto$ApiKeyConfig.getDefaultInstance();
        } else {
            return apiKeyConfig_;
        }
    }

    private void clearApiKeyConfig() {
        apiKeyConfig_ = null;
        this.bitField0_ &= ~1;
    }

    private void setApiKeyConfig(ApiKeyServiceProto$ApiKeyConfig value) {
        value.getClass();
        apiKeyConfig_ = value;
        this.bitField0_ |= 1;
    }



    private void mergeApiKeyConfig(ApiKeyServiceProto$ApiKeyConfig value) {
        value.getClass();
        if (apiKeyConfig_ != null && apiKeyConfig_ != ApiKeyServiceProto$ApiKeyConfig.getDefaultInstance()) {
            apiKeyConfig_ = ApiKeyServiceProto$ApiKeyConfig.newBuilder(apiKeyConfig_).mergeFrom(value).buildPartial();
        } else {
            apiKeyConfig_ = value;
        }

        this.bitField0_ |= 1;
    }

    static {
        DEFAULT_INSTANCE = new ApiKeyServiceProto$GetConfigResponse();
        GeneratedMessageLite.registerDefaultInstance(ApiKeyServiceProto$GetConfigResponse.class, DEFAULT_INSTANCE);
    }

}
