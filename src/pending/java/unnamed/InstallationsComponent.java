/*
 * Component factory that delegates to FirebaseInstallationsRegistrar.a with the given container
 * and returns its result.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class InstallationsComponent implements zv3 {
    @Override
    public final Object a(gaj container) {
        return FirebaseInstallationsRegistrar.a(container);
    }
}
