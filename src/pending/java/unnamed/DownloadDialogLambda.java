/*
 * Composable content lambda showing a confirm dialog with a fixed title resource. The confirm
 * callback is a DeleteLambda over the captured controller, actions and enabled state, and the
 * dismiss callback is a ToggleLambda over the enabled state. Each callback is reused from y unless
 * a key check returns true or the empty marker comes back. G runs instead when r returns false.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.download.DownloadComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DownloadDialogLambda implements Function3 {
    /**
     * Captured by both callbacks, so it is a key for each of them.
     */
    public final upe $enabledState$delegate;
    public final DownloadController $inputValue;
    public final DownloadComposables.DownloadActions $mediaStorage;

    public DownloadDialogLambda(DownloadController downloadController, DownloadComposables.DownloadActions downloadActions, upe enabledState) {
        this.$inputValue = downloadController;
        this.$mediaStorage = downloadActions;
        this.$enabledState$delegate = enabledState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        z80 scope = (z80) scopeArg;
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composerArg;
        int $changed = (Integer) changedArg;
        scope.getClass();
        if ($composer.r($changed & 1, ($changed & 17) != 16)) {
            String title = sd1.e($composer, 2132019767);
            DownloadController downloadController = this.$inputValue;
            boolean controllerChanged = $composer.z(downloadController);
            DownloadComposables.DownloadActions mediaStorage = this.$mediaStorage;
            // The non-short-circuit | makes all three checks run on every pass, even after one has
            // returned true.
            boolean actionsChanged = controllerChanged | $composer.z(mediaStorage);
            upe enabledState = this.$enabledState$delegate;
            boolean stateChanged = actionsChanged | $composer.M(enabledState);
            Object onConfirm = $composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (stateChanged || onConfirm == empty) {
                onConfirm = new DeleteLambda(downloadController, mediaStorage, enabledState);
                $composer.s(onConfirm);
            }
            Function0 confirmAction = (Function0) onConfirm;
            // The dismiss callback is keyed only on the state holder, so a new controller or
            // actions object does not rebuild it.
            boolean dismissStateChanged = $composer.M(enabledState);
            Object onDismissRequest = $composer.y();
            if (dismissStateChanged || onDismissRequest == empty) {
                onDismissRequest = new ToggleLambda(enabledState, 0);
                $composer.s(onDismissRequest);
            }
            // The title goes in fourth, after the confirm and dismiss callbacks.
            ComposeDialogsKt.confirmDialog(null, confirmAction, (Function0) onDismissRequest, title, 0L, 0L, $composer, 0, 49);
        } else {
            $composer.G();
        }
        return Unit.a;
    }
}
