/*
 * Builds a cached result provider that dispatches through the app component by id.
 */
package unnamed;

public final class ItemSourceFactory {
    public static ResultProvider createSource(JalriliaAppComponent appComponent, int id) {
        return ProviderCache.wrap(new JalriliaAppComponent.ProviderSwitch<>(appComponent, id));
    }
}
