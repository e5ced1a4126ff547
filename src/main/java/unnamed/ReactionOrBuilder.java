package unnamed;


/**
 * Read side of the GrpcModelProto$Reaction message: the getters its class declares for it.
 */
public interface ReactionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
