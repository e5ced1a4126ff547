package unnamed;

import com.dalnoren.GrpcModelProto$ReactionCtx;

/**
 * Read side of the GrpcModelProto$RequesterCtx message: the getters its class declares for it.
 */
public interface RequesterCtxOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    GrpcModelProto$ReactionCtx getReactionCtx();
    boolean hasReactionCtx();
}
