package unnamed;

import android.content.Context;

import com.jalrilia.training.analytics.ScreenTag;

import kotlin.jvm.internal.Reflection;

public final class TrainingScreenKt5 {
    public static final void TrainingScreen(AppNavigator navigator, PlaylistViewModel playlistViewModel, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c composerWrapper = composer.j(708274510);
        int i3 = (composerWrapper.M(navigator) ? 4 : 2) | i | 16;
        if (composerWrapper.r(i3 & 1, (i3 & 19) != 18)) {
            composerWrapper.B0();
            if ((i & 1) != 0 && !composerWrapper.h0()) {
                composerWrapper.G();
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
            composerWrapper.a0();
            Context context = (Context) composerWrapper.O(CompositionLocals.LocalContext);
            AnalyticsTracker2 tracker = (AnalyticsTracker2) composerWrapper.O(AnalyticsLocals.LocalTracker);
            ObservedState uiState = LifecycleCollector2.collectStateAtLifecycle(playlistViewModel.state, composerWrapper);
            tracker.trackScreen(context, ScreenTag.playlistNewPlaylistUnlockModal);
            if (((ApplicationState) uiState.getValue()).displayUnlockEquipment != null) {
                composerWrapper.N(-967865845);
                ComposeViewUtils.ComposeDialogDefault(null, null, ComposeLambdas.rememberLambda(-917885530, new PlaylistContent4(navigator, uiState, playlistViewModel), composerWrapper), composerWrapper, 24576, 15);
                composerWrapper.Z(false);
            } else {
                composerWrapper.N(-965181772);
                composerWrapper.Z(false);
            }
        } else {
            composerWrapper.G();
        }
        androidx.compose.runtime.f endRestartGroup = composerWrapper.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentInvoker2(navigator, playlistViewModel, i);
        }
    }
}
