/*
 * Gives Java callers typed access to the remote service com.dalnoren.OctoObjectService: twenty-six
 * static getters each build and cache one unary method descriptor, and four stub classes turn a
 * typed request into a call on a Channel. A stub method takes its descriptor from the matching
 * getter, pairs it with the stub's own Channel and CallOptions, and hands the request to an
 * io.grpc.stub.ClientCalls helper. The stubs differ only in how the outcome comes back: through a
 * StreamObserver callback, as a blocking return that throws the checked StatusException, as a
 * blocking return that throws the unchecked StatusRuntimeException, or as a ListenableFuture. The
 * only shared mutable state is the static volatile descriptor fields, guarded by the class lock
 * during their first build. No call order is required, because the first call to any stub method
 * builds its descriptor on demand.
 */
package com.dalnoren;

/**
 * Holds one lazily built descriptor per remote method of com.dalnoren.OctoObjectService,
 * plus four client stub kinds that all send calls through those descriptors. Every descriptor here
 * is UNARY: each call sends exactly one request message and ends with one response or a failure
 * status. All paths sit under the one service name, including those whose messages come from
 * ReactionServiceProto.
 */
public final class OctoObjectServiceGrpc {

  // Method descriptors, created lazily on first use.
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetRequest,
      com.dalnoren.OctoObjectServiceProto$GetResponse> getGetMethod;

