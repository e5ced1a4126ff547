package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ProtoMessageOrBuilder;
import unnamed.NoOpExtractor;

public  final class CommonProto$Empty extends
    GeneratedMessageLite<
        CommonProto$Empty, CommonProto$Empty.Builder> implements
    ProtoMessageOrBuilder {
  private CommonProto$Empty() {
  }

  public static CommonProto$Empty defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CommonProto$Empty parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommonProto$Empty parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommonProto$Empty parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommonProto$Empty parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommonProto$Empty parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommonProto$Empty parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommonProto$Empty parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CommonProto$Empty parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommonProto$Empty parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CommonProto$Empty parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommonProto$Empty parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CommonProto$Empty parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CommonProto$Empty prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          CommonProto$Empty, Builder> implements
      ProtoMessageOrBuilder {
    public Builder() {
      super(CommonProto$Empty.defaultInstance());
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3: {
        return new CommonProto$Empty();
      }
      case 4: {
        return new Builder();
      }
      case 2: {
          String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<CommonProto$Empty> parser = PARSER;
        if (parser == null) {
          synchronized (CommonProto$Empty.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<CommonProto$Empty>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    default:
      NoOpExtractor.unsupported();
      return null;
    }
  }


  private static final CommonProto$Empty DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CommonProto$Empty();
    GeneratedMessageLite.registerDefaultInstance(
      CommonProto$Empty.class, DEFAULT_INSTANCE);
  }

  public static CommonProto$Empty getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CommonProto$Empty> PARSER;

  public static Parser<CommonProto$Empty> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
