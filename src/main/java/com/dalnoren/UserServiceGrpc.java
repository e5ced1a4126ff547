/*
 * Builds the client side of the gRPC service "com.dalnoren.UserService", which has twenty unary
 * methods. Each method has a public static volatile field and a getter that creates its
 * MethodDescriptor on first use. The descriptor holds the "service/method" path and the
 * protobuf-lite marshallers for that method's request and response messages. Four stub classes
 * wrap a Channel and CallOptions, and each stub method asks the getter for its descriptor before
 * it opens a call. As a result, the first call in any style builds the descriptor, and later calls
 * in every style reuse that same object. The stubs differ only in how the reply reaches the
 * caller.
 */
package com.dalnoren;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Client side of UserService. All of its methods are unary, and each one is offered in four
 * calling styles: observer callbacks, blocking with a checked exception, blocking with an
 * unchecked exception, and futures. All four styles share the lazily built descriptors below.
 * Changing a descriptor's name, type or marshallers changes that method in every stub at once. The
 * service part of the name, "com.dalnoren.UserService", is repeated in every descriptor.
 * Changing it in one place sends only that method to a service name the server does not know.
 */
public final class UserServiceGrpc {

  // Method descriptors, created lazily with double-checked locking.
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$DeleteUserRequest,
      UserServiceProto$DeleteUserResponse> getDeleteUserMethod;

