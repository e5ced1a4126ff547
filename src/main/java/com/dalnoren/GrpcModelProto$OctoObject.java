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

import unnamed.BaseEventListener;
import unnamed.NoOpExtractor;
import unnamed.StatusValue;

public final class GrpcModelProto$OctoObject extends com.google.protobuf.GeneratedMessageLite<com.dalnoren.GrpcModelProto$OctoObject, com.dalnoren.GrpcModelProto$OctoObject.OctoObjectBuilder> implements HasCreatedBy {
    public static final int ASCCHILDRENFEEDID_FIELD_NUMBER = 11;
    private static final com.dalnoren.GrpcModelProto$OctoObject DEFAULT_INSTANCE;
    public static final int DESCCHILDRENFEEDID_FIELD_NUMBER = 10;
    public static final int METADATA_FIELD_NUMBER = 999;
    private static volatile Parser<GrpcModelProto$OctoObject> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 20;
    public static final int PARENTID_FIELD_NUMBER = 1;
    public static final int CREATEDAT_FIELD_NUMBER = 2;
    public static final int CREATEDBY_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 4;
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int PRESSEDENTERAT_FIELD_NUMBER = 6;
    public static final int UPDATEDAT_FIELD_NUMBER = 7;
    private int bitField0_;
    private long createdAt_;
    private GrpcModelProto$MinimalProfile createdBy_;
    private GrpcModelProto$Content content_;
    private long pressedEnterAt_;
    private long updatedAt_;
    private String parentId_ = "";
    private String id_ = "";
    private String descChildrenFeedId_ = "";
    private String ascChildrenFeedId_ = "";
    private Status status_;
    private String metadata_ = "";
    
    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcModelProto$OctoObject.class, DEFAULT_INSTANCE = new GrpcModelProto$OctoObject());
    }
    
    private GrpcModelProto$OctoObject() {
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
    
    private void clearAscChildrenFeedId() {
        this.bitField0_ &= 0xFFFFFFEF;
        this.ascChildrenFeedId_ = getDefaultInstance().getAscChildrenFeedId();
    }
    
    private void clearContent() {
        this.content_ = null;
        this.bitField0_ &= 0xFFFFFFFD;
    }
    
    private void clearCreatedAt() {
        this.createdAt_ = 0;
    }
    
    private void clearCreatedBy() {
        this.createdBy_ = null;
        this.bitField0_ &= 0xFFFFFFFE;
    }
    
    private void clearDescChildrenFeedId() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.descChildrenFeedId_ = getDefaultInstance().getDescChildrenFeedId();
    }
    
    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }
    
    private void clearMetadata() {
        this.bitField0_ &= 0xFFFFFFDF;
        this.metadata_ = getDefaultInstance().getMetadata();
    }
    
    private void clearParentId() {
        this.parentId_ = getDefaultInstance().getParentId();
    }
    
    private void clearPressedEnterAt() {
        this.pressedEnterAt_ = 0;
    }
    
    private void clearStatus() {
        this.status_ = null;
        this.bitField0_ &= 0xFFFFFFFB;
    }
    
    private void clearUpdatedAt() {
        this.updatedAt_ = 0;
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject getDefaultInstance() {
        return com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE;
    }
    
    private void mergeContent(final GrpcModelProto$Content content_) {
        content_.getClass();
        if (this.content_ != null && this.content_ != GrpcModelProto$Content.getDefaultInstance()) {
            this.content_ = (GrpcModelProto$Content) GrpcModelProto$Content.newBuilder(this.content_).mergeFrom(content_).buildPartial();
        }
        else {
            this.content_ = content_;
        }
        this.bitField0_ |= 0x2;
    }
    
    private void mergeCreatedBy(final GrpcModelProto$MinimalProfile createdBy_) {
        createdBy_.getClass();
        if (this.createdBy_ != null && this.createdBy_ != GrpcModelProto$MinimalProfile.getDefaultInstance()) {
            this.createdBy_ = (GrpcModelProto$MinimalProfile) GrpcModelProto$MinimalProfile.newBuilder(this.createdBy_).mergeFrom(createdBy_).buildPartial();
        }
        else {
            this.createdBy_ = createdBy_;
        }
        this.bitField0_ |= 0x1;
    }
    
    private void mergeStatus(final Status status_) {
        status_.getClass();
        if (this.status_ != null && this.status_ != Status.getDefaultInstance()) {
            this.status_ = (Status) Status.newBuilder(this.status_).mergeFrom(status_).buildPartial();
        }
        else {
            this.status_ = status_;
        }
        this.bitField0_ |= 0x4;
    }
    
    public static OctoObjectBuilder newBuilder() {
        return (OctoObjectBuilder)GrpcModelProto$OctoObject.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static OctoObjectBuilder newBuilder(final com.dalnoren.GrpcModelProto$OctoObject grpcModelProto$OctoObject) {
        return (OctoObjectBuilder)GrpcModelProto$OctoObject.DEFAULT_INSTANCE.createBuilder(grpcModelProto$OctoObject);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, inputStream);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseFrom(final ByteString byteString2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, byteString2);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseFrom(final ByteString byteString2, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, input);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, inputStream);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, array);
    }
    
    public static com.dalnoren.GrpcModelProto$OctoObject parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(com.dalnoren.GrpcModelProto$OctoObject.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static Parser<com.dalnoren.GrpcModelProto$OctoObject> parser() {
        return GrpcModelProto$OctoObject.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setAscChildrenFeedId(final String ascChildrenFeedId_) {
        ascChildrenFeedId_.getClass();
        this.bitField0_ |= 0x10;
        this.ascChildrenFeedId_ = ascChildrenFeedId_;
    }
    
    private void setAscChildrenFeedIdBytes(final ByteString byteString2) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.ascChildrenFeedId_ = byteString2.toStringUtf8();
        this.bitField0_ |= 0x10;
    }
    
    private void setContent(final GrpcModelProto$Content content_) {
        content_.getClass();
        this.content_ = content_;
        this.bitField0_ |= 0x2;
    }
    
    private void setCreatedAt(final long createdAt_) {
        this.createdAt_ = createdAt_;
    }
    
    private void setCreatedBy(final GrpcModelProto$MinimalProfile createdBy_) {
        createdBy_.getClass();
        this.createdBy_ = createdBy_;
        this.bitField0_ |= 0x1;
    }
    
    private void setDescChildrenFeedId(final String descChildrenFeedId_) {
        descChildrenFeedId_.getClass();
        this.bitField0_ |= 0x8;
        this.descChildrenFeedId_ = descChildrenFeedId_;
    }
    
    private void setDescChildrenFeedIdBytes(final ByteString byteString2) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.descChildrenFeedId_ = byteString2.toStringUtf8();
        this.bitField0_ |= 0x8;
    }
    
    private void setId(final String id_) {
        id_.getClass();
        this.id_ = id_;
    }
    
    private void setIdBytes(final ByteString byteString2) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.id_ = byteString2.toStringUtf8();
    }
    
    private void setMetadata(final String metadata_) {
        metadata_.getClass();
        this.bitField0_ |= 0x20;
        this.metadata_ = metadata_;
    }
    
    private void setMetadataBytes(final ByteString byteString2) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.metadata_ = byteString2.toStringUtf8();
        this.bitField0_ |= 0x20;
    }
    
    private void setParentId(final String parentId_) {
        parentId_.getClass();
        this.parentId_ = parentId_;
    }
    
    private void setParentIdBytes(final ByteString byteString2) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString2);
        this.parentId_ = byteString2.toStringUtf8();
    }
    
    private void setPressedEnterAt(final long pressedEnterAt_) {
        this.pressedEnterAt_ = pressedEnterAt_;
    }
    
    private void setStatus(final Status status_) {
        status_.getClass();
        this.status_ = status_;
        this.bitField0_ |= 0x4;
    }
    
    private void setUpdatedAt(final long updatedAt_) {
        this.updatedAt_ = updatedAt_;
    }
    
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            default: {
                NoOpExtractor.unsupported();
                return null;
            }
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = { "bitField0_", "parentId_", "createdAt_", "createdBy_", "id_", "content_", "pressedEnterAt_", "updatedAt_", "descChildrenFeedId_", "ascChildrenFeedId_", "status_", "metadata_" };
                return GeneratedMessageLite.newMessageInfo(GrpcModelProto$OctoObject.DEFAULT_INSTANCE, "\0\u000b\0\u0001\u0001\u03e7\u000b\0\0\0\u0001\u0208\u0002\u0003\u0003\u1009\0\u0004\u0208\u0005\u1009\u0001\u0006\u0003\u0007\u0003\n\u1208\u0003\u000b\u1208\u0004\u0014\u1009\u0002\u03e7\u1208\u0005", array);
            }
            case 3: {
                return new com.dalnoren.GrpcModelProto$OctoObject();
            }
            case 4: {
                return new OctoObjectBuilder();
            }
            case 5: {
                return GrpcModelProto$OctoObject.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<com.dalnoren.GrpcModelProto$OctoObject> parser;
                if ((parser = GrpcModelProto$OctoObject.PARSER) == null) {
                    synchronized (com.dalnoren.GrpcModelProto$OctoObject.class) {
                        if ((parser = GrpcModelProto$OctoObject.PARSER) == null) {
                            GrpcModelProto$OctoObject.PARSER = (parser = new GeneratedMessageLite.DefaultInstanceBasedParser<com.dalnoren.GrpcModelProto$OctoObject>(GrpcModelProto$OctoObject.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    public String getAscChildrenFeedId() {
        return this.ascChildrenFeedId_;
    }
    
    public ByteString getAscChildrenFeedIdBytes() {
        return ByteString.copyFromUtf8(this.ascChildrenFeedId_);
    }
    
    public GrpcModelProto$Content getContent() {
        return (this.content_ == null) ? GrpcModelProto$Content.getDefaultInstance() : this.content_;
    }
    
    public long getCreatedAt() {
        return this.createdAt_;
    }
    
    @Override
    public GrpcModelProto$MinimalProfile getCreatedBy() {
        return (this.createdBy_ == null) ? GrpcModelProto$MinimalProfile.getDefaultInstance() : this.createdBy_;
    }
    
    public String getDescChildrenFeedId() {
        return this.descChildrenFeedId_;
    }
    
    public ByteString getDescChildrenFeedIdBytes() {
        return ByteString.copyFromUtf8(this.descChildrenFeedId_);
    }
    
    public String getId() {
        return this.id_;
    }
    
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }
    
    public String getMetadata() {
        return this.metadata_;
    }
    
    public ByteString getMetadataBytes() {
        return ByteString.copyFromUtf8(this.metadata_);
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
    
    public Status getStatus() {
        return (this.status_ == null) ? Status.getDefaultInstance() : this.status_;
    }
    
    public long getUpdatedAt() {
        return this.updatedAt_;
    }
    
    public boolean hasAscChildrenFeedId() {
        return (this.bitField0_ & 0x10) != 0x0;
    }
    
    public boolean hasContent() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    @Override
    public boolean hasCreatedBy() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public boolean hasDescChildrenFeedId() {
        return (this.bitField0_ & 0x8) != 0x0;
    }
    
    public boolean hasMetadata() {
        return (this.bitField0_ & 0x20) != 0x0;
    }
    
    public boolean hasStatus() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    public static final class OctoObjectBuilder extends GeneratedMessageLite.Builder<com.dalnoren.GrpcModelProto$OctoObject, OctoObjectBuilder> implements HasCreatedBy
    {
		public OctoObjectBuilder() {
            super(com.dalnoren.GrpcModelProto$OctoObject.getDefaultInstanceForBuilder());
        }

		@Override
		public final GrpcModelProto$MinimalProfile getCreatedBy() {
			return this.instance.getCreatedBy();
		}

		@Override
		public final boolean hasCreatedBy() {
			return this.instance.hasCreatedBy();
		}
        
     
        public OctoObjectBuilder setAscChildrenFeedId(final String value) {
            copyOnWrite();
            instance.setAscChildrenFeedId(value);
            return this;
        }

        public OctoObjectBuilder setContent(final GrpcModelProto$Content value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public OctoObjectBuilder setCreatedAt(final long value) {
            copyOnWrite();
            instance.setCreatedAt(value);
            return this;
        }

        public OctoObjectBuilder setCreatedBy(final GrpcModelProto$MinimalProfile value) {
            copyOnWrite();
            instance.setCreatedBy(value);
            return this;
        }

        public OctoObjectBuilder setDescChildrenFeedId(final String value) {
            copyOnWrite();
            instance.setDescChildrenFeedId(value);
            return this;
        }

        public OctoObjectBuilder setId(final String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public OctoObjectBuilder setParentId(final String value) {
            copyOnWrite();
            instance.setParentId(value);
            return this;
        }

        public OctoObjectBuilder setStatus(final Status value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public OctoObjectBuilder setUpdatedAt(final long value) {
            copyOnWrite();
            instance.setUpdatedAt(value);
            return this;
        }
}

    public static final class Status extends GeneratedMessageLite<Status, Status.StatusBuilder> implements MessageLiteOrBuilder {
        public static final int VALUE_FIELD_NUMBER = 1;
        public static final int REASONS_FIELD_NUMBER = 2;
        private static final Status DEFAULT_INSTANCE;
        private static volatile Parser<Status> PARSER;
        private int value_;
        private Internal.ProtobufList<GrpcModelProto$StatusReason> reasons_;
        
        private Status() {
            this.reasons_ = GeneratedMessageLite.emptyProtobufList();
        }
        
        public static Status getDefaultInstanceForBuilder() {
            return Status.DEFAULT_INSTANCE;
        }
        
        private void addAllReasons(final Iterable<? extends GrpcModelProto$StatusReason> iterable) {
            this.ensureReasonsIsMutable();
            AbstractMessageLite.addAll(iterable, this.reasons_);
        }
        
        private void addReasons(final GrpcModelProto$StatusReason grpcModelProto$StatusReason) {
            grpcModelProto$StatusReason.getClass();
            this.ensureReasonsIsMutable();
            this.reasons_.add(grpcModelProto$StatusReason);
        }
        
        private void addReasons(final int n, final GrpcModelProto$StatusReason grpcModelProto$StatusReason) {
            grpcModelProto$StatusReason.getClass();
            this.ensureReasonsIsMutable();
            this.reasons_.add(n, grpcModelProto$StatusReason);
        }
        
        private void clearReasons() {
            this.reasons_ = GeneratedMessageLite.emptyProtobufList();
        }
        
        private void clearValue() {
            this.value_ = 0;
        }
        
        private void ensureReasonsIsMutable() {
            final Internal.ProtobufList<GrpcModelProto$StatusReason> reasons_ = this.reasons_;
            if (!reasons_.isModifiable()) {
                this.reasons_ = GeneratedMessageLite.mutableCopy(reasons_);
            }
        }
        
        public static Status getDefaultInstance() {
            return Status.DEFAULT_INSTANCE;
        }
        
        public static StatusBuilder newBuilder() {
            return (StatusBuilder)Status.DEFAULT_INSTANCE.createBuilder();
        }
        
        public static StatusBuilder newBuilder(final Status status) {
            return (StatusBuilder)Status.DEFAULT_INSTANCE.createBuilder(status);
        }
        
        public static Status parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(Status.DEFAULT_INSTANCE, inputStream);
        }
        
        public static Status parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(Status.DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }
        
        public static Status parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Status.DEFAULT_INSTANCE, byteBuffer);
        }
        
        public static Status parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Status.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }
        
        public static Status parseFrom(final ByteString byteString2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Status.DEFAULT_INSTANCE, byteString2);
        }
        
        public static Status parseFrom(final ByteString byteString2, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Status.DEFAULT_INSTANCE, byteString2, extensionRegistry);
        }
        
        public static Status parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(Status.DEFAULT_INSTANCE, input);
        }
        
        public static Status parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(Status.DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Status parseFrom(final InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(Status.DEFAULT_INSTANCE, inputStream);
        }
        
        public static Status parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(Status.DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }
        
        public static Status parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Status.DEFAULT_INSTANCE, array);
        }
        
        public static Status parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Status.DEFAULT_INSTANCE, array, extensionRegistry);
        }
        
        public static Parser<Status> parser() {
            return Status.DEFAULT_INSTANCE.getParserForType();
        }
        
        private void removeReasons(final int n) {
            this.ensureReasonsIsMutable();
            this.reasons_.remove(n);
        }
        
        private void setReasons(final int n, final GrpcModelProto$StatusReason grpcModelProto$StatusReason) {
            grpcModelProto$StatusReason.getClass();
            this.ensureReasonsIsMutable();
            this.reasons_.set(n, grpcModelProto$StatusReason);
        }
        
        private void setValue(final StatusValue statusValue) {
            this.value_ = statusValue.getNumber();
        }
        
        private void setValueValue(final int value_) {
            this.value_ = value_;
        }
        
        @Override
        public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
            switch (method.ordinal()) {
                default: {
                    NoOpExtractor.unsupported();
                    return null;
                }
                case 0: {
                    return Byte.valueOf((byte)1);
                }
                case 1: {
                    return null;
                }
                case 2: {
                    final Object[] array = { "value_", "reasons_", GrpcModelProto$StatusReason.class };
                    return GeneratedMessageLite.newMessageInfo(Status.DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\f\u0002\u001b", array);
                }
                case 3: {
                    return new Status();
                }
                case 4: {
                    return new StatusBuilder();
                }
                case 5: {
                    return Status.DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<Status> parser2;
                    final Parser<Status> parser = parser2 = Status.PARSER;
                    if (parser == null) {
                        synchronized (Status.class) {
                            if ((parser2 = Status.PARSER) == null) {
                                Status.PARSER = (parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<Status>(Status.DEFAULT_INSTANCE));
                            }
                        }
                    }
                    return parser2;
                }
            }
        }
        
        public GrpcModelProto$StatusReason getReasons(final int i) {
            return this.reasons_.get(i);
        }
        
        public int getReasonsCount() {
            return this.reasons_.size();
        }
        
        public List<GrpcModelProto$StatusReason> getReasonsList() {
            return this.reasons_;
        }
        
        public BaseEventListener getReasonsOrBuilder(final int index) {
            return this.reasons_.get(index);
        }
        
        public List<? extends BaseEventListener> getReasonsOrBuilderList() {
            return this.reasons_;
        }
        
        public StatusValue getValue() {
            StatusValue statusValue = null;
            switch (this.value_) {
                case 0: {
                    statusValue = StatusValue.UNKNOWN;
                    break;
                }
                case 1: {
                    statusValue = StatusValue.PUBLISHED;
                    break;
                }
                case 2: {
                    statusValue = StatusValue.MODERATED;
                    break;
                }
            }
            StatusValue unrecognized;
            if ((unrecognized = statusValue) == null) {
                unrecognized = StatusValue.UNRECOGNIZED;
            }
            return unrecognized;
        }
        
        public int getValueValue() {
            return this.value_;
        }
        
        static {
            DEFAULT_INSTANCE = new Status();
            GeneratedMessageLite.registerDefaultInstance(Status.class, Status.DEFAULT_INSTANCE);
        }

        public static final class StatusBuilder extends GeneratedMessageLite.Builder<Status, StatusBuilder> implements MessageLiteOrBuilder
        {
            public StatusBuilder() {
                super(Status.getDefaultInstanceForBuilder());
            }

        
        public StatusBuilder setValue(final StatusValue value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }
}
    }
}