  /**
   * Returns the descriptor for Get, building it at most once even when several threads ask at the
   * same time. Its full name is "com.dalnoren.OctoObjectService/Get":
   * generateFullMethodName joins the service name and the method name with a slash. The server
   * routes on that exact string, so changing either part here without the same change on the
   * server makes every Get call fail.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetRequest,
      com.dalnoren.OctoObjectServiceProto$GetResponse> getGetMethod() {
    // The volatile field is read once into this local. The null test and the returned reference
    // are therefore the same value, and the fast path costs a single volatile read.
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetRequest, com.dalnoren.OctoObjectServiceProto$GetResponse> getGetMethod;
    // Fast path: once a thread has stored the descriptor, later calls return it here without
    // locking. Because the field is volatile, a thread that sees a non-null reference also sees
    // the descriptor fully built.
    if ((getGetMethod = OctoObjectServiceGrpc.getGetMethod) == null) {
      // All twenty-six getters synchronize on the same class object. The first build of one
      // descriptor can therefore briefly delay the first build of another, but once a descriptor
      // exists its getter no longer reaches the lock.
      synchronized (OctoObjectServiceGrpc.class) {
        // Second check under the lock. If threads A and B both read null above, A builds and
        // stores while B waits for the lock. B then reads A's descriptor here and skips building,
        // so both return one shared instance.
        if ((getGetMethod = OctoObjectServiceGrpc.getGetMethod) == null) {
          // The chained assignment publishes the new descriptor to the shared field and also keeps
          // it in the local, so the return hands back exactly the instance that was stored. Each
          // marshaller wraps a message type's default instance, whose parser decodes incoming
          // bytes, so the response marshaller decides how the server's reply is read.
          // setSampledToLocalTracing(true) lets calls of this method be sampled into local
          // tracing.
          OctoObjectServiceGrpc.getGetMethod = getGetMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$GetRequest, com.dalnoren.OctoObjectServiceProto$GetResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "Get"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$GetRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$GetResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Cannot be null here. Either the first read found a descriptor, the second read under the
    // lock found one, or this thread just built one.
    return getGetMethod;
  }

  /**
   * Null until getGetBatchMethod first runs; after that it holds the descriptor that the stubs
   * below reuse on each GetBatch call.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetBatchRequest,
      com.dalnoren.OctoObjectServiceProto$GetBatchResponse> getGetBatchMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/GetBatch", pairing
   * GetBatchRequest with GetBatchResponse. It uses the same double-checked build as getGetMethod
   * and the same class lock.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetBatchRequest,
      com.dalnoren.OctoObjectServiceProto$GetBatchResponse> getGetBatchMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetBatchRequest, com.dalnoren.OctoObjectServiceProto$GetBatchResponse> getGetBatchMethod;
    if ((getGetBatchMethod = OctoObjectServiceGrpc.getGetBatchMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getGetBatchMethod = OctoObjectServiceGrpc.getGetBatchMethod) == null) {
          // gRPC puts a slash in front of the full name on the wire, so a GetBatch call travels
          // with the path "/com.dalnoren.OctoObjectService/GetBatch". The marshallers serialise a
          // GetBatchRequest and parse the reply with GetBatchResponse's parser.
          OctoObjectServiceGrpc.getGetBatchMethod = getGetBatchMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$GetBatchRequest, com.dalnoren.OctoObjectServiceProto$GetBatchResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "GetBatch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$GetBatchRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$GetBatchResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBatchMethod;
  }

  /**
   * Pairs PutRequest with PutCommentResponse. Five other descriptor fields declare the same
   * PutRequest type, so a search by request type finds six operations, and only the field and
   * getter names point to this one.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.OctoObjectServiceProto$PutCommentResponse> getPutCommentMethod;

  /**
   * PutComment takes the shared PutRequest message, as do PutReply, PutPost, PutPollVote, PutLike
   * and PutReaction. The request type alone does not decide which operation runs on the server.
   * The descriptor does, through its path "com.dalnoren.OctoObjectService/PutComment", and
   * it also decides that the reply is decoded as PutCommentResponse. Passing a PutRequest meant
   * for another operation compiles without complaint.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.OctoObjectServiceProto$PutCommentResponse> getPutCommentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.OctoObjectServiceProto$PutCommentResponse> getPutCommentMethod;
    if ((getPutCommentMethod = OctoObjectServiceGrpc.getPutCommentMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutCommentMethod = OctoObjectServiceGrpc.getPutCommentMethod) == null) {
          // The PutRequest marshaller is built from its default instance here and again in each of
          // the other five Put getters. Across those six descriptors, only the method name and the
          // response marshaller differ.
          OctoObjectServiceGrpc.getPutCommentMethod = getPutCommentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.OctoObjectServiceProto$PutCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "PutComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$PutCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPutCommentMethod;
  }

  /**
   * Null until getDeleteCommentMethod first runs. DeleteCommentRequest and DeleteCommentResponse
   * appear in no other descriptor here, so a change to either message touches only this operation.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$DeleteCommentRequest,
      com.dalnoren.OctoObjectServiceProto$DeleteCommentResponse> getDeleteCommentMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/DeleteComment", with its
   * own request and response types. The first call builds it under the class lock, and later calls
   * take the unlocked fast path.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$DeleteCommentRequest,
      com.dalnoren.OctoObjectServiceProto$DeleteCommentResponse> getDeleteCommentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$DeleteCommentRequest, com.dalnoren.OctoObjectServiceProto$DeleteCommentResponse> getDeleteCommentMethod;
    if ((getDeleteCommentMethod = OctoObjectServiceGrpc.getDeleteCommentMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getDeleteCommentMethod = OctoObjectServiceGrpc.getDeleteCommentMethod) == null) {
          // The name passed to generateFullMethodName must match the server's method name exactly,
          // including case, because "DeleteComment" and "deleteComment" are different paths. A
          // server with no method at the resulting path answers with an UNIMPLEMENTED status.
          OctoObjectServiceGrpc.getDeleteCommentMethod = getDeleteCommentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$DeleteCommentRequest, com.dalnoren.OctoObjectServiceProto$DeleteCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "DeleteComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$DeleteCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$DeleteCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteCommentMethod;
  }

  /**
   * Cached ModerateComment descriptor. Its request and response types are its own, unlike the Put
   * operations that share one request message.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ModerateCommentRequest,
      com.dalnoren.OctoObjectServiceProto$ModerateCommentResponse> getModerateCommentMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/ModerateComment", built at
   * most once.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ModerateCommentRequest,
      com.dalnoren.OctoObjectServiceProto$ModerateCommentResponse> getModerateCommentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ModerateCommentRequest, com.dalnoren.OctoObjectServiceProto$ModerateCommentResponse> getModerateCommentMethod;
    if ((getModerateCommentMethod = OctoObjectServiceGrpc.getModerateCommentMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getModerateCommentMethod = OctoObjectServiceGrpc.getModerateCommentMethod) == null) {
          // The UNARY type matches the exchange the stub helpers perform for ModerateComment: one
          // request message goes out, then one reply or a failure status comes back.
          OctoObjectServiceGrpc.getModerateCommentMethod = getModerateCommentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$ModerateCommentRequest, com.dalnoren.OctoObjectServiceProto$ModerateCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "ModerateComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ModerateCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ModerateCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getModerateCommentMethod;
  }

  /**
   * Declares the same request type as the PutComment field but holds a separate descriptor object.
   * The two operations therefore reach different paths even though their requests are
   * interchangeable in Java.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.OctoObjectServiceProto$PutReplyResponse> getPutReplyMethod;

  /**
   * Same PutRequest message as PutComment and PutPost, but routed to
   * "com.dalnoren.OctoObjectService/PutReply" and decoded as PutReplyResponse. Only the
   * descriptor tells these operations apart.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.OctoObjectServiceProto$PutReplyResponse> getPutReplyMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.OctoObjectServiceProto$PutReplyResponse> getPutReplyMethod;
    if ((getPutReplyMethod = OctoObjectServiceGrpc.getPutReplyMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutReplyMethod = OctoObjectServiceGrpc.getPutReplyMethod) == null) {
          // If "PutReply" were swapped for "PutComment" here, the code would still compile and
          // run. putReply calls would then reach the comment operation while their replies were
          // still decoded as PutReplyResponse.
          OctoObjectServiceGrpc.getPutReplyMethod = getPutReplyMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.OctoObjectServiceProto$PutReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "PutReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$PutReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPutReplyMethod;
  }

  /**
   * Cached DeleteReply descriptor. It has request and response types of its own rather than the
   * shared PutRequest used by PutReply.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$DeleteReplyRequest,
      com.dalnoren.OctoObjectServiceProto$DeleteReplyResponse> getDeleteReplyMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/DeleteReply", pairing
   * DeleteReplyRequest with DeleteReplyResponse.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$DeleteReplyRequest,
      com.dalnoren.OctoObjectServiceProto$DeleteReplyResponse> getDeleteReplyMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$DeleteReplyRequest, com.dalnoren.OctoObjectServiceProto$DeleteReplyResponse> getDeleteReplyMethod;
    if ((getDeleteReplyMethod = OctoObjectServiceGrpc.getDeleteReplyMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getDeleteReplyMethod = OctoObjectServiceGrpc.getDeleteReplyMethod) == null) {
          // The response marshaller parses with DeleteReplyResponse's parser, so the reply is read
          // as that type. Protobuf parsing does not fail on fields that the type does not declare.
          OctoObjectServiceGrpc.getDeleteReplyMethod = getDeleteReplyMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$DeleteReplyRequest, com.dalnoren.OctoObjectServiceProto$DeleteReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "DeleteReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$DeleteReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$DeleteReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteReplyMethod;
  }

  /**
   * Cached ModerateReply descriptor. It stays null until the getter first runs, like the other
   * descriptor fields.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ModerateReplyRequest,
      com.dalnoren.OctoObjectServiceProto$ModerateReplyResponse> getModerateReplyMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/ModerateReply", built once
   * and then shared by every stub.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ModerateReplyRequest,
      com.dalnoren.OctoObjectServiceProto$ModerateReplyResponse> getModerateReplyMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ModerateReplyRequest, com.dalnoren.OctoObjectServiceProto$ModerateReplyResponse> getModerateReplyMethod;
    if ((getModerateReplyMethod = OctoObjectServiceGrpc.getModerateReplyMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getModerateReplyMethod = OctoObjectServiceGrpc.getModerateReplyMethod) == null) {
          // Local tracing sampling is enabled for ModerateReply, as it is for all twenty-six
          // descriptors in this class. Changing the flag here would affect only this method's
          // calls.
          OctoObjectServiceGrpc.getModerateReplyMethod = getModerateReplyMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$ModerateReplyRequest, com.dalnoren.OctoObjectServiceProto$ModerateReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "ModerateReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ModerateReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ModerateReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getModerateReplyMethod;
  }

  /**
   * Cached PutPost descriptor, with PutRequest on the request side and PutPostResponse on the
   * reply side.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.OctoObjectServiceProto$PutPostResponse> getPutPostMethod;

  /**
   * Routes a PutRequest to "com.dalnoren.OctoObjectService/PutPost" and decodes the answer
   * as PutPostResponse. The request shape is identical to the other Put operations, so choosing
   * this getter is what makes the call a post.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.OctoObjectServiceProto$PutPostResponse> getPutPostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.OctoObjectServiceProto$PutPostResponse> getPutPostMethod;
    if ((getPutPostMethod = OctoObjectServiceGrpc.getPutPostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutPostMethod = OctoObjectServiceGrpc.getPutPostMethod) == null) {
          // The same PutRequest returns a PutPostResponse when sent through putPost and a
          // PutCommentResponse when sent through putComment. Routing follows this path,
          // "com.dalnoren.OctoObjectService/PutPost", not the Java type of the message.
          OctoObjectServiceGrpc.getPutPostMethod = getPutPostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.OctoObjectServiceProto$PutPostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "PutPost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$PutPostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPutPostMethod;
  }

  /**
   * Cached PutPollVote descriptor, one of the six that accept PutRequest.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.OctoObjectServiceProto$PutPollVoteResponse> getPutPollVoteMethod;

  /**
   * Routes a PutRequest to "com.dalnoren.OctoObjectService/PutPollVote", with
   * PutPollVoteResponse as the reply type. The request message is shared with the other five Put
   * operations.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.OctoObjectServiceProto$PutPollVoteResponse> getPutPollVoteMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.OctoObjectServiceProto$PutPollVoteResponse> getPutPollVoteMethod;
    if ((getPutPollVoteMethod = OctoObjectServiceGrpc.getPutPollVoteMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutPollVoteMethod = OctoObjectServiceGrpc.getPutPollVoteMethod) == null) {
          // The generic arguments on newBuilder make the compiler check that the marshallers
          // handle PutRequest and PutPollVoteResponse, so passing a marshaller of another message
          // type fails to compile.
          OctoObjectServiceGrpc.getPutPollVoteMethod = getPutPollVoteMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.OctoObjectServiceProto$PutPollVoteResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "PutPollVote"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$PutPollVoteResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPutPollVoteMethod;
  }

  /**
   * Cached GetTopics descriptor, pairing GetTopicsRequest with GetTopicsResponse.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetTopicsRequest,
      com.dalnoren.OctoObjectServiceProto$GetTopicsResponse> getGetTopicsMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/GetTopics", pairing
   * GetTopicsRequest with GetTopicsResponse.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetTopicsRequest,
      com.dalnoren.OctoObjectServiceProto$GetTopicsResponse> getGetTopicsMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetTopicsRequest, com.dalnoren.OctoObjectServiceProto$GetTopicsResponse> getGetTopicsMethod;
    if ((getGetTopicsMethod = OctoObjectServiceGrpc.getGetTopicsMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getGetTopicsMethod = OctoObjectServiceGrpc.getGetTopicsMethod) == null) {
          // Changing the method string here changes the wire path, now
          // "/com.dalnoren.OctoObjectService/GetTopics". It does not rename getTopics on any stub,
          // so the Java API and the server path can drift apart without a compile error.
          OctoObjectServiceGrpc.getGetTopicsMethod = getGetTopicsMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$GetTopicsRequest, com.dalnoren.OctoObjectServiceProto$GetTopicsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "GetTopics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$GetTopicsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$GetTopicsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTopicsMethod;
  }

  /**
   * Cached UpdatePost descriptor. Its dedicated request type means the compiler rejects a
   * PutRequest passed to updatePost. The six PutRequest operations have no such check between one
   * another.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UpdatePostRequest,
      com.dalnoren.OctoObjectServiceProto$UpdatePostResponse> getUpdatePostMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/UpdatePost". Unlike
   * PutPost, it has a dedicated UpdatePostRequest type instead of the shared PutRequest.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UpdatePostRequest,
      com.dalnoren.OctoObjectServiceProto$UpdatePostResponse> getUpdatePostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UpdatePostRequest, com.dalnoren.OctoObjectServiceProto$UpdatePostResponse> getUpdatePostMethod;
    if ((getUpdatePostMethod = OctoObjectServiceGrpc.getUpdatePostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getUpdatePostMethod = OctoObjectServiceGrpc.getUpdatePostMethod) == null) {
          // build() produces an immutable descriptor. That is why concurrent stub calls can share
          // it after publication without further locking.
          OctoObjectServiceGrpc.getUpdatePostMethod = getUpdatePostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$UpdatePostRequest, com.dalnoren.OctoObjectServiceProto$UpdatePostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "UpdatePost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$UpdatePostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$UpdatePostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdatePostMethod;
  }

  /**
   * Cached DeletePost descriptor, paired with DeletePostRequest and DeletePostResponse.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$DeletePostRequest,
      com.dalnoren.OctoObjectServiceProto$DeletePostResponse> getDeletePostMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/DeletePost", built at most
   * once under the class lock.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$DeletePostRequest,
      com.dalnoren.OctoObjectServiceProto$DeletePostResponse> getDeletePostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$DeletePostRequest, com.dalnoren.OctoObjectServiceProto$DeletePostResponse> getDeletePostMethod;
    if ((getDeletePostMethod = OctoObjectServiceGrpc.getDeletePostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getDeletePostMethod = OctoObjectServiceGrpc.getDeletePostMethod) == null) {
          // getDefaultInstance() only gives the marshaller a way to reach each type's parser and
          // serializer. The default instance itself is not what gets sent; the caller's request
          // is.
          OctoObjectServiceGrpc.getDeletePostMethod = getDeletePostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$DeletePostRequest, com.dalnoren.OctoObjectServiceProto$DeletePostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "DeletePost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$DeletePostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$DeletePostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeletePostMethod;
  }

  /**
   * Cached ModeratePost descriptor, built on the first call to its getter.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ModeratePostRequest,
      com.dalnoren.OctoObjectServiceProto$ModeratePostResponse> getModeratePostMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/ModeratePost".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ModeratePostRequest,
      com.dalnoren.OctoObjectServiceProto$ModeratePostResponse> getModeratePostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ModeratePostRequest, com.dalnoren.OctoObjectServiceProto$ModeratePostResponse> getModeratePostMethod;
    if ((getModeratePostMethod = OctoObjectServiceGrpc.getModeratePostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getModeratePostMethod = OctoObjectServiceGrpc.getModeratePostMethod) == null) {
          // ModeratePost, ModerateComment and ModerateReply differ only in path suffix and message
          // types, and each reaches its own server method.
          OctoObjectServiceGrpc.getModeratePostMethod = getModeratePostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$ModeratePostRequest, com.dalnoren.OctoObjectServiceProto$ModeratePostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "ModeratePost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ModeratePostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ModeratePostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getModeratePostMethod;
  }

  /**
   * Cached ShadowbanPost descriptor. It is paired in the code with a separate UnshadowbanPost
   * descriptor rather than one method carrying a flag.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ShadowbanPostRequest,
      com.dalnoren.OctoObjectServiceProto$ShadowbanPostResponse> getShadowbanPostMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/ShadowbanPost". Posts,
   * comments and replies each have their own shadowban path and message types, so they cannot
   * share one descriptor.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ShadowbanPostRequest,
      com.dalnoren.OctoObjectServiceProto$ShadowbanPostResponse> getShadowbanPostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ShadowbanPostRequest, com.dalnoren.OctoObjectServiceProto$ShadowbanPostResponse> getShadowbanPostMethod;
    if ((getShadowbanPostMethod = OctoObjectServiceGrpc.getShadowbanPostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getShadowbanPostMethod = OctoObjectServiceGrpc.getShadowbanPostMethod) == null) {
          // The wire path for this descriptor is "/com.dalnoren.OctoObjectService/ShadowbanPost".
          // A server has to register that exact path for these calls to succeed.
          OctoObjectServiceGrpc.getShadowbanPostMethod = getShadowbanPostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$ShadowbanPostRequest, com.dalnoren.OctoObjectServiceProto$ShadowbanPostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "ShadowbanPost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ShadowbanPostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ShadowbanPostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getShadowbanPostMethod;
  }

  /**
   * Cached ShadowbanComment descriptor, with request and response types that no other descriptor
   * uses.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ShadowbanCommentRequest,
      com.dalnoren.OctoObjectServiceProto$ShadowbanCommentResponse> getShadowbanCommentMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/ShadowbanComment".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ShadowbanCommentRequest,
      com.dalnoren.OctoObjectServiceProto$ShadowbanCommentResponse> getShadowbanCommentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ShadowbanCommentRequest, com.dalnoren.OctoObjectServiceProto$ShadowbanCommentResponse> getShadowbanCommentMethod;
    if ((getShadowbanCommentMethod = OctoObjectServiceGrpc.getShadowbanCommentMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getShadowbanCommentMethod = OctoObjectServiceGrpc.getShadowbanCommentMethod) == null) {
          // The message classes come from OctoObjectServiceProto, like those of the post and reply
          // shadowban operations.
          OctoObjectServiceGrpc.getShadowbanCommentMethod = getShadowbanCommentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$ShadowbanCommentRequest, com.dalnoren.OctoObjectServiceProto$ShadowbanCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "ShadowbanComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ShadowbanCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ShadowbanCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getShadowbanCommentMethod;
  }

  /**
   * Cached ShadowbanReply descriptor, the third of the three shadowban descriptors.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ShadowbanReplyRequest,
      com.dalnoren.OctoObjectServiceProto$ShadowbanReplyResponse> getShadowbanReplyMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/ShadowbanReply".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ShadowbanReplyRequest,
      com.dalnoren.OctoObjectServiceProto$ShadowbanReplyResponse> getShadowbanReplyMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ShadowbanReplyRequest, com.dalnoren.OctoObjectServiceProto$ShadowbanReplyResponse> getShadowbanReplyMethod;
    if ((getShadowbanReplyMethod = OctoObjectServiceGrpc.getShadowbanReplyMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getShadowbanReplyMethod = OctoObjectServiceGrpc.getShadowbanReplyMethod) == null) {
          // Only the name "ShadowbanReply" and the two message types separate this build from the
          // post and comment shadowban builds.
          OctoObjectServiceGrpc.getShadowbanReplyMethod = getShadowbanReplyMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$ShadowbanReplyRequest, com.dalnoren.OctoObjectServiceProto$ShadowbanReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "ShadowbanReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ShadowbanReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ShadowbanReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getShadowbanReplyMethod;
  }

  /**
   * Cached UnshadowbanPost descriptor, the inverse pair of ShadowbanPost.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UnshadowbanPostRequest,
      com.dalnoren.OctoObjectServiceProto$UnshadowbanPostResponse> getUnshadowbanPostMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/UnshadowbanPost". It is a
   * separate remote method from ShadowbanPost, with its own request and response types.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UnshadowbanPostRequest,
      com.dalnoren.OctoObjectServiceProto$UnshadowbanPostResponse> getUnshadowbanPostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UnshadowbanPostRequest, com.dalnoren.OctoObjectServiceProto$UnshadowbanPostResponse> getUnshadowbanPostMethod;
    if ((getUnshadowbanPostMethod = OctoObjectServiceGrpc.getUnshadowbanPostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getUnshadowbanPostMethod = OctoObjectServiceGrpc.getUnshadowbanPostMethod) == null) {
          // The path ends in "UnshadowbanPost". Undoing a ShadowbanPost call means calling this
          // separate method; no shadowban descriptor takes an on/off argument of its own.
          OctoObjectServiceGrpc.getUnshadowbanPostMethod = getUnshadowbanPostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$UnshadowbanPostRequest, com.dalnoren.OctoObjectServiceProto$UnshadowbanPostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "UnshadowbanPost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$UnshadowbanPostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$UnshadowbanPostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnshadowbanPostMethod;
  }

  /**
   * Cached UnshadowbanComment descriptor.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentRequest,
      com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentResponse> getUnshadowbanCommentMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/UnshadowbanComment".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentRequest,
      com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentResponse> getUnshadowbanCommentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentRequest, com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentResponse> getUnshadowbanCommentMethod;
    if ((getUnshadowbanCommentMethod = OctoObjectServiceGrpc.getUnshadowbanCommentMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getUnshadowbanCommentMethod = OctoObjectServiceGrpc.getUnshadowbanCommentMethod) == null) {
          // The wire path for this descriptor is
          // "/com.dalnoren.OctoObjectService/UnshadowbanComment", and the reply is parsed as
          // UnshadowbanCommentResponse.
          OctoObjectServiceGrpc.getUnshadowbanCommentMethod = getUnshadowbanCommentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentRequest, com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "UnshadowbanComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnshadowbanCommentMethod;
  }

  /**
   * Cached UnshadowbanReply descriptor.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyRequest,
      com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyResponse> getUnshadowbanReplyMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/UnshadowbanReply".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyRequest,
      com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyResponse> getUnshadowbanReplyMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyRequest, com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyResponse> getUnshadowbanReplyMethod;
    if ((getUnshadowbanReplyMethod = OctoObjectServiceGrpc.getUnshadowbanReplyMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getUnshadowbanReplyMethod = OctoObjectServiceGrpc.getUnshadowbanReplyMethod) == null) {
          // This build completes the set of six shadowban and unshadowban descriptors, one for
          // each of post, comment and reply in each direction.
          OctoObjectServiceGrpc.getUnshadowbanReplyMethod = getUnshadowbanReplyMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyRequest, com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "UnshadowbanReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnshadowbanReplyMethod;
  }

  /**
   * Cached ReportContent descriptor, pairing ReportContentRequest with ReportContentResponse.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ReportContentRequest,
      com.dalnoren.OctoObjectServiceProto$ReportContentResponse> getReportContentMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/ReportContent", pairing
   * ReportContentRequest with ReportContentResponse.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ReportContentRequest,
      com.dalnoren.OctoObjectServiceProto$ReportContentResponse> getReportContentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$ReportContentRequest, com.dalnoren.OctoObjectServiceProto$ReportContentResponse> getReportContentMethod;
    if ((getReportContentMethod = OctoObjectServiceGrpc.getReportContentMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getReportContentMethod = OctoObjectServiceGrpc.getReportContentMethod) == null) {
          // ReportContent has one descriptor and one path for reporting, whatever the kind of
          // content reported. Unlike moderation and shadowbanning, it is not split into post,
          // comment and reply methods.
          OctoObjectServiceGrpc.getReportContentMethod = getReportContentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$ReportContentRequest, com.dalnoren.OctoObjectServiceProto$ReportContentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "ReportContent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ReportContentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$ReportContentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportContentMethod;
  }

  /**
   * Cached GetOrCreateBridgePost descriptor, with request and response types of its own.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostRequest,
      com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostResponse> getGetOrCreateBridgePostMethod;

  /**
   * Returns the descriptor for "com.dalnoren.OctoObjectService/GetOrCreateBridgePost",
   * built once and reused by all four stub kinds.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostRequest,
      com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostResponse> getGetOrCreateBridgePostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostRequest, com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostResponse> getGetOrCreateBridgePostMethod;
    if ((getGetOrCreateBridgePostMethod = OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getGetOrCreateBridgePostMethod = OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod) == null) {
          // Racing first calls still produce one descriptor because of the locked second check.
          // What the server does with two racing GetOrCreateBridgePost requests is outside this
          // code.
          OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod = getGetOrCreateBridgePostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostRequest, com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "GetOrCreateBridgePost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetOrCreateBridgePostMethod;
  }

  /**
   * The request side comes from OctoObjectServiceProto and the response side from
   * ReactionServiceProto, so both proto classes must be on the classpath for this field's type to
   * load.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.ReactionServiceProto$PutLikeResponse> getPutLikeMethod;

  /**
   * The request type comes from OctoObjectServiceProto and the response type from
   * ReactionServiceProto, yet the path is still "com.dalnoren.OctoObjectService/PutLike".
   * The proto class that holds a message does not affect the path, and the path does not affect
   * which message classes are used.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.ReactionServiceProto$PutLikeResponse> getPutLikeMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.ReactionServiceProto$PutLikeResponse> getPutLikeMethod;
    if ((getPutLikeMethod = OctoObjectServiceGrpc.getPutLikeMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutLikeMethod = OctoObjectServiceGrpc.getPutLikeMethod) == null) {
          // Only the response marshaller reaches into ReactionServiceProto. The request is still
          // the shared PutRequest that PutComment, PutReply, PutPost, PutPollVote and PutReaction
          // send.
          OctoObjectServiceGrpc.getPutLikeMethod = getPutLikeMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.ReactionServiceProto$PutLikeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "PutLike"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto$PutLikeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPutLikeMethod;
  }

  /**
   * Cached DeleteLike descriptor. Unlike PutLike, both of its message types come from
   * ReactionServiceProto.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto$DeleteLikeRequest,
      com.dalnoren.ReactionServiceProto$DeleteLikeResponse> getDeleteLikeMethod;

  /**
   * Both message types come from ReactionServiceProto, but the path is
   * "com.dalnoren.OctoObjectService/DeleteLike". Calls reach whichever server implements
   * OctoObjectService.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto$DeleteLikeRequest,
      com.dalnoren.ReactionServiceProto$DeleteLikeResponse> getDeleteLikeMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto$DeleteLikeRequest, com.dalnoren.ReactionServiceProto$DeleteLikeResponse> getDeleteLikeMethod;
    if ((getDeleteLikeMethod = OctoObjectServiceGrpc.getDeleteLikeMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getDeleteLikeMethod = OctoObjectServiceGrpc.getDeleteLikeMethod) == null) {
          // The wire path for this descriptor is "/com.dalnoren.OctoObjectService/DeleteLike". A
          // server that registers only a ReactionService would answer it with UNIMPLEMENTED.
          OctoObjectServiceGrpc.getDeleteLikeMethod = getDeleteLikeMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.ReactionServiceProto$DeleteLikeRequest, com.dalnoren.ReactionServiceProto$DeleteLikeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "DeleteLike"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto$DeleteLikeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto$DeleteLikeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteLikeMethod;
  }

  /**
   * Cached PutReaction descriptor, one of the six that send PutRequest.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.ReactionServiceProto$PutReactionResponse> getPutReactionMethod;

  /**
   * Like PutLike, this sends the shared PutRequest and decodes a ReactionServiceProto response.
   * The call goes to "com.dalnoren.OctoObjectService/PutReaction", not to any path named
   * after ReactionService.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest,
      com.dalnoren.ReactionServiceProto$PutReactionResponse> getPutReactionMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.ReactionServiceProto$PutReactionResponse> getPutReactionMethod;
    if ((getPutReactionMethod = OctoObjectServiceGrpc.getPutReactionMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutReactionMethod = OctoObjectServiceGrpc.getPutReactionMethod) == null) {
          // PutLike and PutReaction send the same request type and differ in path suffix and
          // response class. The path therefore decides whether the server records a like or a
          // reaction.
          OctoObjectServiceGrpc.getPutReactionMethod = getPutReactionMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto$PutRequest, com.dalnoren.ReactionServiceProto$PutReactionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "PutReaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto$PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto$PutReactionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPutReactionMethod;
  }

  /**
   * Cached DeleteReaction descriptor, pairing ReactionServiceProto$DeleteRequest with
   * DeleteReactionResponse.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto$DeleteRequest,
      com.dalnoren.ReactionServiceProto$DeleteReactionResponse> getDeleteReactionMethod;

  /**
   * The request type is ReactionServiceProto$DeleteRequest, whose name lacks "Reaction", unlike
   * its response type. The path is "com.dalnoren.OctoObjectService/DeleteReaction".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto$DeleteRequest,
      com.dalnoren.ReactionServiceProto$DeleteReactionResponse> getDeleteReactionMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto$DeleteRequest, com.dalnoren.ReactionServiceProto$DeleteReactionResponse> getDeleteReactionMethod;
    if ((getDeleteReactionMethod = OctoObjectServiceGrpc.getDeleteReactionMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getDeleteReactionMethod = OctoObjectServiceGrpc.getDeleteReactionMethod) == null) {
          // DeleteLike and DeleteReaction each have a request class of their own, so the compiler
          // keeps the two delete requests apart, unlike the PutRequest shared by the put side.
          OctoObjectServiceGrpc.getDeleteReactionMethod = getDeleteReactionMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.ReactionServiceProto$DeleteRequest, com.dalnoren.ReactionServiceProto$DeleteReactionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.OctoObjectService", "DeleteReaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto$DeleteRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto$DeleteReactionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteReactionMethod;
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service OctoObjectService.
   */
  public static final class OctoObjectServiceStub
      extends io.grpc.stub.AbstractAsyncStub<OctoObjectServiceStub> {
    /**
     * Private, so code outside OctoObjectServiceGrpc cannot call it directly. Such code gets these
     * stubs from this class or derives them through build.
     */
    private OctoObjectServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The base class keeps the channel and options. getChannel() and getCallOptions() in the
      // methods below return them for each call.
      super(channel, callOptions);
    }

