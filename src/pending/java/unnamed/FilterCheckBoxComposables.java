/*
 * Lays out a filter's boolean options as a full-width column of clickable rows, each holding the
 * option's label and a checkbox. For each option it asks optionState for the current Boolean and
 * wires both the row click and the checkbox change to onOptionChange through cached action
 * objects. A packed dirty value combines the caller's flags with per-argument check results and
 * gates both the whole body and the rebuilding of each action. At the end it stores a
 * FilterCheckBoxRecompose holding the same arguments on the recompose scope, when one is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.jalrilia.filter.BooleanFilterOption;
import com.jalrilia.filter.FilterCheckBox;
import com.jalrilia.filter.FilterOptionState;
import com.jalrilia.metric.UnitType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class FilterCheckBoxComposables {
    // Column of option rows, each showing the option's label and a checkbox.
    public static final void filterCheckBoxList(FilterCheckBox box,
            Function2<? super Integer, ? super Integer, FilterOptionState<Boolean>> optionState,
            Function2<? super FilterCheckBox, ? super FilterOptionState<Boolean>, Unit> onOptionChange, UnitType type,
            Composer composer, int changed) {
        // optionState, onOptionChange and type fail fast here if null; box is not checked.
        optionState.getClass();
        onOptionChange.getClass();
        type.getClass();
        ComposerImpl impl = composer.j(-346168439);
        NodeApplier applier = impl.a_4;
        // Packs one two-bit slot per argument above bit 0: box at 2/4, optionState at 16/32,
        // onOptionChange at 128/256 and type at 1024/2048. The higher value is used when that
        // argument's check returns true. The box check used depends on the 8 bit of changed, and
        // type is checked by its ordinal. Bits already set in changed are kept.
        int dirty = changed | (((changed & 8) == 0 ? impl.M(box) : impl.z(box)) ? 4 : 2) | (impl.z(optionState) ? 32 : 16)
                | (impl.z(onOptionChange) ? 256 : 128) | (impl.e(type.ordinal()) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 plus the low bit of each slot (1, 2, 16, 128, 1024). It equals
        // 1170 only when bit 0 is clear and every slot holds its low value, as in dirty 0x492.
        // That comparison and dirty & 1 decide whether the body below or the else branch runs.
        if (impl.r(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier.Blank blank = Modifier.Blank.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(blank, 1.0F);
            LayoutAlignment.Horizontal horizontal = Alignments.Presets.columnAlignment;
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.verticalArrangement, horizontal, impl, 54);
            long columnKey = impl.T;
            // Folds the 64-bit key into an int by XORing its two halves; for example,
            // 0x0000000100000002 gives 3.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            LocalValuesMap columnLocals = impl.U();
            Modifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, impl);
            UiNode.SETTERS.getClass();
            UiNodeFactory.Creator columnFactory = UiNode.Setters.factory;
            // Building a node needs an applier. Without one, this reports the error and throws, so
            // nothing below runs.
            if (applier == null) {
                ComposeErrors.reportMissingApplier();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(columnFactory);
            } else {
                impl.q();
            }
            NodeUpdater.update(impl, columnPolicy, UiNode.Setters.setMeasurePolicy);
            NodeUpdater.update(impl, columnLocals, UiNode.Setters.setLocalValues);
            NodeUpdater.updateKeyHash(impl, columnHash, UiNode.Setters.setKeyHash);
            NodeUpdater.init(impl, UiNode.Setters.nodeCallback);
            NodeUpdater.update(impl, columnMaterialized, UiNode.Setters.setModifier);
            impl.N(-1718907797);
            // One row per option, in the order box.getOptions returns them.
            for (BooleanFilterOption<?> option : box.getOptions()) {
                Boolean state = optionState.invoke(box.getId(), option.getId()).getState();
                boolean booleanValue;
                // A null state from optionState is shown as unchecked.
                if (state != null) {
                    booleanValue = state;
                } else {
                    booleanValue = false;
                }
                Modifier rowBase = SizeModifiers.fillMaxWidth(blank, 1.0F);
                // changeFlags keeps the onOptionChange slot plus bit 512 and equals 256 only when
                // that slot holds its high value and 512 is clear. boxFlags keeps bits 2, 4 and 8
                // of the box slot.
                int changeFlags = dirty & 0x380;
                int boxFlags = dirty & 0xe;
                // The non-short-circuit | runs the option and checked-value checks on every pass.
                // The click action is rebuilt when any of these tests holds, or when the cached
                // value is identical to Composer.Companion.a.
                boolean clickChanged = changeFlags == 256 | (boxFlags == 4 || (dirty & 8) != 0 && impl.z(box)) | impl.z(option) | impl.b(booleanValue);
                Object clickAction = impl.y();
                Object empty = Composer.Companion.a;
                if (clickChanged || clickAction == empty) {
                    // The click action captures booleanValue, which is why the checked value is
                    // part of its rebuild test.
                    clickAction = new FilterOptionClickAction(onOptionChange, box, option, booleanValue);
                    impl.s(clickAction);
                }
                Modifier rowModifier = ClickableModifiers.clickable(rowBase, false, null, null, (Function0) clickAction, 15);
                LayoutAlignment.Vertical vertical = Alignments.Presets.rowAlignment;
                RowPolicy rowPolicy = LayoutCache.rowMeasurePolicy(Arrangements.horizontalArrangement, vertical, impl, 54);
                long rowKey = impl.T;
                int rowHash = (int) (rowKey ^ rowKey >>> 32);
                LocalValuesMap rowLocals = impl.U();
                Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, impl);
                UiNode.SETTERS.getClass();
                UiNodeFactory.Creator rowFactory = UiNode.Setters.factory;
                if (applier == null) {
                    ComposeErrors.reportMissingApplier();
                    throw null;
                }
                impl.C();
                if (impl.S) {
                    impl.F(rowFactory);
                } else {
                    impl.q();
                }
                NodeUpdater.update(impl, rowPolicy, UiNode.Setters.setMeasurePolicy);
                NodeUpdater.update(impl, rowLocals, UiNode.Setters.setLocalValues);
                NodeUpdater.updateKeyHash(impl, rowHash, UiNode.Setters.setKeyHash);
                NodeUpdater.init(impl, UiNode.Setters.nodeCallback);
                NodeUpdater.update(impl, rowMaterialized, UiNode.Setters.setModifier);
                // dirty >> 6 & 0x70 moves the type slot from 1024/2048 down to 16/32 for
                // optionLabel; for example, 2048 becomes 32.
                String label = FilterUtils.optionLabel(option, type, impl, dirty >> 6 & 0x70);
                Modifier labelModifier = PaddingModifier.pad(blank, 16.0F);
                TextStyle2 textStyle = ((TypeScale) impl.O(TypeScaleLocals.LOCAL)).bodyStyle;
                TextComposable.text(label, labelModifier, ColorScheme3.labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 48,
                        0, 131064);
                CheckColors checkColors = CheckColorDefaults.colors(((Spacing) impl.O(AppColorsProvider.LOCAL)).accent, 0L, Color2.neutral, impl, 58);
                boolean callbackChanged = changeFlags == 256;
                // The checkbox action does not capture the checked value, so unlike the click
                // action its rebuild test leaves that value out. It depends only on the box slot,
                // the callback slot and the option check.
                boolean checkChanged = (boxFlags == 4 || (dirty & 8) != 0 && impl.z(box)) | callbackChanged | impl.z(option);
                Object checkAction = impl.y();
                if (checkChanged || checkAction == empty) {
                    checkAction = new FilterOptionCheckedChange(onOptionChange, box, option);
                    impl.s(checkAction);
                }
                CheckBoxComposable.checkBox(booleanValue, (Function1) checkAction, null, true, checkColors, impl, 3072, 36);
                impl.Z(true);
            }
            impl.Z(false);
            impl.Z(true);
        } else {
            impl.G();
        }
        // The recompose object gets the original changed value, not dirty, together with the same
        // four arguments. It is assigned only when b0 returns a scope.
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new FilterCheckBoxRecompose(box, optionState, onOptionChange, type, changed);
        }
    }
}
