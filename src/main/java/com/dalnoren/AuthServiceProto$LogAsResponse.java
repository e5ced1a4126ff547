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

public final class AuthServiceProto$LogAsResponse extends GeneratedMessageLite<AuthServiceProto$LogAsResponse, AuthServiceProto$LogAsResponse.Builder>
    implements MessageLiteOrBuilder {
  private static final AuthServiceProto$LogAsResponse DEFAULT_INSTANCE;

  private static volatile Parser<AuthServiceProto$LogAsResponse> PARSER;

  public static final int JWT_FIELD_NUMBER = 1;
  private String jwt_ = "";

  private AuthServiceProto$LogAsResponse() {
  }

  private void clearJwt() {

    jwt_ = getDefaultInstance().getJwt();
  }

  /**
   * <code>string jwt = 1;</code>
   * @return The jwt.
   */
  public String getJwt() {
    return jwt_;
  }

  /**
   * <code>string jwt = 1;</code>
   * @return The bytes for jwt.
   */
  public ByteString
      getJwtBytes() {
    return ByteString.copyFromUtf8(jwt_);
  }

  /**
   * <code>string jwt = 1;</code>
   * @param value The jwt to set.
   */
  private void setJwt(
      String value) {
    value.getClass();

    jwt_ = value;
  }

  /**
   * <code>string jwt = 1;</code>
   * @param value The bytes for jwt to set.
   */
  private void setJwtBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    jwt_ = value.toStringUtf8();
  }

  public static AuthServiceProto$LogAsResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AuthServiceProto$LogAsResponse parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AuthServiceProto$LogAsResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AuthServiceProto$LogAsResponse parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AuthServiceProto$LogAsResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AuthServiceProto$LogAsResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AuthServiceProto$LogAsResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static AuthServiceProto$LogAsResponse parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AuthServiceProto$LogAsResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static AuthServiceProto$LogAsResponse parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AuthServiceProto$LogAsResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static AuthServiceProto$LogAsResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AuthServiceProto$LogAsResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<AuthServiceProto$LogAsResponse, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(AuthServiceProto$LogAsResponse.getDefaultInstanceForBuilder());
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
            "jwt_",
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);

      }

      case 3: {

        return new AuthServiceProto$LogAsResponse();

      }

      case 4: {

        return new Builder();

      }

      case 5: {

        return DEFAULT_INSTANCE;

      }

      case 6: {

        Parser<AuthServiceProto$LogAsResponse> parser = PARSER;

        if (parser == null) {

          synchronized (AuthServiceProto$LogAsResponse.class) {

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
    DEFAULT_INSTANCE = new AuthServiceProto$LogAsResponse();

    GeneratedMessageLite.registerDefaultInstance(
      AuthServiceProto$LogAsResponse.class,
      DEFAULT_INSTANCE);
  }

  public static AuthServiceProto$LogAsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static AuthServiceProto$LogAsResponse getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<AuthServiceProto$LogAsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
