package unnamed;

public final class SessionComponent extends CompositeCallbackBase {
    public final AppComponent config;
    public final ResultProvider<SettingsModule> provider;
    /**
     * newSession hands this component itself to every TwoStyleHolder.
     */
    public final SessionComponent self = this;

    /**
     * Builds a new DefaultSettingsModule on every get. getSettings reaches it only through the
     * CachingProviders wrapper.
     */
    public static final class DefaultProvider<T> implements ResultProvider<T> {
        @Override
        public final T get() {
            return (T) new DefaultSettingsModule();
        }
    }

    public SessionComponent(AppComponent config) {
        this.config = config;
        this.provider = CachingProviders.wrap(new DefaultProvider<>());
    }

    @Override
    public final TwoStyleHolder newSession() {
        return new TwoStyleHolder(this.config, this.self);
    }

    @Override
    public final SettingsModule getSettings() {
        return this.provider.get();
    }
}
