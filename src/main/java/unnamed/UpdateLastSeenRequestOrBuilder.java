package unnamed;


/**
 * Read side of the LastSeenServiceProto$UpdateLastSeenRequest message: the getters its class declares for it.
 */
public interface UpdateLastSeenRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
