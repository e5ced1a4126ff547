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
import java.util.ArrayList;
import java.util.List;

import unnamed.NoOpExtractor;
import unnamed.ReportReason;

public final class UserServiceProto$ReportUserRequest extends GeneratedMessageLite<UserServiceProto$ReportUserRequest, UserServiceProto$ReportUserRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CUSTOMREASON_FIELD_NUMBER = 3;
    private static final UserServiceProto$ReportUserRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserServiceProto$ReportUserRequest> PARSER = null;
    public static final int REASONCODES_FIELD_NUMBER = 2;
    public static final int USERID_FIELD_NUMBER = 1;
    private int bitField0_;
    private String customReason_;
    private Internal.IntList reasonCodes_;
    private int reasonCodesMemoizedSerializedSize;
    private String userId_;

    // Maps stored enum numbers to ReportReason, falling back to UNRECOGNIZED.
    private static final Internal.ListAdapter.Converter<Integer, ReportReason> reasonCodes_converter_ =
            new Internal.ListAdapter.Converter<Integer, ReportReason>() {
                @Override
                public ReportReason convert(Integer number) {
                    ReportReason result = ReportReason.forNumber(number.intValue());
                    return result == null ? ReportReason.UNRECOGNIZED : result;
                }
            };

    public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$ReportUserRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserServiceProto$ReportUserRequest.DEFAULT_INSTANCE);
        }
    
        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public Builder addAllReasonCodes(Iterable<? extends ReportReason> value) {
            copyOnWrite();
            instance.addAllReasonCodes(value);
            return this;
        }

        public Builder setCustomReason(String value) {
            copyOnWrite();
            instance.setCustomReason(value);
            return this;
        }
}

    private UserServiceProto$ReportUserRequest() {
        this.userId_ = "";
        this.reasonCodes_ = emptyIntList();
        this.customReason_ = "";
    }

    // Static entry points to the private mutators.
    public static void accessAddAllReasonCodes(UserServiceProto$ReportUserRequest request, ArrayList list) {
        request.addAllReasonCodes(list);
    }

    public static void accessSetCustomReason(UserServiceProto$ReportUserRequest request, String value) {
        request.setCustomReason(value);
    }

    public static void accessSetUserId(UserServiceProto$ReportUserRequest request, String value) {
        request.setUserId(value);
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserId(String value) {
        if (value != null) {
            this.userId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    public List<ReportReason> getReasonCodesList() {
        return new Internal.ListAdapter<>(this.reasonCodes_, reasonCodes_converter_);
    }

    public int getReasonCodesCount() {
        return this.reasonCodes_.size();
    }

    public ReportReason getReasonCodes(int index) {
        ReportReason result = ReportReason.forNumber(this.reasonCodes_.getInt(index));
        return result == null ? ReportReason.UNRECOGNIZED : result;
    }

    private void ensureReasonCodesIsMutable() {
        Internal.IntList tmp = this.reasonCodes_;
        if (!tmp.isModifiable()) {
            this.reasonCodes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setReasonCodes(int index, ReportReason value) {
        if (value != null) {
            ensureReasonCodesIsMutable();
            this.reasonCodes_.setInt(index, value.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void addReasonCodes(ReportReason value) {
        if (value != null) {
            ensureReasonCodesIsMutable();
            this.reasonCodes_.addInt(value.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void addAllReasonCodes(Iterable<? extends ReportReason> values) {
        ensureReasonCodesIsMutable();
        for (ReportReason value : values) {
            this.reasonCodes_.addInt(value.getNumber());
        }
    }

    private void clearReasonCodes() {
        this.reasonCodes_ = emptyIntList();
    }

    public List<Integer> getReasonCodesValueList() {
        return this.reasonCodes_;
    }

    public int getReasonCodesValue(int index) {
        return this.reasonCodes_.getInt(index);
    }

    private void setReasonCodesValue(int index, int value) {
        ensureReasonCodesIsMutable();
        this.reasonCodes_.setInt(index, value);
    }

    private void addReasonCodesValue(int value) {
        ensureReasonCodesIsMutable();
        this.reasonCodes_.addInt(value);
    }

    private void addAllReasonCodesValue(Iterable<Integer> values) {
        ensureReasonCodesIsMutable();
        for (Integer value : values) {
            this.reasonCodes_.addInt(value.intValue());
        }
    }

    public boolean hasCustomReason() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getCustomReason() {
        return this.customReason_;
    }

    public ByteString getCustomReasonBytes() {
        return ByteString.copyFromUtf8(this.customReason_);
    }

    private void setCustomReason(String value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.customReason_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCustomReason() {
        this.bitField0_ &= -2;
        this.customReason_ = getDefaultInstance().getCustomReason();
    }

    private void setCustomReasonBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.customReason_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static UserServiceProto$ReportUserRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$ReportUserRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$ReportUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$ReportUserRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserServiceProto$ReportUserRequest parseFrom(InputStream input) throws IOException {
        return (UserServiceProto$ReportUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$ReportUserRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$ReportUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$ReportUserRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (UserServiceProto$ReportUserRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$ReportUserRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$ReportUserRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$ReportUserRequest parseFrom(CodedInputStream input) throws IOException {
        return (UserServiceProto$ReportUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserServiceProto$ReportUserRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserServiceProto$ReportUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserServiceProto$ReportUserRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserServiceProto$ReportUserRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserServiceProto$ReportUserRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserServiceProto$ReportUserRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserServiceProto$ReportUserRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002,\u0003\u1208\0", new Object[]{"bitField0_", "userId_", "reasonCodes_", "customReason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserServiceProto$ReportUserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserServiceProto$ReportUserRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public static UserServiceProto$ReportUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserServiceProto$ReportUserRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserServiceProto$ReportUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        UserServiceProto$ReportUserRequest defaultInstance = new UserServiceProto$ReportUserRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserServiceProto$ReportUserRequest.class, defaultInstance);
    }
}
