/*
 * Composable body that emits a full-width row: an optional leading icon, a weighted inner node
 * that hosts the caller's content, and a trailing indicator image whose fill, tint and border
 * follow selected. Each node is emitted by hand in the same order: check the applier, start a
 * reusable node, create or reuse it, then set measure policy, composition locals, composite key
 * hash and modifier before adding children. The outer node stays open until its final endNode, so
 * everything emitted in between, including the inner node, becomes its children.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class StatusIconContent implements Function3 {
    public final ComposableLambda content;
    public final Integer iconResId;
    public final boolean selected;

    public StatusIconContent(Integer num, boolean z, ComposableLambda composableContent4) {
        this.iconResId = num;
        this.selected = z;
        this.content = composableContent4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // Drawing runs when shouldExecute agrees; a changed of 16 asks it with false, while 0 or
        // 17 asks with true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier.ModifierCompanion baseModifier = Modifier.Modifier.Companion;
            // The outer row fills the width and gets symmetric padding from spacing steps 24 and
            // 16.
            Modifier rowModifier = ModifiersKt.padSymmetric(PaddingModifier.fillWidth(baseModifier, 1.0f), SpacingTokens.getSpacing(composer, 24), SpacingTokens.getSpacing(composer, 16));
            ArrangementSpec.Vertical arrangement = ArrangementSpec.defaultArrangement;
            BiasAlignment.VerticalBias align = Alignment.Companion.getCenterVertically();
            // Measure policy for the row, built from the default arrangement with vertically
            // centred children; it is set on the node below.
            LayoutCache rowDriver = ComposeStyleCache.rememberStyle(arrangement, align, composer, 48);
            long hashCode = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash to an int by XOR of its halves, for example
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int id = (int) (hashCode ^ (hashCode >>> 32));
            CompositionLocalMap contentColor = composer.getCurrentCompositionLocalMap();
            Modifier cappedRotationInDegrees = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted through an applier; without one invalidApplier is called.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, the slot is new and a node is built with the factory; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 block = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, rowDriver, block);
            kotlin.jvm.functions.Function2 block2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, contentColor, block2);
            Integer materializedContentColor = Integer.valueOf(id);
            kotlin.jvm.functions.Function2 block3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, materializedContentColor, block3);
            DeactivatedNodeCheck applier = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfiguration = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, cappedRotationInDegrees, viewConfiguration);
            Integer num = this.iconResId;
            // Distinct group keys for the absent and present icon let the composer replace the
            // group when iconResId switches between null and a value.
            if (num == null) {
                composer.startReplaceGroup(-2015896991);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2015896990);
                Modifier modifier = PaddingModifier.size(baseModifier, SpacingTokens.getSpacing(composer, 48));
                ImagePainter painter = PainterResources.painterResource(num, 6, composer);
                PainterImages.IconImage(painter, null, modifier, ColorScheme3.iconTint, composer, 48, 0);
                composer.endReplaceGroup();
            }
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Weight 1 with fill true gives the inner node the width left over after the icon and
            // the trailing image.
            Modifier weightedModifier = rowScope.weight(1.0f, baseModifier, true);
            LayoutCache rowDriver2 = ComposeStyleCache.rememberStyle(arrangement, align, composer, 48);
            long hashCode2 = composer.getCompositeKeyHashCode();
            int id2 = (int) (hashCode2 ^ (hashCode2 >>> 32));
            CompositionLocalMap contentColor2 = composer.getCurrentCompositionLocalMap();
            Modifier cappedRotationInDegrees2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowDriver2, block);
            ComposerSetters.set(composer, contentColor2, block2);
            NodeSetup.setIndexAndCheck(id2, composer, block3, composer, applier);
            ComposerSetters.set(composer, cappedRotationInDegrees2, viewConfiguration);
            // The caller's content runs inside the inner node with the row scope, so it lays out
            // as that node's children; endNode then closes the inner node.
            this.content.invoke(rowScope, composer, 6);
            composer.endNode();
            ImagePainter painter2 = PainterResources.painterResource(2131231320, 6, composer);
            boolean isSelected = this.selected;
            // Selected gives a selectedTint image on a selectedFill background; unselected leaves
            // both transparent.
            long tint = isSelected ? Color2.selectedTint : Color2.transparent;
            Shape shape = DpConverter.roundShape;
            Modifier borderedModifier = Backgrounds.background(PaddingModifier.size(MatrixUtils.withColorFilter(baseModifier, shape), SpacingTokens.getSpacing(composer, 24)), isSelected ? ColorScheme3.selectedFill : Color2.transparent, DpValues.baseShape);
            float borderWidth = SpacingTokens.getSpacing(composer, 2);
            long borderColor;
            // The border is transparent when selected and uses outlineColor from the localSpacing
            // composition local otherwise, so only unselected items show an outline.
            if (isSelected) {
                composer.startReplaceGroup(-2014665484);
                composer.endReplaceGroup();
                borderColor = Color2.transparent;
            } else {
                composer.startReplaceGroup(-2014586310);
                borderColor = ((Spacing) composer.consume(ThemeKeys.localSpacing)).outlineColor;
                composer.endReplaceGroup();
            }
            PainterImages.IconImage(painter2, null, ShadowBuilder.border(borderedModifier, borderWidth, borderColor, shape), tint, composer, 48, 0);
            // Closes the outer row opened at the start, after the trailing image so that image
            // stays a child of the row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
