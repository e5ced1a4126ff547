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

public final class OctoObjectServiceProto$RwOctoObject extends
        GeneratedMessageLite<OctoObjectServiceProto$RwOctoObject, OctoObjectServiceProto$RwOctoObject.Builder> implements
        MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int PARENTID_FIELD_NUMBER = 1;
    public static final int PRESSEDENTERAT_FIELD_NUMBER = 3;
    private static final OctoObjectServiceProto$RwOctoObject DEFAULT_INSTANCE;
    private static volatile Parser<OctoObjectServiceProto$RwOctoObject> PARSER;
    private int bitField0_;
    private GrpcModelProto$Content content_;
    private long pressedEnterAt_;
    private String parentId_ = "";

    static {
        OctoObjectServiceProto$RwOctoObject rwOctoObject = new OctoObjectServiceProto$RwOctoObject();
        DEFAULT_INSTANCE = rwOctoObject;
        GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$RwOctoObject.class, rwOctoObject);
    }

    private OctoObjectServiceProto$RwOctoObject() {
    }

    // Static access to the private setters
    public static void setContentOf(OctoObjectServiceProto$RwOctoObject rwOctoObject, GrpcModelProto$Content content) {
        rwOctoObject.setContent(content);
    }

    public static void setParentIdOf(OctoObjectServiceProto$RwOctoObject rwOctoObject, String str) {
        rwOctoObject.setParentId(str);
    }

    public static void setPressedEnterAtOf(OctoObjectServiceProto$RwOctoObject rwOctoObject, long j) {
        rwOctoObject.setPressedEnterAt(j);
    }

    private void clearContent() {
        this.content_ = null;
        this.bitField0_ &= -2;
    }

    private void clearParentId() {
        this.parentId_ = getDefaultInstance().getParentId();
    }

    private void clearPressedEnterAt() {
        this.pressedEnterAt_ = 0L;
    }

    public static OctoObjectServiceProto$RwOctoObject defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OctoObjectServiceProto$RwOctoObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContent(GrpcModelProto$Content content) {
        content.getClass();
        GrpcModelProto$Content content2 = this.content_;
        if (content2 == null || content2 == GrpcModelProto$Content.getDefaultInstance()) {
            this.content_ = content;
        } else {
            this.content_ = (GrpcModelProto$Content) GrpcModelProto$Content.newBuilder(this.content_).mergeFrom(content).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OctoObjectServiceProto$RwOctoObject parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OctoObjectServiceProto$RwOctoObject parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<OctoObjectServiceProto$RwOctoObject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContent(GrpcModelProto$Content content) {
        content.getClass();
        this.content_ = content;
        this.bitField0_ |= 1;
    }

    private void setParentId(String str) {
        str.getClass();
        this.parentId_ = str;
    }

    private void setParentIdBytes(ByteString byteString2) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.parentId_ = byteString2.toStringUtf8();
    }

    private void setPressedEnterAt(long j) {
        this.pressedEnterAt_ = j;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u0003", new Object[]{"bitField0_", "parentId_", "content_", "pressedEnterAt_"});
        }
        if (ordinal == 3) {
            return new OctoObjectServiceProto$RwOctoObject();
        }
        if (ordinal == 4) {
            return new Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            NoOpExtractor.unsupported();
            return null;
        }
        // Lazily create the parser with double-checked locking
        Parser<OctoObjectServiceProto$RwOctoObject> messageParser = PARSER;
        if (messageParser == null) {
            synchronized (OctoObjectServiceProto$RwOctoObject.class) {
                messageParser = PARSER;
                if (messageParser == null) {
                    messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = messageParser;
                }
            }
        }
        return messageParser;
    }

    public GrpcModelProto$Content getContent() {
        GrpcModelProto$Content content = this.content_;
        return content == null ? GrpcModelProto$Content.getDefaultInstance() : content;
    }

    public String getParentId() {
        return this.parentId_;
    }

    public ByteString getParentIdBytes() {
        return ByteString.copyFromUtf8(this.parentId_);
    }

    public long getPressedEnterAt() {
        return this.pressedEnterAt_;
    }

    public boolean hasContent() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(OctoObjectServiceProto$RwOctoObject octoObjectServiceProto$RwOctoObject) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(octoObjectServiceProto$RwOctoObject);
    }

    public static OctoObjectServiceProto$RwOctoObject parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OctoObjectServiceProto$RwOctoObject parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OctoObjectServiceProto$RwOctoObject parseFrom(ByteString byteString2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static OctoObjectServiceProto$RwOctoObject parseFrom(ByteString byteString2, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static OctoObjectServiceProto$RwOctoObject parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OctoObjectServiceProto$RwOctoObject parseFrom(byte[] bArr, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static OctoObjectServiceProto$RwOctoObject parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OctoObjectServiceProto$RwOctoObject parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OctoObjectServiceProto$RwOctoObject parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OctoObjectServiceProto$RwOctoObject parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$RwOctoObject, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(OctoObjectServiceProto$RwOctoObject.defaultInstance());
        }

    
        public Builder setContent(GrpcModelProto$Content value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public Builder setParentId(String value) {
            copyOnWrite();
            instance.setParentId(value);
            return this;
        }

        public Builder setPressedEnterAt(long value) {
            copyOnWrite();
            instance.setPressedEnterAt(value);
            return this;
        }
}
}
