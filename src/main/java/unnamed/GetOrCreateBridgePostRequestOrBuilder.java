package unnamed;


/**
 * Read side of the OctoObjectServiceProto$GetOrCreateBridgePostRequest message: the getters its class declares for it.
 */
public interface GetOrCreateBridgePostRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
