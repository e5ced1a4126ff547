/*
 * Composable screen for choosing a language filter. It gets a StateViewModel from the current
 * ViewModelStoreOwner, or reuses the caller's one on the other default path, and collects its
 * colors state with lifecycle awareness. It runs a remembered ScopedLauncher effect tied to that
 * view model and emits a full-size layout node. The node's content is chosen by showContentOrEmpty
 * from the colors AsyncState and a lambda that captures language, onSelect and onClose. Finally it
 * registers a RecomposeLambda with the same arguments so the screen can be composed again.
 */
package unnamed;

import com.jalrilia.AsyncState;
import com.jalrilia.filter.FilterLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class FilterLanguageScreenKt {
    public static final void LanguageFilterScreen(FilterLanguage language, Function2 onSelect, Function2 onClose, StateViewModel viewModel, androidx.compose.runtime.a composer, int changed) {
        StateViewModel stateViewModel;
        androidx.compose.runtime.c composer2;
        // Both callbacks are checked for null before anything is composed.
        onSelect.getClass();
        onClose.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(-779132960);
        // Each argument gets a change bit from the composer: language 4 or 2, onSelect 32 or 16,
        // onClose 256 or 128. 1024 is always set for the view model. For example, if all three
        // report changes, the flags are changed | 1316.
        int flags = (composerImpl.z(language) ? 4 : 2) | changed | (composerImpl.z(onSelect) ? 32 : 16) | (composerImpl.z(onClose) ? 256 : 128) | 1024;
        // 1171 masks bits 1, 2, 16, 128 and 1024. The second argument is false only when the
        // masked flags equal 1170, that is, bit 1 is clear and all three arguments report the
        // "same" bit. Only then is the else branch possible.
        if (composerImpl.r(flags & 1, (flags & 1171) != 1170)) {
            composerImpl.B0();
            // A view model is looked up when bit 1 of changed is clear or h0 is true; otherwise
            // the passed viewModel is kept.
            if ((changed & 1) == 0 || composerImpl.h0()) {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelOwnerLocal.current(composerImpl);
                if (viewModelStoreOwner == null) {
                    // Without an owner, the method returns right after fail. The layout and the
                    // restart registration are both skipped.
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                stateViewModel = (StateViewModel) ViewModelCreationKt.createViewModel(Reflection.a(StateViewModel.class), viewModelStoreOwner, ViewModelFactories.createFactory(DefaultFactoryProvider.defaultFactory(viewModelStoreOwner), composerImpl), DefaultFactoryProvider.defaultCreationExtras(viewModelStoreOwner), composerImpl);
            } else {
                composerImpl.G();
                stateViewModel = viewModel;
            }
            composerImpl.a0();
            MutableState colorsState = LifecycleCollector2.collectStateAtLifecycle(stateViewModel.colors, composerImpl);
            boolean changedEffect = composerImpl.z(stateViewModel);
            Object rememberedValue = composerImpl.y();
            // The launcher is rebuilt only when the view model changed or nothing has been
            // remembered yet. Otherwise the stored instance is reused across passes.
            if (changedEffect || rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new ScopedLauncher(stateViewModel, null);
                composerImpl.s(rememberedValue);
            }
            // The effect key is the constant Unit.a, so only the remembered launcher varies.
            SideEffectRunner.runEffect(composerImpl, Unit.a, (Function2) rememberedValue);
            Modifier fillMaxSize = PaddingModifier.fillFraction(Modifier.Companion.INSTANCE, 1.0f);
            BiasAlignment.HorizontalBias horizontalBias = Alignment.Companion.getCenterStart();
            BiasArrangement biasArrangement = BoxAlignmentCache.rememberAlignment(ArrangementSpec.CENTER, horizontalBias, composerImpl, 54);
            long j = composerImpl.T;
            // Folds the 64-bit T into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3. That value is passed to setIndex below.
            int i = (int) (j ^ (j >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composerImpl.U();
            Modifier composed = ModifierPaddingUtils.resolvePadding(fillMaxSize, composerImpl);
            NodeApplier.Companion.getClass();
            DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            // Emitting a node needs a_4. Without it, invalidApplier is called, and the throw null
            // raises a NullPointerException if that call returns.
            if (composerImpl.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(nodeFactory);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, biasArrangement, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composerImpl, currentCompositionLocalMap, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setIndex(composerImpl, i, NodeApplier.Companion.indexAction);
            ComposerSetters.setApplyCheck(composerImpl, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composerImpl, composed, NodeApplier.Companion.viewConfigurationAction);
            // The content lambda captures language and both callbacks, so a selection made there
            // reaches onSelect and onClose.
            AsyncState.IdleState.INSTANCE.showContentOrEmpty((AsyncState) colorsState.getValue(), ComposeComponents.composableLambda(675109029, new FilterLanguageLambda(language, onSelect, onClose), composerImpl), composerImpl, 432);
            composerImpl.Z(true);
            composer2 = composerImpl;
        } else {
            composer2 = composerImpl;
            composer2.G();
            // In the skipped branch the caller's viewModel is kept, so the restart lambda replays
            // the same instance.
            stateViewModel = viewModel;
        }
        androidx.compose.runtime.f endRestartGroup = composer2.b0();
        // With no restart scope, nothing needs replaying and nothing is registered.
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda receives the original changed value rather than the computed flags,
        // along with the view model actually used.
        RecomposeLambda block = new RecomposeLambda(language, onSelect, onClose, stateViewModel, changed);
        endRestartGroup.d = block;
    }
}