  /**
   * Returns the DeleteUser descriptor, building it on first use with double-checked locking. The
   * volatile field is read once into a local. If that value is non-null, it is returned with no
   * lock taken. Otherwise the getter locks the UserServiceGrpc class object, checks again and
   * builds. Every getter in this class locks that same monitor. So the first builds of two
   * different methods on two threads run one after the other, but each getter waits at most once,
   * before its own field is set.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$DeleteUserRequest,
      UserServiceProto$DeleteUserResponse> getDeleteUserMethod() {
    // The local variable has the same name as the static field. That is why the field is always
    // written with the "UserServiceGrpc." prefix. Without the prefix in the assignment below, only
    // the local would be set, the field would stay null, and every call would take the lock and
    // build a new descriptor.
    io.grpc.MethodDescriptor<UserServiceProto$DeleteUserRequest, UserServiceProto$DeleteUserResponse> getDeleteUserMethod;
    // This is the fast path. Once a descriptor has been stored, every later call ends after this
    // single volatile read. Each of the eighty stub methods calls a getter per RPC, so that read
    // is the whole per-call cost.
    if ((getDeleteUserMethod = UserServiceGrpc.getDeleteUserMethod) == null) {
      // Threads that find null all queue here. The first one to get the monitor does the build
      // while the others wait.
      synchronized (UserServiceGrpc.class) {
        // The second read catches the case where another thread stored the descriptor while this
        // one waited for the lock. Without it, each waiting thread would build its own descriptor
        // and overwrite the field, and callers could end up holding different objects for the same
        // method.
        if ((getDeleteUserMethod = UserServiceGrpc.getDeleteUserMethod) == null) {
          // The field and the local are assigned in one expression, and Java evaluates the builder
          // chain first, so the volatile field is written only after build() has returned a
          // complete descriptor. UNARY declares exactly one request and one response; the
          // asyncUnaryCall, blockingUnaryCall and futureUnaryCall helpers in the stubs below rely
          // on that. The full name is "service/method", here
          // "com.dalnoren.UserService/DeleteUser", and the server matches it exactly, case
          // included. Each marshaller parses bytes using the given default instance as its
          // prototype, so it must be the default instance of the message type named in the
          // descriptor's generics. setSampledToLocalTracing(true) makes calls to this method
          // eligible for local trace sampling.
          UserServiceGrpc.getDeleteUserMethod = getDeleteUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$DeleteUserRequest, UserServiceProto$DeleteUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "DeleteUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$DeleteUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$DeleteUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than reading the field again. The local holds either the value seen
    // before the lock or the one just built, so this saves a second volatile read. null is not
    // returned on any path: if build() throws, the exception leaves before the field is assigned,
    // the field stays null, and the next call tries the build again.
    return getDeleteUserMethod;
  }

  /**
   * Holds the BanUser descriptor once getBanUserMethod() has run, and null before that. Because
   * the field is public, code can read it directly and see null on a fresh class. Going through
   * the getter avoids that.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$BanUserRequest,
      UserServiceProto$BanUserResponse> getBanUserMethod;

  /**
   * Same lazy, double-checked build as getDeleteUserMethod, for
   * "com.dalnoren.UserService/BanUser".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$BanUserRequest,
      UserServiceProto$BanUserResponse> getBanUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$BanUserRequest, UserServiceProto$BanUserResponse> getBanUserMethod;
    if ((getBanUserMethod = UserServiceGrpc.getBanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getBanUserMethod = UserServiceGrpc.getBanUserMethod) == null) {
          // The marshaller types are checked at compile time. ProtoLiteUtils.marshaller returns a
          // Marshaller typed by the class of its argument, and the builder accepts only
          // Marshallers of the declared request and response types. Passing, say, the UnbanUser
          // default instance here would therefore fail to compile rather than fail at run time.
          UserServiceGrpc.getBanUserMethod = getBanUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$BanUserRequest, UserServiceProto$BanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "BanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$BanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$BanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Either the descriptor read on the fast path or the one built above under the lock.
    return getBanUserMethod;
  }

  /**
   * Null until getUnbanUserMethod() first runs. No getter in this class ever sets it back to null,
   * so after the first build it keeps the same descriptor for as long as the class stays loaded.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$UnbanUserRequest,
      UserServiceProto$UnbanUserResponse> getUnbanUserMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/UnbanUser".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$UnbanUserRequest,
      UserServiceProto$UnbanUserResponse> getUnbanUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$UnbanUserRequest, UserServiceProto$UnbanUserResponse> getUnbanUserMethod;
    if ((getUnbanUserMethod = UserServiceGrpc.getUnbanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUnbanUserMethod = UserServiceGrpc.getUnbanUserMethod) == null) {
          // setSampledToLocalTracing(true) only marks calls to UnbanUser for local trace sampling,
          // the same as every other descriptor in this class. It has no effect on the path, the
          // encoding or the call type sent to the server.
          UserServiceGrpc.getUnbanUserMethod = getUnbanUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$UnbanUserRequest, UserServiceProto$UnbanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "UnbanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$UnbanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$UnbanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnbanUserMethod;
  }

  /**
   * Null until getShadowBanUserMethod() first runs. It is volatile so that a thread reading it
   * without the lock sees a fully built descriptor, never a partly set one.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$ShadowBanUserRequest,
      UserServiceProto$ShadowBanUserResponse> getShadowBanUserMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/ShadowBanUser".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$ShadowBanUserRequest,
      UserServiceProto$ShadowBanUserResponse> getShadowBanUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$ShadowBanUserRequest, UserServiceProto$ShadowBanUserResponse> getShadowBanUserMethod;
    if ((getShadowBanUserMethod = UserServiceGrpc.getShadowBanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getShadowBanUserMethod = UserServiceGrpc.getShadowBanUserMethod) == null) {
          // On the client, the request marshaller only encodes the outgoing ShadowBanUserRequest.
          // The response marshaller only decodes the reply, using the ShadowBanUserResponse
          // default instance's parser. The same split holds for every descriptor here.
          UserServiceGrpc.getShadowBanUserMethod = getShadowBanUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$ShadowBanUserRequest, UserServiceProto$ShadowBanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "ShadowBanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$ShadowBanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$ShadowBanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getShadowBanUserMethod;
  }

  /**
   * The two type names differ in wording: the request is ShadowUnbanUserRequest and the response
   * is UnShadowBanUserResponse. Any code that declares this descriptor's type, such as the stub
   * methods below, must spell both names exactly this way.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$ShadowUnbanUserRequest,
      UserServiceProto$UnShadowBanUserResponse> getUnShadowBanUserMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/UnShadowBanUser", with differently
   * worded request and response types.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$ShadowUnbanUserRequest,
      UserServiceProto$UnShadowBanUserResponse> getUnShadowBanUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$ShadowUnbanUserRequest, UserServiceProto$UnShadowBanUserResponse> getUnShadowBanUserMethod;
    if ((getUnShadowBanUserMethod = UserServiceGrpc.getUnShadowBanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUnShadowBanUserMethod = UserServiceGrpc.getUnShadowBanUserMethod) == null) {
          // The wire method part is "UnShadowBanUser". It follows neither message name, so the
          // path cannot be derived from the class names. It has to match the string written here.
          UserServiceGrpc.getUnShadowBanUserMethod = getUnShadowBanUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$ShadowUnbanUserRequest, UserServiceProto$UnShadowBanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "UnShadowBanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$ShadowUnbanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$UnShadowBanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // The same return rule as the other getters: either the value read before the lock or the one
    // just built.
    return getUnShadowBanUserMethod;
  }

  /**
   * Null until getCreateUserMethod() first runs. Read it through that getter, not directly.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$CreateUserRequest,
      UserServiceProto$CreateUserResponse> getCreateUserMethod;

  /**
   * Returns the CreateUser descriptor using the same double-checked build as getDeleteUserMethod.
   * The read, the lock, the second check and the single assignment all follow the same order.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$CreateUserRequest,
      UserServiceProto$CreateUserResponse> getCreateUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$CreateUserRequest, UserServiceProto$CreateUserResponse> getCreateUserMethod;
    if ((getCreateUserMethod = UserServiceGrpc.getCreateUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getCreateUserMethod = UserServiceGrpc.getCreateUserMethod) == null) {
          // Unlike every other descriptor in this class, the method part here starts lowercase, so
          // the path is "com.dalnoren.UserService/createUser". The server compares the full path
          // exactly. Writing "CreateUser" would send calls to a different method name.
          UserServiceGrpc.getCreateUserMethod = getCreateUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$CreateUserRequest, UserServiceProto$CreateUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "createUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$CreateUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$CreateUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateUserMethod;
  }

  /**
   * Has exactly the same generic type as the getUpdateProfileMethod field. The compiler accepts
   * either one wherever the other is expected, and only the name stored inside the descriptor
   * tells them apart.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$UpdateProfileRequest,
      UserServiceProto$UpdateProfileResponse> getCreateProfileMethod;

  /**
   * Returns the CreateProfile descriptor, built lazily with the same double-checked locking as the
   * other getters.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$UpdateProfileRequest,
      UserServiceProto$UpdateProfileResponse> getCreateProfileMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$UpdateProfileRequest, UserServiceProto$UpdateProfileResponse> getCreateProfileMethod;
    if ((getCreateProfileMethod = UserServiceGrpc.getCreateProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getCreateProfileMethod = UserServiceGrpc.getCreateProfileMethod) == null) {
          // CreateProfile uses the same request and response messages as UpdateProfile. Only the
          // wire name, "com.dalnoren.UserService/CreateProfile" versus
          // ".../UpdateProfile", decides which server handler runs. Swapping the two getters would
          // compile and silently route calls to the other handler.
          UserServiceGrpc.getCreateProfileMethod = getCreateProfileMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$UpdateProfileRequest, UserServiceProto$UpdateProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "CreateProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$UpdateProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$UpdateProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the CreateProfile descriptor. The caller cannot tell from its type that it is not
    // UpdateProfile's.
    return getCreateProfileMethod;
  }

  /**
   * Null until getUpdateProfileMethod() first runs. Its type is identical to the
   * getCreateProfileMethod field.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$UpdateProfileRequest,
      UserServiceProto$UpdateProfileResponse> getUpdateProfileMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/UpdateProfile", with message types
   * shared with getCreateProfileMethod.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$UpdateProfileRequest,
      UserServiceProto$UpdateProfileResponse> getUpdateProfileMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$UpdateProfileRequest, UserServiceProto$UpdateProfileResponse> getUpdateProfileMethod;
    if ((getUpdateProfileMethod = UserServiceGrpc.getUpdateProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUpdateProfileMethod = UserServiceGrpc.getUpdateProfileMethod) == null) {
          // Builds a second descriptor over the same two message classes as CreateProfile. Each
          // descriptor gets its own marshaller objects, but both parse into UpdateProfileRequest
          // and UpdateProfileResponse.
          UserServiceGrpc.getUpdateProfileMethod = getUpdateProfileMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$UpdateProfileRequest, UserServiceProto$UpdateProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "UpdateProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$UpdateProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$UpdateProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateProfileMethod;
  }

  /**
   * Null until getGetPublicProfileMethod() first runs. The doubled "Get" in the name comes from
   * prefixing "get" to the method name "GetPublicProfile".
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$GetPublicProfileRequest,
      UserServiceProto$GetPublicProfileResponse> getGetPublicProfileMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/GetPublicProfile".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$GetPublicProfileRequest,
      UserServiceProto$GetPublicProfileResponse> getGetPublicProfileMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$GetPublicProfileRequest, UserServiceProto$GetPublicProfileResponse> getGetPublicProfileMethod;
    if ((getGetPublicProfileMethod = UserServiceGrpc.getGetPublicProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetPublicProfileMethod = UserServiceGrpc.getGetPublicProfileMethod) == null) {
          // generateFullMethodName joins the service and method names with "/" and nothing more. A
          // misspelled method name here still builds and compiles; the mismatch only shows when
          // the server answers a call.
          UserServiceGrpc.getGetPublicProfileMethod = getGetPublicProfileMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$GetPublicProfileRequest, UserServiceProto$GetPublicProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "GetPublicProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$GetPublicProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$GetPublicProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPublicProfileMethod;
  }

  /**
   * Null until getGetPrivateProfileMethod() first runs. It is a separate field from the
   * public-profile one, so the two descriptors are built and locked for independently, though
   * under the same class monitor.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$GetPrivateProfileRequest,
      UserServiceProto$GetPrivateProfileResponse> getGetPrivateProfileMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/GetPrivateProfile".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$GetPrivateProfileRequest,
      UserServiceProto$GetPrivateProfileResponse> getGetPrivateProfileMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$GetPrivateProfileRequest, UserServiceProto$GetPrivateProfileResponse> getGetPrivateProfileMethod;
    if ((getGetPrivateProfileMethod = UserServiceGrpc.getGetPrivateProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetPrivateProfileMethod = UserServiceGrpc.getGetPrivateProfileMethod) == null) {
          // Uses its own GetPrivateProfile message types. Despite the similar names, no message
          // class is shared with the GetPublicProfile descriptor.
          UserServiceGrpc.getGetPrivateProfileMethod = getGetPrivateProfileMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$GetPrivateProfileRequest, UserServiceProto$GetPrivateProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "GetPrivateProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$GetPrivateProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$GetPrivateProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPrivateProfileMethod;
  }

  /**
   * Null until getDeleteMyProfileMethod() first runs. The getter below is the only code in this
   * class that assigns it.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$DeleteMyProfileRequest,
      UserServiceProto$DeleteMyProfileResponse> getDeleteMyProfileMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/DeleteMyProfile".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$DeleteMyProfileRequest,
      UserServiceProto$DeleteMyProfileResponse> getDeleteMyProfileMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$DeleteMyProfileRequest, UserServiceProto$DeleteMyProfileResponse> getDeleteMyProfileMethod;
    if ((getDeleteMyProfileMethod = UserServiceGrpc.getDeleteMyProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getDeleteMyProfileMethod = UserServiceGrpc.getDeleteMyProfileMethod) == null) {
          // Built with the same settings as DeleteUser, except for the path
          // "com.dalnoren.UserService/DeleteMyProfile" and the DeleteMyProfile message classes.
          UserServiceGrpc.getDeleteMyProfileMethod = getDeleteMyProfileMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$DeleteMyProfileRequest, UserServiceProto$DeleteMyProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "DeleteMyProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$DeleteMyProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$DeleteMyProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteMyProfileMethod;
  }

  /**
   * Null until getReportUserMethod() first runs. Like every descriptor field here, it is public,
   * static and volatile.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$ReportUserRequest,
      UserServiceProto$ReportUserResponse> getReportUserMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/ReportUser".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$ReportUserRequest,
      UserServiceProto$ReportUserResponse> getReportUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$ReportUserRequest, UserServiceProto$ReportUserResponse> getReportUserMethod;
    if ((getReportUserMethod = UserServiceGrpc.getReportUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getReportUserMethod = UserServiceGrpc.getReportUserMethod) == null) {
          // If build() throws here, the exception leaves the synchronized block, which releases
          // the monitor, and the field stays null. The next call to getReportUserMethod() then
          // tries the build again from the start.
          UserServiceGrpc.getReportUserMethod = getReportUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$ReportUserRequest, UserServiceProto$ReportUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "ReportUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$ReportUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$ReportUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportUserMethod;
  }

  /**
   * Null until getBlockUserMethod() first runs. Once set, the same descriptor is shared by all
   * four stub classes and by every stub instance.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$BlockUserRequest,
      UserServiceProto$BlockUserResponse> getBlockUserMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/BlockUser".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$BlockUserRequest,
      UserServiceProto$BlockUserResponse> getBlockUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$BlockUserRequest, UserServiceProto$BlockUserResponse> getBlockUserMethod;
    if ((getBlockUserMethod = UserServiceGrpc.getBlockUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getBlockUserMethod = UserServiceGrpc.getBlockUserMethod) == null) {
          // The path "com.dalnoren.UserService/BlockUser" is different from "/BanUser". Each has
          // its own descriptor, field and message types.
          UserServiceGrpc.getBlockUserMethod = getBlockUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$BlockUserRequest, UserServiceProto$BlockUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "BlockUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$BlockUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$BlockUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getBlockUserMethod;
  }

  /**
   * Null until getSearchUserMethod() first runs. Built once, it serves every later SearchUser call
   * in any calling style.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$SearchUserRequest,
      UserServiceProto$SearchUserResponse> getSearchUserMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/SearchUser".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$SearchUserRequest,
      UserServiceProto$SearchUserResponse> getSearchUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$SearchUserRequest, UserServiceProto$SearchUserResponse> getSearchUserMethod;
    if ((getSearchUserMethod = UserServiceGrpc.getSearchUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getSearchUserMethod = UserServiceGrpc.getSearchUserMethod) == null) {
          // UNARY means the call sends one SearchUserRequest and gets back one SearchUserResponse.
          // The unary helpers in the stubs do not stream partial results.
          UserServiceGrpc.getSearchUserMethod = getSearchUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$SearchUserRequest, UserServiceProto$SearchUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "SearchUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$SearchUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$SearchUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSearchUserMethod;
  }

  /**
   * Null until getGetJwtFromClientSignedTokenMethod() first runs. The field name is "get" plus the
   * method name plus "Method", which is why it starts with "getGet".
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$GetJwtFromClientSignedTokenRequest,
      UserServiceProto$GetJwtFromClientSignedTokenResponse> getGetJwtFromClientSignedTokenMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/GetJwtFromClientSignedToken".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$GetJwtFromClientSignedTokenRequest,
      UserServiceProto$GetJwtFromClientSignedTokenResponse> getGetJwtFromClientSignedTokenMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$GetJwtFromClientSignedTokenRequest, UserServiceProto$GetJwtFromClientSignedTokenResponse> getGetJwtFromClientSignedTokenMethod;
    if ((getGetJwtFromClientSignedTokenMethod = UserServiceGrpc.getGetJwtFromClientSignedTokenMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetJwtFromClientSignedTokenMethod = UserServiceGrpc.getGetJwtFromClientSignedTokenMethod) == null) {
          // The path is "com.dalnoren.UserService/GetJwtFromClientSignedToken". The method part's
          // capitalisation must stay exactly as written here for the server to match it.
          UserServiceGrpc.getGetJwtFromClientSignedTokenMethod = getGetJwtFromClientSignedTokenMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$GetJwtFromClientSignedTokenRequest, UserServiceProto$GetJwtFromClientSignedTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "GetJwtFromClientSignedToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$GetJwtFromClientSignedTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$GetJwtFromClientSignedTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetJwtFromClientSignedTokenMethod;
  }

  /**
   * Null until getGetGuestJwtMethod() first runs. It is independent of the
   * GetJwtFromClientSignedToken field and descriptor.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$GetGuestJwtRequest,
      UserServiceProto$GetGuestJwtResponse> getGetGuestJwtMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/GetGuestJwt".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$GetGuestJwtRequest,
      UserServiceProto$GetGuestJwtResponse> getGetGuestJwtMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$GetGuestJwtRequest, UserServiceProto$GetGuestJwtResponse> getGetGuestJwtMethod;
    if ((getGetGuestJwtMethod = UserServiceGrpc.getGetGuestJwtMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetGuestJwtMethod = UserServiceGrpc.getGetGuestJwtMethod) == null) {
          // Uses the GetGuestJwt request and response classes. Their default instances set the
          // marshallers' types at compile time.
          UserServiceGrpc.getGetGuestJwtMethod = getGetGuestJwtMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$GetGuestJwtRequest, UserServiceProto$GetGuestJwtResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "GetGuestJwt"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$GetGuestJwtRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$GetGuestJwtResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetGuestJwtMethod;
  }

  /**
   * Null until getCanAccessCommunityMethod() first runs.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$CanAccessCommunityRequest,
      UserServiceProto$CanAccessCommunityResponse> getCanAccessCommunityMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/CanAccessCommunity".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$CanAccessCommunityRequest,
      UserServiceProto$CanAccessCommunityResponse> getCanAccessCommunityMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$CanAccessCommunityRequest, UserServiceProto$CanAccessCommunityResponse> getCanAccessCommunityMethod;
    if ((getCanAccessCommunityMethod = UserServiceGrpc.getCanAccessCommunityMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getCanAccessCommunityMethod = UserServiceGrpc.getCanAccessCommunityMethod) == null) {
          // Built like the others. Until this descriptor exists, no stub can start a
          // CanAccessCommunity call, because every stub method fetches it through the getter
          // first.
          UserServiceGrpc.getCanAccessCommunityMethod = getCanAccessCommunityMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$CanAccessCommunityRequest, UserServiceProto$CanAccessCommunityResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "CanAccessCommunity"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$CanAccessCommunityRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$CanAccessCommunityResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCanAccessCommunityMethod;
  }

  /**
   * Null until getByPassAbTestingMethod() first runs. The capital P in "ByPass" is part of the
   * field, getter and path names alike.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$ByPassAbTestingRequest,
      UserServiceProto$ByPassAbTestingResponse> getByPassAbTestingMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/ByPassAbTesting".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$ByPassAbTestingRequest,
      UserServiceProto$ByPassAbTestingResponse> getByPassAbTestingMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$ByPassAbTestingRequest, UserServiceProto$ByPassAbTestingResponse> getByPassAbTestingMethod;
    if ((getByPassAbTestingMethod = UserServiceGrpc.getByPassAbTestingMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getByPassAbTestingMethod = UserServiceGrpc.getByPassAbTestingMethod) == null) {
          // The method part "ByPassAbTesting" must match the server's name exactly, capital P
          // included.
          UserServiceGrpc.getByPassAbTestingMethod = getByPassAbTestingMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$ByPassAbTestingRequest, UserServiceProto$ByPassAbTestingResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "ByPassAbTesting"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$ByPassAbTestingRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$ByPassAbTestingResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getByPassAbTestingMethod;
  }

  /**
   * Null until getSetProfileTagMethod() first runs.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$SetProfileTagRequest,
      UserServiceProto$SetProfileTagResponse> getSetProfileTagMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/SetProfileTag".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$SetProfileTagRequest,
      UserServiceProto$SetProfileTagResponse> getSetProfileTagMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$SetProfileTagRequest, UserServiceProto$SetProfileTagResponse> getSetProfileTagMethod;
    if ((getSetProfileTagMethod = UserServiceGrpc.getSetProfileTagMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getSetProfileTagMethod = UserServiceGrpc.getSetProfileTagMethod) == null) {
          // Uses the SetProfileTag message classes. It shares no types with CreateProfile or
          // UpdateProfile, so a request built for those cannot be passed here.
          UserServiceGrpc.getSetProfileTagMethod = getSetProfileTagMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$SetProfileTagRequest, UserServiceProto$SetProfileTagResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "SetProfileTag"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$SetProfileTagRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$SetProfileTagResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetProfileTagMethod;
  }

  /**
   * Null until getEnteringOctopusMethod() first runs. It is the last of the twenty descriptor
   * fields.
   */
  public static volatile io.grpc.MethodDescriptor<UserServiceProto$EnteringOctopusRequest,
      UserServiceProto$EnteringOctopusResponse> getEnteringOctopusMethod;

