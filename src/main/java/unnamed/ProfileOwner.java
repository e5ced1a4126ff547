/*
 * Protobuf message-or-builder view of an optional public profile. hasProfile reports whether the
 * profile field is present.
 */
package unnamed;

import com.dalnoren.UserServiceProto$PublicProfile;

public interface ProfileOwner extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasProfile();

    UserServiceProto$PublicProfile getProfile();
}
