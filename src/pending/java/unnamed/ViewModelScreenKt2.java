/*
 * Composable training-devices screen. It resolves a view model, collects its UI state, keeps a
 * saveable flag that drives back handling and closing, and shows a scaffold with header and
 * content lambdas. A default view model comes from the current ViewModelStoreOwner unless the
 * caller's model is kept. The restart lambda receives the resolved model, so later restarts reuse
 * it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ViewModelScreenKt2 {
    public static final void trainingDevicesScreen(Navigator navigator, TrainingDevicesViewModel viewModel,
            androidx.compose.runtime.a composer, int changed) {
        // Throws NullPointerException on a null navigator; viewModel is not checked.
        navigator.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(-911231941);
        // The navigator slot gets 4 or 2 from M. The view model slot always has 0x10 set, so the
        // check below depends only on the navigator slot and bit 0.
        int dirty = (composerImpl.M(navigator) ? 4 : 2) | changed | 0x10;
        boolean forceUpdate = false;
        TrainingDevicesViewModel resolvedViewModel;
        if (composerImpl.r(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.B0();
            int updatedDirty;
            // The passed viewModel is kept only when bit 0 of changed is set and h0 is false;
            // every other case resolves the default.
            if ((changed & 1) != 0 && !composerImpl.h0()) {
                composerImpl.G();
                updatedDirty = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                // Default view model comes from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composerImpl);
                // Without an owner, an error is logged and the function returns before anything
                // else is emitted.
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = FactoryResolver.resolve(
                        DefaultFactoryProvider.defaultFactory(owner), composerImpl);
                CreationExtras extras = DefaultFactoryProvider.defaultExtras(owner);
                resolvedViewModel = (TrainingDevicesViewModel) ViewModelCreationKt.createViewModel(
                        Reflection.a(TrainingDevicesViewModel.class), owner, factory, extras, composerImpl);
                updatedDirty = dirty & ~0x70;
            }
            composerImpl.a0();
            // uiState is collected from the resolved model, so it follows whichever model was
            // chosen above.
            MutableState uiState = LifecycleCollector2.collectAsState(resolvedViewModel.uiState, composerImpl);
            Object[] inputs = new Object[0];
            Object initial = composerImpl.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The initializer for the saveable state is created once and cached; no inputs are
            // given, so no input change can reset it.
            if (initial == empty) {
                initial = new SerializerFactory2(2);
                composerImpl.s(initial);
            }
            MutableState backPressed = (MutableState) SaveableStates.rememberSaveable(inputs, (Function0) initial,
                    composerImpl, 48);
            boolean backEnabled = (Boolean) backPressed.getValue();
            boolean backPressedChanged = composerImpl.M(backPressed);
            Object onBack = composerImpl.y();
            if (backPressedChanged || onBack == empty) {
                onBack = new StateFlipAction(backPressed, 1);
                composerImpl.s(onBack);
            }
            BackHandler.register(backEnabled, (Function0) onBack, composerImpl, 0, 0);
            Modifier modifier = PaddingModifier.fillSize(Modifier.Companion.b, 1.0F);
            long background = ((Spacing) composerImpl.O(ThemeKeys.LOCAL_SPACING)).background;
            // forceUpdate stays false, so the close callback is rebuilt only when M reports
            // backPressed or the navigator slot reads 4.
            boolean closeChanged = composerImpl.M(backPressed) | ((updatedDirty & 0xe) == 4 ? true : forceUpdate);
            Object onClose = composerImpl.y();
            if (closeChanged || onClose == empty) {
                onClose = new CloseScreenAction(1, navigator, backPressed);
                composerImpl.s(onClose);
            }
            ScreenScaffold.scaffold(modifier, null, R.string.vibration_workout, (Function0) onClose, false,
                    ComposableLambdaKt.composableLambda(composerImpl, -1905440344, true, new DevicesHeaderLambda(uiState, backPressed)),
                    background,
                    ComposableLambdaKt.composableLambda(composerImpl, 2127149694, true, new DevicesContentLambda(uiState, backPressed, resolvedViewModel)),
                    composerImpl, 12804102, 2);
        } else {
            composerImpl.G();
            resolvedViewModel = viewModel;
        }
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new DevicesScreenRestart(navigator, resolvedViewModel, changed);
        }
    }
}