  /**
   * Same pattern; wire name "com.dalnoren.UserService/EnteringOctopus".
   */
  public static io.grpc.MethodDescriptor<UserServiceProto$EnteringOctopusRequest,
      UserServiceProto$EnteringOctopusResponse> getEnteringOctopusMethod() {
    io.grpc.MethodDescriptor<UserServiceProto$EnteringOctopusRequest, UserServiceProto$EnteringOctopusResponse> getEnteringOctopusMethod;
    if ((getEnteringOctopusMethod = UserServiceGrpc.getEnteringOctopusMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getEnteringOctopusMethod = UserServiceGrpc.getEnteringOctopusMethod) == null) {
          // Completes the set of twenty descriptors. All of them use the service name
          // "com.dalnoren.UserService" and UNARY.
          UserServiceGrpc.getEnteringOctopusMethod = getEnteringOctopusMethod =
              io.grpc.MethodDescriptor.<UserServiceProto$EnteringOctopusRequest, UserServiceProto$EnteringOctopusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.UserService", "EnteringOctopus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$EnteringOctopusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto$EnteringOctopusResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // After the first successful build, this returns the same descriptor on every call.
    return getEnteringOctopusMethod;
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service UserService.
   */
  public static final class UserServiceStub
      extends io.grpc.stub.AbstractAsyncStub<UserServiceStub> {
    /**
     * The constructor is private, so inside this class new UserServiceStub objects come only from
     * build(). A stub's channel and options are fixed when it is made.
     */
    private UserServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The superclass stores the channel and options, and getChannel() and getCallOptions()
      // return them in each call method below.
      super(channel, callOptions);
    }

    /**
     * The inherited with... methods call this to make a copy on the same channel with changed
     * CallOptions, and the original stub stays as it was. For example, withDeadlineAfter(5,
     * SECONDS) returns a copy whose calls carry a deadline set 5 s after that call. A call on the
     * copy that is still running when the deadline passes fails with DEADLINE_EXCEEDED.
     */
    @java.lang.Override
    public UserServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceStub(channel, callOptions);
    }

    /**
     * Returns as soon as the call has been started. The reply arrives later on responseObserver:
     * onNext once with the DeleteUserResponse and then onCompleted, or a single onError carrying
     * the failure status.
     */
    public void deleteUser(UserServiceProto$DeleteUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$DeleteUserResponse> responseObserver) {
      // A fresh ClientCall is made on every invocation, using this stub's current CallOptions.
      // asyncUnaryCall then starts it, sends the one request and half-closes, so the server sees
      // the request as complete.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends to "com.dalnoren.UserService/BanUser". The observer's callbacks run on the call's
     * executor, not on the thread that called banUser.
     */
    public void banUser(UserServiceProto$BanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$BanUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBanUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls UnbanUser and reports through responseObserver. The caller's thread is not blocked
     * while the server works.
     */
    public void unbanUser(UserServiceProto$UnbanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$UnbanUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnbanUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls ShadowBanUser. Whether it succeeds is known only from the observer's onCompleted or
     * onError, not from this void method.
     */
    public void shadowBanUser(UserServiceProto$ShadowBanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$ShadowBanUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getShadowBanUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The parameter type is ShadowUnbanUserRequest while the observer receives
     * UnShadowBanUserResponse, matching the descriptor's two differently worded types.
     */
    public void unShadowBanUser(UserServiceProto$ShadowUnbanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$UnShadowBanUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnShadowBanUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Goes out as "com.dalnoren.UserService/createUser" with a lowercase c, because the descriptor
     * it uses says so.
     */
    public void createUser(UserServiceProto$CreateUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$CreateUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Takes an UpdateProfileRequest but sends it to the CreateProfile path. The argument type
     * alone does not show which handler the server runs.
     */
    public void createProfile(UserServiceProto$UpdateProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$UpdateProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same argument and observer types as createProfile above. Only the descriptor from
     * getUpdateProfileMethod() routes this call to UpdateProfile.
     */
    public void updateProfile(UserServiceProto$UpdateProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$UpdateProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetPublicProfile. A deadline or credentials set on this stub's CallOptions go with the
     * call.
     */
    public void getPublicProfile(UserServiceProto$GetPublicProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$GetPublicProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPublicProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetPrivateProfile and delivers its GetPrivateProfileResponse through the observer.
     */
    public void getPrivateProfile(UserServiceProto$GetPrivateProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$GetPrivateProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPrivateProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls DeleteMyProfile. This is a different path and message pair from deleteUser at the top
     * of this stub.
     */
    public void deleteMyProfile(UserServiceProto$DeleteMyProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$DeleteMyProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteMyProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls ReportUser asynchronously, starting a new ClientCall per invocation like every method
     * in this stub.
     */
    public void reportUser(UserServiceProto$ReportUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$ReportUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls BlockUser. Any failure status, including one raised before the call reaches the
     * server, arrives through onError.
     */
    public void blockUser(UserServiceProto$BlockUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$BlockUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBlockUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls SearchUser. The single SearchUserResponse arrives through one onNext call, since the
     * method is unary.
     */
    public void searchUser(UserServiceProto$SearchUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$SearchUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSearchUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetJwtFromClientSignedToken and hands the response message to the observer.
     */
    public void getJwtFromClientSignedToken(UserServiceProto$GetJwtFromClientSignedTokenRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$GetJwtFromClientSignedTokenResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetJwtFromClientSignedTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetGuestJwt. Like the other methods here, it takes no extra per-call options beyond
     * the stub's CallOptions.
     */
    public void getGuestJwt(UserServiceProto$GetGuestJwtRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$GetGuestJwtResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGuestJwtMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls CanAccessCommunity. The answer is whatever the CanAccessCommunityResponse message
     * holds, delivered in onNext.
     */
    public void canAccessCommunity(UserServiceProto$CanAccessCommunityRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$CanAccessCommunityResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCanAccessCommunityMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls ByPassAbTesting through the same asyncUnaryCall path as every other method in this
     * stub.
     */
    public void byPassAbTesting(UserServiceProto$ByPassAbTestingRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$ByPassAbTestingResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getByPassAbTestingMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls SetProfileTag asynchronously.
     */
    public void setProfileTag(UserServiceProto$SetProfileTagRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$SetProfileTagResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetProfileTagMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls EnteringOctopus. This is the last of the twenty async methods, and each one differs
     * from the others only in its descriptor and message types.
     */
    public void enteringOctopus(UserServiceProto$EnteringOctopusRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto$EnteringOctopusResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEnteringOctopusMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service UserService.
   */
  public static final class UserServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<UserServiceBlockingV2Stub> {
    /**
     * Private, like the other stubs' constructors. Within this class, copies come from build().
     */
    private UserServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Keeps the channel and options that blockingV2UnaryCall receives through getChannel() and
      // getCallOptions().
      super(channel, callOptions);
    }

    /**
     * Called by inherited with... methods to make a copy with new CallOptions. The blocking
     * behaviour stays the same in the copy.
     */
    @java.lang.Override
    public UserServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The copy shares the channel, so deriving stubs does not open new connections.
      return new UserServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Waits on the calling thread until DeleteUser finishes. A non-OK status is thrown as the
     * checked StatusException, so every caller must catch it or declare it.
     */
    public UserServiceProto$DeleteUserResponse deleteUser(UserServiceProto$DeleteUserRequest request) throws io.grpc.StatusException {
      // Unlike the async and future stubs, this passes the channel and descriptor to the helper,
      // which creates the ClientCall itself.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for BanUser and returns its response, or throws StatusException.
     */
    public UserServiceProto$BanUserResponse banUser(UserServiceProto$BanUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getBanUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UnbanUser. A stub with a deadline set throws StatusException with
     * DEADLINE_EXCEEDED once that deadline passes.
     */
    public UserServiceProto$UnbanUserResponse unbanUser(UserServiceProto$UnbanUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnbanUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ShadowBanUser, with the same checked-exception contract as the rest of this stub.
     */
    public UserServiceProto$ShadowBanUserResponse shadowBanUser(UserServiceProto$ShadowBanUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getShadowBanUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UnShadowBanUser. It takes a ShadowUnbanUserRequest and returns an
     * UnShadowBanUserResponse.
     */
    public UserServiceProto$UnShadowBanUserResponse unShadowBanUser(UserServiceProto$ShadowUnbanUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnShadowBanUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the lowercase "createUser" path and returns the CreateUserResponse.
     */
    public UserServiceProto$CreateUserResponse createUser(UserServiceProto$CreateUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCreateUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for CreateProfile and returns an UpdateProfileResponse type, since the descriptor
     * reuses UpdateProfile's messages.
     */
    public UserServiceProto$UpdateProfileResponse createProfile(UserServiceProto$UpdateProfileRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCreateProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UpdateProfile. Its signature is identical to createProfile's, so only the method
     * name chosen by the caller decides the route.
     */
    public UserServiceProto$UpdateProfileResponse updateProfile(UserServiceProto$UpdateProfileRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUpdateProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for GetPublicProfile and returns the response, or throws StatusException.
     */
    public UserServiceProto$GetPublicProfileResponse getPublicProfile(UserServiceProto$GetPublicProfileRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetPublicProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for GetPrivateProfile.
     */
    public UserServiceProto$GetPrivateProfileResponse getPrivateProfile(UserServiceProto$GetPrivateProfileRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetPrivateProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for DeleteMyProfile. The call occupies the calling thread until the server answers or
     * the call fails.
     */
    public UserServiceProto$DeleteMyProfileResponse deleteMyProfile(UserServiceProto$DeleteMyProfileRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteMyProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ReportUser.
     */
    public UserServiceProto$ReportUserResponse reportUser(UserServiceProto$ReportUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getReportUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for BlockUser and returns its response message.
     */
    public UserServiceProto$BlockUserResponse blockUser(UserServiceProto$BlockUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getBlockUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for SearchUser and returns the single SearchUserResponse.
     */
    public UserServiceProto$SearchUserResponse searchUser(UserServiceProto$SearchUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getSearchUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for GetJwtFromClientSignedToken.
     */
    public UserServiceProto$GetJwtFromClientSignedTokenResponse getJwtFromClientSignedToken(UserServiceProto$GetJwtFromClientSignedTokenRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetJwtFromClientSignedTokenMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for GetGuestJwt.
     */
    public UserServiceProto$GetGuestJwtResponse getGuestJwt(UserServiceProto$GetGuestJwtRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetGuestJwtMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for CanAccessCommunity. Failures arrive as StatusException rather than as a field in
     * the response.
     */
    public UserServiceProto$CanAccessCommunityResponse canAccessCommunity(UserServiceProto$CanAccessCommunityRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCanAccessCommunityMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ByPassAbTesting.
     */
    public UserServiceProto$ByPassAbTestingResponse byPassAbTesting(UserServiceProto$ByPassAbTestingRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getByPassAbTestingMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for SetProfileTag.
     */
    public UserServiceProto$SetProfileTagResponse setProfileTag(UserServiceProto$SetProfileTagRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getSetProfileTagMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for EnteringOctopus. This is the last method of the checked-exception blocking stub.
     */
    public UserServiceProto$EnteringOctopusResponse enteringOctopus(UserServiceProto$EnteringOctopusRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getEnteringOctopusMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service UserService.
   */
  public static final class UserServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<UserServiceBlockingStub> {
    /**
     * Private constructor; build() below is how this class makes new instances.
     */
    private UserServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Stores the channel and options that every blockingUnaryCall below reads.
      super(channel, callOptions);
    }

    /**
     * Used by inherited with... methods to return a reconfigured copy, leaving this stub
     * unchanged.
     */
    @java.lang.Override
    public UserServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits for DeleteUser on the calling thread. A non-OK status is thrown as
     * StatusRuntimeException, which is unchecked, so the compiler does not make callers handle it.
     */
    public UserServiceProto$DeleteUserResponse deleteUser(UserServiceProto$DeleteUserRequest request) {
      // Same arguments as the checked variant, but failures surface as StatusRuntimeException
      // instead of StatusException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for BanUser and throws StatusRuntimeException on failure.
     */
    public UserServiceProto$BanUserResponse banUser(UserServiceProto$BanUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBanUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UnbanUser.
     */
    public UserServiceProto$UnbanUserResponse unbanUser(UserServiceProto$UnbanUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnbanUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ShadowBanUser.
     */
    public UserServiceProto$ShadowBanUserResponse shadowBanUser(UserServiceProto$ShadowBanUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShadowBanUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UnShadowBanUser, using the ShadowUnbanUserRequest and UnShadowBanUserResponse
     * pair.
     */
    public UserServiceProto$UnShadowBanUserResponse unShadowBanUser(UserServiceProto$ShadowUnbanUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnShadowBanUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for "com.dalnoren.UserService/createUser".
     */
    public UserServiceProto$CreateUserResponse createUser(UserServiceProto$CreateUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for CreateProfile, which uses UpdateProfile's message types.
     */
    public UserServiceProto$UpdateProfileResponse createProfile(UserServiceProto$UpdateProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UpdateProfile. Swapping this with createProfile above would compile but reach the
     * other handler.
     */
    public UserServiceProto$UpdateProfileResponse updateProfile(UserServiceProto$UpdateProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for GetPublicProfile.
     */
    public UserServiceProto$GetPublicProfileResponse getPublicProfile(UserServiceProto$GetPublicProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPublicProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for GetPrivateProfile.
     */
    public UserServiceProto$GetPrivateProfileResponse getPrivateProfile(UserServiceProto$GetPrivateProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPrivateProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for DeleteMyProfile.
     */
    public UserServiceProto$DeleteMyProfileResponse deleteMyProfile(UserServiceProto$DeleteMyProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteMyProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ReportUser.
     */
    public UserServiceProto$ReportUserResponse reportUser(UserServiceProto$ReportUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for BlockUser.
     */
    public UserServiceProto$BlockUserResponse blockUser(UserServiceProto$BlockUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBlockUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for SearchUser.
     */
    public UserServiceProto$SearchUserResponse searchUser(UserServiceProto$SearchUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSearchUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for GetJwtFromClientSignedToken and returns its response or throws
     * StatusRuntimeException.
     */
    public UserServiceProto$GetJwtFromClientSignedTokenResponse getJwtFromClientSignedToken(UserServiceProto$GetJwtFromClientSignedTokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetJwtFromClientSignedTokenMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for GetGuestJwt.
     */
    public UserServiceProto$GetGuestJwtResponse getGuestJwt(UserServiceProto$GetGuestJwtRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetGuestJwtMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for CanAccessCommunity.
     */
    public UserServiceProto$CanAccessCommunityResponse canAccessCommunity(UserServiceProto$CanAccessCommunityRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCanAccessCommunityMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ByPassAbTesting.
     */
    public UserServiceProto$ByPassAbTestingResponse byPassAbTesting(UserServiceProto$ByPassAbTestingRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getByPassAbTestingMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for SetProfileTag.
     */
    public UserServiceProto$SetProfileTagResponse setProfileTag(UserServiceProto$SetProfileTagRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetProfileTagMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for EnteringOctopus.
     */
    public UserServiceProto$EnteringOctopusResponse enteringOctopus(UserServiceProto$EnteringOctopusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getEnteringOctopusMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service UserService.
   */
  public static final class UserServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<UserServiceFutureStub> {
    /**
     * Private constructor; new future stubs come from build().
     */
    private UserServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Stores the channel and options used to open each call below.
      super(channel, callOptions);
    }

    /**
     * Lets inherited with... methods return a copy with changed CallOptions, for example a
     * deadline or an executor.
     */
    @java.lang.Override
    public UserServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceFutureStub(channel, callOptions);
    }

    /**
     * Starts DeleteUser and returns a ListenableFuture straight away. The future completes with
     * the response, or fails with a StatusRuntimeException, which get() wraps in an
     * ExecutionException. Cancelling the future cancels the underlying call.
     */
    public ListenableFuture<UserServiceProto$DeleteUserResponse> deleteUser(
        UserServiceProto$DeleteUserRequest request) {
      // A new ClientCall is opened for each invocation, so two calls never share call state even
      // when they come from the same stub.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteUserMethod(), getCallOptions()), request);
    }

    /**
     * Starts BanUser and returns its future.
     */
    public ListenableFuture<UserServiceProto$BanUserResponse> banUser(
        UserServiceProto$BanUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBanUserMethod(), getCallOptions()), request);
    }

    /**
     * Starts UnbanUser. The future gives the caller a single point for success and failure,
     * instead of observer callbacks.
     */
    public ListenableFuture<UserServiceProto$UnbanUserResponse> unbanUser(
        UserServiceProto$UnbanUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnbanUserMethod(), getCallOptions()), request);
    }

    /**
     * Starts ShadowBanUser.
     */
    public ListenableFuture<UserServiceProto$ShadowBanUserResponse> shadowBanUser(
        UserServiceProto$ShadowBanUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getShadowBanUserMethod(), getCallOptions()), request);
    }

    /**
     * Starts UnShadowBanUser. The future's type is UnShadowBanUserResponse, and the argument's
     * type is ShadowUnbanUserRequest.
     */
    public ListenableFuture<UserServiceProto$UnShadowBanUserResponse> unShadowBanUser(
        UserServiceProto$ShadowUnbanUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnShadowBanUserMethod(), getCallOptions()), request);
    }

    /**
     * Goes out as "com.dalnoren.UserService/createUser".
     */
    public ListenableFuture<UserServiceProto$CreateUserResponse> createUser(
        UserServiceProto$CreateUserRequest request) {
      // Uses the same descriptor as the other three createUser methods, so all four reach the same
      // lowercase path.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateUserMethod(), getCallOptions()), request);
    }

    /**
     * Starts CreateProfile with an UpdateProfileRequest, and the future yields an
     * UpdateProfileResponse.
     */
    public ListenableFuture<UserServiceProto$UpdateProfileResponse> createProfile(
        UserServiceProto$UpdateProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateProfileMethod(), getCallOptions()), request);
    }

    /**
     * Starts UpdateProfile. It has the same types as createProfile above but goes to a different
     * path.
     */
    public ListenableFuture<UserServiceProto$UpdateProfileResponse> updateProfile(
        UserServiceProto$UpdateProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateProfileMethod(), getCallOptions()), request);
    }

    /**
     * Starts GetPublicProfile.
     */
    public ListenableFuture<UserServiceProto$GetPublicProfileResponse> getPublicProfile(
        UserServiceProto$GetPublicProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPublicProfileMethod(), getCallOptions()), request);
    }

    /**
     * Starts GetPrivateProfile.
     */
    public ListenableFuture<UserServiceProto$GetPrivateProfileResponse> getPrivateProfile(
        UserServiceProto$GetPrivateProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPrivateProfileMethod(), getCallOptions()), request);
    }

    /**
     * Starts DeleteMyProfile.
     */
    public ListenableFuture<UserServiceProto$DeleteMyProfileResponse> deleteMyProfile(
        UserServiceProto$DeleteMyProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteMyProfileMethod(), getCallOptions()), request);
    }

    /**
     * Starts ReportUser. Listeners added to the future run when the call ends, on the executor
     * given to addListener.
     */
    public ListenableFuture<UserServiceProto$ReportUserResponse> reportUser(
        UserServiceProto$ReportUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportUserMethod(), getCallOptions()), request);
    }

    /**
     * Starts BlockUser.
     */
    public ListenableFuture<UserServiceProto$BlockUserResponse> blockUser(
        UserServiceProto$BlockUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBlockUserMethod(), getCallOptions()), request);
    }

    /**
     * Starts SearchUser. The future completes with the single response.
     */
    public ListenableFuture<UserServiceProto$SearchUserResponse> searchUser(
        UserServiceProto$SearchUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSearchUserMethod(), getCallOptions()), request);
    }

    /**
     * Starts GetJwtFromClientSignedToken and returns the pending future.
     */
    public ListenableFuture<UserServiceProto$GetJwtFromClientSignedTokenResponse> getJwtFromClientSignedToken(
        UserServiceProto$GetJwtFromClientSignedTokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetJwtFromClientSignedTokenMethod(), getCallOptions()), request);
    }

    /**
     * Starts GetGuestJwt.
     */
    public ListenableFuture<UserServiceProto$GetGuestJwtResponse> getGuestJwt(
        UserServiceProto$GetGuestJwtRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetGuestJwtMethod(), getCallOptions()), request);
    }

    /**
     * Starts CanAccessCommunity.
     */
    public ListenableFuture<UserServiceProto$CanAccessCommunityResponse> canAccessCommunity(
        UserServiceProto$CanAccessCommunityRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCanAccessCommunityMethod(), getCallOptions()), request);
    }

    /**
     * Starts ByPassAbTesting.
     */
    public ListenableFuture<UserServiceProto$ByPassAbTestingResponse> byPassAbTesting(
        UserServiceProto$ByPassAbTestingRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getByPassAbTestingMethod(), getCallOptions()), request);
    }

    /**
     * Starts SetProfileTag.
     */
    public ListenableFuture<UserServiceProto$SetProfileTagResponse> setProfileTag(
        UserServiceProto$SetProfileTagRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetProfileTagMethod(), getCallOptions()), request);
    }

    /**
     * Starts EnteringOctopus. This is the last of the eighty stub methods, all of which fetch
     * their descriptor through the lazy getters above.
     */
    public ListenableFuture<UserServiceProto$EnteringOctopusResponse> enteringOctopus(
        UserServiceProto$EnteringOctopusRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getEnteringOctopusMethod(), getCallOptions()), request);
    }
  }
}
