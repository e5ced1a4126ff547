package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.NoOpExtractor;
import unnamed.ProtoMessageOrBuilder;
import unnamed.PublicProfileOrBuilder;

public final class UserServiceProto$SearchUserResponse extends GeneratedMessageLite<
    UserServiceProto$SearchUserResponse, 
    UserServiceProto$SearchUserResponse.Builder> implements
    ProtoMessageOrBuilder {
  private UserServiceProto$SearchUserResponse() {
    profiles_ = emptyProtobufList();
  }
  public static final int PROFILES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<UserServiceProto$PublicProfile> profiles_;
  /**
   * <code>repeated .PublicProfile profiles = 1;</code>
   */
  public List<UserServiceProto$PublicProfile> getProfilesList() {
    return profiles_;
  }
  /**
   * <code>repeated .PublicProfile profiles = 1;</code>
   */
  public List<? extends PublicProfileOrBuilder> 
      getProfilesOrBuilderList() {
    return profiles_;
  }
  /**
   * <code>repeated .PublicProfile profiles = 1;</code>
   */
  public int getProfilesCount() {
    return profiles_.size();
  }
  /**
   * <code>repeated .PublicProfile profiles = 1;</code>
   */
  public UserServiceProto$PublicProfile getProfiles(int index) {
    return profiles_.get(index);
  }
  /**
   * <code>repeated .PublicProfile profiles = 1;</code>
   */
  public PublicProfileOrBuilder getProfilesOrBuilder(
      int index) {
    return profiles_.get(index);
  }
  private void ensureProfilesIsMutable() {
    Internal.ProtobufList<UserServiceProto$PublicProfile> tmp = profiles_;
    if (!tmp.isModifiable()) {
      profiles_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .PublicProfile profiles = 1;</code>
   */
  private void setProfiles(
      int index, UserServiceProto$PublicProfile value) {
    value.getClass();
  ensureProfilesIsMutable();
    profiles_.set(index, value);
  }
  /**
   * <code>repeated .PublicProfile profiles = 1;</code>
   */
  private void addProfiles(UserServiceProto$PublicProfile value) {
    value.getClass();
  ensureProfilesIsMutable();
    profiles_.add(value);
  }
  /**
   * <code>repeated .PublicProfile profiles = 1;</code>
   */
  private void addProfiles(
      int index, UserServiceProto$PublicProfile value) {
    value.getClass();
  ensureProfilesIsMutable();
    profiles_.add(index, value);
  }
  /**
   * <code>repeated .PublicProfile profiles = 1;</code>
   */
  private void addAllProfiles(
      Iterable<? extends UserServiceProto$PublicProfile> values) {
    ensureProfilesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, profiles_);
  }
  /**
   * <code>repeated .PublicProfile profiles = 1;</code>
   */
  private void clearProfiles() {
    profiles_ = emptyProtobufList();
  }
  /**
   * <code>repeated .PublicProfile profiles = 1;</code>
   */
  private void removeProfiles(int index) {
    ensureProfilesIsMutable();
    profiles_.remove(index);
  }

  public static UserServiceProto$SearchUserResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserServiceProto$SearchUserResponse parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserServiceProto$SearchUserResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserServiceProto$SearchUserResponse parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserServiceProto$SearchUserResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserServiceProto$SearchUserResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserServiceProto$SearchUserResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserServiceProto$SearchUserResponse parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserServiceProto$SearchUserResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserServiceProto$SearchUserResponse parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserServiceProto$SearchUserResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserServiceProto$SearchUserResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserServiceProto$SearchUserResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static UserServiceProto$SearchUserResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<UserServiceProto$SearchUserResponse, Builder> implements
      ProtoMessageOrBuilder {
    public Builder() {
      super(UserServiceProto$SearchUserResponse.defaultInstance());
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserServiceProto$SearchUserResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "profiles_",
            UserServiceProto$PublicProfile.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserServiceProto$SearchUserResponse> tmp = PARSER;
        if (tmp == null) {
          synchronized (UserServiceProto$SearchUserResponse.class) {
            tmp = PARSER;
            if (tmp == null) {
              tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<UserServiceProto$SearchUserResponse>(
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

  private static final UserServiceProto$SearchUserResponse DEFAULT_INSTANCE;
  static {
    UserServiceProto$SearchUserResponse defaultInstance = new UserServiceProto$SearchUserResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserServiceProto$SearchUserResponse.class, defaultInstance);
  }

  public static UserServiceProto$SearchUserResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserServiceProto$SearchUserResponse> PARSER;

  public static Parser<UserServiceProto$SearchUserResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
