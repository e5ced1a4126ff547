package com.dalnoren;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ProtoMessageOrBuilder;
import unnamed.NoOpExtractor;

public  final class BasicServiceProto$HelloResponse extends
    GeneratedMessageLite<
        BasicServiceProto$HelloResponse, BasicServiceProto$HelloResponse.Builder> implements
    ProtoMessageOrBuilder {
  private BasicServiceProto$HelloResponse() {
    version_ = "";
    shortCommitHash_ = "";
    fullCommitHash_ = "";
    githubLink_ = "";
    uncommitted_ = "";
    protoShortCommitHash_ = "";
    protoFullCommitHash_ = "";
    protoGithubLink_ = "";
    protoUncommitted_ = "";
  }

  public static BasicServiceProto$HelloResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int bitField0_;
  public static final int VERSION_FIELD_NUMBER = 4;
  private String version_;
  public String getVersion() {
    return version_;
  }
  public ByteString getVersionBytes() {
    return ByteString.copyFromUtf8(version_);
  }
  private void setVersion(
      String value) {
    value.getClass();
  version_ = value;
  }
  private void clearVersion() {

    version_ = getDefaultInstance().getVersion();
  }
  private void setVersionBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    version_ = value.toStringUtf8();

  }

  public static final int SHORTCOMMITHASH_FIELD_NUMBER = 1;
  private String shortCommitHash_;
  /**
   * @return Whether the shortCommitHash field is set.
   */
  public boolean hasShortCommitHash() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The shortCommitHash.
   */
  public String getShortCommitHash() {
    return shortCommitHash_;
  }
  /**
   * @return The bytes for shortCommitHash.
   */
  public ByteString
      getShortCommitHashBytes() {
    return ByteString.copyFromUtf8(shortCommitHash_);
  }
  /**
   * @param value The shortCommitHash to set.
   */
  private void setShortCommitHash(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    shortCommitHash_ = value;
  }
  private void clearShortCommitHash() {
    bitField0_ = (bitField0_ & ~0x00000001);
    shortCommitHash_ = getDefaultInstance().getShortCommitHash();
  }
  /**
   * @param value The bytes for shortCommitHash to set.
   */
  private void setShortCommitHashBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    shortCommitHash_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int FULLCOMMITHASH_FIELD_NUMBER = 2;
  private String fullCommitHash_;
  /**
   * @return Whether the fullCommitHash field is set.
   */
  public boolean hasFullCommitHash() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The fullCommitHash.
   */
  public String getFullCommitHash() {
    return fullCommitHash_;
  }
  /**
   * @return The bytes for fullCommitHash.
   */
  public ByteString
      getFullCommitHashBytes() {
    return ByteString.copyFromUtf8(fullCommitHash_);
  }
  /**
   * @param value The fullCommitHash to set.
   */
  private void setFullCommitHash(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    fullCommitHash_ = value;
  }
  private void clearFullCommitHash() {
    bitField0_ = (bitField0_ & ~0x00000002);
    fullCommitHash_ = getDefaultInstance().getFullCommitHash();
  }
  /**
   * @param value The bytes for fullCommitHash to set.
   */
  private void setFullCommitHashBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    fullCommitHash_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int GITHUBLINK_FIELD_NUMBER = 3;
  private String githubLink_;
  /**
   * @return Whether the githubLink field is set.
   */
  public boolean hasGithubLink() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The githubLink.
   */
  public String getGithubLink() {
    return githubLink_;
  }
  /**
   * @return The bytes for githubLink.
   */
  public ByteString
      getGithubLinkBytes() {
    return ByteString.copyFromUtf8(githubLink_);
  }
  /**
   * @param value The githubLink to set.
   */
  private void setGithubLink(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    githubLink_ = value;
  }
  private void clearGithubLink() {
    bitField0_ = (bitField0_ & ~0x00000004);
    githubLink_ = getDefaultInstance().getGithubLink();
  }
  /**
   * @param value The bytes for githubLink to set.
   */
  private void setGithubLinkBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    githubLink_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int UNCOMMITTED_FIELD_NUMBER = 5;
  private String uncommitted_;
  /**
   * @return Whether the uncommitted field is set.
   */
  public boolean hasUncommitted() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The uncommitted.
   */
  public String getUncommitted() {
    return uncommitted_;
  }
  /**
   * @return The bytes for uncommitted.
   */
  public ByteString
      getUncommittedBytes() {
    return ByteString.copyFromUtf8(uncommitted_);
  }
  /**
   * @param value The uncommitted to set.
   */
  private void setUncommitted(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    uncommitted_ = value;
  }
  private void clearUncommitted() {
    bitField0_ = (bitField0_ & ~0x00000008);
    uncommitted_ = getDefaultInstance().getUncommitted();
  }
  /**
   * @param value The bytes for uncommitted to set.
   */
  private void setUncommittedBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    uncommitted_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int PROTOSHORTCOMMITHASH_FIELD_NUMBER = 11;
  private String protoShortCommitHash_;
  /**
   * @return Whether the protoShortCommitHash field is set.
   */
  public boolean hasProtoShortCommitHash() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return The protoShortCommitHash.
   */
  public String getProtoShortCommitHash() {
    return protoShortCommitHash_;
  }
  /**
   * @return The bytes for protoShortCommitHash.
   */
  public ByteString
      getProtoShortCommitHashBytes() {
    return ByteString.copyFromUtf8(protoShortCommitHash_);
  }
  /**
   * @param value The protoShortCommitHash to set.
   */
  private void setProtoShortCommitHash(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    protoShortCommitHash_ = value;
  }
  private void clearProtoShortCommitHash() {
    bitField0_ = (bitField0_ & ~0x00000010);
    protoShortCommitHash_ = getDefaultInstance().getProtoShortCommitHash();
  }
  /**
   * @param value The bytes for protoShortCommitHash to set.
   */
  private void setProtoShortCommitHashBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    protoShortCommitHash_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int PROTOFULLCOMMITHASH_FIELD_NUMBER = 12;
  private String protoFullCommitHash_;
  /**
   * @return Whether the protoFullCommitHash field is set.
   */
  public boolean hasProtoFullCommitHash() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * @return The protoFullCommitHash.
   */
  public String getProtoFullCommitHash() {
    return protoFullCommitHash_;
  }
  /**
   * @return The bytes for protoFullCommitHash.
   */
  public ByteString
      getProtoFullCommitHashBytes() {
    return ByteString.copyFromUtf8(protoFullCommitHash_);
  }
  /**
   * @param value The protoFullCommitHash to set.
   */
  private void setProtoFullCommitHash(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000020;
    protoFullCommitHash_ = value;
  }
  private void clearProtoFullCommitHash() {
    bitField0_ = (bitField0_ & ~0x00000020);
    protoFullCommitHash_ = getDefaultInstance().getProtoFullCommitHash();
  }
  /**
   * @param value The bytes for protoFullCommitHash to set.
   */
  private void setProtoFullCommitHashBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    protoFullCommitHash_ = value.toStringUtf8();
    bitField0_ |= 0x00000020;
  }

  public static final int PROTOGITHUBLINK_FIELD_NUMBER = 13;
  private String protoGithubLink_;
  /**
   * @return Whether the protoGithubLink field is set.
   */
  public boolean hasProtoGithubLink() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * @return The protoGithubLink.
   */
  public String getProtoGithubLink() {
    return protoGithubLink_;
  }
  /**
   * @return The bytes for protoGithubLink.
   */
  public ByteString
      getProtoGithubLinkBytes() {
    return ByteString.copyFromUtf8(protoGithubLink_);
  }
  /**
   * @param value The protoGithubLink to set.
   */
  private void setProtoGithubLink(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000040;
    protoGithubLink_ = value;
  }
  private void clearProtoGithubLink() {
    bitField0_ = (bitField0_ & ~0x00000040);
    protoGithubLink_ = getDefaultInstance().getProtoGithubLink();
  }
  /**
   * @param value The bytes for protoGithubLink to set.
   */
  private void setProtoGithubLinkBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    protoGithubLink_ = value.toStringUtf8();
    bitField0_ |= 0x00000040;
  }

  public static final int PROTOUNCOMMITTED_FIELD_NUMBER = 15;
  private String protoUncommitted_;
  /**
   * @return Whether the protoUncommitted field is set.
   */
  public boolean hasProtoUncommitted() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * @return The protoUncommitted.
   */
  public String getProtoUncommitted() {
    return protoUncommitted_;
  }
  /**
   * @return The bytes for protoUncommitted.
   */
  public ByteString
      getProtoUncommittedBytes() {
    return ByteString.copyFromUtf8(protoUncommitted_);
  }
  /**
   * @param value The protoUncommitted to set.
   */
  private void setProtoUncommitted(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000080;
    protoUncommitted_ = value;
  }
  private void clearProtoUncommitted() {
    bitField0_ = (bitField0_ & ~0x00000080);
    protoUncommitted_ = getDefaultInstance().getProtoUncommitted();
  }
  /**
   * @param value The bytes for protoUncommitted to set.
   */
  private void setProtoUncommittedBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    protoUncommitted_ = value.toStringUtf8();
    bitField0_ |= 0x00000080;
  }

  public static BasicServiceProto$HelloResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BasicServiceProto$HelloResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BasicServiceProto$HelloResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BasicServiceProto$HelloResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BasicServiceProto$HelloResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BasicServiceProto$HelloResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BasicServiceProto$HelloResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BasicServiceProto$HelloResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BasicServiceProto$HelloResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BasicServiceProto$HelloResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BasicServiceProto$HelloResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BasicServiceProto$HelloResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BasicServiceProto$HelloResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          BasicServiceProto$HelloResponse, Builder> implements
      ProtoMessageOrBuilder {
    public Builder() {
      super(BasicServiceProto$HelloResponse.defaultInstance());
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3: {
        return new BasicServiceProto$HelloResponse();
      }
      case 4: {
        return new Builder();
      }
      case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "shortCommitHash_",
            "fullCommitHash_",
            "githubLink_",
            "version_",
            "uncommitted_",
            "protoShortCommitHash_",
            "protoFullCommitHash_",
            "protoGithubLink_",
            "protoUncommitted_",
          };
          String info =
              "\u0000\t\u0000\u0001\u0001\u000f\t\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208" +
              "\u0001\u0003\u1208\u0002\u0004\u0208\u0005\u1208\u0003\u000b\u1208\u0004\f\u1208\u0005\r\u1208" +
              "\u0006\u000f\u1208\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<BasicServiceProto$HelloResponse> parser = PARSER;
        if (parser == null) {
          synchronized (BasicServiceProto$HelloResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<BasicServiceProto$HelloResponse>(DEFAULT_INSTANCE);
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


  private static final BasicServiceProto$HelloResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BasicServiceProto$HelloResponse();
    GeneratedMessageLite.registerDefaultInstance(
      BasicServiceProto$HelloResponse.class, DEFAULT_INSTANCE);
  }

  public static BasicServiceProto$HelloResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BasicServiceProto$HelloResponse> PARSER;

  public static Parser<BasicServiceProto$HelloResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