    /**
     * The stub base class calls build when a with... method such as withDeadlineAfter or
     * withCompression needs new options. It returns a fresh stub on the same channel, and the
     * original stub keeps its old options.
     */
    @java.lang.Override
    public OctoObjectServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OctoObjectServiceStub(channel, callOptions);
    }

    /**
     * Returns at once; the outcome arrives later on responseObserver. Success calls onNext with
     * the GetResponse and then onCompleted; failure calls onError with a status. These callbacks
     * may run on a channel thread rather than the caller's.
     */
    public void get(com.dalnoren.OctoObjectServiceProto$GetRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$GetResponse> responseObserver) {
      // newCall creates a fresh ClientCall on each invocation, binding the Get descriptor to this
      // stub's options such as any deadline. asyncUnaryCall then sends the single request and
      // half-closes the call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same pattern as get, but GetBatch has its own request and response types, so a GetRequest
     * cannot be passed here by mistake.
     */
    public void getBatch(com.dalnoren.OctoObjectServiceProto$GetBatchRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$GetBatchResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBatchMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * PutRequest is also accepted by putReply, putPost, putPollVote, putLike and putReaction.
     * Calling this method rather than one of those routes the message to PutComment and types the
     * observer for PutCommentResponse.
     */
    public void putComment(com.dalnoren.OctoObjectServiceProto$PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$PutCommentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutCommentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * A server error, an expired deadline or a shut-down channel all reach the caller through
     * responseObserver.onError as a status, not as an exception thrown from this method.
     */
    public void deleteComment(com.dalnoren.OctoObjectServiceProto$DeleteCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$DeleteCommentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteCommentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The observer is typed for ModerateCommentResponse, matching the response marshaller of the
     * descriptor this method passes to newCall.
     */
    public void moderateComment(com.dalnoren.OctoObjectServiceProto$ModerateCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$ModerateCommentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getModerateCommentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The body differs from putComment's only in the getter it calls. That getter is what sends
     * the call to PutReply instead of PutComment.
     */
    public void putReply(com.dalnoren.OctoObjectServiceProto$PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$PutReplyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutReplyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * A deadline set with withDeadlineAfter is fixed when that stub is derived, not when this
     * method runs. Reusing such a stub long after deriving it can make deleteReply fail at once
     * with DEADLINE_EXCEEDED.
     */
    public void deleteReply(com.dalnoren.OctoObjectServiceProto$DeleteReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$DeleteReplyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteReplyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends one ModerateReplyRequest and reports the ModerateReplyResponse or the failure status
     * to the observer.
     */
    public void moderateReply(com.dalnoren.OctoObjectServiceProto$ModerateReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$ModerateReplyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getModerateReplyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Takes the shared PutRequest but routes it to PutPost, so the observer receives a
     * PutPostResponse.
     */
    public void putPost(com.dalnoren.OctoObjectServiceProto$PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$PutPostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutPostMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Takes the shared PutRequest but routes it to PutPollVote. The observer's type follows the
     * descriptor, not the request.
     */
    public void putPollVote(com.dalnoren.OctoObjectServiceProto$PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$PutPollVoteResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutPollVoteMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Each call gets a new ClientCall, so several getTopics calls can be in flight on one stub at
     * the same time.
     */
    public void getTopics(com.dalnoren.OctoObjectServiceProto$GetTopicsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$GetTopicsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTopicsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Only an UpdatePostRequest compiles here. A PutRequest built for putPost cannot be passed to
     * updatePost by accident.
     */
    public void updatePost(com.dalnoren.OctoObjectServiceProto$UpdatePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$UpdatePostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdatePostMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts DeletePost without waiting for it; the result is known only when the observer is
     * called.
     */
    public void deletePost(com.dalnoren.OctoObjectServiceProto$DeletePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$DeletePostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeletePostMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends the request to the ModeratePost path, one of three separate moderation methods on the
     * stub.
     */
    public void moderatePost(com.dalnoren.OctoObjectServiceProto$ModeratePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$ModeratePostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getModeratePostMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Shadowbans go through this method for posts and through shadowbanComment and shadowbanReply
     * for the other two kinds. Each has its own request type.
     */
    public void shadowbanPost(com.dalnoren.OctoObjectServiceProto$ShadowbanPostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$ShadowbanPostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getShadowbanPostMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls ShadowbanComment. The observer may be called on another thread, so any state it
     * touches needs its own synchronization.
     */
    public void shadowbanComment(com.dalnoren.OctoObjectServiceProto$ShadowbanCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$ShadowbanCommentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getShadowbanCommentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a ShadowbanReplyRequest and delivers a ShadowbanReplyResponse or a failure status to
     * the observer.
     */
    public void shadowbanReply(com.dalnoren.OctoObjectServiceProto$ShadowbanReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$ShadowbanReplyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getShadowbanReplyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Reverses a post shadowban through the separate UnshadowbanPost path rather than through
     * shadowbanPost.
     */
    public void unshadowbanPost(com.dalnoren.OctoObjectServiceProto$UnshadowbanPostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$UnshadowbanPostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnshadowbanPostMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends an UnshadowbanCommentRequest on a new call with this stub's options.
     */
    public void unshadowbanComment(com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnshadowbanCommentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends an UnshadowbanReplyRequest; the reply type follows from getUnshadowbanReplyMethod.
     */
    public void unshadowbanReply(com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnshadowbanReplyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * One method handles reports, with no split by content kind. The observer receives a
     * ReportContentResponse or a failure status.
     */
    public void reportContent(com.dalnoren.OctoObjectServiceProto$ReportContentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$ReportContentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportContentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts GetOrCreateBridgePost without blocking. If the caller issues two calls at once, they
     * run as two independent calls.
     */
    public void getOrCreateBridgePost(com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOrCreateBridgePostMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends the shared PutRequest to the PutLike path. The observer is typed with
     * ReactionServiceProto$PutLikeResponse even though the service is OctoObjectService.
     */
    public void putLike(com.dalnoren.OctoObjectServiceProto$PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto$PutLikeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutLikeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a ReactionServiceProto$DeleteLikeRequest to the DeleteLike path under
     * OctoObjectService.
     */
    public void deleteLike(com.dalnoren.ReactionServiceProto$DeleteLikeRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto$DeleteLikeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteLikeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same request type as putLike but a different path and response class. Choosing putReaction
     * rather than putLike is what makes this a reaction.
     */
    public void putReaction(com.dalnoren.OctoObjectServiceProto$PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto$PutReactionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutReactionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The request class is ReactionServiceProto$DeleteRequest, distinct from the DeleteLikeRequest
     * that deleteLike takes.
     */
    public void deleteReaction(com.dalnoren.ReactionServiceProto$DeleteRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto$DeleteReactionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteReactionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service OctoObjectService.
   */
  public static final class OctoObjectServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<OctoObjectServiceBlockingV2Stub> {
    /**
     * Private like the async stub's constructor. Copies with other options come from build.
     */
    private OctoObjectServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking V2 stub on the same channel. The base class calls it when deriving a
     * stub with changed options, and the original is left as it was.
     */
    @java.lang.Override
    public OctoObjectServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OctoObjectServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the GetResponse arrives. A failed call is thrown as the
     * checked StatusException, so callers must catch or declare it, unlike the same method on
     * OctoObjectServiceBlockingStub.
     */
    public com.dalnoren.OctoObjectServiceProto$GetResponse get(com.dalnoren.OctoObjectServiceProto$GetRequest request) throws io.grpc.StatusException {
      // Unlike the async and future stubs, the blocking helpers take the channel and descriptor
      // separately and create the ClientCall themselves.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetMethod(), getCallOptions(), request);
    }

    /**
     * Waits for GetBatchResponse. Calling it from a thread that must not block, such as an
     * observer callback, stalls that thread for the length of the call.
     */
    public com.dalnoren.OctoObjectServiceProto$GetBatchResponse getBatch(com.dalnoren.OctoObjectServiceProto$GetBatchRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetBatchMethod(), getCallOptions(), request);
    }

    /**
     * Blocking putComment: the shared PutRequest is routed to PutComment, and the return type is
     * PutCommentResponse.
     */
    public com.dalnoren.OctoObjectServiceProto$PutCommentResponse putComment(com.dalnoren.OctoObjectServiceProto$PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutCommentMethod(), getCallOptions(), request);
    }

    /**
     * Returns the DeleteCommentResponse, or throws StatusException carrying the status code the
     * call ended with.
     */
    public com.dalnoren.OctoObjectServiceProto$DeleteCommentResponse deleteComment(com.dalnoren.OctoObjectServiceProto$DeleteCommentRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteCommentMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ModerateComment. A deadline in this stub's options bounds how long the thread can
     * wait.
     */
    public com.dalnoren.OctoObjectServiceProto$ModerateCommentResponse moderateComment(com.dalnoren.OctoObjectServiceProto$ModerateCommentRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getModerateCommentMethod(), getCallOptions(), request);
    }

    /**
     * Routes the shared PutRequest to PutReply and blocks until its response or a StatusException.
     */
    public com.dalnoren.OctoObjectServiceProto$PutReplyResponse putReply(com.dalnoren.OctoObjectServiceProto$PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutReplyMethod(), getCallOptions(), request);
    }

    /**
     * Blocking DeleteReply. A success returns the parsed DeleteReplyResponse, and any failure
     * status becomes the thrown exception.
     */
    public com.dalnoren.OctoObjectServiceProto$DeleteReplyResponse deleteReply(com.dalnoren.OctoObjectServiceProto$DeleteReplyRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteReplyMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the ModerateReply call on this stub's channel.
     */
    public com.dalnoren.OctoObjectServiceProto$ModerateReplyResponse moderateReply(com.dalnoren.OctoObjectServiceProto$ModerateReplyRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getModerateReplyMethod(), getCallOptions(), request);
    }

    /**
     * Routes the shared PutRequest to PutPost; the declared return type shows which operation was
     * called.
     */
    public com.dalnoren.OctoObjectServiceProto$PutPostResponse putPost(com.dalnoren.OctoObjectServiceProto$PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutPostMethod(), getCallOptions(), request);
    }

    /**
     * Routes the shared PutRequest to PutPollVote and blocks for the PutPollVoteResponse.
     */
    public com.dalnoren.OctoObjectServiceProto$PutPollVoteResponse putPollVote(com.dalnoren.OctoObjectServiceProto$PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutPollVoteMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetTopics, throwing StatusException on failure.
     */
    public com.dalnoren.OctoObjectServiceProto$GetTopicsResponse getTopics(com.dalnoren.OctoObjectServiceProto$GetTopicsRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetTopicsMethod(), getCallOptions(), request);
    }

    /**
     * Takes the dedicated UpdatePostRequest and blocks for UpdatePostResponse.
     */
    public com.dalnoren.OctoObjectServiceProto$UpdatePostResponse updatePost(com.dalnoren.OctoObjectServiceProto$UpdatePostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUpdatePostMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for DeletePost. The caller learns of failure from the StatusException, not from a
     * field in the response.
     */
    public com.dalnoren.OctoObjectServiceProto$DeletePostResponse deletePost(com.dalnoren.OctoObjectServiceProto$DeletePostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeletePostMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ModeratePost, one of three per-target moderation calls.
     */
    public com.dalnoren.OctoObjectServiceProto$ModeratePostResponse moderatePost(com.dalnoren.OctoObjectServiceProto$ModeratePostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getModeratePostMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ShadowbanPost, with failure thrown as StatusException.
     */
    public com.dalnoren.OctoObjectServiceProto$ShadowbanPostResponse shadowbanPost(com.dalnoren.OctoObjectServiceProto$ShadowbanPostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getShadowbanPostMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ShadowbanComment.
     */
    public com.dalnoren.OctoObjectServiceProto$ShadowbanCommentResponse shadowbanComment(com.dalnoren.OctoObjectServiceProto$ShadowbanCommentRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getShadowbanCommentMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ShadowbanReply.
     */
    public com.dalnoren.OctoObjectServiceProto$ShadowbanReplyResponse shadowbanReply(com.dalnoren.OctoObjectServiceProto$ShadowbanReplyRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getShadowbanReplyMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UnshadowbanPost, the inverse of shadowbanPost.
     */
    public com.dalnoren.OctoObjectServiceProto$UnshadowbanPostResponse unshadowbanPost(com.dalnoren.OctoObjectServiceProto$UnshadowbanPostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnshadowbanPostMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UnshadowbanComment.
     */
    public com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentResponse unshadowbanComment(com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnshadowbanCommentMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UnshadowbanReply.
     */
    public com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyResponse unshadowbanReply(com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnshadowbanReplyMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ReportContent, returning ReportContentResponse.
     */
    public com.dalnoren.OctoObjectServiceProto$ReportContentResponse reportContent(com.dalnoren.OctoObjectServiceProto$ReportContentRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getReportContentMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetOrCreateBridgePost. Concurrent callers each block on their own call.
     */
    public com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostResponse getOrCreateBridgePost(com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetOrCreateBridgePostMethod(), getCallOptions(), request);
    }

    /**
     * Sends the shared PutRequest to PutLike and returns a ReactionServiceProto$PutLikeResponse.
     */
    public com.dalnoren.ReactionServiceProto$PutLikeResponse putLike(com.dalnoren.OctoObjectServiceProto$PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutLikeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking DeleteLike, with both message types from ReactionServiceProto.
     */
    public com.dalnoren.ReactionServiceProto$DeleteLikeResponse deleteLike(com.dalnoren.ReactionServiceProto$DeleteLikeRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteLikeMethod(), getCallOptions(), request);
    }

    /**
     * Sends the shared PutRequest to PutReaction and returns a
     * ReactionServiceProto$PutReactionResponse.
     */
    public com.dalnoren.ReactionServiceProto$PutReactionResponse putReaction(com.dalnoren.OctoObjectServiceProto$PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutReactionMethod(), getCallOptions(), request);
    }

    /**
     * Blocking DeleteReaction, taking the ReactionServiceProto$DeleteRequest type.
     */
    public com.dalnoren.ReactionServiceProto$DeleteReactionResponse deleteReaction(com.dalnoren.ReactionServiceProto$DeleteRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteReactionMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service OctoObjectService.
   */
  public static final class OctoObjectServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<OctoObjectServiceBlockingStub> {
    /**
     * Private; instances of this stub come from this class or from build.
     */
    private OctoObjectServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Derives a copy with new call options and leaves this stub unchanged, as the other stub
     * classes do.
     */
    @java.lang.Override
    public OctoObjectServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OctoObjectServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits for the GetResponse. A failure is thrown as the unchecked StatusRuntimeException, so
     * the compiler does not force callers to handle it; this is the difference from the V2 stub's
     * get.
     */
    public com.dalnoren.OctoObjectServiceProto$GetResponse get(com.dalnoren.OctoObjectServiceProto$GetRequest request) {
      // blockingUnaryCall creates the call, sends the request and waits on the calling thread. It
      // differs from blockingV2UnaryCall only in the exception type that reports failure.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetBatch. Failure surfaces as StatusRuntimeException, whose getStatus() gives the
     * status code.
     */
    public com.dalnoren.OctoObjectServiceProto$GetBatchResponse getBatch(com.dalnoren.OctoObjectServiceProto$GetBatchRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBatchMethod(), getCallOptions(), request);
    }

    /**
     * Routes the shared PutRequest to PutComment and waits for its response.
     */
    public com.dalnoren.OctoObjectServiceProto$PutCommentResponse putComment(com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutCommentMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for DeleteComment, throwing StatusRuntimeException on failure.
     */
    public com.dalnoren.OctoObjectServiceProto$DeleteCommentResponse deleteComment(com.dalnoren.OctoObjectServiceProto$DeleteCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteCommentMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ModerateComment.
     */
    public com.dalnoren.OctoObjectServiceProto$ModerateCommentResponse moderateComment(com.dalnoren.OctoObjectServiceProto$ModerateCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getModerateCommentMethod(), getCallOptions(), request);
    }

    /**
     * Routes the shared PutRequest to PutReply.
     */
    public com.dalnoren.OctoObjectServiceProto$PutReplyResponse putReply(com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutReplyMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for DeleteReply.
     */
    public com.dalnoren.OctoObjectServiceProto$DeleteReplyResponse deleteReply(com.dalnoren.OctoObjectServiceProto$DeleteReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteReplyMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ModerateReply.
     */
    public com.dalnoren.OctoObjectServiceProto$ModerateReplyResponse moderateReply(com.dalnoren.OctoObjectServiceProto$ModerateReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getModerateReplyMethod(), getCallOptions(), request);
    }

    /**
     * Routes the shared PutRequest to PutPost.
     */
    public com.dalnoren.OctoObjectServiceProto$PutPostResponse putPost(com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutPostMethod(), getCallOptions(), request);
    }

    /**
     * Routes the shared PutRequest to PutPollVote.
     */
    public com.dalnoren.OctoObjectServiceProto$PutPollVoteResponse putPollVote(com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutPollVoteMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for GetTopics.
     */
    public com.dalnoren.OctoObjectServiceProto$GetTopicsResponse getTopics(com.dalnoren.OctoObjectServiceProto$GetTopicsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTopicsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UpdatePost with its dedicated request type.
     */
    public com.dalnoren.OctoObjectServiceProto$UpdatePostResponse updatePost(com.dalnoren.OctoObjectServiceProto$UpdatePostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdatePostMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for DeletePost.
     */
    public com.dalnoren.OctoObjectServiceProto$DeletePostResponse deletePost(com.dalnoren.OctoObjectServiceProto$DeletePostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeletePostMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ModeratePost.
     */
    public com.dalnoren.OctoObjectServiceProto$ModeratePostResponse moderatePost(com.dalnoren.OctoObjectServiceProto$ModeratePostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getModeratePostMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ShadowbanPost.
     */
    public com.dalnoren.OctoObjectServiceProto$ShadowbanPostResponse shadowbanPost(com.dalnoren.OctoObjectServiceProto$ShadowbanPostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShadowbanPostMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ShadowbanComment.
     */
    public com.dalnoren.OctoObjectServiceProto$ShadowbanCommentResponse shadowbanComment(com.dalnoren.OctoObjectServiceProto$ShadowbanCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShadowbanCommentMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ShadowbanReply.
     */
    public com.dalnoren.OctoObjectServiceProto$ShadowbanReplyResponse shadowbanReply(com.dalnoren.OctoObjectServiceProto$ShadowbanReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShadowbanReplyMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UnshadowbanPost.
     */
    public com.dalnoren.OctoObjectServiceProto$UnshadowbanPostResponse unshadowbanPost(com.dalnoren.OctoObjectServiceProto$UnshadowbanPostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnshadowbanPostMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UnshadowbanComment.
     */
    public com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentResponse unshadowbanComment(com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnshadowbanCommentMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for UnshadowbanReply.
     */
    public com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyResponse unshadowbanReply(com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnshadowbanReplyMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for ReportContent.
     */
    public com.dalnoren.OctoObjectServiceProto$ReportContentResponse reportContent(com.dalnoren.OctoObjectServiceProto$ReportContentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportContentMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for GetOrCreateBridgePost.
     */
    public com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostResponse getOrCreateBridgePost(com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOrCreateBridgePostMethod(), getCallOptions(), request);
    }

    /**
     * Routes the shared PutRequest to PutLike and returns the ReactionServiceProto response type.
     */
    public com.dalnoren.ReactionServiceProto$PutLikeResponse putLike(com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutLikeMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for DeleteLike.
     */
    public com.dalnoren.ReactionServiceProto$DeleteLikeResponse deleteLike(com.dalnoren.ReactionServiceProto$DeleteLikeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteLikeMethod(), getCallOptions(), request);
    }

    /**
     * Routes the shared PutRequest to PutReaction.
     */
    public com.dalnoren.ReactionServiceProto$PutReactionResponse putReaction(com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutReactionMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for DeleteReaction, which takes ReactionServiceProto$DeleteRequest.
     */
    public com.dalnoren.ReactionServiceProto$DeleteReactionResponse deleteReaction(com.dalnoren.ReactionServiceProto$DeleteRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteReactionMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service OctoObjectService.
   */
  public static final class OctoObjectServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<OctoObjectServiceFutureStub> {
    /**
     * Private; future stubs come from this class or from build.
     */
    private OctoObjectServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Derives a future stub with new options on the same channel, leaving this stub unchanged.
     */
    @java.lang.Override
    public OctoObjectServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OctoObjectServiceFutureStub(channel, callOptions);
    }

    /**
     * Starts Get and returns an com.google.common.util.concurrent.ListenableFuture at once. The future completes with the
     * response or fails with the call's status exception. Cancelling the future cancels the
     * underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$GetResponse> get(
        com.dalnoren.OctoObjectServiceProto$GetRequest request) {
      // futureUnaryCall starts the call before returning. Calling get() on the future after a
      // failure throws ExecutionException, with the status exception as its cause.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for GetBatchResponse without blocking. The caller chooses when to wait or
     * attaches a listener.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$GetBatchResponse> getBatch(
        com.dalnoren.OctoObjectServiceProto$GetBatchRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBatchMethod(), getCallOptions()), request);
    }

    /**
     * Routes the shared PutRequest to PutComment. The future's type follows the descriptor, not
     * the request.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$PutCommentResponse> putComment(
        com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutCommentMethod(), getCallOptions()), request);
    }

    /**
     * Future-based DeleteComment. Cancelling the returned future cancels the call as well.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$DeleteCommentResponse> deleteComment(
        com.dalnoren.OctoObjectServiceProto$DeleteCommentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteCommentMethod(), getCallOptions()), request);
    }

    /**
     * Starts ModerateComment and returns its future at once.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$ModerateCommentResponse> moderateComment(
        com.dalnoren.OctoObjectServiceProto$ModerateCommentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getModerateCommentMethod(), getCallOptions()), request);
    }

    /**
     * Routes the shared PutRequest to PutReply.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$PutReplyResponse> putReply(
        com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutReplyMethod(), getCallOptions()), request);
    }

    /**
     * Starts DeleteReply and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$DeleteReplyResponse> deleteReply(
        com.dalnoren.OctoObjectServiceProto$DeleteReplyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteReplyMethod(), getCallOptions()), request);
    }

    /**
     * Starts ModerateReply and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$ModerateReplyResponse> moderateReply(
        com.dalnoren.OctoObjectServiceProto$ModerateReplyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getModerateReplyMethod(), getCallOptions()), request);
    }

    /**
     * Routes the shared PutRequest to PutPost.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$PutPostResponse> putPost(
        com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutPostMethod(), getCallOptions()), request);
    }

    /**
     * Routes the shared PutRequest to PutPollVote.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$PutPollVoteResponse> putPollVote(
        com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutPollVoteMethod(), getCallOptions()), request);
    }

    /**
     * Starts GetTopics. Several such futures can be outstanding at once, each on its own call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$GetTopicsResponse> getTopics(
        com.dalnoren.OctoObjectServiceProto$GetTopicsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTopicsMethod(), getCallOptions()), request);
    }

    /**
     * Starts UpdatePost with its dedicated request type.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$UpdatePostResponse> updatePost(
        com.dalnoren.OctoObjectServiceProto$UpdatePostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdatePostMethod(), getCallOptions()), request);
    }

    /**
     * Starts DeletePost and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$DeletePostResponse> deletePost(
        com.dalnoren.OctoObjectServiceProto$DeletePostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeletePostMethod(), getCallOptions()), request);
    }

    /**
     * Starts ModeratePost and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$ModeratePostResponse> moderatePost(
        com.dalnoren.OctoObjectServiceProto$ModeratePostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getModeratePostMethod(), getCallOptions()), request);
    }

    /**
     * Starts ShadowbanPost and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$ShadowbanPostResponse> shadowbanPost(
        com.dalnoren.OctoObjectServiceProto$ShadowbanPostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getShadowbanPostMethod(), getCallOptions()), request);
    }

    /**
     * Starts ShadowbanComment and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$ShadowbanCommentResponse> shadowbanComment(
        com.dalnoren.OctoObjectServiceProto$ShadowbanCommentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getShadowbanCommentMethod(), getCallOptions()), request);
    }

    /**
     * Starts ShadowbanReply and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$ShadowbanReplyResponse> shadowbanReply(
        com.dalnoren.OctoObjectServiceProto$ShadowbanReplyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getShadowbanReplyMethod(), getCallOptions()), request);
    }

    /**
     * Starts UnshadowbanPost and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$UnshadowbanPostResponse> unshadowbanPost(
        com.dalnoren.OctoObjectServiceProto$UnshadowbanPostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnshadowbanPostMethod(), getCallOptions()), request);
    }

    /**
     * Starts UnshadowbanComment and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentResponse> unshadowbanComment(
        com.dalnoren.OctoObjectServiceProto$UnshadowbanCommentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnshadowbanCommentMethod(), getCallOptions()), request);
    }

    /**
     * Starts UnshadowbanReply and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyResponse> unshadowbanReply(
        com.dalnoren.OctoObjectServiceProto$UnshadowbanReplyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnshadowbanReplyMethod(), getCallOptions()), request);
    }

    /**
     * Starts ReportContent and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$ReportContentResponse> reportContent(
        com.dalnoren.OctoObjectServiceProto$ReportContentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportContentMethod(), getCallOptions()), request);
    }

    /**
     * Starts GetOrCreateBridgePost and returns its future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostResponse> getOrCreateBridgePost(
        com.dalnoren.OctoObjectServiceProto$GetOrCreateBridgePostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOrCreateBridgePostMethod(), getCallOptions()), request);
    }

    /**
     * Routes the shared PutRequest to PutLike. The future carries a
     * ReactionServiceProto$PutLikeResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.ReactionServiceProto$PutLikeResponse> putLike(
        com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutLikeMethod(), getCallOptions()), request);
    }

    /**
     * Starts DeleteLike, whose message types both come from ReactionServiceProto.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.ReactionServiceProto$DeleteLikeResponse> deleteLike(
        com.dalnoren.ReactionServiceProto$DeleteLikeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteLikeMethod(), getCallOptions()), request);
    }

    /**
     * Routes the shared PutRequest to PutReaction. The future carries a
     * ReactionServiceProto$PutReactionResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.ReactionServiceProto$PutReactionResponse> putReaction(
        com.dalnoren.OctoObjectServiceProto$PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutReactionMethod(), getCallOptions()), request);
    }

    /**
     * Starts DeleteReaction with the ReactionServiceProto$DeleteRequest type and returns its
     * future.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.ReactionServiceProto$DeleteReactionResponse> deleteReaction(
        com.dalnoren.ReactionServiceProto$DeleteRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteReactionMethod(), getCallOptions()), request);
    }
  }
}
