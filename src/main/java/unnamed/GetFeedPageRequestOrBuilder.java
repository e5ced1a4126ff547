package unnamed;


/**
 * Read side of the FeedServiceProto$GetFeedPageRequest message: the getters its class declares for it.
 */
public interface GetFeedPageRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
