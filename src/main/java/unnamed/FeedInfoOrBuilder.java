package unnamed;


/**
 * Read side of the FeedServiceProto$FeedInfo message: the getters its class declares for it.
 */
public interface FeedInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
