package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoOpExtractor;
import unnamed.ProtoMessageOrBuilder;

public final class UserServiceProto$ShadowBanUserRequest extends GeneratedMessageLite<
    UserServiceProto$ShadowBanUserRequest, 
    UserServiceProto$ShadowBanUserRequest.Builder> implements
    ProtoMessageOrBuilder {
  private UserServiceProto$ShadowBanUserRequest() {
    userId_ = "";
  }
  public static final int USERID_FIELD_NUMBER = 1;
  private String userId_;
  /**
   * <code>string userId = 1;</code>
   */
  public String getUserId() {
    return userId_;
  }
  /**
   * <code>string userId = 1;</code>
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
   */
  private void clearUserId() {
    
    userId_ = getDefaultInstance().getUserId();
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

  public static UserServiceProto$ShadowBanUserRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserServiceProto$ShadowBanUserRequest parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserServiceProto$ShadowBanUserRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserServiceProto$ShadowBanUserRequest parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserServiceProto$ShadowBanUserRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserServiceProto$ShadowBanUserRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserServiceProto$ShadowBanUserRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserServiceProto$ShadowBanUserRequest parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserServiceProto$ShadowBanUserRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserServiceProto$ShadowBanUserRequest parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserServiceProto$ShadowBanUserRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserServiceProto$ShadowBanUserRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserServiceProto$ShadowBanUserRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static UserServiceProto$ShadowBanUserRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<UserServiceProto$ShadowBanUserRequest, Builder> implements
      ProtoMessageOrBuilder {
    public Builder() {
      super(UserServiceProto$ShadowBanUserRequest.defaultInstance());
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserServiceProto$ShadowBanUserRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userId_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserServiceProto$ShadowBanUserRequest> tmp = PARSER;
        if (tmp == null) {
          synchronized (UserServiceProto$ShadowBanUserRequest.class) {
            tmp = PARSER;
            if (tmp == null) {
              tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<UserServiceProto$ShadowBanUserRequest>(
                  DEFAULT_INSTANCE);
              PARSER = tmp;
            }
          }
        }
        return tmp;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    NoOpExtractor.unsupported();
    return null;
  }

  private static final UserServiceProto$ShadowBanUserRequest DEFAULT_INSTANCE;
  static {
    UserServiceProto$ShadowBanUserRequest defaultInstance = new UserServiceProto$ShadowBanUserRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserServiceProto$ShadowBanUserRequest.class, defaultInstance);
  }

  public static UserServiceProto$ShadowBanUserRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserServiceProto$ShadowBanUserRequest> PARSER;

  public static Parser<UserServiceProto$ShadowBanUserRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
