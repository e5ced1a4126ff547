package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.GamificationLevelOrBuilder;
import unnamed.NoOpExtractor;

public final class ApiKeyServiceProto$GamificationLevel extends GeneratedMessageLite<ApiKeyServiceProto$GamificationLevel, ApiKeyServiceProto$GamificationLevel.Builder> implements GamificationLevelOrBuilder {
    public static final int LEVEL_FIELD_NUMBER = 1;
    private int level_;
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    public static final int NEXTLEVELAT_FIELD_NUMBER = 3;
    private int nextLevelAt_;
    public static final int BADGELIGHTCOLORHEX_FIELD_NUMBER = 4;
    private String badgeLightColorHex_;
    public static final int BADGEDARKCOLORHEX_FIELD_NUMBER = 5;
    private String badgeDarkColorHex_;
    public static final int BADGETEXTLIGHTCOLORHEX_FIELD_NUMBER = 6;
    private String badgeTextLightColorHex_;
    public static final int BADGETEXTDARKCOLORHEX_FIELD_NUMBER = 7;
    private String badgeTextDarkColorHex_;
    private static volatile Parser<ApiKeyServiceProto$GamificationLevel> PARSER;
    private static final ApiKeyServiceProto$GamificationLevel DEFAULT_INSTANCE;

    public static Builder newBuilder() {
        return (Builder) (DEFAULT_INSTANCE).createBuilder();
    }

    public static Builder newBuilder(ApiKeyServiceProto$GamificationLevel prototype) {
        return (Builder) (DEFAULT_INSTANCE).createBuilder(prototype);
    }

    public static ApiKeyServiceProto$GamificationLevel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static ApiKeyServiceProto$GamificationLevel defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ApiKeyServiceProto$GamificationLevel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ApiKeyServiceProto$GamificationLevel parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$GamificationLevel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiKeyServiceProto$GamificationLevel parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$GamificationLevel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiKeyServiceProto$GamificationLevel parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$GamificationLevel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiKeyServiceProto$GamificationLevel parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$GamificationLevel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiKeyServiceProto$GamificationLevel parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiKeyServiceProto$GamificationLevel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private ApiKeyServiceProto$GamificationLevel() {
        name_ = "";
        nextLevelAt_ = 0;
        badgeLightColorHex_ = "";
        badgeDarkColorHex_ = "";
        badgeTextLightColorHex_ = "";
        badgeTextDarkColorHex_ = "";
    }

    private int bitField0_;

    public static final class Builder extends GeneratedMessageLite.Builder<ApiKeyServiceProto$GamificationLevel, ApiKeyServiceProto$GamificationLevel.Builder> implements GamificationLevelOrBuilder {
        public Builder() {
            super(ApiKeyServiceProto$GamificationLevel.defaultInstance());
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
                Object[] objects = {"bitField0_", "level_", "name_", "nextLevelAt_", "badgeLightColorHex_",
                        "badgeDarkColorHex_", "badgeTextLightColorHex_", "badgeTextDarkColorHex_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u0004\u0002\u0208\u0003\u1004\0\u0004\u1208\u0001\u0005\u1208\u0002\u0006\u1208\u0003\u0007\u1208\u0004",
                        objects);
            }
            case 3: {
                return new ApiKeyServiceProto$GamificationLevel();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<ApiKeyServiceProto$GamificationLevel> parser = PARSER;
                if (parser == null) {
                    synchronized (ApiKeyServiceProto$GamificationLevel.class) {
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

    public static ApiKeyServiceProto$GamificationLevel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiKeyServiceProto$GamificationLevel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public int getLevel() {
        return this.level_;
    }

    private void clearLevel() {

        level_ = 0;
    }

    private void setLevel(int value) {

        level_ = value;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    private void setName(String value) {
        value.getClass();

        name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public boolean hasNextLevelAt() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getNextLevelAt() {
        return this.nextLevelAt_;
    }

    private void clearNextLevelAt() {
        this.bitField0_ &= ~1;
        nextLevelAt_ = 0;
    }

    private void setNextLevelAt(int value) {
        this.bitField0_ |= 1;
        nextLevelAt_ = value;
    }

    public boolean hasBadgeLightColorHex() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getBadgeLightColorHex() {
        return this.badgeLightColorHex_;
    }

    public ByteString getBadgeLightColorHexBytes() {
        return ByteString.copyFromUtf8(this.badgeLightColorHex_);
    }

    private void clearBadgeLightColorHex() {
        this.bitField0_ &= ~2;
        badgeLightColorHex_ = getDefaultInstance().getBadgeLightColorHex();
    }

    private void setBadgeLightColorHex(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        badgeLightColorHex_ = value;
    }

    private void setBadgeLightColorHexBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        badgeLightColorHex_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasBadgeDarkColorHex() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getBadgeDarkColorHex() {
        return this.badgeDarkColorHex_;
    }

    public ByteString getBadgeDarkColorHexBytes() {
        return ByteString.copyFromUtf8(this.badgeDarkColorHex_);
    }

    private void clearBadgeDarkColorHex() {
        this.bitField0_ &= ~4;
        badgeDarkColorHex_ = getDefaultInstance().getBadgeDarkColorHex();
    }

    private void setBadgeDarkColorHex(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        badgeDarkColorHex_ = value;
    }

    private void setBadgeDarkColorHexBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        badgeDarkColorHex_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasBadgeTextLightColorHex() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getBadgeTextLightColorHex() {
        return this.badgeTextLightColorHex_;
    }

    public ByteString getBadgeTextLightColorHexBytes() {
        return ByteString.copyFromUtf8(this.badgeTextLightColorHex_);
    }

    private void clearBadgeTextLightColorHex() {
        this.bitField0_ &= ~8;
        badgeTextLightColorHex_ = getDefaultInstance().getBadgeTextLightColorHex();
    }

    private void setBadgeTextLightColorHex(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        badgeTextLightColorHex_ = value;
    }

    private void setBadgeTextLightColorHexBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        badgeTextLightColorHex_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasBadgeTextDarkColorHex() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getBadgeTextDarkColorHex() {
        return this.badgeTextDarkColorHex_;
    }

    public ByteString getBadgeTextDarkColorHexBytes() {
        return ByteString.copyFromUtf8(this.badgeTextDarkColorHex_);
    }

    private void clearBadgeTextDarkColorHex() {
        this.bitField0_ &= ~16;
        badgeTextDarkColorHex_ = getDefaultInstance().getBadgeTextDarkColorHex();
    }

    private void setBadgeTextDarkColorHex(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        badgeTextDarkColorHex_ = value;
    }

    private void setBadgeTextDarkColorHexBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        badgeTextDarkColorHex_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    static {
        DEFAULT_INSTANCE = new ApiKeyServiceProto$GamificationLevel();
        GeneratedMessageLite.registerDefaultInstance(ApiKeyServiceProto$GamificationLevel.class, DEFAULT_INSTANCE);
    }

}
