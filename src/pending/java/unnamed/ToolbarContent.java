/*
 * A Compose content lambda that emits layout nodes directly. It builds an outer row node holding
 * the title text, and a nested column node holding an icon and, optionally, a localized label.
 * Each node follows the same sequence: start a reusable node, create it or reuse it, set the
 * measure policy, composition locals, key hash and modifier, emit the children, then end the node.
 * The column is opened inside the row, so the two endNode calls close the column first and then
 * the row. When nothing has changed, the composer skips the whole group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Composable content: a row with a title and a column holding an icon and an optional label.
 *
 * @param title the header text
 * @param subtitle the content description of the icon
 * @param showSubtitle whether to show the extra label under the icon
 */
public final class ToolbarContent implements Function3 {
    public final String title;
    public final int iconRes;
    public final String subtitle;
    public final boolean showSubtitle;

    public ToolbarContent(String title, String subtitle, int iconRes, boolean showSubtitle) {
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.showSubtitle = showSubtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeScope scope = (ComposeScope) p1;
        Composer composer = (Composer) p2;
        // The third argument is the change-flags integer supplied by the composer.
        int i = (Integer) p3;

        scope.getClass();

        // For example, i = 16 masks to 16, so the first argument is false and the composer may
        // skip. i = 0 or i = 17 gives true. The low bit of i is passed as the second argument.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            Modifier.Companion modifierBase = Modifier.Companion;
            // The row is padded by 16 on all sides and then made to fill the available width.
            Modifier modifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padAll(modifierBase, 16.0f), null, 3);

            // Row node holding the title and the icon column
            LayoutCache colum1_measure_policy = ComposeStyleCache.rememberStyle(ArrangementSpec.rowArrangement, Alignment2.AlignmentCompanion.rowAlignment, composer, 0);
            // The long key hash is folded to an int by XORing its two halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            long compositeKeyHash = composer.getCompositeKeyHashCode();
            int int_compositeKeyHash = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));

            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier_1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);

            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();

            // With no applier the error helper is called. throw null keeps this branch from ever
            // falling through.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on first composition and reused when recomposing.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The same setters are reused for the column below, each taken from ComposeUiNode.
            ComposerSetters.set(composer, colum1_measure_policy, densityAction);

            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, currentCompositionLocalMap, layoutDirectionAction);

            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, Integer.valueOf(int_compositeKeyHash), indexAction);

            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);

            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, modifier_1, viewConfigurationAction);

            StateFactory typographyKey = LocalTypography.key;
            // The typography key is read again for the label's style.
            TextStyle2 displayLarge = ((TextStyles) composer.consume(typographyKey)).displayLarge;
            long textColor = Color2.value;

            TextComposable.Text(this.title, null, textColor, null, 0L,
                    null, null, null, 0L, null,
                    null, 0L, 0, false, 0,
                    0, null, displayLarge,
                    composer, 384, 0, 131066);

            // Column node holding the icon and the optional label
            Modifier colum2_modifier = PaddingModifier.fillMaxHeight(PaddingModifier.width(PaddingModifiers.padAll(modifierBase, 8.0f), 90.0f), 3);

            // The column is padded by 8, set to width 90 and made to fill the height.
            ColumnPolicy colum2_measure_policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementSpec.columnArrangement, Alignment2.AlignmentCompanion.columnAlignment, composer, 0);
            long compositeKeyHash_1 = composer.getCompositeKeyHashCode();
            // The same XOR folding as for the row.
            int int_compositeKeyHash_1 = (int) (compositeKeyHash_1 ^ (compositeKeyHash_1 >>> 32));

            CompositionLocalMap colum2_currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier_2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, colum2_modifier);

            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(composer, colum2_measure_policy, densityAction);

            ComposerSetters.set(composer, colum2_currentCompositionLocalMap, layoutDirectionAction);

            // The column applies its key hash and the deactivation check in a single call.
            NodeKeys.setKeyAndCheck(int_compositeKeyHash_1, composer, indexAction, composer, applyCheckAction);

            ComposerSetters.set(composer, modifier_2, viewConfigurationAction);

            // The subtitle is passed as the icon's content description.
            ComposeOwner.iconComposable.drawIcon(this.iconRes, this.subtitle, null, composer, 3072, 4);

            if (this.showSubtitle) {
                // Each branch uses its own group key so the composer can tell them apart. The
                // empty group in the else branch keeps the group structure the same shape on both
                // paths.
                composer.startReplaceGroup(-1814074851);
                TextStyle2 bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                TextComposable.Text(StringResolver.resolve(composer, 2132020506), null, textColor, null, 0L,
                        null, null, null, 0L, null,
                        null, 0L, 0, false, 0,
                        0, null, bodySmall,
                        composer, 384, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1813821426);
                composer.endReplaceGroup();
            }

            // Close the column and the row
            composer.endNode();
            composer.endNode();

        } else {
            // Keeps the previous output when the flags allow skipping.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
