package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;

public final class AuthServiceProto$LogAsRequest extends GeneratedMessageLite<AuthServiceProto$LogAsRequest, AuthServiceProto$LogAsRequest.Builder>
    implements MessageLiteOrBuilder {
  private static final AuthServiceProto$LogAsRequest DEFAULT_INSTANCE;

  private static volatile Parser<AuthServiceProto$LogAsRequest> PARSER;

  public static final int USERID_FIELD_NUMBER = 1;
  private String userId_ = "";

  private AuthServiceProto$LogAsRequest() {
  }

  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }

  /**
   * <code>string userId = 1;</code>
   * @return The userId.
   */
  public String getUserId() {
    return userId_;
  }

  /**
   * <code>string userId = 1;</code>
   * @return The bytes for userId.
   */
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }

  /**
   * <code>string userId = 1;</code>
   * @param value The userId to set.
   */
  private void setUserId(
      String value) {
    value.getClass();

    userId_ = value;
  }

  /**
   * <code>string userId = 1;</code>
   * @param value The bytes for userId to set.
   */
  private void setUserIdBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
  }

  public static AuthServiceProto$LogAsRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AuthServiceProto$LogAsRequest parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AuthServiceProto$LogAsRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AuthServiceProto$LogAsRequest parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AuthServiceProto$LogAsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AuthServiceProto$LogAsRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AuthServiceProto$LogAsRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static AuthServiceProto$LogAsRequest parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AuthServiceProto$LogAsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static AuthServiceProto$LogAsRequest parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AuthServiceProto$LogAsRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static AuthServiceProto$LogAsRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AuthServiceProto$LogAsRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<AuthServiceProto$LogAsRequest, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(AuthServiceProto$LogAsRequest.getDefaultInstanceForBuilder());
    }

  }

  @Override
  public final Object dynamicMethod(

      GeneratedMessageLite.MethodToInvoke method,

      Object arg0, Object arg1) {

    // Operations are dispatched by their position in the enum.
    switch (method.ordinal()) {

      case 0: {

        return (byte) 1;

      }

      case 1: {

        return null;

      }

      case 2: {
        Object[] objects = new Object[] {
            "userId_",
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);

      }

      case 3: {

        return new AuthServiceProto$LogAsRequest();

      }

      case 4: {

        return new Builder();

      }

      case 5: {

        return DEFAULT_INSTANCE;

      }

      case 6: {

        Parser<AuthServiceProto$LogAsRequest> parser = PARSER;

        if (parser == null) {

          synchronized (AuthServiceProto$LogAsRequest.class) {

            parser = PARSER;

            if (parser == null) {

              PARSER =

                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

            }

          }

        }

        return parser;

      }

      default: {

        NoOpExtractor.unsupported();
        return null;

      }

    }

  }


  static {
    DEFAULT_INSTANCE = new AuthServiceProto$LogAsRequest();

    GeneratedMessageLite.registerDefaultInstance(
      AuthServiceProto$LogAsRequest.class,
      DEFAULT_INSTANCE);
  }

  public static AuthServiceProto$LogAsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static AuthServiceProto$LogAsRequest getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<AuthServiceProto$LogAsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
