/*
 * Emits, unless the composer skips, a column node with 16 units of spacing and its children
 * centred horizontally, holding a title, a text field bound to value, and a full-width row of two
 * chip buttons. Each layout node is started, then either created or reused, then given its measure
 * policy, composition locals, key hash and modifier. The row node sits inside the column and both
 * are closed at the end. The three callbacks are wrapped and remembered in composition slots that
 * are read in a fixed order, and Compose needs that order to stay the same across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/** Composable body: a title, a text field and a row of two buttons. */
public final class SettingsSectionComposable implements Function3 {

    public final int titleRes;
    public final String value;
    public final Function1 onValueChange;
    public final Function0 onDismiss;
    public final Function1 onConfirm;

    public SettingsSectionComposable(int titleRes, String value,
                                     Function1 onValueChange,
                                     Function0 onDismiss,
                                     Function1 onConfirm) {
        this.titleRes = titleRes;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changedInt) {
        LayoutScope scope = (LayoutScope) rowScope;
        Composer comp = (Composer) composer;
        // The skip test reads bits 0 and 4; for example, bits 16 gives 16 & 17 = 16, so the first
        // argument is false and the second is 0, and the composer may skip.
        int bits = ((Integer) changedInt).intValue();
        // The scope is never used, but calling getClass on it throws NullPointerException if it is
        // null.
        scope.getClass();
        // When comp.r returns false, comp.skipToGroupEnd() is called and nothing is emitted.
        if (!comp.shouldExecute((bits & 17) != 16, bits & 1)) {
            comp.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Outer column
        ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new Arrangements.Spaced(16.0f, true, new HorizontalRowSpec()), Alignment.Companion.getCenterHorizontally(), comp, 6);
        // The key reflects the composer's current position, so it is read again for the row
        // further down.
        long columnKey = comp.getCompositeKeyHashCode();
        // Folds the 64-bit key into an int by XORing its high and low halves. For example,
        // 0x0000000100000002 gives 3.
        int columnHash = (int) (columnKey ^ (columnKey >>> 32));
        CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
        // The same empty modifier is the column's modifier and the base that the row widens with
        // fillMaxWidth.
        Modifier.Companion emptyModifier = Modifier.Companion.b;
        Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, emptyModifier);

