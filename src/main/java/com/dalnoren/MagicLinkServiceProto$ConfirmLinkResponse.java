package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.NoOpExtractor;
import unnamed.LinkStatus;
import unnamed.BanReason;

public final class MagicLinkServiceProto$ConfirmLinkResponse
extends GeneratedMessageLite<MagicLinkServiceProto$ConfirmLinkResponse, MagicLinkServiceProto$ConfirmLinkResponse.Builder>
implements MessageLiteOrBuilder {
    public static final int BANREASONS_FIELD_NUMBER = 4;
    private static final Internal.ListAdapter.Converter<Integer, BanReason> banReasons_converter_;
    private static final MagicLinkServiceProto$ConfirmLinkResponse DEFAULT_INSTANCE;
    public static final int DEEPLINK_FIELD_NUMBER = 1;
    private static volatile Parser<MagicLinkServiceProto$ConfirmLinkResponse> PARSER;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int USER_NICKNAME_FIELD_NUMBER = 2;
    private int banReasonsMemoizedSerializedSize;
    private Internal.IntList banReasons_;
    private int bitField0_;
    private String deeplink_;
    private int status_;
    private String userNickname_;

    static {
        // Maps stored enum numbers to BanReason, falling back to UNRECOGNIZED.
        banReasons_converter_ = new Internal.ListAdapter.Converter<Integer, BanReason>() {
            @Override
            public final BanReason convert(Integer number) {
                BanReason forNumber = BanReason.forNumber(number);
                return forNumber == null ? BanReason.UNRECOGNIZED : forNumber;
            }
        };
        MagicLinkServiceProto$ConfirmLinkResponse confirmLinkResponse = new MagicLinkServiceProto$ConfirmLinkResponse();
        DEFAULT_INSTANCE = confirmLinkResponse;
        GeneratedMessageLite.registerDefaultInstance(MagicLinkServiceProto$ConfirmLinkResponse.class, confirmLinkResponse);
    }

    private MagicLinkServiceProto$ConfirmLinkResponse() {
        this.deeplink_ = "";
        this.userNickname_ = "";
        this.banReasons_ = GeneratedMessageLite.emptyIntList();
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllBanReasons(Iterable<? extends BanReason> iterable) {
        ensureBanReasonsIsMutable();
        for (BanReason banReason : iterable) {
            this.banReasons_.addInt(banReason.getNumber());
        }
    }

    private void addAllBanReasonsValue(Iterable<Integer> iterable) {
        ensureBanReasonsIsMutable();
        for (int i : iterable) {
            this.banReasons_.addInt(i);
        }
    }

    private void addBanReasons(BanReason banReason) {
        banReason.getClass();
        ensureBanReasonsIsMutable();
        this.banReasons_.addInt(banReason.getNumber());
    }

    private void addBanReasonsValue(int i) {
        ensureBanReasonsIsMutable();
        this.banReasons_.addInt(i);
    }

    private void clearBanReasons() {
        this.banReasons_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearDeeplink() {
        this.bitField0_ &= -2;
        this.deeplink_ = getDefaultInstance().getDeeplink();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearUserNickname() {
        this.bitField0_ &= -3;
        this.userNickname_ = getDefaultInstance().getUserNickname();
    }

    private void ensureBanReasonsIsMutable() {
        Internal.IntList list = this.banReasons_;
        if (!list.isModifiable()) {
            this.banReasons_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse.Builder newBuilder() {
        return (MagicLinkServiceProto$ConfirmLinkResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MagicLinkServiceProto$ConfirmLinkResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBanReasons(int i, BanReason banReason) {
        banReason.getClass();
        ensureBanReasonsIsMutable();
        this.banReasons_.setInt(i, banReason.getNumber());
    }

    private void setBanReasonsValue(int i, int value) {
        ensureBanReasonsIsMutable();
        this.banReasons_.setInt(i, value);
    }

    private void setDeeplink(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.deeplink_ = str;
    }

    private void setDeeplinkBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.deeplink_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setStatus(LinkStatus linkStatus) {
        this.status_ = linkStatus.getNumber();
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    private void setUserNickname(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.userNickname_ = str;
    }

    private void setUserNicknameBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.userNickname_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1208\0\u0002\u1208\u0001\u0003\f\u0004,", new Object[]{"bitField0_", "deeplink_", "userNickname_", "status_", "banReasons_"});
            case 3:
                return new MagicLinkServiceProto$ConfirmLinkResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MagicLinkServiceProto$ConfirmLinkResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MagicLinkServiceProto$ConfirmLinkResponse.class) {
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

    public BanReason getBanReasons(int i) {
        BanReason forNumber = BanReason.forNumber(this.banReasons_.getInt(i));
        return forNumber == null ? BanReason.UNRECOGNIZED : forNumber;
    }

    public int getBanReasonsCount() {
        return this.banReasons_.size();
    }

    public List<BanReason> getBanReasonsList() {
        return new Internal.ListAdapter<>(this.banReasons_, banReasons_converter_);
    }

    public int getBanReasonsValue(int i) {
        return this.banReasons_.getInt(i);
    }

    public List<Integer> getBanReasonsValueList() {
        return this.banReasons_;
    }

    public String getDeeplink() {
        return this.deeplink_;
    }

    public ByteString getDeeplinkBytes() {
        return ByteString.copyFromUtf8(this.deeplink_);
    }

    public LinkStatus getStatus() {
        int i = this.status_;
        LinkStatus linkStatus = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : LinkStatus.INVALID_TOKEN : LinkStatus.UNAUTHORIZED : LinkStatus.AUTHENTICATED : LinkStatus.ALREADY_USED : LinkStatus.EXPIRED_WEAK : LinkStatus.EXPIRED_STRONG : LinkStatus.UNSPECIFIED_LINK_STATUS;
        return linkStatus == null ? LinkStatus.UNRECOGNIZED : linkStatus;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public String getUserNickname() {
        return this.userNickname_;
    }

    public ByteString getUserNicknameBytes() {
        return ByteString.copyFromUtf8(this.userNickname_);
    }

    public boolean hasDeeplink() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasUserNickname() {
        return (this.bitField0_ & 2) != 0;
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse.Builder newBuilder(MagicLinkServiceProto$ConfirmLinkResponse confirmLinkResponse) {
        return (MagicLinkServiceProto$ConfirmLinkResponse.Builder) DEFAULT_INSTANCE.createBuilder(confirmLinkResponse);
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MagicLinkServiceProto$ConfirmLinkResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MagicLinkServiceProto$ConfirmLinkResponse, MagicLinkServiceProto$ConfirmLinkResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MagicLinkServiceProto$ConfirmLinkResponse.defaultInstance());
        }
    }
}
