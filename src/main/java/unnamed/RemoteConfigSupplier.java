package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the app's remote config (kind 0), read by FeatureFlags3.
 */
public final class RemoteConfigSupplier implements Function0 {
    public final int kind;

    public RemoteConfigSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return FirebaseRemoteConfig.getInstance();
    }
}
