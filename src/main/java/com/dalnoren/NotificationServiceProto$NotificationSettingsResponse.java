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

public final class NotificationServiceProto$NotificationSettingsResponse extends GeneratedMessageLite<NotificationServiceProto$NotificationSettingsResponse, NotificationServiceProto$NotificationSettingsResponse.Builder> implements MessageLiteOrBuilder {
   private static final NotificationServiceProto$NotificationSettingsResponse DEFAULT_INSTANCE;
   private static volatile Parser<NotificationServiceProto$NotificationSettingsResponse> PARSER;
   public static final int SETTINGS_FIELD_NUMBER = 1;
   private int bitField0_;
   private NotificationServiceProto$NotificationSettings settings_;

   static {
      NotificationServiceProto$NotificationSettingsResponse instance = new NotificationServiceProto$NotificationSettingsResponse();
      DEFAULT_INSTANCE = instance;
   }

   private NotificationServiceProto$NotificationSettingsResponse() {
   }

   public static NotificationServiceProto$NotificationSettingsResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearSettings() {
      this.settings_ = null;
      this.bitField0_ &= -2;
   }

   public static NotificationServiceProto$NotificationSettingsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeSettings(NotificationServiceProto$NotificationSettings value) {
      if (value != null) {
         NotificationServiceProto$NotificationSettings current = this.settings_;
         if (current != null && current != NotificationServiceProto$NotificationSettings.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = NotificationServiceProto$NotificationSettings.newBuilder(this.settings_);
            builder.mergeFrom(value);
            this.settings_ = (NotificationServiceProto$NotificationSettings)builder.buildPartial();
         } else {
            this.settings_ = value;
         }

         this.bitField0_ |= 1;
      } else {
         throw null;
      }
   }

   public static NotificationServiceProto$NotificationSettingsResponse.Builder newBuilder() {
      return (NotificationServiceProto$NotificationSettingsResponse.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseDelimitedFrom(InputStream input) throws IOException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<NotificationServiceProto$NotificationSettingsResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setSettings(NotificationServiceProto$NotificationSettings value) {
      if (value != null) {
         this.settings_ = value;
         this.bitField0_ |= 1;
      } else {
         throw null;
      }
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2: {
         Object[] objects = new Object[]{"bitField0_", "settings_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
      }
      case 3:
         return new NotificationServiceProto$NotificationSettingsResponse();
      case 4:
         return new NotificationServiceProto$NotificationSettingsResponse.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // Parser is created lazily with double-checked locking.
         Parser<NotificationServiceProto$NotificationSettingsResponse> parser = PARSER;
         if (parser == null) {
            synchronized(NotificationServiceProto$NotificationSettingsResponse.class) {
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

   public NotificationServiceProto$NotificationSettings getSettings() {
      NotificationServiceProto$NotificationSettings settings = this.settings_;
      if (settings == null) {
         settings = NotificationServiceProto$NotificationSettings.getDefaultInstance();
      }

      return settings;
   }

   public boolean hasSettings() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static NotificationServiceProto$NotificationSettingsResponse.Builder newBuilder(NotificationServiceProto$NotificationSettingsResponse prototype) {
      return (NotificationServiceProto$NotificationSettingsResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseFrom(InputStream input) throws IOException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseFrom(CodedInputStream input) throws IOException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationServiceProto$NotificationSettingsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NotificationServiceProto$NotificationSettingsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<NotificationServiceProto$NotificationSettingsResponse, NotificationServiceProto$NotificationSettingsResponse.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(NotificationServiceProto$NotificationSettingsResponse.defaultInstance());
      }
   
        public Builder setSettings(NotificationServiceProto$NotificationSettings value) {
            copyOnWrite();
            instance.setSettings(value);
            return this;
        }
}

   static {
      GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$NotificationSettingsResponse.class, DEFAULT_INSTANCE);
   }
}
