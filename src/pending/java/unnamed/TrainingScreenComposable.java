/*
 * Composable screen that pushes the current items, training mode and sport into an
 * EventViewModel2. It also animates an event panel in and out as the view model's event appears
 * and disappears. When the defaults phase is not skipped, the view model is obtained from the
 * current ViewModelStoreOwner. Each input is forwarded through its own side effect keyed on that
 * input, and the last non-null event is cached in remembered state. The function then registers
 * itself for restart with the resolved view model.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import com.jalrilia.training.JalriliaSport;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.CompositionLocalMap;

public final class TrainingScreenComposable {
    public static final void TrainingScreen(Modifier modifier, List items, TrainingMode trainingMode, JalriliaSport sport,
            EventViewModel2 viewModel, Composer composer, int changed) {
        // items, trainingMode and sport must be non-null; a null throws before any group is
        // started.
        items.getClass();
        trainingMode.getClass();
        sport.getClass();
        Composer composer2 = composer.startRestartGroup(-1149473766);
        // Each parameter has a 3-bit slot: items gets 32 if changed and 16 otherwise, trainingMode
        // 256 or 128, sport 2048 or 1024, and viewModel's slot always gets 0x2000.
        int dirty = changed | (composer2.changed(items) ? 32 : 16) | (composer2.changed(trainingMode.ordinal()) ? 256 : 128)
                | (composer2.changed(sport.ordinal()) ? 2048 : 1024) | 0x2000;
        EventViewModel2 eventViewModel;
        // Skipping needs the bits under 0x2493 to equal exactly 9362. With changed 0 and no input
        // changed, dirty is 16 | 128 | 1024 | 0x2000 = 9360, which differs, so the body still runs
        // unless the caller set bit 2 in modifier's slot.
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer2.startDefaults();
            int dirtyFlags;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the view model passed in is kept.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                // Clears viewModel's slot bits, as the other branch does, so later checks look
                // only at the three input slots.
                dirtyFlags = dirty & ~0xe000;
                eventViewModel = viewModel;
            } else {
                cko owner = LocalStoreOwners.current(composer2);
                if (owner == null) {
                    CoroutineErrors.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                wjo.b providerFactory = FactoryResolver.resolve(DefaultFactoryProvider.factory(owner), composer2);
                tu5 defaultCreationExtras = DefaultFactoryProvider.creationExtras(owner);
                // The view model is resolved through ViewModelCreationKt from the owner, its
                // resolved factory and the owner's default creation extras.
                eventViewModel = (EventViewModel2) ViewModelCreationKt.createViewModel(
                        Reflection.a(EventViewModel2.class), owner, providerFactory, defaultCreationExtras, composer2);
                dirtyFlags = dirty & ~0xe000;
            }
            composer2.endDefaults();
            ValueHolder state = LifecycleCollector2.collectStateAtLifecycle(eventViewModel.state, composer2);
            // The mode effect is rebuilt when trainingMode's slot reads exactly 256 or when the
            // view model instance changed. The non-short-circuit | always evaluates
            // changedInstance, so the composer sees the same sequence of calls on every pass.
            boolean modeChanged = (dirtyFlags & 0x380) == 256 | composer2.changedInstance(eventViewModel);
            Object modeEffect = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modeChanged || modeEffect == empty) {
                modeEffect = new SetTrainingModeCoroutine(eventViewModel, trainingMode, null);
                composer2.updateRememberedValue(modeEffect);
            }
            SideEffectRunner.runEffect(composer2, trainingMode, (Function2) modeEffect);
            // Same rule for sport, whose changed value is 2048.
            boolean sportChanged = composer2.changedInstance(eventViewModel) | (dirtyFlags & 0x1c00) == 2048;
            Object sportEffect = composer2.rememberedValue();
            if (sportChanged || sportEffect == empty) {
                sportEffect = new SetSportCoroutine(eventViewModel, sport, null);
                composer2.updateRememberedValue(sportEffect);
            }
            SideEffectRunner.runEffect(composer2, sport, (Function2) sportEffect);
            // Same rule for items, whose changed value is 32.
            boolean itemsChanged = (dirtyFlags & 0x70) == 32 | composer2.changedInstance(eventViewModel);
            Object itemsEffect = composer2.rememberedValue();
            if (itemsChanged || itemsEffect == empty) {
                itemsEffect = new SetTreasuresCoroutine(eventViewModel, items, null);
                composer2.updateRememberedValue(itemsEffect);
            }
            SideEffectRunner.runEffect(composer2, items, (Function2) itemsEffect);
            Object remembered = composer2.rememberedValue();
            if (remembered == empty) {
                // Created only when nothing is remembered at this position, starting at null with
                // structural equality, and kept across recompositions.
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(remembered);
            }
            MutableState selectedEvent = (MutableState) remembered;
            // Keep the last non-null event so it can still be shown while the content animates out
            if (((EventState) state.getValue()).event != null) {
                selectedEvent.setValue(((EventState) state.getValue()).event);
            }
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.contentAlignment, false);
            long keyHash = composer2.getCompoundKeyHash();
            // Folds the 64-bit key into an int by xoring its two halves; for 0x1_00000002 that
            // gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap colorHolder = composer2.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // A missing applier is reported, and throw null ends the call if the report returns.
            if (composer2.getApplier() == null) {
                ComposeModifierFactory2.reportInvalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // used.
            if (composer2.getInserting()) {
                composer2.createNode(defaultNodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            // Visibility follows whether the current event is non-null. The enter and exit
            // transitions are both built from Factories.createDelayed(500, 0, null, 6), and the
            // content lambda reads selectedEvent rather than state.
            ToggleComposable3.animate(((EventState) state.getValue()).event != null, null,
                    ComposeStateFactory.enter(Factories.createDelayed(500, 0, null, 6), 2),
                    ComposeStateFactory.exit(Factories.createDelayed(500, 0, null, 6), 2), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2066893828, true, new ToggleContentLambda(selectedEvent, 1), composer2, 54),
                    composer2, 200064, 18);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
            eventViewModel = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the modifier, the inputs, the resolved view model in
            // place of the one passed, and the original changed value.
            endRestartGroup.updateScope(new TrainingScreenLambda(modifier, items, trainingMode, sport, eventViewModel, changed));
        }
    }
}
