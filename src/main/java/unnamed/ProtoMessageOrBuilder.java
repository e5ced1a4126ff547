package unnamed;


/**
 * Read side of the BasicServiceProto$HelloResponse message: the getters its class declares for it.
 */
public interface ProtoMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
