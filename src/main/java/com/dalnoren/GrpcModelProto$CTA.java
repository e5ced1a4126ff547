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

public final class GrpcModelProto$CTA extends GeneratedMessageLite<GrpcModelProto$CTA, GrpcModelProto$CTA.CTABuilder> implements MessageLiteOrBuilder {
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final int TRANSLATEDTEXT_FIELD_NUMBER = 2;
    private static final GrpcModelProto$CTA DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$CTA> PARSER;
    private int bitField0_;
    private String text_;
    private String translatedText_;

    // Lets code outside this class set the private text field.
    public static void accessSetText(GrpcModelProto$CTA cta, String str) {
        cta.setText(str);
    }

    public static GrpcModelProto$CTA defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    private void clearTranslatedText() {
        this.bitField0_ &= -2;
        this.translatedText_ = getDefaultInstance().getTranslatedText();
    }

    public static GrpcModelProto$CTA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class CTABuilder extends GeneratedMessageLite.Builder<GrpcModelProto$CTA, CTABuilder> implements MessageLiteOrBuilder {
        public CTABuilder() {
            super(GrpcModelProto$CTA.defaultInstance());
        }

    
        public CTABuilder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public CTABuilder setTranslatedText(String value) {
            copyOnWrite();
            instance.setTranslatedText(value);
            return this;
        }
}

    public static CTABuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setText(String str) {
        str.getClass();
        this.text_ = str;
    }

    private void setTextBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.text_ = byteString.toStringUtf8();
    }

    private void setTranslatedText(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.translatedText_ = str;
    }

    private void setTranslatedTextBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.translatedText_ = byteString.toStringUtf8();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1208\u0000", new Object[]{"bitField0_", "text_", "translatedText_"});
            case 3:
                return new GrpcModelProto$CTA();
            case 4:
                return new CTABuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$CTA> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GrpcModelProto$CTA.class) {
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

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public String getTranslatedText() {
        return this.translatedText_;
    }

    public ByteString getTranslatedTextBytes() {
        return ByteString.copyFromUtf8(this.translatedText_);
    }

    public boolean hasTranslatedText() {
        return (this.bitField0_ & 1) != 0;
    }

    public static CTABuilder newBuilder(GrpcModelProto$CTA cta) {
        return (CTABuilder) DEFAULT_INSTANCE.createBuilder(cta);
    }

    public static GrpcModelProto$CTA parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$CTA parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$CTA parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcModelProto$CTA parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GrpcModelProto$CTA parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcModelProto$CTA parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<GrpcModelProto$CTA> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private GrpcModelProto$CTA() {
        this.text_ = "";
        this.translatedText_ = "";
    }

    public static GrpcModelProto$CTA parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$CTA parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcModelProto$CTA parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static GrpcModelProto$CTA parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcModelProto$CTA parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GrpcModelProto$CTA parseFrom(InputStream inputStream) throws IOException {
        return (GrpcModelProto$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    static {
        GrpcModelProto$CTA cta = new GrpcModelProto$CTA();
        DEFAULT_INSTANCE = cta;
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$CTA.class, cta);
    }
}
