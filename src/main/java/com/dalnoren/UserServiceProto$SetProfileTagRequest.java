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
import unnamed.UserRole;

public final class UserServiceProto$SetProfileTagRequest extends GeneratedMessageLite<
    UserServiceProto$SetProfileTagRequest, 
    UserServiceProto$SetProfileTagRequest.Builder> implements
    ProtoMessageOrBuilder {
  private UserServiceProto$SetProfileTagRequest() {
    userId_ = "";
    tags_ = emptyIntList();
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

  public static final int TAGS_FIELD_NUMBER = 2;
  private Internal.IntList tags_;
  private static final Internal.ListAdapter.Converter<
      Integer, UserRole> tags_converter_ =
          new Internal.ListAdapter.Converter<
              Integer, UserRole>() {
            @Override
            public UserRole convert(Integer from) {
              UserRole result = UserRole.forNumber(from);
              return result == null ? UserRole.UNRECOGNIZED : result;
            }
          };
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  public List<UserRole> getTagsList() {
    return new Internal.ListAdapter<
        Integer, UserRole>(tags_, tags_converter_);
  }
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  public int getTagsCount() {
    return tags_.size();
  }
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  public UserRole getTags(int index) {
    return tags_converter_.convert(tags_.getInt(index));
  }
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  private void setTags(
      int index, UserRole value) {
    value.getClass();
    ensureTagsIsMutable();
    tags_.setInt(index, value.getNumber());
  }
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  private void addTags(UserRole value) {
    value.getClass();
    ensureTagsIsMutable();
    tags_.addInt(value.getNumber());
  }
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  private void addAllTags(
      Iterable<? extends UserRole> values) {
    ensureTagsIsMutable();
    for (UserRole value : values) {
      tags_.addInt(value.getNumber());
    }
  }
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  private void clearTags() {
    tags_ = emptyIntList();
  }
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  public List<Integer>
  getTagsValueList() {
    return tags_;
  }
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  public int getTagsValue(int index) {
    return tags_.getInt(index);
  }
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  private void setTagsValue(
      int index, int value) {
    ensureTagsIsMutable();
    tags_.setInt(index, value);
  }
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  private void addTagsValue(int value) {
    ensureTagsIsMutable();
    tags_.addInt(value);
  }
  /**
   * <code>repeated .UserRole tags = 2;</code>
   */
  private void addAllTagsValue(
      Iterable<Integer> values) {
    ensureTagsIsMutable();
    for (int value : values) {
      tags_.addInt(value);
    }
  }
  private int tagsMemoizedSerializedSize;
  private void ensureTagsIsMutable() {
    Internal.IntList tmp = tags_;
    if (!tmp.isModifiable()) {
      tags_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static UserServiceProto$SetProfileTagRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserServiceProto$SetProfileTagRequest parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserServiceProto$SetProfileTagRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserServiceProto$SetProfileTagRequest parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserServiceProto$SetProfileTagRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserServiceProto$SetProfileTagRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserServiceProto$SetProfileTagRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserServiceProto$SetProfileTagRequest parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserServiceProto$SetProfileTagRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserServiceProto$SetProfileTagRequest parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserServiceProto$SetProfileTagRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserServiceProto$SetProfileTagRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserServiceProto$SetProfileTagRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static UserServiceProto$SetProfileTagRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<UserServiceProto$SetProfileTagRequest, Builder> implements
      ProtoMessageOrBuilder {
    public Builder() {
      super(UserServiceProto$SetProfileTagRequest.defaultInstance());
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserServiceProto$SetProfileTagRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userId_",
            "tags_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002," +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserServiceProto$SetProfileTagRequest> tmp = PARSER;
        if (tmp == null) {
          synchronized (UserServiceProto$SetProfileTagRequest.class) {
            tmp = PARSER;
            if (tmp == null) {
              tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<UserServiceProto$SetProfileTagRequest>(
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

  private static final UserServiceProto$SetProfileTagRequest DEFAULT_INSTANCE;
  static {
    UserServiceProto$SetProfileTagRequest defaultInstance = new UserServiceProto$SetProfileTagRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserServiceProto$SetProfileTagRequest.class, defaultInstance);
  }

  public static UserServiceProto$SetProfileTagRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserServiceProto$SetProfileTagRequest> PARSER;

  public static Parser<UserServiceProto$SetProfileTagRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
