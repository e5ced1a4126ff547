/*
 * Defines a protocol-buffer lite message with no fields, which serves as the reply to a
 * profile-deletion request. One default instance is built when the class loads and registered with
 * GeneratedMessageLite. Every parse method, builder and parser lookup starts from that instance.
 * The protobuf runtime then calls back into dynamicMethod to obtain the schema, new instances,
 * builders and the parser.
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

public final class UserServiceProto$DeleteMyProfileResponse extends GeneratedMessageLite<UserServiceProto$DeleteMyProfileResponse, UserServiceProto$DeleteMyProfileResponse.Builder> implements MessageLiteOrBuilder {
  /**
   * Created lazily in dynamicMethod. It is volatile so that the unlocked first read in the double
   * check only ever sees a fully constructed parser.
   */
  private static volatile Parser<UserServiceProto$DeleteMyProfileResponse> PARSER;
  /**
   * Shared prototype, assigned once in the static block. Parsing, builders and both
   * default-instance getters all hand out or start from this object.
   */
  private static final UserServiceProto$DeleteMyProfileResponse DEFAULT_INSTANCE;

  /**
   * Private, so instances come only from the static block, from dynamicMethod case 3, or from the
   * runtime's own parsing.
   */
  private UserServiceProto$DeleteMyProfileResponse() {
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * The builder's contents start from the given response rather than from the default, so build()
   * yields a message with the same contents.
   */
  public static Builder newBuilder(UserServiceProto$DeleteMyProfileResponse response) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(response);
  }

  public static UserServiceProto$DeleteMyProfileResponse parseFrom(ByteString byteString2) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
  }

  public static UserServiceProto$DeleteMyProfileResponse parseFrom(ByteString byteString2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
  }

  public static UserServiceProto$DeleteMyProfileResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
  }

  public static UserServiceProto$DeleteMyProfileResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
  }

  public static UserServiceProto$DeleteMyProfileResponse parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static UserServiceProto$DeleteMyProfileResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream. It returns null if the stream is already at its end.
   */
  public static UserServiceProto$DeleteMyProfileResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static UserServiceProto$DeleteMyProfileResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static UserServiceProto$DeleteMyProfileResponse parseFrom(CodedInputStream codedInput) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
  }

  public static UserServiceProto$DeleteMyProfileResponse parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
  }

  public static UserServiceProto$DeleteMyProfileResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static UserServiceProto$DeleteMyProfileResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static Parser<UserServiceProto$DeleteMyProfileResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
    // Ordinals follow GeneratedMessageLite.MethodToInvoke's declaration order:
    // memoized-initialized get, its set, message info, new instance, new builder, default
    // instance, parser.
    switch (method.ordinal()) {
      case 0:
        // Always reports initialized, because the class declares no fields that could be required.
        return (byte) 1;
      case 1:
        // The memoized value passed in is not stored, since the answer above is constant.
        return null;
      case 2:
        // Passes null for the field-object array because the class has no instance fields for the
        // runtime schema to bind to.
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case 3:
        return new UserServiceProto$DeleteMyProfileResponse();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the second read inside the lock keeps two racing threads from
        // each installing their own parser.
        Parser<UserServiceProto$DeleteMyProfileResponse> parser = PARSER;
        if (parser == null) {
          synchronized (UserServiceProto$DeleteMyProfileResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default:
        // Any other ordinal goes to NoOpExtractor.unsupported, and the caller receives null.
        NoOpExtractor.unsupported();
        return null;
    }
  }

  public static UserServiceProto$DeleteMyProfileResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserServiceProto$DeleteMyProfileResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // The instance is assigned before registration, so DEFAULT_INSTANCE is already set when
    // GeneratedMessageLite records it for lookup by class.
    UserServiceProto$DeleteMyProfileResponse deleteMyProfileResponse = new UserServiceProto$DeleteMyProfileResponse();
    DEFAULT_INSTANCE = deleteMyProfileResponse;
    GeneratedMessageLite.registerDefaultInstance(UserServiceProto$DeleteMyProfileResponse.class, deleteMyProfileResponse);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$DeleteMyProfileResponse, UserServiceProto$DeleteMyProfileResponse.Builder> implements MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance; the base builder copies it before any change, so
     * the default is never mutated.
     */
    public Builder() {
      super(UserServiceProto$DeleteMyProfileResponse.defaultInstance());
    }
  }

}
