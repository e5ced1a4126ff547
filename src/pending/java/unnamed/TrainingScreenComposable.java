package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.training.JalriliaSport;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.CompositionLocalMap;

public final class TrainingScreenComposable {
    /**
     * Null checks on the required arguments run before any composer work, so a null fails fast.
     */
    public static final void TrainingScreen(mae modifier, List items, TrainingMode trainingMode, JalriliaSport sport,
            EventViewModel2 viewModel, androidx.compose.runtime.a composer, int changed) {
        items.getClass();
        trainingMode.getClass();
        sport.getClass();
        androidx.compose.runtime.c composer2 = composer.j(-1149473766);
        // Each parameter has a 3-bit dirty field: items in bits 4 to 6 (32 changed, 16 same), mode
        // in bits 7 to 9 (256 or 128), sport in bits 10 to 12 (2048 or 1024). 0x2000 always marks
        // the view model.
        int dirty = changed | (composer2.M(items) ? 32 : 16) | (composer2.e(trainingMode.ordinal()) ? 256 : 128)
                | (composer2.e(sport.ordinal()) ? 2048 : 1024) | 0x2000;
        EventViewModel2 eventViewModel;
        // The group is skipped only when bit 0 is clear and every masked field reads "same":
        // 0x2493 masked against 0x2492 (9362).
        if (composer2.r(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer2.B0();
            int dirtyFlags;
            // The passed view model is reused only on this path. Otherwise one is resolved from
            // the current ViewModelStoreOwner, and the argument is ignored.
            if ((changed & 1) != 0 && !composer2.h0()) {
                composer2.G();
                dirtyFlags = dirty & ~0xe000;
                eventViewModel = viewModel;
            } else {
                cko owner = LocalStoreOwners.current(composer2);
                if (owner == null) {
                    // Without an owner there is no view model, so composition stops here after
                    // reporting.
                    CoroutineErrors.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                wjo.b providerFactory = FactoryResolver.resolve(DefaultFactoryProvider.factory(owner), composer2);
                tu5 defaultCreationExtras = DefaultFactoryProvider.creationExtras(owner);
                eventViewModel = (EventViewModel2) ViewModelCreationKt.createViewModel(
                        Reflection.a(EventViewModel2.class), owner, providerFactory, defaultCreationExtras, composer2);
                // Clears the view model's dirty field so later checks depend only on whether the
                // instance changed.
                dirtyFlags = dirty & ~0xe000;
            }
            composer2.a0();
            ValueHolder state = LifecycleCollector2.collectStateAtLifecycle(eventViewModel.state, composer2);
            // Each effect is rebuilt when its argument's changed bit is set or the view model
            // instance differs. It is then keyed on that argument, so it reruns whenever the value
            // changes.
            boolean modeChanged = (dirtyFlags & 0x380) == 256 | composer2.z(eventViewModel);
            Object modeEffect = composer2.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (modeChanged || modeEffect == empty) {
                modeEffect = new SetTrainingModeCoroutine(eventViewModel, trainingMode, null);
                composer2.s(modeEffect);
            }
            SideEffectRunner.runEffect(composer2, trainingMode, (Function2) modeEffect);
            boolean sportChanged = composer2.z(eventViewModel) | (dirtyFlags & 0x1c00) == 2048;
            Object sportEffect = composer2.y();
            if (sportChanged || sportEffect == empty) {
                sportEffect = new SetSportCoroutine(eventViewModel, sport, null);
                composer2.s(sportEffect);
            }
            SideEffectRunner.runEffect(composer2, sport, (Function2) sportEffect);
            boolean itemsChanged = (dirtyFlags & 0x70) == 32 | composer2.z(eventViewModel);
            Object itemsEffect = composer2.y();
            if (itemsChanged || itemsEffect == empty) {
                itemsEffect = new SetTreasuresCoroutine(eventViewModel, items, null);
                composer2.s(itemsEffect);
            }
            SideEffectRunner.runEffect(composer2, items, (Function2) itemsEffect);
            Object remembered = composer2.y();
            if (remembered == empty) {
                // Created once per composition slot and never replaced, so the last event outlives
                // the state's null.
                remembered = androidx.compose.runtime.i.g(null);
                composer2.s(remembered);
            }
            upe selectedEvent = (upe) remembered;
            // Keep the last non-null event so it can still be shown while the content animates out
            if (((EventState) state.getValue()).event != null) {
                selectedEvent.setValue(((EventState) state.getValue()).event);
            }
            pkd measurePolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignment2.AlignmentCompanion.contentAlignment, false);
            long keyHash = composer2.T;
            // Folds the 64-bit key into an int by XOR-ing its high and low halves.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap colorHolder = composer2.U();
            mae resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
            NodeApplier.COMPANION.getClass();
            NodeFactories.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            // A node can only be emitted when an applier is present.
            if (composer2.a_4 == null) {
                ComposeModifierFactory2.reportInvalidApplier();
                throw null;
            }
            composer2.C();
            // New nodes are created while inserting; otherwise the existing node is reused.
            if (composer2.S) {
                composer2.F(defaultNodeFactory);
            } else {
                composer2.q();
            }
            ComposerSetters.set(composer2, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer2, colorHolder, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composer2, hash, NodeApplier.Companion.indexAction);
            ComposerSetters.applyAction(composer2, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer2, resolvedModifier, NodeApplier.Companion.viewConfigurationAction);
            // Visible while an event is set, with 500 ms enter and exit transitions. The content
            // reads selectedEvent so it still has data while animating out.
            ToggleComposable3.animate(((EventState) state.getValue()).event != null, null,
                    ComposeStateFactory.enter(Factories.createDelayed(500, 0, null, 6), 2),
                    ComposeStateFactory.exit(Factories.createDelayed(500, 0, null, 6), 2), null,
                    ComposeLambdas.rememberLambda(-2066893828, new ToggleContentLambda(selectedEvent, 1), composer2),
                    composer2, 200064, 18);
            composer2.Z(true);
        } else {
            composer2.G();
            eventViewModel = viewModel;
        }
        androidx.compose.runtime.f endRestartGroup = composer2.b0();
        if (endRestartGroup != null) {
            // On restart the same arguments are used, but with the resolved view model, so it is
            // not looked up again.
            endRestartGroup.d = new TrainingScreenLambda(modifier, items, trainingMode, sport, eventViewModel, changed);
        }
    }
}
