/*
 * The base class for credential requests. It holds a credential-data bundle, a candidate-query
 * bundle and a non-empty user id. The constructor writes fixed false flags into the bundles the
 * caller passes in, changing them in place.
 */
package unnamed;

import android.os.Bundle;

public abstract class CredentialRequestBase {
    public final Bundle candidateQueryData;
    public final Bundle credentialData;
    public final UserId userId;

    public static final class UserId {
        public final CharSequence value;

        public UserId(String userId) {
            userId.getClass();
            this.value = userId;
            // An empty id is logged and then throw null is executed, which raises a
            // NullPointerException.
            if (!(userId.length() > 0)) {
                NotificationFormatter.logError("userId should not be empty");
                throw null;
            }
        }
    }

    public CredentialRequestBase(Bundle bundle, Bundle bundle2, UserId userId) {
        this.credentialData = bundle;
        this.candidateQueryData = bundle2;
        this.userId = userId;
        // credentialData gets both the auto-select and the immediately-available flags set to
        // false, while candidateQueryData gets only the auto-select flag.
        bundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        bundle.putBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false);
        bundle2.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
    }
}
