package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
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

import unnamed.BanReason;
import unnamed.NoOpExtractor;

public final class UserServiceProto$BanUserRequest extends GeneratedMessageLite<UserServiceProto$BanUserRequest, UserServiceProto$BanUserRequest.Builder> implements MessageLiteOrBuilder {
    private static final UserServiceProto$BanUserRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$BanUserRequest> PARSER = null;
    public static final int REASONS_FIELD_NUMBER = 2;
    // Maps raw enum numbers to BanReason, falling back to UNRECOGNIZED for unknown values
    private static final Internal.ListAdapter.Converter<Integer, BanReason> reasons_converter_ = new Internal.ListAdapter.Converter<Integer, BanReason>() {
        @Override
        public final BanReason convert(Integer num) {
            BanReason reason = BanReason.forNumber(num);
            return reason == null ? BanReason.UNRECOGNIZED : reason;
        }
    };
    public static final int USERID_FIELD_NUMBER = 1;
    private int reasonsMemoizedSerializedSize;
    private Internal.IntList reasons_ = GeneratedMessageLite.emptyIntList();
    private String userId_ = "";

    static {
        UserServiceProto$BanUserRequest instance = new UserServiceProto$BanUserRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$BanUserRequest.class, instance);
    }

    private UserServiceProto$BanUserRequest() {
    }

    public static UserServiceProto$BanUserRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllReasons(Iterable<? extends BanReason> iterable) {
        ensureReasonsIsMutable();
        for (BanReason reason : iterable) {
            this.reasons_.addInt(reason.getNumber());
        }
    }

    private void addAllReasonsValue(Iterable<Integer> iterable) {
        ensureReasonsIsMutable();
        for (Integer value : iterable) {
            this.reasons_.addInt(value.intValue());
        }
    }

    private void addReasons(BanReason reason) {
        reason.getClass();
        ensureReasonsIsMutable();
        this.reasons_.addInt(reason.getNumber());
    }

    private void addReasonsValue(int i) {
        ensureReasonsIsMutable();
        this.reasons_.addInt(i);
    }

    private void clearReasons() {
        this.reasons_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void ensureReasonsIsMutable() {
        Internal.IntList list = this.reasons_;
        if (!list.isModifiable()) {
            this.reasons_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static UserServiceProto$BanUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserServiceProto$BanUserRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$BanUserRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserServiceProto$BanUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setReasons(int i, BanReason reason) {
        reason.getClass();
        ensureReasonsIsMutable();
        this.reasons_.setInt(i, reason.getNumber());
    }

    private void setReasonsValue(int i, int value) {
        ensureReasonsIsMutable();
        this.reasons_.setInt(i, value);
    }

    private void setUserId(String str) {
        str.getClass();
        this.userId_ = str;
    }

    private void setUserIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002,", new Object[]{"userId_", "reasons_"});
            case 3:
                return new UserServiceProto$BanUserRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserServiceProto$BanUserRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (UserServiceProto$BanUserRequest.class) {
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

    public BanReason getReasons(int i) {
        BanReason reason = BanReason.forNumber(this.reasons_.getInt(i));
        return reason == null ? BanReason.UNRECOGNIZED : reason;
    }

    public int getReasonsCount() {
        return this.reasons_.size();
    }

    public List<BanReason> getReasonsList() {
        return new Internal.ListAdapter<>(this.reasons_, reasons_converter_);
    }

    public int getReasonsValue(int i) {
        return this.reasons_.getInt(i);
    }

    public List<Integer> getReasonsValueList() {
        return this.reasons_;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public static Builder newBuilder(UserServiceProto$BanUserRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserServiceProto$BanUserRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$BanUserRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserServiceProto$BanUserRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UserServiceProto$BanUserRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UserServiceProto$BanUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$BanUserRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$BanUserRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserServiceProto$BanUserRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserServiceProto$BanUserRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$BanUserRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$BanUserRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserServiceProto$BanUserRequest.defaultInstance());
        }
    }
}
