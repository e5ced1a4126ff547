/*
 * Acts as a Hilt activity-retained component that serves the retained lifecycle and creates
 * activity component builders. The lifecycle comes from a DefaultProvider that ProviderCache wraps
 * at construction. Each builder receives the app component and this instance.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class SessionComponent extends CompositeCallbackBase implements ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    public final JalriliaAppComponent config;
    public final ResultProvider<ActivityRetainedLifecycle> provider;
    /**
     * activityComponentBuilder hands this component itself to every TwoStyleHolder.
     */
    public final SessionComponent self = this;

    /**
     * Builds a new retained lifecycle on every get. getActivityRetainedLifecycle reaches it only
     * through the ProviderCache wrapper.
     */
    public static final class DefaultProvider<T> implements ResultProvider<T> {
        @Override
        public final T get() {
            // The cast is unchecked; in this class T is bound to ActivityRetainedLifecycle.
            return (T) new RetainedLifecycleImpl();
        }
    }

    public SessionComponent(JalriliaAppComponent config) {
        this.config = config;
        this.provider = ProviderCache.wrap(new DefaultProvider<>());
    }

    @Override
    public final TwoStyleHolder activityComponentBuilder() {
        // Returns a new builder on every call, each bound to the same app component.
        return new TwoStyleHolder(this.config, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Whether repeated calls return the same lifecycle depends on the wrapper from
        // ProviderCache.wrap.
        return this.provider.get();
    }
}
