/*
 * Zero-argument action that launches DeviceConnectCoroutine for the stored device in the store's
 * view-model scope. It returns Unit at once, without waiting for the coroutine.
 */
package unnamed;

import com.jalrilia.equipment.FoundDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceConnectAction implements Function0 {
    public final PreferenceChannelStore owner;
    public final FoundDevice device;

    public DeviceConnectAction(PreferenceChannelStore preferenceChannelStore, FoundDevice foundDevice) {
        this.owner = preferenceChannelStore;
        this.device = foundDevice;
    }

    @Override
    public final Object invoke() {
        PreferenceChannelStore store = this.owner;
        CoroutineLauncher3.launch(ViewModelScopes.scope(store), null, null, new DeviceConnectCoroutine(store, this.device, null), 3);
        return Unit.INSTANCE;
    }
}
