/*
 * Stores a credential option's request bundle, candidate bundle and allowed component set, and
 * writes the same two defaults into both bundles: auto-select turned off and a type priority of
 * 1000.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;

import java.util.Set;

public abstract class CredentialOptionBase {
    public final Set<ComponentName> allowedComponents;
    public final Bundle candidateParameters;
    public final Bundle requestParameters;

    public CredentialOptionBase(Bundle bundle, Bundle bundle2, Set set) {
        this.requestParameters = bundle;
        this.candidateParameters = bundle2;
        this.allowedComponents = set;
        // Both bundles are changed in place, so the caller's Bundle objects carry these keys
        // afterwards, and a null bundle fails here with a NullPointerException.
        bundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        bundle2.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        bundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 1000);
        bundle2.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 1000);
    }
}
