/*
 * Emits a full-width column holding, for each option of a FilterEquipment, a launched effect, a
 * toggle row and an equipment selector. Per-option state comes from getFilterOptionState, keyed by
 * equipment id and option id, and user changes reach onStateChange through lambda objects stored
 * in the composition. The view model is either the argument or one created from the current
 * ViewModelStoreOwner, and its equipmentState feeds every selector. At the end an update scope
 * gets a FilterEquipmentOptionsUpdater that repeats the call with the same arguments.
 */
package unnamed;

import com.jalrilia.EquipmentState;
import com.jalrilia.equipment.EquipmentModel;
import com.jalrilia.filter.FilterEquipment;
import com.jalrilia.filter.FilterEquipmentUiStateFilterOption;
import com.jalrilia.filter.FilterOptionState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.Modifier;

public final class FilterEquipmentSectionKt {
    public static final void FilterEquipmentOptions(FilterEquipment filterEquipment, Function2 getFilterOptionState, Function2 onStateChange, FilterEquipmentViewModel filterEquipmentViewModel, androidx.compose.runtime.a composer, int changed) {
        getFilterOptionState.getClass();
        onStateChange.getClass();
        androidx.compose.runtime.c group = composer.j(1506215245);
        // Each parameter adds its higher bit (4, 32, 256) when its check is true and its lower one
        // (2, 16, 128) otherwise, and 0x400 is always set. Example: changed 0 with all checks
        // false gives 2|16|128|0x400 = 1170, so dirty & 0x493 equals 1170 and r receives false.
        int dirty = changed | (group.M(filterEquipment) ? 4 : 2) | (group.z(getFilterOptionState) ? 32 : 16) | (group.z(onStateChange) ? 256 : 128) | 0x400;
        FilterEquipmentViewModel viewModel;
        if (group.r(dirty & 1, (dirty & 0x493) != 1170)) {
            group.B0();
            int dirtyFlags;
            // The passed view model is kept only when bit 1 of changed is set and h0 is false;
            // otherwise one is created, so a null argument is expected. Both paths clear bits
            // 0x1c00.
            if ((changed & 1) != 0 && !group.h0()) {
                group.G();
                dirtyFlags = dirty & ~0x1c00;
                viewModel = filterEquipmentViewModel;
            } else {
                ViewModelOwner owner = ViewModelOwnerLocal.getCurrent(group);
                // Without an owner, ErrorHelper.fail is called and the method returns before any
                // UI is emitted.
                if (owner == null) {
                    ErrorHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelProvider.Factory factory = ViewModelFactories.createFactory(DefaultFactoryProvider.getDefaultFactory(owner), group);
                ModelCreationExtras extras = DefaultFactoryProvider.getDefaultExtras(owner);
                viewModel = (FilterEquipmentViewModel) ViewModelCreationKt.create(Reflection.a(FilterEquipmentViewModel.class), owner, factory, extras, group);
                dirtyFlags = dirty & ~0x1c00;
            }
            group.a0();
            MutableValueState equipmentState = FlowStateKt.collectAsState(viewModel.equipmentState, group);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            ColumnPolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.vertical, Alignments.Companion.horizontal, group, 0);
            // Folds the 64-bit key into an int by XORing its high and low halves; example:
            // 0x0000000100000002 gives 3.
            long keyHash = group.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionValues localValues = group.U();
            Modifier materializedModifier = ModifierMaterializer.materialize(fillModifier, group);
            LayoutNodeFactory.COMPANION.getClass();
            UiNode.Factory nodeConstructor = LayoutNodeFactory.Companion.nodeConstructor;
            // throw null raises NullPointerException after invalidApplier, so nothing below runs
            // when a_4 is null.
            if (group.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(nodeConstructor);
            } else {
                group.q();
            }
            // The column node is configured in a fixed order: measure policy, locals, composite
            // key hash, applyOnNode, then modifier.
            ComposerSetters.update(group, columnMeasurePolicy, LayoutNodeFactory.Companion.setMeasurePolicy);
            ComposerSetters.update(group, localValues, LayoutNodeFactory.Companion.setLocals);
            ComposerSetters.updateInt(group, compositeKeyHash, LayoutNodeFactory.Companion.setCompositeKeyHash);
            ComposerSetters.apply(group, LayoutNodeFactory.Companion.applyOnNode);
            ComposerSetters.update(group, materializedModifier, LayoutNodeFactory.Companion.setModifier);
            group.N(-986554812);
            for (FilterEquipmentUiStateFilterOption option : (ArrayList<FilterEquipmentUiStateFilterOption>) filterEquipment.options) {
                // Missing state falls back to FilterEquipmentUiState(0), so each option still gets
                // its rows.
                FilterEquipmentUiState state = (FilterEquipmentUiState) ((FilterOptionState) getFilterOptionState.invoke(filterEquipment.id, option.optionId)).getState();
                if (state == null) {
                    state = new FilterEquipmentUiState(0);
                }
                boolean viewModelChanged = group.z(viewModel);
                // These equal 256 or 4 exactly when the onStateChange or filterEquipment check at
                // the top took its higher value. Each cached lambda below is rebuilt when any of
                // its tests is true or its slot holds the empty marker.
                int onStateChangeBits = dirtyFlags & 0x380;
                int equipmentBits = dirtyFlags & 0xe;
                boolean effectInvalid = viewModelChanged | onStateChangeBits == 256 | equipmentBits == 4 | group.z(option) | group.z(state);
                Object remembered = group.y();
                Object empty = androidx.compose.runtime.a.a_2.a;
                Object effect;
                if (!effectInvalid && remembered != empty) {
                    effect = remembered;
                } else {
                    effect = new FilterEquipmentUpdater(viewModel, onStateChange, filterEquipment, option, state, null);
                    group.s(effect);
                }
                // Keyed on state, the effect runs the cached FilterEquipmentUpdater, which
                // captures the view model, callback, equipment, option and state.
                Effects.launchedEffect(group, state, (Function2) effect);
                String label = StringResolver.resolveString(group, 2132019857);
                boolean useSameEquipmentAsMe = state.useSameEquipmentAsMe;
                boolean checkedInvalid = onStateChangeBits == 256 | equipmentBits == 4 | group.z(option) | group.z(state);
                Object onCheckedChange = group.y();
                // Unlike the effect, this lambda and onToggle leave the view model out of their
                // rebuild test, since neither captures it.
                if (checkedInvalid || onCheckedChange == empty) {
                    onCheckedChange = new EquipmentFilterUpdater(onStateChange, filterEquipment, option, state);
                    group.s(onCheckedChange);
                }
                ToggleRowKt.ToggleRow(null, label, useSameEquipmentAsMe, null, (Function1) onCheckedChange, group, 0, 9);
                Modifier rowModifier = PaddingModifiers.padding(modifierCompanion, 16.0F, 0.0F, 2);
                EquipmentSource equipmentSource = viewModel.equipmentSource;
                EquipmentModel selectedEquipmentModel = state.selectedEquipmentModel;
                EquipmentState currentEquipmentState = (EquipmentState) equipmentState.getValue();
                boolean enabled = !state.useSameEquipmentAsMe;
                boolean toggleInvalid = onStateChangeBits == 256 | equipmentBits == 4 | group.z(option) | group.z(state);
                Object onToggle = group.y();
                if (toggleInvalid || onToggle == empty) {
                    onToggle = new FilterEquipmentToggle(onStateChange, filterEquipment, option, state);
                    group.s(onToggle);
                }
                Function2 toggleFunction = (Function2) onToggle;
                Object onClick = group.y();
                // onClick and onDismiss capture nothing, so each is created only while its slot
                // holds the empty marker.
                if (onClick == empty) {
                    onClick = new FilterEquipmentOnClick(0);
                    group.s(onClick);
                }
                Function1 clickFunction = (Function1) onClick;
                Object onDismiss = group.y();
                if (onDismiss == empty) {
                    onDismiss = new FilterEquipmentOnDismiss();
                    group.s(onDismiss);
                }
                Function1 dismissFunction = (Function1) onDismiss;
                // onSelect captures equipmentState and the view model, so a true test on either
                // rebuilds it.
                boolean selectInvalid = group.M(equipmentState) | group.z(viewModel);
                Object onSelect = group.y();
                if (selectInvalid || onSelect == empty) {
                    onSelect = new FilterEquipmentOnSelect(viewModel, equipmentState);
                    group.s(onSelect);
                }
                EquipmentSelectorKt.EquipmentSelector(rowModifier, equipmentSource, enabled, currentEquipmentState, selectedEquipmentModel, true, toggleFunction, clickFunction, dismissFunction, null, (Function0) onSelect, group, 12582918);
            }
            group.Z(false);
            group.Z(true);
        } else {
            // Skipped pass: nothing is emitted, and the argument is kept as the view model handed
            // to the update scope.
            group.G();
            viewModel = filterEquipmentViewModel;
        }
        androidx.compose.runtime.f scopeUpdateScope = group.b0();
        if (scopeUpdateScope != null) {
            // The updater gets the original changed value and the view model resolved in this
            // pass.
            scopeUpdateScope.d = new FilterEquipmentOptionsUpdater(filterEquipment, getFilterOptionState, onStateChange, viewModel, changed);
        }
    }
}
