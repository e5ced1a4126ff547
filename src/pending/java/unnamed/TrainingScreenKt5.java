/*
 * Composable that resolves a PlaylistViewModel when defaults apply and collects its state with
 * lifecycle awareness. It records one screen view and shows a dialog only while
 * displayUnlockEquipment is set. Restart-group handling lets Compose skip it when inputs are
 * unchanged and call it again with the same arguments through ScreenContentInvoker2.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.jalrilia.training.analytics.ScreenTag;

import kotlin.jvm.internal.Reflection;

public final class TrainingScreenKt5 {
    public static final void TrainingScreen(AppNavigator navigator, PlaylistViewModel playlistViewModel, Composer composer, int i) {
        Composer composerWrapper = composer.startRestartGroup(708274510);
        // 16 is always ORed in, so whether the body runs depends on bits 0 and 1: a changed
        // navigator adds 4 instead of 2, which leaves bit 1 to come only from i.
        int i3 = (composerWrapper.changed(navigator) ? 4 : 2) | i | 16;
        if (composerWrapper.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            composerWrapper.startDefaults();
            // When bit 0 of i is set and defaults are still valid, the caller's view model is
            // kept. Otherwise one is created from the current store owner with its default factory
            // and extras.
            if ((i & 1) != 0 && !composerWrapper.getDefaultsInvalid()) {
                composerWrapper.skipToGroupEnd();
            } else {
                StoreOwner owner = StoreOwnerLocal.current(composerWrapper);
                if (owner == null) {
                    StateErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelProvider.Factory factory = FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(owner), composerWrapper);
                ModelCreationExtras extras = DefaultFactoryProvider.defaultExtras(owner);
                playlistViewModel = (PlaylistViewModel) ViewModelCreator.create(Reflection.a(PlaylistViewModel.class), owner, factory, extras, composerWrapper);
            }
            composerWrapper.endDefaults();
            Context context = (Context) composerWrapper.consume(CompositionLocals.LocalContext);
            AnalyticsTracker2 tracker = (AnalyticsTracker2) composerWrapper.consume(AnalyticsLocals.LocalTracker);
            ObservedState uiState = LifecycleCollector2.collectStateAtLifecycle(playlistViewModel.state, composerWrapper);
            // rememberedValue is Empty only the first time this slot is composed, so the screen is
            // tracked once and storing TRUE stops it on recomposition.
            Object screenTracked = composerWrapper.rememberedValue();
            if (screenTracked == Composer.Companion.getEmpty()) {
                tracker.trackScreen(context, ScreenTag.playlistNewPlaylistUnlockModal);
                composerWrapper.updateRememberedValue(Boolean.TRUE);
            }
            if (((ApplicationState) uiState.getValue()).displayUnlockEquipment != null) {
                // Each branch has its own replace group, the else one empty, so switching between
                // dialog and no dialog keeps the composition's group structure in step.
                composerWrapper.startReplaceGroup(-967865845);
                ComposeViewUtils.ComposeDialogDefault(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-917885530, true, new PlaylistContent4(navigator, uiState, playlistViewModel), composerWrapper, 54), composerWrapper, 24576, 15);
                composerWrapper.endReplaceGroup();
            } else {
                composerWrapper.startReplaceGroup(-965181772);
                composerWrapper.endReplaceGroup();
            }
        } else {
            composerWrapper.skipToGroupEnd();
        }
        // When a scope is returned, it is given ScreenContentInvoker2 so that recomposition can
        // call this function again with the same navigator, view model and flags.
        ScopeUpdateScope endRestartGroup = composerWrapper.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentInvoker2(navigator, playlistViewModel, i));
        }
    }
}
