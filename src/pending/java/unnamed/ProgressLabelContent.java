/*
 * Composable body that shows count in one of two layouts, chosen by the scope's max width. When
 * wide, a full-width row holds a column with an inner row (icon from style plus a "%" sign), a
 * 4-unit spacer and the value in the large style, with LabelComposable.render(count) beside the
 * column. When narrow, only the count is drawn as full-width small bold white text. The nested
 * nodes are opened in order, so each endNode must match the innermost open node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

public final class ProgressLabelContent implements Function3 {
    public ProgressLabelContent(int count, ControlType style) {
        this.count = count;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SpeedSample speedSample = (SpeedSample) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Null check on the scope before it is read for its width.
        speedSample.getClass();
        // When both bits of 0x6 are clear, the scope argument's state is filled in: 4 if
        // composer.changed(speedSample) is true, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(speedSample) ? 4 : 2;
        }
        // The second argument is false only when the low bit is clear and bits 0x2 and 0x10 are
        // set, for example 18 or 22. In that case the else branch calls composer.skipToGroupEnd().
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Wide enough: icon, percent sign and value; otherwise the value alone.
            if (DpMath.compare(speedSample.getMaxWidth() + 0.2f, ComposeLayoutHelpers.toDp(1)) >= 0) {
                // The wide and narrow branches use different replace-group keys, keeping their
                // slots apart.
                composer.startReplaceGroup(60956473);
                Modifier rowModifier = PaddingModifier.fillMaxWidth(Modifier.Modifier.Companion, 1.0f);
                // The row spreads its two children apart with spaceBetween and centres them
                // vertically; 54 is passed as given.
                LayoutCache rowPolicy = ColumnLayoutFactory.create(Arrangements.spaceBetween, Alignment.Companion.getCenterVertically(), composer, 54);
                long rowHash = composer.getCompositeKeyHashCode();
                // Same XOR fold as the other nodes: the high and low 32 bits of the key hash are
                // combined into one int.
                int rowKeyHash = (int) (rowHash ^ (rowHash >>> 32));
                LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                // One constructor serves all three nested nodes in this branch.
                kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                // A node is set up only when composer.getApplier() is non-null. Otherwise the path always
                // ends in an exception, because throw null still throws if invalidApplier returns.
                if (composer.getApplier() != null) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetters.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerSetters.set(composer, Integer.valueOf(rowKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // Read once and used both for the large value text and for
                    // LabelComposable.render.
                    int value = count;
                    Modifier columnModifier = PaddingModifier.fillMaxHeight(Modifier.Modifier.Companion, 1.0f);
                    // The column fills the row's height and centres its children vertically,
                    // aligning them at the start edge.
                    BoxLayoutResult columnPolicy = BoxLayoutFactory.create(Arrangements.center, Alignment.Companion.getStart(), composer, 6);
                    long columnHash = composer.getCompositeKeyHashCode();
                    int columnKeyHash = (int) (columnHash ^ (columnHash >>> 32));
                    LocalsMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // The column node is emitted inside the row node, so the row is still open
                    // here.
                    if (composer.getApplier() != null) {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerSetters.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerSetters.set(composer, Integer.valueOf(columnKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                        ComposerSetters.set(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                        // The inner row lays out the icon and the "%" sign along their bottom
                        // edges.
                        LayoutCache innerRowPolicy = ColumnLayoutFactory.create(Arrangements.start, Alignment.Companion.getBottom(), composer, 48);
                        long innerRowHash = composer.getCompositeKeyHashCode();
                        int innerRowKeyHash = (int) (innerRowHash ^ (innerRowHash >>> 32));
                        LocalsMap innerRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Modifier.Companion);
                        if (composer.getApplier() != null) {
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(composer, innerRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposerSetters.set(composer, innerRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposerSetters.set(composer, Integer.valueOf(innerRowKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                            ComposerSetters.set(composer, innerRowMaterialized, ComposeUiNode.Companion.getSetModifier());
                            FontStyle2 colorsLocal = ThemeLocals.colors;
                            // White is used for both the "%" sign and the value text.
                            long textColor = Color2.white;
                            FontStyle2 colorsLocal2 = ThemeLocals.colors;
                            // The icon from style.iconRes is given the theme's accent colour and
                            // the muted colour at 0.5 alpha.
                            BackgroundComposable.render(style.iconRes, 0.0f, ((ThemeColors) composer.consume(colorsLocal)).accent, Color2.withAlpha(((ThemeColors) composer.consume(colorsLocal2)).muted, 14, 0.5f), 0, 24.0f, 0.0f, composer, 196656, 80);
                            FontStyle2 typographyLocal = TypographyLocals.typography;
                            // The "%" sign is bold and white in the small type style.
                            TextComposable.text("%", null, textColor, null, 0, new TextColorProvider(1), IntWrapper.bold, null, 0, null, new ProfileRecord(3), 0, 0, false, 0, 0, null, ((TypeScale) composer.consume(typographyLocal)).smallStyle, composer, 1573254, 0, 129946);
                            // Closes the inner row, so the spacer and the value text below become
                            // children of the column.
                            composer.endNode();
                            DividerComposable.spacer(PaddingModifier.height(Modifier.Modifier.Companion, 4.0f), composer);
                            // The value repeats count as bold white text in the large type style.
                            TextComposable.text(String.valueOf(value), null, textColor, null, 0, new TextColorProvider(1), IntWrapper.bold, null, 0, null, new ProfileRecord(3), 0, 0, false, 0, 0, null, ((TypeScale) composer.consume(typographyLocal)).largeStyle, composer, 1573248, 0, 129946);
                            // Closes the column, so LabelComposable.render sits in the outer row
                            // next to it.
                            composer.endNode();
                            LabelComposable.render(value, 0, composer);
                            // Closes the outer row; endReplaceGroup is reached only here, because
                            // the other paths throw.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                    } else {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
            } else {
                // Narrow layout: just the count, with no icon, "%" sign or label.
                composer.startReplaceGroup(60536113);
                Modifier textModifier = PaddingModifier.fillMaxWidth(Modifier.Modifier.Companion, 1.0f);
                String valueText = String.valueOf(count);
                long textColor = Color2.white;
                FontStyle2 typographyLocal = TypographyLocals.typography;
                TextComposable.text(valueText, textModifier, textColor, null, 0, new TextColorProvider(1), IntWrapper.bold, null, 0, null, new ProfileRecord(3), 0, 0, false, 0, 0, null, ((TypeScale) composer.consume(typographyLocal)).smallStyle, composer, 1573296, 0, 129944);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Value shown in the texts and handed to LabelComposable.render.
     */
    public final int count;
    /**
     * Only its iconRes is read, for the icon in the wide layout.
     */
    public final ControlType style;
}
