/*
 * Zero-argument action that, when invoked, launches a PlaylistSetUpdateBlock for the captured
 * slot, key and value in the view model's scope, then calls notifyChanged on the navigator and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchScopedTask implements Function0 {

    public final PlaylistViewModel scope;

    public final int slot;

    public final String key;

    public final String value;

    public final Navigator callback;


    public LaunchScopedTask(final PlaylistViewModel viewModel, final int slot, final String setId, final String setType, final Navigator onWarmupBlockChanged) {
        this.scope = viewModel;
        this.slot = slot;
        this.key = setId;
        this.value = setType;
        this.callback = onWarmupBlockChanged;
    }

    @Override
    public final Object invoke() {
        String str = this.key;
        // A null key or value throws NullPointerException here, before the coroutine is launched
        // or the navigator notified.
        str.getClass();
        String str2 = this.value;
        str2.getClass();
        PlaylistViewModel playlistViewModel = scope;
        CoroutineLaunchers.launch(ViewModelScopes.getViewModelScope(playlistViewModel), null, null, new PlaylistSetUpdateBlock(playlistViewModel, slot, str, str2, null), 3);
        callback.notifyChanged();
        return Unit.INSTANCE;
    }
}
