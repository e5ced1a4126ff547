package com.dalnoren;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DeepLinkErrorLogger;
import unnamed.NoOpExtractor;

public final class UserServiceProto$DeleteMyProfileRequest extends GeneratedMessageLite<UserServiceProto$DeleteMyProfileRequest, UserServiceProto$DeleteMyProfileRequest.Builder> implements MessageLiteOrBuilder {
  private static volatile Parser<UserServiceProto$DeleteMyProfileRequest> PARSER;
  public static final int USERID_FIELD_NUMBER = 1;
  public static final int REASON_FIELD_NUMBER = 2;
  private static final UserServiceProto$DeleteMyProfileRequest DEFAULT_INSTANCE;
  private int bitField0_;
  private String userId_ = "";
  private DeleteMyProfileReason reason_;

  public enum DeleteMyProfileReasonCode implements Internal.EnumLite {
    UNSPECIFIED_DELETE_REASON(0),
    NO_MORE_INTERESTED(1),
    MISSING_KEY_FEATURES(2),
    TECHNICAL_ISSUES(3),
    CONFIDENTIALITY_WORRYING(4),
    COMMUNITY_QUALITY(5),
    REDUCING_SN_TIME(6),
    OTHER(9999),
    UNRECOGNIZED(-1);

    public final int number;

    DeleteMyProfileReasonCode(int i) {
      this.number = i;
    }

    @Override
    public final int getNumber() {
      if (this != UNRECOGNIZED) {
        return this.number;
      }
      DeepLinkErrorLogger.log("Can't get the number of an unknown enum value.");
      return 0;
    }

  }

  private UserServiceProto$DeleteMyProfileRequest() {
  }

  public String getUserId() {
    return this.userId_;
  }

  public ByteString getUserIdBytes() {
    return ByteString.copyFromUtf8(this.userId_);
  }

  public boolean hasReason() {
    return (this.bitField0_ & 1) != 0;
  }

  private void setReason(DeleteMyProfileReason deleteMyProfileReason) {
    deleteMyProfileReason.getClass();
    this.reason_ = deleteMyProfileReason;
    this.bitField0_ |= 1;
  }

  private void clearReason() {
    this.reason_ = null;
    this.bitField0_ &= -2;
  }

  private void mergeReason(DeleteMyProfileReason deleteMyProfileReason) {
    deleteMyProfileReason.getClass();
    DeleteMyProfileReason deleteMyProfileReason2 = this.reason_;
    if (deleteMyProfileReason2 != null && deleteMyProfileReason2 != DeleteMyProfileReason.getDefaultInstance()) {
      GeneratedMessageLite.Builder newBuilder = DeleteMyProfileReason.newBuilder(this.reason_);
      newBuilder.mergeFrom(deleteMyProfileReason);
      this.reason_ = (DeleteMyProfileReason) newBuilder.buildPartial();
    } else {
      this.reason_ = deleteMyProfileReason;
    }
    this.bitField0_ |= 1;
  }

  public DeleteMyProfileReason getReason() {
    DeleteMyProfileReason deleteMyProfileReason = this.reason_;
    return deleteMyProfileReason == null ? DeleteMyProfileReason.getDefaultInstance() : deleteMyProfileReason;
  }

  private void setUserId(String str) {
    str.getClass();
    this.userId_ = str;
  }

  private void clearUserId() {
    this.userId_ = getDefaultInstance().getUserId();
  }

