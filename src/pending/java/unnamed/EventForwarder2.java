/*
 * Callback that takes a DownloadQuality value, fails on null through getClass, and stores it
 * through the settings store's setSportType.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder2 implements Function1 {
    public final SettingsStore store;

    public EventForwarder2(SettingsStore settingsStore) {
        this.store = settingsStore;
    }

    @Override
    public final Object invoke(final Object o) {
        final DownloadQuality sportType = (DownloadQuality)o;
        sportType.getClass();
        store.setSportType(sportType);
        return Unit.INSTANCE;
    }
}
