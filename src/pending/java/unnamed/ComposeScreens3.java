/*
 * Holds three Compose sections that share one pattern. Each packs its parameters' change checks
 * into $dirty and runs its content only when a check on $dirty passes. On every exit, each hands
 * an object holding its original arguments to the scope returned by b0. listSection lays items out
 * in a flow layout with a remembered filter state and an effect keyed on Unit. filterSection
 * renders a selectable list of name and flag pairs. viewModelSection resolves a SessionViewModel2,
 * keeps a saved copy of its UI state and shows a toggle row wired to LaunchCoroutineAction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.Modifier;

public final class ComposeScreens3 {
    public static final void listSection(final boolean z, final List items, final Function1 onItemClick, final Function1 onSelect, final Function1 onRender, Composer $composer, final int $changed) {
        List list = items;
        Function1 function1 = onItemClick;
        Function1 function12 = onSelect;
        Function1 function13 = onRender;
        ComposerImpl $composer2 = $composer.j(670780402);
        // Unlike the other sections, every slot is set regardless of the incoming bits: z gets 4
        // or 2, items 32 or 16, and the three functions 256/128, 2048/1024 and 16384/8192.
        int $dirty = $changed | ($composer2.b(z) ? 4 : 2);
        $dirty |= $composer2.M(list) ? 32 : 16;
        $dirty |= $composer2.z(function1) ? 256 : 128;
        $dirty |= $composer2.z(function12) ? 2048 : 1024;
        $dirty |= $composer2.z(function13) ? 16384 : 8192;
        // 9362 is 2+16+128+1024+8192 and 9363 adds bit 0, so the second argument is false only
        // when all five slots hold their low marks and bit 0 is clear.
        if (!$composer2.r($dirty & 1, ($dirty & 9363) != 9362)) {
            $composer2.G();
        } else {
            // filterState is made from a new FilterResult only when y returns
            // Composer.Companion.a; the same object is passed to s and used below.
            Object it$iv$iv = $composer2.y();
            Object empty = Composer.Companion.a;
            if (it$iv$iv == empty) {
                Object value$iv$iv = androidx.compose.runtime.i.g(new FilterResult());
                $composer2.s(value$iv$iv);
                it$iv$iv = value$iv$iv;
            }
            ValueState filterState = (ValueState) it$iv$iv;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier listModifier;
            // z picks the item modifier: PaddingModifier.sized with the spacing token for 288, or
            // PaddingModifier.fill with 0.48.
            if (z) {
                $composer2.N(374883393);
                listModifier = PaddingModifier.sized(modifierCompanion, SpacingTokens.getSpacing($composer2, 288));
                $composer2.Z(false);
            } else {
                $composer2.N(374884357);
                $composer2.Z(false);
                listModifier = PaddingModifier.fill(modifierCompanion, 0.48F);
            }
            Modifier sizeModifier = PaddingModifier.fill(modifierCompanion, 1.0F);
            // Both arrangements space by 8; ListSectionContent receives the items, the chosen
            // modifier, the three callbacks and filterState.
            BoxComposables.flowLayout(sizeModifier, new ArrangementSpec.ArrangementSpacing(8.0F, true, new AlignedSpacing(Alignment2.AlignmentCompanion.defaultAlignment)), new ArrangementSpec.ArrangementSpacing(8.0F, true, new DefaultAlignedSpacing()), null, 3, 0, ComposeLambdas.rememberLambda(-667317353, new ListSectionContent(list, listModifier, function13, function1, function12, filterState), $composer2), $composer2, 1597878, 40);
            Unit key = Unit.INSTANCE;
            // ListSectionEffect is made under the same check, captures filterState and is keyed on
            // the constant Unit.INSTANCE.
            Object effect = $composer2.y();
            if (effect == empty) {
                effect = new ListSectionEffect(filterState, null);
                $composer2.s(effect);
            }
            EffectHelpers.launchedEffect($composer2, key, (Function2) effect);
        }
        RecomposeScopeImpl endRestartGroup = $composer2.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda15(z, items, onItemClick, onSelect, onRender, $changed);
        }
    }

    public static final void filterSection(boolean z, List<Pair<String, Boolean>> items, Function1<? super List<Pair<String, Boolean>>, Unit> onFilterChange, Composer $composer, int $changed, int $default) {
        ComposerImpl $composer2 = $composer.j(-97891860);
        int $dirty;
        // Bit 1 of $default marks z as omitted: its slot is forced to 6, and z is set to false
        // before use.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = $changed | ($composer2.b(z) ? 4 : 2);
        }
        $dirty |= $composer2.M(items) ? 32 : 16;
        $dirty |= $composer2.z(onFilterChange) ? 256 : 128;
        if ($composer2.r($dirty & 1, ($dirty & 147) != 146)) {
            if (($default & 1) != 0) {
                z = false;
            }
            // (($dirty >> 3) & 14) moves the items slot down to the first position, e.g. 32
            // becomes 4, since items is SelectableList's first argument; ($dirty & 896) keeps
            // onFilterChange in the third slot, its position there too.
            SelectableListContent.SelectableList(items, true, onFilterChange, ComposeLambdas.rememberLambda(2068800106, new FilterRowContent(z), $composer2), $composer2, (($dirty >> 3) & 14) | 0xc30 | ($dirty & 896), 0);
        } else {
            $composer2.G();
        }
        RecomposeScopeImpl endRestartGroup = $composer2.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FilterSectionRestart(z, items, onFilterChange, $changed, $default);
        }
    }

    public static final void viewModelSection(SessionScope sessionScope, CompletionHandler onComplete, SessionViewModel2 resolvedViewModel, Composer $composer, int $changed) {
        ComposerImpl $composer2 = $composer.j(-1997279085);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= (($changed & 8) == 0 ? $composer2.M(sessionScope) : $composer2.z(sessionScope)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer2.M(onComplete) : $composer2.z(onComplete)) ? 32 : 16;
        }
        // The view model's slot is set to 128 with no check, and the mask -897, which is ~896,
        // later clears bits 7 to 9 again.
        if (($changed & 384) == 0) {
            $dirty |= 128;
        }
        boolean z = false;
        if ($composer2.r($dirty & 1, ($dirty & 147) != 146)) {
            SessionViewModel2 sessionViewModel2 = resolvedViewModel;
            $composer2.B0();
            // When bit 0 of $changed is clear or h0() is true, a SessionViewModel2 is created from
            // the store owner's default factory and creation extras; otherwise the passed
            // resolvedViewModel is used.
            if (($changed & 1) == 0 || $composer2.h0()) {
                StoreOwner owner = ViewModelStoreOwners.current($composer2);
                // Without a store owner the method logs, closes its open groups and returns.
                if (owner == null) {
                    CoroutineErrors.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    $composer2.a0();
                    RecomposeScopeImpl earlyRestartGroup = $composer2.b0();
                    if (earlyRestartGroup != null) {
                        earlyRestartGroup.d = new ViewModelSectionUpdate(sessionScope, onComplete, resolvedViewModel, $changed);
                    }
                    return;
                }
                ModelProvider.Factory factory = ViewModelFactoryHelper.rememberFactory(DefaultFactoryProvider.defaultFactory(owner), $composer2);
                ExtrasBundle extras = DefaultFactoryProvider.creationExtras(owner);
                sessionViewModel2 = (SessionViewModel2) ViewModelCreationKt.createViewModel(Reflection.a(SessionViewModel2.class), owner, factory, extras, $composer2);
                $dirty &= -897;
            } else {
                $composer2.G();
                $dirty &= -897;
            }
            $composer2.a0();
            SessionViewModel2 vm = sessionViewModel2;
            ValueState uiState = LifecycleCollector2.collectStateAtLifecycle(vm.state, $composer2);
            Object[] inputs = new Object[0];
            // The save and restore functions are each created once under the y and
            // Composer.Companion.a check, then joined into the saver.
            Object saveFunction = $composer2.y();
            Object empty = Composer.Companion.a;
            if (saveFunction == empty) {
                saveFunction = new StateSaveFunction(1);
                $composer2.s(saveFunction);
            }
            Function2 save = (Function2) saveFunction;
            Object restoreFunction = $composer2.y();
            if (restoreFunction == empty) {
                restoreFunction = new StateRestoreFunction(1);
                $composer2.s(restoreFunction);
            }
            StateSaver saver = Savers.create((Function1) restoreFunction, save);
            // The initializer is replaced when M(uiState) is true, so the init function passed on
            // captures the current uiState.
            boolean invalid$iv = $composer2.M(uiState);
            Object it$iv$iv = $composer2.y();
            if (invalid$iv || it$iv$iv == empty) {
                StateInitializer initializer = new StateInitializer(uiState, 2);
                $composer2.s(initializer);
                it$iv$iv = initializer;
            }
            ValueState savedState = (ValueState) SaveableState.rememberSaved(inputs, saver, (Function0) it$iv$iv, $composer2, 0);
            Integer titleRes = 2132020630;
            // The action is rebuilt when an input is marked changed: the sessionScope slot is 4,
            // or bit 8 is set and z(sessionScope) holds; vm, uiState or savedState report true; or
            // onComplete's slot is 32, or bit 64 is set with z(onComplete). Otherwise the final
            // alternative yields the local z, which is false.
            boolean isChanged$iv = (($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer2.z(sessionScope)) | $composer2.z(vm) | $composer2.M(uiState) | $composer2.M(savedState) | (($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer2.z(onComplete) ? true : z);
            Object it$iv = $composer2.y();
            if (isChanged$iv || it$iv == empty) {
                LaunchCoroutineAction action = new LaunchCoroutineAction(sessionScope, vm, uiState, savedState, onComplete);
                $composer2.s(action);
                it$iv = action;
            }
            // LaunchCoroutineAction goes in as the row's Function0 argument, and ViewModelContent
            // receives savedState and vm.
            ToggleRows.ToggleRow(titleRes, 0, null, true, false, false, true, (Function0) it$iv, null, ComposeLambdas.rememberLambda(378111386, new ViewModelContent(savedState, vm), $composer2), $composer2, 807078912, 278);
            // Writing vm back makes the object stored at the end receive the resolved model rather
            // than the caller's argument.
            resolvedViewModel = vm;
        } else {
            $composer2.G();
        }
        RecomposeScopeImpl endRestartGroup = $composer2.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ViewModelSectionUpdate(sessionScope, onComplete, resolvedViewModel, $changed);
        }
    }
}
