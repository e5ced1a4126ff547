/*
 * Abstract base that stores four values fixed at construction for a listener registration tied to
 * client type A. They are the listener key, the feature array, the autoResolve flag and the
 * requiredVersion number; subclasses add any behaviour.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureListenerRegistration<A extends com.google.android.gms.common.api.a.b, L> {
    public final ListenerKey listenerHolder;
    public final Feature[] features;
    public final boolean autoResolve;
    public final int requiredVersion;

    public FeatureListenerRegistration(ListenerKey<L> listenerHolder, Feature[] features, boolean autoResolve, int requiredVersion) {
        this.listenerHolder = listenerHolder;
        this.features = features;
        this.autoResolve = autoResolve;
        this.requiredVersion = requiredVersion;
    }
}
