/*
 * A composable slot body that hands the AsyncState held in visibleState to three renderers in
 * turn. The error renderer gets a dialog lambda built from viewModel and navigator. The loading
 * renderer gets fixed content. The success renderer gets content built from viewModel, itemsState
 * and selectedState. When the composer reports nothing changed, the group is skipped instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OverlayContent2 implements Function3 {

    public final MutableState visibleState;
    public final PrivacySettingsViewModel viewModel;
    /**
     * navigator reaches only the error dialog lambda.
     */
    public final NavigationController navigator;
    /**
     * itemsState and selectedState reach only the success content.
     */
    public final MutableState itemsState;
    public final MutableState selectedState;

    public OverlayContent2(MutableState visibleState, PrivacySettingsViewModel viewModel, NavigationController navigator, MutableState itemsState, MutableState selectedState) {
        this.visibleState = visibleState;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.itemsState = itemsState;
        this.selectedState = selectedState;
    }

    @Override
   public Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Only bits 0 and 4 of changed decide whether the body runs. p1 is never read.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The LoadingState singleton serves only as the receiver for all three calls, whatever
            // the current state value is.
            AsyncState renderer = AsyncState.LoadingState.INSTANCE;
            MutableState stateHolder = visibleState;
            PrivacySettingsViewModel model;
            // All three renderers read the same current visibleState value, called in error,
            // loading, success order. The error dialog and success content share one viewModel
            // instance.
            renderer.showError((AsyncState) stateHolder.getValue(), ComposableLambdaKt.composableLambda(composer, 792496709, true, new ErrorDialogLambda2(model = viewModel, navigator)), composer, 440);
            renderer.showLoading((AsyncState) stateHolder.getValue(), ColorInts.loadingContent, composer, 440);
            renderer.showSuccess((AsyncState) stateHolder.getValue(), ComposableLambdaKt.composableLambda(composer, -1049179878, true, new PrivacySettingsContent(model, itemsState, selectedState)), composer, 440);
        } else {
            // Skipping keeps the content emitted by the last pass that ran.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
