package unnamed;


/**
 * Read side of the GrpcModelProto$ReactionCtx message: the getters its class declares for it.
 */
public interface ReactionCtxOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
