package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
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

import unnamed.NoOpExtractor;

public final class OctoObjectServiceProto$UpdatePostRequest extends GeneratedMessageLite<OctoObjectServiceProto$UpdatePostRequest, OctoObjectServiceProto$UpdatePostRequest.Builder> implements MessageLiteOrBuilder {
   public static final int OCTOOBJECTID_FIELD_NUMBER = 1;
   public static final int UPDATE_FIELD_NUMBER = 2;
   private static final OctoObjectServiceProto$UpdatePostRequest DEFAULT_INSTANCE;
   private static volatile Parser<OctoObjectServiceProto$UpdatePostRequest> PARSER;
   private int bitField0_;
   private String octoObjectId_ = "";
   private OctoObjectServiceProto$UpdatePostRequest.Update update_;

   static {
      OctoObjectServiceProto$UpdatePostRequest instance = new OctoObjectServiceProto$UpdatePostRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$UpdatePostRequest.class, instance);
   }

   private OctoObjectServiceProto$UpdatePostRequest() {
   }

   public static OctoObjectServiceProto$UpdatePostRequest defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearOctoObjectId() {
      this.octoObjectId_ = getDefaultInstance().getOctoObjectId();
   }

   private void clearUpdate() {
      this.update_ = null;
      this.bitField0_ &= -2;
   }

   public static OctoObjectServiceProto$UpdatePostRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeUpdate(OctoObjectServiceProto$UpdatePostRequest.Update update) {
      update.getClass();
      OctoObjectServiceProto$UpdatePostRequest.Update current = this.update_;
      if (current != null && current != OctoObjectServiceProto$UpdatePostRequest.Update.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = OctoObjectServiceProto$UpdatePostRequest.Update.newBuilder(this.update_);
         builder.mergeFrom(update);
         this.update_ = (OctoObjectServiceProto$UpdatePostRequest.Update)builder.buildPartial();
      } else {
         this.update_ = update;
      }

      this.bitField0_ |= 1;
   }

   public static OctoObjectServiceProto$UpdatePostRequest.Builder newBuilder() {
      return (OctoObjectServiceProto$UpdatePostRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static OctoObjectServiceProto$UpdatePostRequest.Builder newBuilder(OctoObjectServiceProto$UpdatePostRequest prototype) {
      return (OctoObjectServiceProto$UpdatePostRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static OctoObjectServiceProto$UpdatePostRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<OctoObjectServiceProto$UpdatePostRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setOctoObjectId(String value) {
      value.getClass();
      this.octoObjectId_ = value;
   }

   private void setOctoObjectIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.octoObjectId_ = value.toStringUtf8();
   }

   private void setUpdate(OctoObjectServiceProto$UpdatePostRequest.Update value) {
      value.getClass();
      this.update_ = value;
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2: {
            Object[] objects = new Object[]{"bitField0_", "octoObjectId_", "update_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u1009\0", objects);
         }
         case 3:
            return new OctoObjectServiceProto$UpdatePostRequest();
         case 4:
            return new OctoObjectServiceProto$UpdatePostRequest.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            Parser<OctoObjectServiceProto$UpdatePostRequest> parser = PARSER;
            if (parser == null) {
               Parser newParser;
               synchronized (OctoObjectServiceProto$UpdatePostRequest.class) {
                  newParser = PARSER;
                  if (newParser == null) {
                     newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = newParser;
                  }
               }
               return newParser;
            }
            return parser;
         }
         default:
            NoOpExtractor.unsupported();
            return null;
      }
   }

   public String getOctoObjectId() {
      return this.octoObjectId_;
   }

   public ByteString getOctoObjectIdBytes() {
      return ByteString.copyFromUtf8(this.octoObjectId_);
   }

   public OctoObjectServiceProto$UpdatePostRequest.Update getUpdate() {
      OctoObjectServiceProto$UpdatePostRequest.Update update = this.update_;
      if (update == null) {
         update = OctoObjectServiceProto$UpdatePostRequest.Update.getDefaultInstance();
      }

      return update;
   }

   public boolean hasUpdate() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static final class Update extends GeneratedMessageLite<OctoObjectServiceProto$UpdatePostRequest.Update, OctoObjectServiceProto$UpdatePostRequest.Update.Builder> implements MessageLiteOrBuilder {
      public static final int DELETEMAXACTIVITYSCORE_FIELD_NUMBER = 31;
      public static final int DELETEMINACTIVITYSCORE_FIELD_NUMBER = 41;
      private static final OctoObjectServiceProto$UpdatePostRequest.Update DEFAULT_INSTANCE;
      public static final int MAXACTIVITYSCORE_FIELD_NUMBER = 3;
      public static final int MINACTIVITYSCORE_FIELD_NUMBER = 4;
      private static volatile Parser<OctoObjectServiceProto$UpdatePostRequest.Update> PARSER;
      public static final int POSTCONTENT_FIELD_NUMBER = 2;
      public static final int SHADOWBANNED_FIELD_NUMBER = 5;
      public static final int TOPICID_FIELD_NUMBER = 1;
      private int bitField0_;
      private boolean deleteMaxActivityScore_;
      private boolean deleteMinActivityScore_;
      private long maxActivityScore_;
      private long minActivityScore_;
      private GrpcModelProto$Post postContent_;
      private boolean shadowBanned_;
      private String topicId_ = "";

      static {
         OctoObjectServiceProto$UpdatePostRequest.Update instance = new OctoObjectServiceProto$UpdatePostRequest.Update();
         DEFAULT_INSTANCE = instance;
         GeneratedMessageLite.registerDefaultInstance(OctoObjectServiceProto$UpdatePostRequest.Update.class, instance);
      }

      private Update() {
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void clearDeleteMaxActivityScore() {
         this.bitField0_ &= -9;
         this.deleteMaxActivityScore_ = false;
      }

      private void clearDeleteMinActivityScore() {
         this.bitField0_ &= -33;
         this.deleteMinActivityScore_ = false;
      }

      private void clearMaxActivityScore() {
         this.bitField0_ &= -5;
         this.maxActivityScore_ = 0L;
      }

      private void clearMinActivityScore() {
         this.bitField0_ &= -17;
         this.minActivityScore_ = 0L;
      }

      private void clearPostContent() {
         this.postContent_ = null;
         this.bitField0_ &= -3;
      }

      private void clearShadowBanned() {
         this.bitField0_ &= -65;
         this.shadowBanned_ = false;
      }

      private void clearTopicId() {
         this.bitField0_ &= -2;
         this.topicId_ = getDefaultInstance().getTopicId();
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void mergePostContent(GrpcModelProto$Post postContent) {
         postContent.getClass();
         GrpcModelProto$Post current = this.postContent_;
         if (current != null && current != GrpcModelProto$Post.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = GrpcModelProto$Post.newBuilder(this.postContent_);
            builder.mergeFrom(postContent);
            this.postContent_ = (GrpcModelProto$Post)builder.buildPartial();
         } else {
            this.postContent_ = postContent;
         }

         this.bitField0_ |= 2;
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update.Builder newBuilder() {
         return (OctoObjectServiceProto$UpdatePostRequest.Update.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update.Builder newBuilder(OctoObjectServiceProto$UpdatePostRequest.Update prototype) {
         return (OctoObjectServiceProto$UpdatePostRequest.Update.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static OctoObjectServiceProto$UpdatePostRequest.Update parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<OctoObjectServiceProto$UpdatePostRequest.Update> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setDeleteMaxActivityScore(boolean value) {
         this.bitField0_ |= 8;
         this.deleteMaxActivityScore_ = value;
      }

      private void setDeleteMinActivityScore(boolean value) {
         this.bitField0_ |= 32;
         this.deleteMinActivityScore_ = value;
      }

      private void setMaxActivityScore(long value) {
         this.bitField0_ |= 4;
         this.maxActivityScore_ = value;
      }

      private void setMinActivityScore(long value) {
         this.bitField0_ |= 16;
         this.minActivityScore_ = value;
      }

      private void setPostContent(GrpcModelProto$Post value) {
         value.getClass();
         this.postContent_ = value;
         this.bitField0_ |= 2;
      }

      private void setShadowBanned(boolean value) {
         this.bitField0_ |= 64;
         this.shadowBanned_ = value;
      }

      private void setTopicId(String value) {
         value.getClass();
         this.bitField0_ |= 1;
         this.topicId_ = value;
      }

      private void setTopicIdBytes(ByteString value) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.topicId_ = value.toStringUtf8();
         this.bitField0_ |= 1;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               return (byte)1;
            case 1:
               return null;
            case 2: {
               Object[] objects = new Object[]{"bitField0_", "topicId_", "postContent_", "maxActivityScore_", "minActivityScore_", "shadowBanned_", "deleteMaxActivityScore_", "deleteMinActivityScore_"};
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\u0001\u0001)\u0007\0\0\0\u0001\u1208\0\u0002\u1009\u0001\u0003\u1003\u0002\u0004\u1003\u0004\u0005\u1007\u0006\u001f\u1007\u0003)\u1007\u0005", objects);
            }
            case 3:
               return new OctoObjectServiceProto$UpdatePostRequest.Update();
            case 4:
               return new OctoObjectServiceProto$UpdatePostRequest.Update.Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6: {
               Parser<OctoObjectServiceProto$UpdatePostRequest.Update> parser = PARSER;
               if (parser == null) {
                  Parser newParser;
                  synchronized (OctoObjectServiceProto$UpdatePostRequest.Update.class) {
                     newParser = PARSER;
                     if (newParser == null) {
                        newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = newParser;
                     }
                  }
                  return newParser;
               }
               return parser;
            }
            default:
               NoOpExtractor.unsupported();
               return null;
         }
      }

      public boolean getDeleteMaxActivityScore() {
         return this.deleteMaxActivityScore_;
      }

      public boolean getDeleteMinActivityScore() {
         return this.deleteMinActivityScore_;
      }

      public long getMaxActivityScore() {
         return this.maxActivityScore_;
      }

      public long getMinActivityScore() {
         return this.minActivityScore_;
      }

      public GrpcModelProto$Post getPostContent() {
         GrpcModelProto$Post postContent = this.postContent_;
         if (postContent == null) {
            postContent = GrpcModelProto$Post.getDefaultInstance();
         }

         return postContent;
      }

      public boolean getShadowBanned() {
         return this.shadowBanned_;
      }

      public String getTopicId() {
         return this.topicId_;
      }

      public ByteString getTopicIdBytes() {
         return ByteString.copyFromUtf8(this.topicId_);
      }

      public boolean hasDeleteMaxActivityScore() {
         boolean present;
         if ((this.bitField0_ & 8) != 0) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      public boolean hasDeleteMinActivityScore() {
         boolean present;
         if ((this.bitField0_ & 32) != 0) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      public boolean hasMaxActivityScore() {
         boolean present;
         if ((this.bitField0_ & 4) != 0) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      public boolean hasMinActivityScore() {
         boolean present;
         if ((this.bitField0_ & 16) != 0) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      public boolean hasPostContent() {
         boolean present;
         if ((this.bitField0_ & 2) != 0) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      public boolean hasShadowBanned() {
         boolean present;
         if ((this.bitField0_ & 64) != 0) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      public boolean hasTopicId() {
         boolean present;
         if ((this.bitField0_ & 1) != 0) {
            present = true;
         } else {
            present = false;
         }

         return present;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$UpdatePostRequest.Update, OctoObjectServiceProto$UpdatePostRequest.Update.Builder> implements MessageLiteOrBuilder {
         public Builder() {
            super(OctoObjectServiceProto$UpdatePostRequest.Update.defaultInstance());
         }
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<OctoObjectServiceProto$UpdatePostRequest, OctoObjectServiceProto$UpdatePostRequest.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(OctoObjectServiceProto$UpdatePostRequest.defaultInstance());
      }
   }
}
