package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BridgeToClientObjectOrBuilder;
import unnamed.NoOpExtractor;

public final class GrpcModelProto$BridgeToClientObject
        extends GeneratedMessageLite<GrpcModelProto$BridgeToClientObject, GrpcModelProto$BridgeToClientObject.BridgeToClientObjectBuilder>
        implements BridgeToClientObjectOrBuilder {
    public static final int CATCHPHRASE_FIELD_NUMBER = 2;
    public static final int CLIENTOBJECTID_FIELD_NUMBER = 1;
    public static final int CTA_FIELD_NUMBER = 3;
    private static volatile Parser<GrpcModelProto$BridgeToClientObject> PARSER;
    public static final int TRANSLATEDCATCHPHRASE_FIELD_NUMBER = 4;
    private static final GrpcModelProto$BridgeToClientObject DEFAULT_INSTANCE;
    private int bitField0_;
    private GrpcModelProto$CTA cta_;
    private String clientObjectId_ = "";
    private String catchPhrase_ = "";
    private String translatedCatchPhrase_ = "";

    static {
        GrpcModelProto$BridgeToClientObject bridge = new GrpcModelProto$BridgeToClientObject();
        DEFAULT_INSTANCE = bridge;
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$BridgeToClientObject.class, bridge);
    }

    private GrpcModelProto$BridgeToClientObject() {
    }

    public static void assignCatchPhrase(GrpcModelProto$BridgeToClientObject object, String str) {
        object.setCatchPhrase(str);
    }

    public static void assignClientObjectId(GrpcModelProto$BridgeToClientObject object, String str) {
        object.setClientObjectId(str);
    }

    public static void assignCta(GrpcModelProto$BridgeToClientObject object, GrpcModelProto$CTA cta) {
        object.setCta(cta);
    }

    private void clearCatchPhrase() {
        this.bitField0_ &= -2;
        this.catchPhrase_ = getDefaultInstance().getCatchPhrase();
    }

    private void clearClientObjectId() {
        this.clientObjectId_ = getDefaultInstance().getClientObjectId();
    }

    private void clearCta() {
        this.cta_ = null;
        this.bitField0_ &= -3;
    }

    private void clearTranslatedCatchPhrase() {
        this.bitField0_ &= -5;
        this.translatedCatchPhrase_ = getDefaultInstance().getTranslatedCatchPhrase();
    }

    public static GrpcModelProto$BridgeToClientObject defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcModelProto$BridgeToClientObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCta(GrpcModelProto$CTA cta) {
        cta.getClass();
        GrpcModelProto$CTA currentCta = this.cta_;
        if (currentCta != null && currentCta != GrpcModelProto$CTA.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = GrpcModelProto$CTA.newBuilder(this.cta_);
            builder.mergeFrom(cta);
            this.cta_ = (GrpcModelProto$CTA) builder.buildPartial();
        } else {
            this.cta_ = cta;
        }
        this.bitField0_ |= 2;
    }

    public static GrpcModelProto$BridgeToClientObject.BridgeToClientObjectBuilder newBuilder() {
        return (GrpcModelProto$BridgeToClientObject.BridgeToClientObjectBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcModelProto$BridgeToClientObject parseDelimitedFrom(
            InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$BridgeToClientObject parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GrpcModelProto$BridgeToClientObject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCatchPhrase(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.catchPhrase_ = str;
    }

    private void setCatchPhraseBytes(ByteString compileLoadJavaMediaSticker) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(compileLoadJavaMediaSticker);
        this.catchPhrase_ = compileLoadJavaMediaSticker.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setClientObjectId(String str) {
        str.getClass();
        this.clientObjectId_ = str;
    }

    private void setClientObjectIdBytes(ByteString compileLoadJavaMediaSticker) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(compileLoadJavaMediaSticker);
        this.clientObjectId_ = compileLoadJavaMediaSticker.toStringUtf8();
    }

    private void setCta(GrpcModelProto$CTA cta) {
        cta.getClass();
        this.cta_ = cta;
        this.bitField0_ |= 2;
    }

    private void setTranslatedCatchPhrase(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.translatedCatchPhrase_ = str;
    }

    private void setTranslatedCatchPhraseBytes(ByteString compileLoadJavaMediaSticker) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(compileLoadJavaMediaSticker);
        this.translatedCatchPhrase_ = compileLoadJavaMediaSticker.toStringUtf8();
        this.bitField0_ |= 4;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                java.lang.Object[] objArr = {"bitField0_", "clientObjectId_", "catchPhrase_", "cta_", "translatedCatchPhrase_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u1208\u0000\u0003\u1009\u0001\u0004\u1208\u0002", objArr);
            case 3:
                return new GrpcModelProto$BridgeToClientObject();
            case 4:
                return new GrpcModelProto$BridgeToClientObject.BridgeToClientObjectBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GrpcModelProto$BridgeToClientObject> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$BridgeToClientObject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                NoOpExtractor.unsupported();
                return null;
        }
    }

    public String getCatchPhrase() {
        return this.catchPhrase_;
    }

    public ByteString getCatchPhraseBytes() {
        return ByteString.copyFromUtf8(this.catchPhrase_);
    }

    public String getClientObjectId() {
        return this.clientObjectId_;
    }

    public ByteString getClientObjectIdBytes() {
        return ByteString.copyFromUtf8(this.clientObjectId_);
    }

    @Override
    public GrpcModelProto$CTA getCta() {
        GrpcModelProto$CTA cta = this.cta_;
        if (cta == null) {
            return GrpcModelProto$CTA.getDefaultInstance();
        }
        return cta;
    }

    public String getTranslatedCatchPhrase() {
        return this.translatedCatchPhrase_;
    }

    public ByteString getTranslatedCatchPhraseBytes() {
        return ByteString.copyFromUtf8(this.translatedCatchPhrase_);
    }

    public boolean hasCatchPhrase() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasCta() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTranslatedCatchPhrase() {
        return (this.bitField0_ & 4) != 0;
    }

    public static GrpcModelProto$BridgeToClientObject.BridgeToClientObjectBuilder newBuilder(
            GrpcModelProto$BridgeToClientObject object) {
        return (GrpcModelProto$BridgeToClientObject.BridgeToClientObjectBuilder) DEFAULT_INSTANCE
                .createBuilder(object);
    }

    public static GrpcModelProto$BridgeToClientObject parseDelimitedFrom(
            InputStream inputStream, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static GrpcModelProto$BridgeToClientObject parseFrom(
            ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static GrpcModelProto$BridgeToClientObject parseFrom(
            ByteString compileLoadJavaMediaSticker) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, compileLoadJavaMediaSticker);
    }

    public static GrpcModelProto$BridgeToClientObject parseFrom(
            ByteString compileLoadJavaMediaSticker, com.google.protobuf.ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, compileLoadJavaMediaSticker, registry);
    }

    public static GrpcModelProto$BridgeToClientObject parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GrpcModelProto$BridgeToClientObject parseFrom(byte[] bArr, com.google.protobuf.ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, registry);
    }

    public static GrpcModelProto$BridgeToClientObject parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcModelProto$BridgeToClientObject parseFrom(InputStream inputStream,
                                                                com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static GrpcModelProto$BridgeToClientObject parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcModelProto$BridgeToClientObject parseFrom(com.google.protobuf.CodedInputStream input,
                                                                com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static final class BridgeToClientObjectBuilder
            extends GeneratedMessageLite.Builder<GrpcModelProto$BridgeToClientObject, GrpcModelProto$BridgeToClientObject.BridgeToClientObjectBuilder>
            implements BridgeToClientObjectOrBuilder {
        public BridgeToClientObjectBuilder() {
            super(GrpcModelProto$BridgeToClientObject.defaultInstance());
        }

        @Override
        public final GrpcModelProto$CTA getCta() {
            return instance.getCta();
        }

        @Override
        public final boolean hasCta() {
            return instance.hasCta();
        }


    
        public BridgeToClientObjectBuilder setCatchPhrase(String value) {
            copyOnWrite();
            instance.setCatchPhrase(value);
            return this;
        }

        public BridgeToClientObjectBuilder setClientObjectId(String value) {
            copyOnWrite();
            instance.setClientObjectId(value);
            return this;
        }

        public BridgeToClientObjectBuilder setCta(GrpcModelProto$CTA value) {
            copyOnWrite();
            instance.setCta(value);
            return this;
        }

        public BridgeToClientObjectBuilder setTranslatedCatchPhrase(String value) {
            copyOnWrite();
            instance.setTranslatedCatchPhrase(value);
            return this;
        }
}
}
