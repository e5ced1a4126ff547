package unnamed;


/**
 * Read side of the OctoObjectServiceProto$GetRequest message: the getters its class declares for it.
 */
public interface GetRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
