package unnamed;


/**
 * Read side of the GrpcModelProto$Poll message: the getters its class declares for it.
 */
public interface PollOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