  private void setUserIdBytes(ByteString byteString2) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString2);
    this.userId_ = byteString2.toStringUtf8();
  }

  public static UserServiceProto$DeleteMyProfileRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(UserServiceProto$DeleteMyProfileRequest request) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(request);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseFrom(ByteString byteString2) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseFrom(ByteString byteString2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseFrom(CodedInputStream codedInput) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static UserServiceProto$DeleteMyProfileRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static Parser<UserServiceProto$DeleteMyProfileRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u1009\0", new Object[]{"bitField0_", "userId_", "reason_"});
      case 3:
        return new UserServiceProto$DeleteMyProfileRequest();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<UserServiceProto$DeleteMyProfileRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UserServiceProto$DeleteMyProfileRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default:
        NoOpExtractor.unsupported();
        return null;
    }
  }

  public static UserServiceProto$DeleteMyProfileRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    UserServiceProto$DeleteMyProfileRequest deleteMyProfile = new UserServiceProto$DeleteMyProfileRequest();
    DEFAULT_INSTANCE = deleteMyProfile;
    GeneratedMessageLite.registerDefaultInstance(UserServiceProto$DeleteMyProfileRequest.class, deleteMyProfile);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<UserServiceProto$DeleteMyProfileRequest, UserServiceProto$DeleteMyProfileRequest.Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(UserServiceProto$DeleteMyProfileRequest.defaultInstance());

    }
  
        public Builder setReason(DeleteMyProfileReason value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
}

  public static void assignReason(UserServiceProto$DeleteMyProfileRequest deleteMyProfile, DeleteMyProfileReason reason) {
    deleteMyProfile.setReason(reason);
  }

  public static void assignUserId(UserServiceProto$DeleteMyProfileRequest deleteMyProfile, String s) {
    deleteMyProfile.setUserId(s);
  }

  public static final class DeleteMyProfileReason extends GeneratedMessageLite<DeleteMyProfileReason, DeleteMyProfileReason.Builder> implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static volatile Parser<DeleteMyProfileReason> PARSER;
    private static final DeleteMyProfileReason DEFAULT_INSTANCE;
    private int code_;

    private DeleteMyProfileReason() {
    }

    public int getCodeValue() {
      return this.code_;
    }

    private void setCodeValue(int i) {
      this.code_ = i;
    }

    public DeleteMyProfileReasonCode getCode() {
      DeleteMyProfileReasonCode deleteMyProfileReasonCode;
      int i = this.code_;
      if (i != 9999) {
        switch (i) {
          case 0:
            deleteMyProfileReasonCode = DeleteMyProfileReasonCode.UNSPECIFIED_DELETE_REASON;
            break;
          case 1:
            deleteMyProfileReasonCode = DeleteMyProfileReasonCode.NO_MORE_INTERESTED;
            break;
          case 2:
            deleteMyProfileReasonCode = DeleteMyProfileReasonCode.MISSING_KEY_FEATURES;
            break;
          case 3:
            deleteMyProfileReasonCode = DeleteMyProfileReasonCode.TECHNICAL_ISSUES;
            break;
          case 4:
            deleteMyProfileReasonCode = DeleteMyProfileReasonCode.CONFIDENTIALITY_WORRYING;
            break;
          case 5:
            deleteMyProfileReasonCode = DeleteMyProfileReasonCode.COMMUNITY_QUALITY;
            break;
          case 6:
            deleteMyProfileReasonCode = DeleteMyProfileReasonCode.REDUCING_SN_TIME;
            break;
          default:
            deleteMyProfileReasonCode = null;
            break;
        }
      } else {
        deleteMyProfileReasonCode = DeleteMyProfileReasonCode.OTHER;
      }
      return deleteMyProfileReasonCode == null ? DeleteMyProfileReasonCode.UNRECOGNIZED : deleteMyProfileReasonCode;
    }

    private void setCode(DeleteMyProfileReasonCode deleteMyProfileReasonCode) {
      this.code_ = deleteMyProfileReasonCode.getNumber();
    }

    private void clearCode() {
      this.code_ = 0;
    }

    public static DeleteMyProfileReason getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeleteMyProfileReason reason) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(reason);
    }

    public static DeleteMyProfileReason parseFrom(ByteString byteString2) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static DeleteMyProfileReason parseFrom(ByteString byteString2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static DeleteMyProfileReason parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DeleteMyProfileReason parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static DeleteMyProfileReason parseFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeleteMyProfileReason parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeleteMyProfileReason parseDelimitedFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeleteMyProfileReason parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeleteMyProfileReason parseFrom(CodedInputStream codedInput) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static DeleteMyProfileReason parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static DeleteMyProfileReason parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DeleteMyProfileReason parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Parser<DeleteMyProfileReason> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
      switch (method.ordinal()) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f", new Object[]{"code_"});
        case 3:
          return new DeleteMyProfileReason();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser<DeleteMyProfileReason> parser = PARSER;
          if (parser == null) {
            synchronized (DeleteMyProfileReason.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        default:
          NoOpExtractor.unsupported();
          return null;
      }
    }

    public static DeleteMyProfileReason defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static {
      DeleteMyProfileReason deleteMyProfileReason = new DeleteMyProfileReason();
      DEFAULT_INSTANCE = deleteMyProfileReason;
      GeneratedMessageLite.registerDefaultInstance(DeleteMyProfileReason.class, deleteMyProfileReason);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteMyProfileReason, DeleteMyProfileReason.Builder> implements MessageLiteOrBuilder {
      public Builder() {
        super(DeleteMyProfileReason.defaultInstance());
      }
    
      public Builder setCode(DeleteMyProfileReasonCode value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
    }

    public static void assignCode(DeleteMyProfileReason deleteMyProfileReason, DeleteMyProfileReasonCode deleteMyProfileReasonCode) {
      deleteMyProfileReason.setCode(deleteMyProfileReasonCode);
    }

  }

}
