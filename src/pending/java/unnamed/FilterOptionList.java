/*
 * Renders a filter selector as one full-width horizontal row, padded 16 at the sides with 8
 * between items, holding one bordered, clickable chip per BooleanFilterOption. Each chip's
 * selection comes from getStateFilter, called with the selector id and the option id. A selected
 * chip uses the accent colour for its border, icon tint and title. Clicking a chip runs an
 * OptionClickAction built from updateOption, the selector, the option and its current selection.
 * The dirty flags computed first decide whether the body runs at all and whether a cached click
 * action can be reused.
 */
package unnamed;

import com.jalrilia.filter.BooleanFilterOption;
import com.jalrilia.filter.FilterOptionState;
import com.jalrilia.filter.FilterSelector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class FilterOptionList {
    public static final void FilterOptions(FilterSelector dpSelector, Function2 getStateFilter, Function2 updateOption,
            androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.j(-184739587);
        ComposerHandle dpController = composer.a_4;
        int dirty;
        // Each parameter owns a three-bit group in changed and dirty: 4 or 2 for dpSelector, 32 or
        // 16 for getStateFilter, and 256 or 128 for updateOption. A group is only worked out here
        // when the caller left it zero, and bit 8 chooses between M and z for dpSelector.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.M(dpSelector) : composer.z(dpSelector)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.z(getStateFilter) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.z(updateOption) ? 256 : 128);
        }
        // 147 masks the 2, 16 and 128 markers plus bit 1, and the result equals 146 only when all
        // three parameters carry exactly those markers. For example, dpSelector marked 4 gives
        // dirty 148, and 148 & 147 = 144, so the second argument is true.
        if (composer.r(dirty & 1, (dirty & 147) != 146)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = PaddingModifier.fillMaxWidth(ModifiersKt.padSymmetricDefault(modifierCompanion, 16.0f, 0.0f, 2), 1.0f);
            ArrangementSpec.ArrangementSpacing horizontalSpec = new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec());
            Alignment.Vertical verticalAlignment = Alignments.Defaults.centerVertically;
            LayoutCache horizontalTrackStyle = ComposeStyleCache.rememberStyle(horizontalSpec, verticalAlignment, composer, 54);
            long compoundKey = composer.T;
            // Folds the 64-bit compound key into an int by XOR of its two halves; for example,
            // 0x0000000100000002 gives 3.
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            CompositionLocalMap localMap = composer.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            LayoutNode.Constructor constructor = NodeApplier.Companion.constructor;
            if (dpController == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            ComposerSetters.update(composer, horizontalTrackStyle, NodeApplier.Companion.setMeasurePolicy);
            ComposerSetters.update(composer, localMap, NodeApplier.Companion.setCompositionLocalMap);
            ComposerSetters.updateKey(composer, keyHash, NodeApplier.Companion.setCompositeKeyHash);
            ComposerSetters.initialize(composer, NodeApplier.Companion.initialize);
            ComposerSetters.update(composer, materialized, NodeApplier.Companion.setModifier);
            composer.N(-257982999);
            for (BooleanFilterOption booleanFilterOption : (ArrayList<BooleanFilterOption>) dpSelector.options) {
                Boolean state = (Boolean) ((FilterOptionState) getStateFilter.invoke(dpSelector.id, booleanFilterOption.getId())).getState();
                boolean isBooleanSelected;
                // A state value of null counts as unselected, so a missing value reads as false.
                if (state != null) {
                    isBooleanSelected = state;
                } else {
                    isBooleanSelected = false;
                }
                long borderColor = ColorScheme3.OUTLINE;
                if (isBooleanSelected) {
                    borderColor = ColorScheme3.ACCENT;
                }
                Modifier clipListener = ShadowBuilder.border(modifierCompanion, 1.0f, borderColor, DpConverter.roundedCornerShape(8.0f));
                // (dirty & 896) == 256 and (dirty & 14) == 4 test whether the caller marked
                // updateOption or dpSelector as changed, with bit 8 falling back to z(dpSelector).
                // The outer non-short-circuit | still evaluates z(booleanFilterOption) and
                // b(isBooleanSelected) on every pass.
                boolean inputsChanged = (dirty & 896) == 256 | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.z(dpSelector))
                        | composer.z(booleanFilterOption) | composer.b(isBooleanSelected);
                Object it = composer.y();
                // The OptionClickAction held from the last pass is reused unless an input changed
                // or y() returned the a_2.a value. Otherwise a new action capturing the current
                // selection is built and passed to s.
                if (inputsChanged || it == androidx.compose.runtime.a.a_2.a) {
                    it = new OptionClickAction(updateOption, dpSelector, booleanFilterOption, isBooleanSelected);
                    composer.s(it);
                }
                Modifier singleDpClick = ViewConfigDecoder.clickable(clipListener, false, null, null, (Function0) it, 15);
                LayoutCache horizontalTrackStyle2 = ComposeStyleCache.rememberStyle(ArrangementSpec.START, verticalAlignment, composer, 54);
                long compoundKey2 = composer.T;
                int keyHash2 = (int) (compoundKey2 ^ (compoundKey2 >>> 32));
                CompositionLocalMap localMap2 = composer.U();
                Modifier packMinHeightDp = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, singleDpClick);
                LayoutNode.Constructor constructor2 = NodeApplier.Companion.constructor;
                if (dpController == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.C();
                if (composer.S) {
                    composer.F(constructor2);
                } else {
                    composer.q();
                }
                ComposerSetters.update(composer, horizontalTrackStyle2, NodeApplier.Companion.setMeasurePolicy);
                ComposerSetters.update(composer, localMap2, NodeApplier.Companion.setCompositionLocalMap);
                ComposerSetters.updateKey(composer, keyHash2, NodeApplier.Companion.setCompositeKeyHash);
                ComposerSetters.initialize(composer, NodeApplier.Companion.initialize);
                ComposerSetters.update(composer, packMinHeightDp, NodeApplier.Companion.setModifier);
                // The icon is optional: a null getIconRes draws nothing, and each branch opens its
                // own group key, -896061949 or -896061948.
                Number iconRes = booleanFilterOption.getIconRes();
                if (iconRes == null) {
                    composer.N(-896061949);
                    composer.Z(false);
                } else {
                    composer.N(-896061948);
                    int intValue = iconRes.intValue();
                    // The icon padding 16, 14, 2, 14 mirrors the title padding 2, 14, 16, 14,
                    // which is given in the same argument order.
                    Modifier packBoolResult = ModifiersKt.padFourSidesDefault(modifierCompanion, 16.0f, 14.0f, 2.0f, 14.0f);
                    long tint = ColorScheme3.ICON_DEFAULT;
                    if (isBooleanSelected) {
                        tint = ColorScheme3.ACCENT;
                    }
                    BlendModeColorFilter blendModeColorFilter = new BlendModeColorFilter(tint, 5);
                    ImageComposable.Image(PainterLoaderKt.loadPainterResource(intValue, 0, composer), null, packBoolResult, null, null, 0.0f, blendModeColorFilter, composer, 56, 56);
                    Unit unit = Unit.INSTANCE;
                    composer.Z(false);
                }
                Modifier titlePadding = ModifiersKt.padFourSidesDefault(modifierCompanion, 2.0f, 14.0f, 16.0f, 14.0f);
                String title = StringResolver.stringResource(composer, booleanFilterOption.getTitleRes());
                TextStyle bodyMedium = ((Typography) composer.O(LocalTypography.local)).bodyMedium;
                long textColor = ColorScheme3.TEXT_DEFAULT;
                if (isBooleanSelected) {
                    textColor = ColorScheme3.ACCENT;
                }
                TextComposable.Text(title, titlePadding, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 131064);
                composer.Z(true);
            }
            composer.Z(false);
            composer.Z(true);
        } else {
            composer.G();
        }
        // A non-null restart scope receives a FilterOptionsRestart holding the three arguments and
        // the caller's original changed value, not dirty.
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            scope.d = new FilterOptionsRestart(dpSelector, getStateFilter, updateOption, changed);
        }
    }
}
