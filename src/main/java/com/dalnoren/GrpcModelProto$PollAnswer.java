package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;
import unnamed.PollAnswerOrBuilder;

public final class GrpcModelProto$PollAnswer extends
        GeneratedMessageLite<GrpcModelProto$PollAnswer, GrpcModelProto$PollAnswer.Builder> implements PollAnswerOrBuilder {
    private static final GrpcModelProto$PollAnswer DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$PollAnswer> PARSER;

    public static final int ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private String id_ = "";

    public static final int TEXT_FIELD_NUMBER = 2;
    private String text_ = "";

    public static final int TRANSLATEDTEXT_FIELD_NUMBER = 3;
    private String translatedText_ = "";

    static {
        DEFAULT_INSTANCE = new GrpcModelProto$PollAnswer();
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$PollAnswer.class,
                DEFAULT_INSTANCE);
    }

    private GrpcModelProto$PollAnswer() {
    }

    public static void setAnswerText(GrpcModelProto$PollAnswer answer, String text) {
        answer.setText(text);
    }

    private void clearId() {
        bitField0_ &= -2;
        id_ = getDefaultInstance().getId();
    }

    private void clearText() {
        text_ = getDefaultInstance().getText();
    }

    private void clearTranslatedText() {
        bitField0_ &= -3;
        translatedText_ = getDefaultInstance().getTranslatedText();
    }

    public static GrpcModelProto$PollAnswer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$PollAnswer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$PollAnswer parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static GrpcModelProto$PollAnswer parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GrpcModelProto$PollAnswer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String str) {
        str.getClass();
        bitField0_ |= 1;
        id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(
                byteString);
        id_ = byteString.toStringUtf8();
        bitField0_ |= 1;
    }

    private void setText(String str) {
        str.getClass();
        text_ = str;
    }

    private void setTextBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(
                byteString);
        text_ = byteString.toStringUtf8();
    }

    private void setTranslatedText(String str) {
        str.getClass();
        bitField0_ |= 2;
        translatedText_ = str;
    }

    private void setTranslatedTextBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(
                byteString);
        translatedText_ = byteString.toStringUtf8();
        bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite
                                              .MethodToInvoke
                                              dynamicMethod,
                                      Object firstArg,
                                      Object secondArg
    ) {
        switch (dynamicMethod.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1208" +
                                "\u0000\u0002\u0208\u0003\u1208\u0001",
                        new Object[]{
                                "bitField0_", "id_", "text_", "translatedText_",
                        }
                );
            case 3:
                return new GrpcModelProto$PollAnswer();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$PollAnswer> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$PollAnswer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<GrpcModelProto$PollAnswer> newParser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    public String getText() {
        return text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(text_);
    }

    public String getTranslatedText() {
        return translatedText_;
    }

    public ByteString getTranslatedTextBytes() {
        return ByteString.copyFromUtf8(translatedText_);
    }

    public boolean hasId() {
        return (bitField0_ & 1) != 0;
    }

    public boolean hasTranslatedText() {
        return (bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(GrpcModelProto$PollAnswer prototype) {
        return (Builder)
                DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GrpcModelProto$PollAnswer parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistry);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GrpcModelProto$PollAnswer, Builder>
            implements PollAnswerOrBuilder {
        public Builder() {
            super(GrpcModelProto$PollAnswer.defaultInstance());
        }
    
        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public Builder setTranslatedText(String value) {
            copyOnWrite();
            instance.setTranslatedText(value);
            return this;
        }
}

    public static GrpcModelProto$PollAnswer parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer, extensionRegistry);
    }

    public static GrpcModelProto$PollAnswer parseFrom(
            ByteString byteString2)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static GrpcModelProto$PollAnswer parseFrom(
            ByteString byteString2,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString2, extensionRegistry);
    }

    public static GrpcModelProto$PollAnswer parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$PollAnswer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static GrpcModelProto$PollAnswer parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$PollAnswer parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcModelProto$PollAnswer parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$PollAnswer parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }
}
