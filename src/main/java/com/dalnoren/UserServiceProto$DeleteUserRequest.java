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

public final class UserServiceProto$DeleteUserRequest extends GeneratedMessageLite<UserServiceProto$DeleteUserRequest, UserServiceProto$DeleteUserRequest.Builder> implements MessageLiteOrBuilder {
   private static final UserServiceProto$DeleteUserRequest DEFAULT_INSTANCE = new UserServiceProto$DeleteUserRequest();
   private static volatile Parser<UserServiceProto$DeleteUserRequest> PARSER = null;
   public static final int USERID_FIELD_NUMBER = 1;
   private String userId_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(UserServiceProto$DeleteUserRequest.class, DEFAULT_INSTANCE);
   }

   private UserServiceProto$DeleteUserRequest() {
   }

   public static UserServiceProto$DeleteUserRequest defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearUserId() {
      this.userId_ = getDefaultInstance().getUserId();
   }

   public static UserServiceProto$DeleteUserRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserServiceProto$DeleteUserRequest.Builder newBuilder() {
      return (UserServiceProto$DeleteUserRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UserServiceProto$DeleteUserRequest parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserServiceProto$DeleteUserRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<UserServiceProto$DeleteUserRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setUserId(String value) {
      if (value != null) {
         this.userId_ = value;
      } else {
         throw null;
      }
   }

   private void setUserIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.userId_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"userId_"});
      case 3:
         return new UserServiceProto$DeleteUserRequest();
      case 4:
         return new UserServiceProto$DeleteUserRequest.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily create the parser with double-checked locking.
         Parser<UserServiceProto$DeleteUserRequest> parser = PARSER;
         if (parser == null) {
            Parser newParser;
            synchronized(UserServiceProto$DeleteUserRequest.class) {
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

   public String getUserId() {
      return this.userId_;
   }

   public ByteString getUserIdBytes() {
      return ByteString.copyFromUtf8(this.userId_);
   }

   public static UserServiceProto$DeleteUserRequest.Builder newBuilder(UserServiceProto$DeleteUserRequest request) {
      return (UserServiceProto$DeleteUserRequest.Builder)DEFAULT_INSTANCE.createBuilder(request);
   }

   public static UserServiceProto$DeleteUserRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static UserServiceProto$DeleteUserRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static UserServiceProto$DeleteUserRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static UserServiceProto$DeleteUserRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static UserServiceProto$DeleteUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserServiceProto$DeleteUserRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UserServiceProto$DeleteUserRequest parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserServiceProto$DeleteUserRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static UserServiceProto$DeleteUserRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserServiceProto$DeleteUserRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$DeleteUserRequest, UserServiceProto$DeleteUserRequest.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(UserServiceProto$DeleteUserRequest.defaultInstance());
      }
   }
}
