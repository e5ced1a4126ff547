package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;
import unnamed.ReplyOrBuilder;

public final class GrpcModelProto$Reply extends
        GeneratedMessageLite<
                GrpcModelProto$Reply, GrpcModelProto$Reply.ReplyBuilder> implements
        ReplyOrBuilder {
    private GrpcModelProto$Reply() {
        text_ = "";
        translatedText_ = "";
        originalLanguage_ = "";
        translatedLanguage_ = "";
    }

    private int bitField0_;
    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_;
    public static final int MEDIA_FIELD_NUMBER = 2;
    private GrpcModelProto$StrictMedia media_;
    public static final int TRANSLATEDTEXT_FIELD_NUMBER = 20;
    private String translatedText_;
    public static final int ORIGINALLANGUAGE_FIELD_NUMBER = 21;
    private String originalLanguage_;
    public static final int TRANSLATEDLANGUAGE_FIELD_NUMBER = 22;
    private String translatedLanguage_;

    /**
     * <code>string text = 1;</code>
     */
    public String getText() {
        return text_;
    }

    /**
     * <code>string text = 1;</code>
     */
    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(text_);
    }

    /**
     * <code>string text = 1;</code>
     */
    private void setText(String value) {
        value.getClass();
        text_ = value;
    }

    /**
     * <code>string text = 1;</code>
     */
    private void setTextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        text_ = value.toStringUtf8();
    }

    /**
     * <code>string text = 1;</code>
     */
    private void clearText() {
        text_ = getDefaultInstance().getText();
    }

    @Override
    public GrpcModelProto$StrictMedia getMedia() {
        return media_ == null ? GrpcModelProto$StrictMedia.getDefaultInstance() : media_;
    }

    private void setMedia(GrpcModelProto$StrictMedia value) {
        value.getClass();
        media_ = value;
        bitField0_ |= 1;
    }

    private void clearMedia() {  media_ = null;
        bitField0_ &= ~1;
    }

    /**
     * <code>optional string translatedText = 20;</code>
     */
    public String getTranslatedText() {
        return translatedText_;
    }

    /**
     * <code>optional string translatedText = 20;</code>
     */
    public ByteString getTranslatedTextBytes() {
        return ByteString.copyFromUtf8(translatedText_);
    }

    /**
     * <code>optional string translatedText = 20;</code>
     */
    private void setTranslatedText(String value) {
        value.getClass();
   bitField0_ |= 2;
        translatedText_ = value;
    }

    /**
     * <code>optional string translatedText = 20;</code>
     */
    private void setTranslatedTextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        translatedText_ = value.toStringUtf8();
   bitField0_ |= 2;
    }

    /**
     * <code>optional string translatedText = 20;</code>
     */
    private void clearTranslatedText() {   bitField0_ &= ~2;
        translatedText_ = getDefaultInstance().getTranslatedText();
    }

    /**
     * <code>optional string originalLanguage = 21;</code>
     */
    public String getOriginalLanguage() {
        return originalLanguage_;
    }

    /**
     * <code>optional string originalLanguage = 21;</code>
     */
    public ByteString getOriginalLanguageBytes() {
        return ByteString.copyFromUtf8(originalLanguage_);
    }

    /**
     * <code>optional string originalLanguage = 21;</code>
     */
    private void setOriginalLanguage(String value) {
        value.getClass();
   bitField0_ |= 4;
        originalLanguage_ = value;
    }

    /**
     * <code>optional string originalLanguage = 21;</code>
     */
    private void setOriginalLanguageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        originalLanguage_ = value.toStringUtf8();
   bitField0_ |= 4;
    }

    /**
     * <code>optional string originalLanguage = 21;</code>
     */
    private void clearOriginalLanguage() {   bitField0_ &= ~4;
        originalLanguage_ = getDefaultInstance().getOriginalLanguage();
    }

    /**
     * <code>optional string translatedLanguage = 22;</code>
     */
    public String getTranslatedLanguage() {
        return translatedLanguage_;
    }

    /**
     * <code>optional string translatedLanguage = 22;</code>
     */
    public ByteString getTranslatedLanguageBytes() {
        return ByteString.copyFromUtf8(translatedLanguage_);
    }

    /**
     * <code>optional string translatedLanguage = 22;</code>
     */
    private void setTranslatedLanguage(String value) {
        value.getClass();
   bitField0_ |= 8;
        translatedLanguage_ = value;
    }

    /**
     * <code>optional string translatedLanguage = 22;</code>
     */
    private void setTranslatedLanguageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        translatedLanguage_ = value.toStringUtf8();
   bitField0_ |= 8;
    }

    /**
     * <code>optional string translatedLanguage = 22;</code>
     */
    private void clearTranslatedLanguage() {   bitField0_ &= ~8;
        translatedLanguage_ = getDefaultInstance().getTranslatedLanguage();
    }

    @Override
    public boolean hasMedia() {
        return (bitField0_ & 1) != 0;
    }

    public boolean hasTranslatedText() {
        return (bitField0_ & 2) != 0;
    }

    public boolean hasOriginalLanguage() {
        return (bitField0_ & 4) != 0;
    }

    public boolean hasTranslatedLanguage() {
        return (bitField0_ & 8) != 0;
    }

    public static GrpcModelProto$Reply defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$Reply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMedia(GrpcModelProto$StrictMedia value) {
        value.getClass();
        if (media_ != null &&
                media_ != GrpcModelProto$StrictMedia.getDefaultInstance()) {
            media_ =
               GrpcModelProto$StrictMedia.newBuilder(media_)
                        .mergeFrom(value)
                        .buildPartial();
        } else {
            media_ = value;
        }
   bitField0_ |= 1;
    }
        // Static access to the private setters from other classes.
        public static void withText(GrpcModelProto$Reply v,String t){v.setText(t);}
        public static void withMedia(GrpcModelProto$Reply v, GrpcModelProto$StrictMedia mobj){v.setMedia(mobj);}
    public static GrpcModelProto$Reply.ReplyBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static GrpcModelProto$Reply.ReplyBuilder newBuilder(GrpcModelProto$Reply prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ReplyBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GrpcModelProto$Reply, GrpcModelProto$Reply.ReplyBuilder> implements
            ReplyOrBuilder {
        public ReplyBuilder() {
            super(GrpcModelProto$Reply.defaultInstance());
        }

        @Override
        public final GrpcModelProto$StrictMedia getMedia() {
            return instance.getMedia();
        }

        @Override
        public final boolean hasMedia() {
            return instance.hasMedia();
        }
    
        public ReplyBuilder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public ReplyBuilder setMedia(GrpcModelProto$StrictMedia value) {
            copyOnWrite();
            instance.setMedia(value);
            return this;
        }
}
    public static GrpcModelProto$Reply parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcModelProto$Reply parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcModelProto$Reply parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcModelProto$Reply parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcModelProto$Reply parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcModelProto$Reply parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcModelProto$Reply parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcModelProto$Reply parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcModelProto$Reply parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcModelProto$Reply parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcModelProto$Reply parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcModelProto$Reply parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<GrpcModelProto$Reply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "text_",
                        "media_",
                        "translatedText_",
                        "originalLanguage_",
                        "translatedLanguage_",
                };
                String info =
                        "\u0000\u0005\u0000\u0001\u0001\u0016\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000"
                                + "\u0014\u1208\u0001\u0015\u1208\u0002\u0016\u1208\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new GrpcModelProto$Reply();
            }
            case NEW_BUILDER: {
                return new GrpcModelProto$Reply.ReplyBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GrpcModelProto$Reply> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$Reply.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                NoOpExtractor.unsupported();
                return null;
            }
        }
    }


    private static final GrpcModelProto$Reply DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$Reply> PARSER;

    static {
        GrpcModelProto$Reply defaultInstance = new GrpcModelProto$Reply();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$Reply.class, defaultInstance);
    }

}
