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

public final class NotificationServiceProto$NotificationSettings extends GeneratedMessageLite<NotificationServiceProto$NotificationSettings, NotificationServiceProto$NotificationSettings.Builder> implements MessageLiteOrBuilder {
   private static final NotificationServiceProto$NotificationSettings DEFAULT_INSTANCE;
   public static final int PUSHNOTIFICATIONENABLED_FIELD_NUMBER = 1;
   private static volatile Parser<NotificationServiceProto$NotificationSettings> PARSER;
   private boolean pushNotificationEnabled_;

   public static final class Builder extends GeneratedMessageLite.Builder<NotificationServiceProto$NotificationSettings, NotificationServiceProto$NotificationSettings.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(NotificationServiceProto$NotificationSettings.defaultInstance());
      }
   
        public Builder setPushNotificationEnabled(boolean value) {
            copyOnWrite();
            instance.setPushNotificationEnabled(value);
            return this;
        }
}

   static {
      NotificationServiceProto$NotificationSettings instance = new NotificationServiceProto$NotificationSettings();
      DEFAULT_INSTANCE = instance;
   }

   private NotificationServiceProto$NotificationSettings() {
   }

   public static void setPushNotificationEnabled2(NotificationServiceProto$NotificationSettings settings, boolean value) {
      settings.setPushNotificationEnabled(value);
   }

   public static NotificationServiceProto$NotificationSettings defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearPushNotificationEnabled() {
      this.pushNotificationEnabled_ = false;
   }

   public static NotificationServiceProto$NotificationSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static NotificationServiceProto$NotificationSettings.Builder newBuilder() {
      return (NotificationServiceProto$NotificationSettings.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static NotificationServiceProto$NotificationSettings parseDelimitedFrom(InputStream input) throws IOException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationServiceProto$NotificationSettings parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<NotificationServiceProto$NotificationSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setPushNotificationEnabled(boolean value) {
      this.pushNotificationEnabled_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2: {
         Object[] objects = new Object[]{"pushNotificationEnabled_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
      }
      case 3:
         return new NotificationServiceProto$NotificationSettings();
      case 4:
         return new NotificationServiceProto$NotificationSettings.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // Parser is created lazily with double-checked locking.
         Parser<NotificationServiceProto$NotificationSettings> parser = PARSER;
         if (parser == null) {
            synchronized(NotificationServiceProto$NotificationSettings.class) {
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

   public boolean getPushNotificationEnabled() {
      return this.pushNotificationEnabled_;
   }

   public static NotificationServiceProto$NotificationSettings.Builder newBuilder(NotificationServiceProto$NotificationSettings prototype) {
      return (NotificationServiceProto$NotificationSettings.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static NotificationServiceProto$NotificationSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NotificationServiceProto$NotificationSettings parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static NotificationServiceProto$NotificationSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NotificationServiceProto$NotificationSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NotificationServiceProto$NotificationSettings parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static NotificationServiceProto$NotificationSettings parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static NotificationServiceProto$NotificationSettings parseFrom(InputStream input) throws IOException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationServiceProto$NotificationSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NotificationServiceProto$NotificationSettings parseFrom(CodedInputStream input) throws IOException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationServiceProto$NotificationSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NotificationServiceProto$NotificationSettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(NotificationServiceProto$NotificationSettings.class, DEFAULT_INSTANCE);
   }
}
