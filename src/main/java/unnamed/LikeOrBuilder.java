package unnamed;


/**
 * Read side of the GrpcModelProto$Like message: the getters its class declares for it.
 */
public interface LikeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
