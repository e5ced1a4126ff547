package unnamed;


/**
 * Read side of the UserServiceProto$GetPrivateProfileRequest message: the getters its class declares for it.
 */
public interface GetPrivateProfileRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
