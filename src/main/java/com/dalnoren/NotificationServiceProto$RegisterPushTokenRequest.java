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

public final class NotificationServiceProto$RegisterPushTokenRequest extends GeneratedMessageLite<NotificationServiceProto$RegisterPushTokenRequest, NotificationServiceProto$RegisterPushTokenRequest.Builder> implements MessageLiteOrBuilder {
   private static final NotificationServiceProto$RegisterPushTokenRequest DEFAULT_INSTANCE;
   public static final int ISSANDBOX_FIELD_NUMBER = 2;
   public static final int PUSHTOKEN_FIELD_NUMBER = 1;
   private static volatile Parser<NotificationServiceProto$RegisterPushTokenRequest> PARSER;
   private int bitField0_;
   private boolean isSandbox_;
   private String pushToken_ = "";

   static {
      NotificationServiceProto$RegisterPushTokenRequest instance = new NotificationServiceProto$RegisterPushTokenRequest();
      DEFAULT_INSTANCE = instance;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<NotificationServiceProto$RegisterPushTokenRequest, NotificationServiceProto$RegisterPushTokenRequest.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(NotificationServiceProto$RegisterPushTokenRequest.defaultInstance());
      }
   
        public Builder setPushToken(String value) {
            copyOnWrite();
            instance.setPushToken(value);
            return this;
        }
}

   private NotificationServiceProto$RegisterPushTokenRequest() {
   }

   public static void setPushToken2(NotificationServiceProto$RegisterPushTokenRequest request, String value) {
      request.setPushToken(value);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearIsSandbox() {
      this.bitField0_ &= -3;
      this.isSandbox_ = false;
   }

   private void clearPushToken() {
      this.bitField0_ &= -2;
      this.pushToken_ = getDefaultInstance().getPushToken();
   }

   public static NotificationServiceProto$RegisterPushTokenRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static NotificationServiceProto$RegisterPushTokenRequest.Builder newBuilder() {
      return (NotificationServiceProto$RegisterPushTokenRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<NotificationServiceProto$RegisterPushTokenRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setIsSandbox(boolean value) {
      this.bitField0_ |= 2;
      this.isSandbox_ = value;
   }

   private void setPushToken(String value) {
      if (value != null) {
         this.bitField0_ |= 1;
         this.pushToken_ = value;
      } else {
         throw null;
      }
   }

   private void setPushTokenBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.pushToken_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2: {
         Object[] objects = new Object[]{"bitField0_", "pushToken_", "isSandbox_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1007\u0001", objects);
      }
      case 3:
         return new NotificationServiceProto$RegisterPushTokenRequest();
      case 4:
         return new NotificationServiceProto$RegisterPushTokenRequest.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // Parser is created lazily with double-checked locking.
         Parser<NotificationServiceProto$RegisterPushTokenRequest> parser = PARSER;
         if (parser == null) {
            synchronized(NotificationServiceProto$RegisterPushTokenRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      default:
         NoOpExtractor.unsupported();
         return null;
      }
   }

   public boolean getIsSandbox() {
      return this.isSandbox_;
   }

   public String getPushToken() {
      return this.pushToken_;
   }

   public ByteString getPushTokenBytes() {
      return ByteString.copyFromUtf8(this.pushToken_);
   }

   public boolean hasIsSandbox() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasPushToken() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static NotificationServiceProto$RegisterPushTokenRequest.Builder newBuilder(NotificationServiceProto$RegisterPushTokenRequest prototype) {
      return (NotificationServiceProto$RegisterPushTokenRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseFrom(InputStream input) throws IOException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseFrom(CodedInputStream input) throws IOException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationServiceProto$RegisterPushTokenRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NotificationServiceProto$RegisterPushTokenRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$RegisterPushTokenRequest.class, DEFAULT_INSTANCE);
   }
}
