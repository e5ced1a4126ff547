package unnamed;

import com.dalnoren.UserServiceProto$PublicGamificationScore;

/**
 * Read side of the UserServiceProto$PublicProfile message: the getters its class declares for it.
 */
public interface PublicProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    UserServiceProto$PublicGamificationScore getGamificationScore();
    boolean hasGamificationScore();
}
