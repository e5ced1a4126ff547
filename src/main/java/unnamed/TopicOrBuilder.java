package unnamed;


/**
 * Read side of the GrpcModelProto$Topic message: the getters its class declares for it.
 */
public interface TopicOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
