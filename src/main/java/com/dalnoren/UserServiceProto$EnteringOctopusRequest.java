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

public final class UserServiceProto$EnteringOctopusRequest extends GeneratedMessageLite<UserServiceProto$EnteringOctopusRequest, UserServiceProto$EnteringOctopusRequest.Builder> implements MessageLiteOrBuilder {
   private static final UserServiceProto$EnteringOctopusRequest DEFAULT_INSTANCE = new UserServiceProto$EnteringOctopusRequest();
   public static final int FETCHGAMIFICATIONTOASTS_FIELD_NUMBER = 1;
   private static volatile Parser<UserServiceProto$EnteringOctopusRequest> PARSER;
   private boolean fetchGamificationToasts_;

   static {
      GeneratedMessageLite.registerDefaultInstance(UserServiceProto$EnteringOctopusRequest.class, DEFAULT_INSTANCE);
   }

   private UserServiceProto$EnteringOctopusRequest() {
   }

   public static void enableFetchGamificationToasts(UserServiceProto$EnteringOctopusRequest request) {
      request.setFetchGamificationToasts(true);
   }

   public static UserServiceProto$EnteringOctopusRequest defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearFetchGamificationToasts() {
      this.fetchGamificationToasts_ = false;
   }

   public static UserServiceProto$EnteringOctopusRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserServiceProto$EnteringOctopusRequest.Builder newBuilder() {
      return (UserServiceProto$EnteringOctopusRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UserServiceProto$EnteringOctopusRequest parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserServiceProto$EnteringOctopusRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<UserServiceProto$EnteringOctopusRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setFetchGamificationToasts(boolean value) {
      this.fetchGamificationToasts_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0007", new Object[]{"fetchGamificationToasts_"});
      case 3:
         return new UserServiceProto$EnteringOctopusRequest();
      case 4:
         return new UserServiceProto$EnteringOctopusRequest.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily create the parser with double-checked locking.
         Parser<UserServiceProto$EnteringOctopusRequest> parser = PARSER;
         if (parser == null) {
            Parser newParser;
            synchronized(UserServiceProto$EnteringOctopusRequest.class) {
               newParser = PARSER;
               if (newParser == null) {
                  newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = newParser;
               }
            }
            return newParser;
         }
         return parser;
      default:
         NoOpExtractor.unsupported();
         return null;
      }
   }

   public boolean getFetchGamificationToasts() {
      return this.fetchGamificationToasts_;
   }

   public static UserServiceProto$EnteringOctopusRequest.Builder newBuilder(UserServiceProto$EnteringOctopusRequest request) {
      return (UserServiceProto$EnteringOctopusRequest.Builder)DEFAULT_INSTANCE.createBuilder(request);
   }

   public static UserServiceProto$EnteringOctopusRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static UserServiceProto$EnteringOctopusRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static UserServiceProto$EnteringOctopusRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static UserServiceProto$EnteringOctopusRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static UserServiceProto$EnteringOctopusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserServiceProto$EnteringOctopusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UserServiceProto$EnteringOctopusRequest parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserServiceProto$EnteringOctopusRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static UserServiceProto$EnteringOctopusRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserServiceProto$EnteringOctopusRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$EnteringOctopusRequest, UserServiceProto$EnteringOctopusRequest.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(UserServiceProto$EnteringOctopusRequest.defaultInstance());
      }

      public Builder enableFetchGamificationToasts() {
         copyOnWrite();
         UserServiceProto$EnteringOctopusRequest.enableFetchGamificationToasts(instance);
         return this;
      }
   }
}
