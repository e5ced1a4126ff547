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

public final class ReactionServiceProto$DeleteRequest extends
    GeneratedMessageLite<ReactionServiceProto$DeleteRequest, ReactionServiceProto$DeleteRequest.Builder> implements
    MessageLiteOrBuilder {
  private ReactionServiceProto$DeleteRequest() {
    octoObjectId_ = "";
  }

  public static final int OCTOOBJECTID_FIELD_NUMBER = 1;
  private String octoObjectId_;

  /**
   * Sets octoObjectId on the given request.
   */
  public static void assignOctoObjectId(ReactionServiceProto$DeleteRequest request, String value) {
    request.setOctoObjectId(value);
  }
  /**
   * <code>string octoObjectId = 1;</code>
   * @return The octoObjectId.
   */
  public String getOctoObjectId() {
    return octoObjectId_;
  }
  /**
   * <code>string octoObjectId = 1;</code>
   * @return The bytes for octoObjectId.
   */
  public ByteString
      getOctoObjectIdBytes() {
    return ByteString.copyFromUtf8(octoObjectId_);
  }
  /**
   * <code>string octoObjectId = 1;</code>
   * @param value The octoObjectId to set.
   */
  private void setOctoObjectId(
      String value) {
    value.getClass();

    octoObjectId_ = value;
  }
  /**
   * <code>string octoObjectId = 1;</code>
   */
  private void clearOctoObjectId() {

    octoObjectId_ = getDefaultInstance().getOctoObjectId();
  }
  /**
   * <code>string octoObjectId = 1;</code>
   * @param value The bytes for octoObjectId to set.
   */
  private void setOctoObjectIdBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    octoObjectId_ = value.toStringUtf8();
  }

  public static ReactionServiceProto$DeleteRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReactionServiceProto$DeleteRequest parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReactionServiceProto$DeleteRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReactionServiceProto$DeleteRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReactionServiceProto$DeleteRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReactionServiceProto$DeleteRequest parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReactionServiceProto$DeleteRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ReactionServiceProto$DeleteRequest parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReactionServiceProto$DeleteRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReactionServiceProto$DeleteRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReactionServiceProto$DeleteRequest parseFrom(ByteBuffer buffer)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, buffer);
  }
  public static ReactionServiceProto$DeleteRequest parseFrom(
      ByteBuffer buffer,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, buffer, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ReactionServiceProto$DeleteRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ReactionServiceProto$DeleteRequest, Builder> implements
      MessageLiteOrBuilder {
    // Construct using ReactionServiceProto$DeleteRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  
        public Builder setOctoObjectId(String value) {
            copyOnWrite();
            instance.setOctoObjectId(value);
            return this;
        }
}
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Cases are MethodToInvoke ordinals.
    switch (method.ordinal()) {
      case 3: { // new mutable instance
        return new ReactionServiceProto$DeleteRequest();
      }
      case 4: { // new builder
        return new Builder();
      }
      case 2: { // build message info
          Object[] objects = new Object[] {
            "octoObjectId_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser, created lazily
        Parser<ReactionServiceProto$DeleteRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ReactionServiceProto$DeleteRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ReactionServiceProto$DeleteRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: { // get memoized is-initialized
      return (byte) 1;
    }
    case 1: { // set memoized is-initialized
      return null;
    }
    default: {
      NoOpExtractor.unsupported();
      return null;
    }
    }
  }


  private static final ReactionServiceProto$DeleteRequest DEFAULT_INSTANCE;
  static {
    ReactionServiceProto$DeleteRequest defaultInstance = new ReactionServiceProto$DeleteRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ReactionServiceProto$DeleteRequest.class, defaultInstance);
  }

  public static ReactionServiceProto$DeleteRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ReactionServiceProto$DeleteRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ReactionServiceProto$DeleteRequest> PARSER;

  public static Parser<ReactionServiceProto$DeleteRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
