/*
 * Defines a message type for the protobuf lite runtime that carries no fields of its own. Every
 * static parse and builder method hands the shared DEFAULT_INSTANCE to GeneratedMessageLite, which
 * then calls back into dynamicMethod to get the parser, the message info, new instances or a
 * builder. The static block must run before any parsing so the runtime can look up the default
 * instance by class.
 */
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

public final class UserServiceProto$DeleteUserResponse extends GeneratedMessageLite<UserServiceProto$DeleteUserResponse, UserServiceProto$DeleteUserResponse.Builder> implements MessageLiteOrBuilder {
   /**
    * Shared empty prototype passed to every parse and builder call, so the runtime knows which
    * type to produce.
    */
   private static final UserServiceProto$DeleteUserResponse DEFAULT_INSTANCE = new UserServiceProto$DeleteUserResponse();
   /**
    * Volatile so the double-checked locking in dynamicMethod publishes a fully built parser to
    * other threads.
    */
   private static volatile Parser<UserServiceProto$DeleteUserResponse> PARSER;

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned here; if
      // this block came first, it would register null.
      GeneratedMessageLite.registerDefaultInstance(UserServiceProto$DeleteUserResponse.class, DEFAULT_INSTANCE);
   }

   /**
    * Private, so instances come only from dynamicMethod case 3, the Builder or parsing.
    */
   private UserServiceProto$DeleteUserResponse() {
   }

   /**
    * Returns the same object as getDefaultInstance; the Builder constructor uses this one.
    */
   public static UserServiceProto$DeleteUserResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserServiceProto$DeleteUserResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * createBuilder reaches dynamicMethod case 4 to obtain the new Builder.
    */
   public static UserServiceProto$DeleteUserResponse.Builder newBuilder() {
      return (UserServiceProto$DeleteUserResponse.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * Reads a varint length prefix, then that many bytes; the library returns null if the stream is
    * already at its end.
    */
   public static UserServiceProto$DeleteUserResponse parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserServiceProto$DeleteUserResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   /**
    * getParserForType reaches case 6, so the parser is built once and then reused.
    */
   public static Parser<UserServiceProto$DeleteUserResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals follow the runtime's MethodToInvoke order: 0 get memoized initialized state, 1
      // set it, 2 build message info, 3 new mutable instance, 4 new builder, 5 default instance, 6
      // parser.
      switch(method.ordinal()) {
      case 0:
         // Returns 1 (initialized), since with no required fields the check can never fail.
         return (byte)1;
      case 1:
         // With the state fixed at initialized, there is nothing to store.
         return null;
      case 2:
         // Passes null instead of an object array of field names, because the message has no
         // fields.
         return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case 3:
         return new UserServiceProto$DeleteUserResponse();
      case 4:
         return new UserServiceProto$DeleteUserResponse.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily create the parser with double-checked locking.
         Parser<UserServiceProto$DeleteUserResponse> parser = PARSER;
         // Example: two threads both read null here; the second check under the lock lets only the
         // first create and store a parser, and the other returns that stored one.
         if (parser == null) {
            Parser newParser;
            synchronized(UserServiceProto$DeleteUserResponse.class) {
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
         // Any other ordinal makes this call and then returns null.
         NoOpExtractor.unsupported();
         return null;
      }
   }

   /**
    * Starts a builder from a copy of the given response rather than from the empty default.
    */
   public static UserServiceProto$DeleteUserResponse.Builder newBuilder(UserServiceProto$DeleteUserResponse response) {
      return (UserServiceProto$DeleteUserResponse.Builder)DEFAULT_INSTANCE.createBuilder(response);
   }

   public static UserServiceProto$DeleteUserResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static UserServiceProto$DeleteUserResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static UserServiceProto$DeleteUserResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static UserServiceProto$DeleteUserResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static UserServiceProto$DeleteUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserServiceProto$DeleteUserResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UserServiceProto$DeleteUserResponse parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserServiceProto$DeleteUserResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static UserServiceProto$DeleteUserResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserServiceProto$DeleteUserResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Holds no setters because the message has no fields; it starts from the default instance.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$DeleteUserResponse, UserServiceProto$DeleteUserResponse.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(UserServiceProto$DeleteUserResponse.defaultInstance());
      }
   }
}
