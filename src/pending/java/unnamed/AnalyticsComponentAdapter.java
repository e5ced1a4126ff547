/*
 * Fills the zv3 interface by handing the gaj container to the Firebase analytics connector
 * registrar's component lambda and returning its result.
 */
package unnamed;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class AnalyticsComponentAdapter implements zv3 {
    @Override // unnamed.zv3
    public final Object a(gaj container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
