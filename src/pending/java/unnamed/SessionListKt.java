/*
 * Composables for session pickers. SessionList lays out one equal-width cell per SessionCount in a
 * single row. SessionBanner shows the list in a flow row with 5 or 2 columns, depending on
 * expanded. SessionScreen obtains a SessionViewModel2, keeps two saveable states derived from its
 * enabled flow, and renders a toggle row whose action captures them. Each one starts a restart
 * group, folds per-parameter change bits into flags, skips when nothing changed, and registers a
 * restart lambda holding the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import com.jalrilia.SessionCount;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SessionListKt {
    public static final void SessionList(boolean expanded, List list, Function1 onClick, Function1 onAction, Function1 labelFor,
            Composer composer, int changed) {
        // The getClass calls act as null checks and throw NullPointerException on a null argument.
        list.getClass();
        onClick.getClass();
        onAction.getClass();
        labelFor.getClass();
        Composer composer2 = composer.startRestartGroup(-880672160);
        androidx.compose.runtime.Applier applier = composer2.getApplier();
        // Each parameter owns a 3-bit slot. The composer marks it changed (4, 32, 256, 2048,
        // 16384) or unchanged (2, 16, 128, 1024, 8192), and these bits are ORed with the caller's.
        int flags = changed | (composer2.changed(expanded) ? 4 : 2) | (composer2.changed(list) ? 32 : 16) | (composer2.changedInstance(onClick) ? 256 : 128)
                | (composer2.changedInstance(onAction) ? 2048 : 1024) | (composer2.changedInstance(labelFor) ? 16384 : 8192);
        // The 0x2493 mask keeps the unchanged bit of every slot plus the low bit. Only 9362 allows
        // skipping, for example all five unchanged: 2+16+128+1024+8192 = 9362 with the low bit
        // clear.
        if (composer2.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // The filter state is created on first composition, and the same MutableState is
            // returned afterwards.
            Object remembered = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new FilterResult(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(remembered);
            }
            MutableState filterState = (MutableState) remembered;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingModifier.wrapContentHeight(PaddingModifier.fillMaxWidth(companion, 1.0F), 3);
            Arrangement.Spaced spacing = new Arrangement.Spaced(8.0F, true, new StartAligner());
            Alignments.Vertical verticalAlignment = Alignment2.AlignmentCompanion.listAlignment;
            LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(spacing, verticalAlignment, composer2, 54);
            long keyHash = composer2.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its high and low halves; for
            // example, 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            PersistentCompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                JvmPlatformKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // While inserting, a new node is created with the factory; on recomposition the
            // existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            // The loop runs inside a replace group, so the number of emitted cells may change
            // between recompositions.
            composer2.startReplaceGroup(-1296845873);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only after wrapping past Integer.MAX_VALUE, and that case
                // is reported as an overflow.
                if (index < 0) {
                    CollectionsHelper.throwIndexOverflow();
                    throw null;
                }
                // Every list element must be a SessionCount, or the cast throws
                // ClassCastException.
                SessionCount count = (SessionCount) item;
                // Weight 1 on a zero base width makes all cells split the row width equally; three
                // cells each get a third.
                Modifier cellModifier = WeightModifiers.weight(1.0F, PaddingModifier.width(companion, 0.0F), true).then(new HorizontalRowSpec(verticalAlignment));
                BoxPolicy boxPolicy = EdgeToEdgeApi.boxPolicy(Alignment2.AlignmentCompanion.boxAlignment, false);
                long cellKeyHash = composer2.getCompoundKeyHash();
                int cellCompositeKeyHash = (int) (cellKeyHash ^ cellKeyHash >>> 32);
                PersistentCompositionLocalMap cellLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, cellModifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 cellNodeFactory = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    JvmPlatformKt.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(cellNodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposerSetters.set(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(composer2, cellLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(composer2, cellCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composer2, cellMaterialized, ComposeUiNode.Companion.getSetModifier());
                // Only the first item carries the filter modifier
                Modifier itemModifier = PaddingModifier.wrapContentHeight(PaddingModifier.fillMaxWidth(companion, 1.0F), 3)
                        .then(index == 0 ? CommentMapper.withFilter(companion, (FilterResult) filterState.getValue()) : companion);
                // labelFor maps the count's type to the Pair that SessionItem receives.
                Pair pair = (Pair) labelFor.invoke(count.type);
                ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1920522210, true, new SessionPickerContent(expanded, count, onAction), composer2, 54);
                // Shifting by 3 moves onClick's slot bits (0x380) to 0x1c00 and onAction's
                // (0x1c00) to 0xe000. These are SessionItem's fourth and fifth parameter slots, so
                // their change state carries through.
                int shifted = flags << 3;
                SessionItemKt.SessionItem(itemModifier, false, pair, onClick, onAction, content, composer2, shifted & 0xe000 | (shifted & 0x1c00 | 0x30000));
                // Closes the cell node opened in this iteration before the next item starts.
                composer2.endNode();
                index = nextIndex;
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            Unit unit = Unit.INSTANCE;
            // The effect object is remembered, so one instance is kept. Keying the launched effect
            // on Unit starts it once when SessionList enters composition, not on each
            // recomposition.
            Object effect = composer2.rememberedValue();
            if (effect == empty) {
                effect = new SessionListEffect(filterState, null);
                composer2.updateRememberedValue(effect);
            }
            Effects.launched(composer2, unit, (Function2) effect);
        } else {
            // When skipping, the composer keeps the group's previous output.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // The scope is null when nothing in the group can invalidate it. Otherwise the lambda
        // stores the same arguments so the group can be re-run.
        if (scope != null) {
            scope.updateScope(new SettingsContentLambda2(expanded, list, onClick, onAction, labelFor, changed));
        }
    }

    public static final void SessionBanner(boolean expanded, List list, Function1 onClick, Function1 onAction, Function1 labelFor,
            Composer composer, int changed) {
        list.getClass();
        onClick.getClass();
        onAction.getClass();
        labelFor.getClass();
        Composer composer2 = composer.startRestartGroup(-1302338161);
        int collapsedColumns = 2;
        // The composer is asked about expanded only when the caller's bits for that slot are
        // empty; the other four slots are always queried.
        int flags = ((changed & 6) == 0 ? changed | (composer2.changed(expanded) ? 4 : 2) : changed) | (composer2.changed(list) ? 32 : 16) | (composer2.changedInstance(onClick) ? 256 : 128)
                | (composer2.changedInstance(onAction) ? 2048 : 1024) | (composer2.changedInstance(labelFor) ? 16384 : 8192);
        if (composer2.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Modifier modifier = PaddingModifier.wrapContentHeight(PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0F), 3);
            float horizontalGap = Dimensions.resolve(composer2, 8);
            Arrangement.Spaced horizontal = new Arrangement.Spaced(horizontalGap, true, new HorizontalAligner(Alignment2.AlignmentCompanion.columnAlignment));
            float verticalGap = Dimensions.resolve(composer2, 8);
            // The column count is 5 when expanded and 2 otherwise. Both gaps come from
            // Dimensions.resolve with 8.
            FlowLayoutKt.FlowRow(modifier, horizontal, new Arrangement.Spaced(verticalGap, true, new StartAligner()), null, expanded ? 5 : collapsedColumns, 0,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2098664820, true, new DurationListRenderer(list, labelFor, onClick, onAction), composer2, 54), composer2, 1572870, 40);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionBannerUpdate(expanded, list, onClick, onAction, labelFor, changed));
        }
    }

    public static final void SessionScreen(CoroutineScope coroutineScope, FlowEmitter flowEmitter, SessionViewModel2 sessionViewModel, Composer composer, int changed) {
        coroutineScope.getClass();
        flowEmitter.getClass();
        Composer composer2 = composer.startRestartGroup(-1558852485);
        int flags;
        // For each of the first two slots, the caller's bits are used when present. Otherwise bit
        // 8, or 0x40 for flowEmitter, chooses changedInstance over changed for the comparison.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer2.changed(coroutineScope) : composer2.changedInstance(coroutineScope)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((changed & 0x40) == 0 ? composer2.changed(flowEmitter) : composer2.changedInstance(flowEmitter)) ? 32 : 16;
        }
        // The view model slot gets 0x80 whenever the caller gave no bits for it, so that slot
        // alone never blocks skipping.
        if ((changed & 0x180) == 0) {
            flags |= 0x80;
        }
        SessionViewModel2 resultViewModel;
        // 0x93 covers the unchanged bits of the three slots plus the low bit; 146 means all three
        // are unchanged.
        if (composer2.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            composer2.startDefaults();
            int dirty;
            SessionViewModel2 currentViewModel;
            // On a restart with valid defaults, the passed view model is kept. Otherwise one is
            // resolved from the current ViewModelStoreOwner with its default factory and creation
            // extras. Both paths clear the view model's slot bits (0x380) from dirty.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                dirty = flags & ~0x380;
                currentViewModel = sessionViewModel;
            } else {
                ViewModelStoreOwner owner = LocalOwners.current(composer2);
                // With no owner in composition, Errors.illegalState receives the message and the
                // function returns at once.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactories.Factory factory = FactoryResolver.resolve(OwnerDefaults.factory(owner), composer2);
                CreationExtras creationExtras = OwnerDefaults.extras(owner);
                currentViewModel = (SessionViewModel2) ViewModelCreationKt.get(Reflection.a(SessionViewModel2.class), owner, factory, creationExtras, composer2);
                dirty = flags & ~0x380;
            }
            composer2.endDefaults();
            // enabledState follows the view model's enabledFlow as Compose state.
            MutableState enabledState = FlowState.collect(currentViewModel.enabledFlow, composer2);
            Object[] inputs = new Object[0];
            boolean enabledChanged = composer2.changed(enabledState);
            Object remembered = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initializer is rebuilt when enabledState changes. rememberSaveable with no
            // inputs keeps an existing or restored value, so the initializer decides the value
            // only when none exists.
            if (enabledChanged || remembered == empty) {
                remembered = new MultiModeLambda2(enabledState, 0);
                composer2.updateRememberedValue(remembered);
            }
            MutableState firstState = (MutableState) Saveables.rememberSaveable(inputs, (Function0) remembered, composer2, 0);
            Object[] inputs2 = new Object[0];
            boolean enabledChanged2 = composer2.changed(enabledState);
            Object remembered2 = composer2.rememberedValue();
            if (enabledChanged2 || remembered2 == empty) {
                remembered2 = new TextValueSupplier(enabledState);
                composer2.updateRememberedValue(remembered2);
            }
            MutableState secondState = (MutableState) Saveables.rememberSaveable(inputs2, (Function0) remembered2, composer2, 0);
            // loading is read during composition and passed into the toggle row's content.
            boolean loading = currentViewModel.uiState.loading;
            Integer titleRes = 2132020630;
            // The action must be rebuilt when any captured value changes. This covers
            // coroutineScope when its slot says changed (4) or, with bit 8, changedInstance
            // reports it. It also covers the view model, enabledState, both saveable states, and
            // flowEmitter under the same rule with 32 and 0x40.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer2.changedInstance(coroutineScope)) | composer2.changedInstance(currentViewModel) | composer2.changed(enabledState) | composer2.changed(firstState)
                    | composer2.changed(secondState) | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer2.changedInstance(flowEmitter));
            Object rememberedAction = composer2.rememberedValue();
            Object action;
            MutableState first;
            MutableState second;
            // Otherwise the remembered action is reused. Both branches set resultViewModel for the
            // restart lambda.
            if (!invalid && rememberedAction != empty) {
                action = rememberedAction;
                resultViewModel = currentViewModel;
                first = firstState;
                second = secondState;
            } else {
                action = new SessionScreenAction(coroutineScope, resultViewModel = currentViewModel, enabledState, first = firstState, second = secondState, flowEmitter);
                composer2.updateRememberedValue(action);
            }
            // ToggleRow receives the action as a Function0 and a content lambda built from both
            // saveable states and loading.
            SwitchComposables.ToggleRow(titleRes, 0, null, true, false, false, true, (Function0) action, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1012202754, true, new SessionScreenContent(first, second, loading), composer2, 54), composer2, 807078912, 278);
        } else {
            composer2.skipToGroupEnd();
            // When skipping, the incoming view model is the one the restart lambda keeps.
            resultViewModel = sessionViewModel;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionScreenUpdate(coroutineScope, flowEmitter, resultViewModel, changed));
        }
    }
}
