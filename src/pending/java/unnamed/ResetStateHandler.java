/*
 * Callback that applies a chosen DownloadQuality as the sport type, then runs the dismiss action
 * and sets the panel state to NONE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ResetStateHandler implements Function1 {
    public final SettingsStore viewModel;
    public final ResetAction onDismiss;
    public final MutableState state;

    public ResetStateHandler(ResetAction resetAction, MutableState mutableState, SettingsStore settingsStore) {
        this.onDismiss = resetAction;
        this.state = mutableState;
        this.viewModel = settingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadQuality downloadQuality = (DownloadQuality) obj;
        // Null check: a null choice throws before any state changes.
        downloadQuality.getClass();
        // The store is updated first, then the dismiss action runs, and only then is the panel
        // state cleared.
        this.viewModel.setSportType(downloadQuality);
        ResetAction defaultAction = ResetAction.DEFAULT;
        this.onDismiss.invoke();
        this.state.setValue(PanelState.NONE);
        return Unit.a;
    }
}
