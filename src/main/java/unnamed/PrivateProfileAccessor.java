/*
 * Protobuf read accessor for an optional private profile message field.
 */
package unnamed;

import com.dalnoren.UserServiceProto$PrivateProfile;

public interface PrivateProfileAccessor extends com.google.protobuf.MessageLiteOrBuilder {
    UserServiceProto$PrivateProfile getProfile();

    boolean hasProfile();
}
