package unnamed;

import com.dalnoren.UserServiceProto$PrivateGamificationScore;

/**
 * Read side of the UserServiceProto$PrivateProfile message: the getters its class declares for it.
 */
public interface PrivateProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    UserServiceProto$PrivateGamificationScore getGamificationScore();
    boolean hasGamificationScore();
}
