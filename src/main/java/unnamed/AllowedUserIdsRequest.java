/*
 * Builds a credential option from two bundles, each holding an empty string list under the
 * allowed-user-ids key; the constructor argument is ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.collections.EmptySet;

public final class AllowedUserIdsRequest extends CredentialOptionBase {

    public AllowedUserIdsRequest(Object ignored) {
        // Two calls give two distinct Bundle instances.
        super(createUserIdsBundle(), createUserIdsBundle(), EmptySet.INSTANCE);
    }

    private static Bundle createUserIdsBundle() {
        EmptySet userIds = EmptySet.INSTANCE;
        userIds.getClass();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS", new ArrayList(userIds));
        return bundle;
    }
}
