package com.dalnoren;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import unnamed.NoOpExtractor;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.Errors;
import unnamed.UpdateLastSeenRequestOrBuilder;

public final class LastSeenServiceProto$UpdateLastSeenRequest extends
    GeneratedMessageLite<
        LastSeenServiceProto$UpdateLastSeenRequest, LastSeenServiceProto$UpdateLastSeenRequest.Builder> implements
    UpdateLastSeenRequestOrBuilder {
  private LastSeenServiceProto$UpdateLastSeenRequest() {
    objectId_ = "";
  }
  public static final int OBJECTID_FIELD_NUMBER = 1;
  private String objectId_;
  /**
   * <code>string objectId = 1;</code>
   */
  public String getObjectId() {
    return objectId_;
  }
  /**
   * <code>string objectId = 1;</code>
   */
  public ByteString
      getObjectIdBytes() {
    return ByteString.copyFromUtf8(objectId_);
  }
  /**
   * <code>string objectId = 1;</code>
   */
  private void setObjectId(
      String value) {
    value.getClass();
  
    objectId_ = value;
  }
  /**
   * <code>string objectId = 1;</code>
   */
  private void clearObjectId() {
    
    objectId_ = getDefaultInstance().getObjectId();
  }
  /**
   * <code>string objectId = 1;</code>
   */
  private void setObjectIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    objectId_ = value.toStringUtf8();
  }

  public static LastSeenServiceProto$UpdateLastSeenRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LastSeenServiceProto$UpdateLastSeenRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          LastSeenServiceProto$UpdateLastSeenRequest, Builder> implements
      UpdateLastSeenRequestOrBuilder {
    public Builder() {
      super(LastSeenServiceProto$UpdateLastSeenRequest.defaultInstance());
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches on the position of the requested operation.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "objectId_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new LastSeenServiceProto$UpdateLastSeenRequest();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<LastSeenServiceProto$UpdateLastSeenRequest> parser = PARSER;
        if (parser == null) {
          synchronized (LastSeenServiceProto$UpdateLastSeenRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<LastSeenServiceProto$UpdateLastSeenRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    default:
      NoOpExtractor.unsupported();
      return null;
    }
  }


  private static final LastSeenServiceProto$UpdateLastSeenRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LastSeenServiceProto$UpdateLastSeenRequest();
    GeneratedMessageLite.registerDefaultInstance(LastSeenServiceProto$UpdateLastSeenRequest.class, DEFAULT_INSTANCE);
  }
  // Default instance handed to the builder.
  public static LastSeenServiceProto$UpdateLastSeenRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static LastSeenServiceProto$UpdateLastSeenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LastSeenServiceProto$UpdateLastSeenRequest> PARSER;

  public static Parser<LastSeenServiceProto$UpdateLastSeenRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