        ComposeUiNode.Companion.getClass();
        // One node factory is reused for both the column and the row.
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // A null from comp.getApplier() ends composition through throwNoApplier.
        if (comp.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        // When new content is being inserted, a node is built with the factory; otherwise the node
        // already in the tree is reused.
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        kotlin.jvm.functions.Function2 densityA = ComposeUiNode.Companion.getSetMeasurePolicy();
        // The row below applies the same policy, locals, hash and modifier setters in the same
        // order.
        ComposerSetters.set(comp, columnPolicy, densityA);
        kotlin.jvm.functions.Function2 ldA = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposerSetters.set(comp, columnLocals, ldA);
        Integer columnHashObj = columnHash;
        kotlin.jvm.functions.Function2 idA = ComposeUiNode.Companion.getSetCompositeKeyHash();
        ComposerSetters.set(comp, columnHashObj, idA);
        // The check is kept in chk so the row can pass the same instance to setNodeIndex.
        DeactivatedNodeCheck chk = DeactivatedNodeCheck.INSTANCE;
        ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
        kotlin.jvm.functions.Function2 vcA = ComposeUiNode.Companion.getSetModifier();
        ComposerSetters.set(comp, columnModifier, vcA);

        // Title
        String title = StringResolver.resolve(comp, this.titleRes);
        IntWrapper weight = IntWrapper.BOLD;
        long fontSize = TextUnitOps.fromInt(20);
        // Bold title at 20 units, coloured from the LocalAppColors theme entry.
        TextComponents.Text(title, null,
                ((Spacing) comp.consume(ThemeKeys.LocalAppColors)).textColor, null,
                fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, comp, 1597440, 0, 262058);

        // Text field
        String label = StringResolver.resolve(comp, 2132019774);
        Function1 valueChange = this.onValueChange;
        // comp.changed stores the current value in the slot table and reports whether it differs
        // from the value stored during the previous composition.
        boolean valueChangeChanged = comp.changed(valueChange);
        Object valueChangeCallback = comp.rememberedValue();
        // The empty sentinel marks a remembered slot that has never been written.
        Object emptySentinel = Composer.Companion.getEmpty();
        // The callback is kept in composition and rebuilt only when onValueChange changes or the
        // slot is still empty, so its identity stays stable across recompositions.
        if (valueChangeChanged || valueChangeCallback == emptySentinel) {
            valueChangeCallback = new ValueChangeCallback(valueChange, 0);
            comp.updateRememberedValue(valueChangeCallback);
        }
        Function1 valueChangeFunction = (Function1) valueChangeCallback;
        String currentValue = this.value;
        InputFields.TextField(null, label, null, null, null, null, currentValue, false, false, null,
                false, 0, null, valueChangeFunction, comp, 0, 0, 8125);

        // Button row
        Modifier rowBaseModifier = PaddingModifier.fillMaxWidth(emptyModifier, 1.0f);
        // The row spaces its buttons 16 units apart, keeps them centred horizontally and centres
        // them vertically.
        RowMeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(
                new Arrangements.Spaced(16.0f, true,
                        new ArrangementRow(Alignment.Companion.getCenterHorizontally())),
                Alignment.Companion.getCenterVertically(),
                comp, 6);
        long rowKey = comp.getCompositeKeyHashCode();
        int rowHash = (int) (rowKey ^ (rowKey >>> 32));
        CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
        Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, rowBaseModifier);
        // Same applier guard as for the column; without an applier, no node can be created.
        if (comp.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        // The row reuses the policy, locals and modifier setters fetched for the column.
        ComposerSetters.set(comp, rowPolicy, densityA);
        ComposerSetters.set(comp, rowLocals, ldA);
        ComposeUpdater.setNodeIndex(rowHash, comp, idA, comp, chk);
        ComposerSetters.set(comp, rowModifier, vcA);

        String dismissLabel = StringResolver.resolve(comp, 2132018359);
        Function0 dismiss = this.onDismiss;
        boolean dismissChanged = comp.changed(dismiss);
        Object dismissCallback = comp.rememberedValue();
        // Same remember pattern as the text field, so the dismiss callback is rebuilt only when
        // onDismiss changes.
        if (dismissChanged || dismissCallback == emptySentinel) {
            dismissCallback = new ClickCallback(dismiss, 0);
            comp.updateRememberedValue(dismissCallback);
        }
        ButtonComponents.ChipButton(null, dismissLabel, false, 0L, 0L, null,
                (Function0) dismissCallback, false, comp, 0, 189);

        // Confirm is enabled only while the field is non-empty.
        boolean hasValue = !PolylineUtils.isEmpty(currentValue);
        String confirmLabel = StringResolver.resolve(comp, 2132018428);
        Function1 confirm = this.onConfirm;
        // The bitwise | makes both comp.M calls run on every pass. The callback captures
        // currentValue, so a change to either value rebuilds it.
        boolean confirmChanged = comp.changed(confirm) | comp.changed(currentValue);
        Object confirmCallback = comp.rememberedValue();
        if (confirmChanged || confirmCallback == emptySentinel) {
            // The callback holds both the text shown at this composition and onConfirm, so it
            // hands the confirm handler the current field value.
            confirmCallback = new TextChangeCallback(currentValue, confirm);
            comp.updateRememberedValue(confirmCallback);
        }
        // hasValue is passed in the argument position that the dismiss button fills with false.
        ButtonComponents.ChipButton(null, confirmLabel, hasValue, 0L, 0L, null,
                (Function0) confirmCallback, false, comp, 0, 185);
        // One comp.endNode() for each comp.startReusableNode() call above.
        comp.endNode();
        // The first endNode closes the inner row and this one closes the outer column, so nodes
        // close innermost first.
        comp.endNode();
        // Unit is returned whether the body is skipped or emitted.
        return Unit.INSTANCE;
    }
}
