package unnamed;


/**
 * Read side of the ApiKeyServiceProto$GamificationLevel message: the getters its class declares for it.
 */
public interface GamificationLevelOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
