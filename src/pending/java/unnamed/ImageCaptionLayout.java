/*
 * Composable lambda that draws a captioned card: a column with a horizontal gradient background
 * and padding, holding two full-width rows. The first row shows an optional image from the
 * badgeCount resource followed by the title. The second row shows the subtitle, which takes the
 * remaining width, followed by a rotated arrow icon. Each of the three layout nodes follows the
 * same order: compute its measure policy, key hash, composition locals and materialized modifier,
 * start a reusable node, create or reuse it, apply those values through the setters, emit its
 * children, and end it. The image, both texts and the arrow all use textColor.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;

public final class ImageCaptionLayout implements Function3 {
    public final Integer badgeCount;
    public final String title;
    public final long textColor;
    public final String subtitle;

    public ImageCaptionLayout(Integer num, String str, long color, String str2) {
        this.badgeCount = num;
        this.title = str;
        this.textColor = color;
        this.subtitle = str2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        layoutScope.getClass();
        // The first argument is false only when bit 16 is set and bit 1 is clear. When
        // shouldExecute returns false, the else branch skips to the group end and nothing is
        // drawn.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The gradient runs across the width from gradientStartColor to gradientEndColor.
            GradientBrush horizontalGradient = Brush.Companion.horizontalGradient(ListFactory.listOf(new Color2[]{new Color2(ColorScheme3.gradientStartColor), new Color2(ColorScheme3.gradientEndColor)}));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background is applied before the padding, so the gradient also fills the padded
            // border around the content.
            Modifier columnModifier = ModifiersKt.padAll(TextStyleProvider2.background(modifierCompanion, horizontalGradient), SpacingTokens.getSpacing(composer, 16));
            // Column children are spaced 8 units apart and use the column alignment.
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), Alignment2.AlignmentCompanion.columnAlignment, composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves. For
            // example, 0x0000000100000002 becomes 3.
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // The same node factory serves the column and both rows.
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node can be emitted only when the composer has an applier; otherwise
            // invalidApplier is called and the throw stops execution.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, the slot has no node yet, so one is created from the factory;
            // otherwise the existing node is reused and only updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            // Despite its name, densityAction holds the measure-policy setter, just as
            // layoutDirectionAction sets the composition locals, indexAction the key hash and
            // viewConfigurationAction the modifier. The rows reuse these setters.
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, columnPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, localMap, layoutDirectionAction);
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, Integer.valueOf(compoundKeyHash), indexAction);
            DeactivatedNodeCheck deactivatedNodeAction = DeactivatedNodeCheck.INSTANCE;
            // The reconcile step with DeactivatedNodeCheck comes between the key hash and the
            // modifier, the same position it takes in the row calls through applyKeyHash.
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, materialized, viewConfigurationAction);
            // The row fills the whole width (fraction 1.0) of the column.
            Modifier rowModifier = PaddingModifier.fillWidth(modifierCompanion, 1.0f);
            ArrangementSpec.ArrangementSpacing rowSpacing = new ArrangementSpec.ArrangementSpacing(SpacingTokens.getSpacing(composer, 8), true, new HorizontalRowSpec());
            BiasAlignment.VerticalBias verticalBias = Alignment2.AlignmentCompanion.rowAlignment;
            // Both rows use 8 spacing units between children and share verticalBias for vertical
            // placement.
            LayoutCache rowPolicy = ComposeStyleCache.rowMeasurePolicy(rowSpacing, verticalBias, composer, 48);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowCompoundKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, densityAction);
            ComposerSetters.set(composer, rowLocalMap, layoutDirectionAction);
            // A single call receives the row's key hash, its setter and the deactivated-node
            // check, covering the two steps the column performs separately.
            ComposerHelpers.applyKeyHash(rowCompoundKeyHash, composer, indexAction, composer, deactivatedNodeAction);
            ComposerSetters.set(composer, rowMaterialized, viewConfigurationAction);
            Integer num = this.badgeCount;
            long color = this.textColor;
            // Two replace groups with distinct keys keep the shapes with and without an image
            // apart, so switching badgeCount between null and non-null replaces the group instead
            // of reusing its slots. Both branches close at endReplaceGroup below.
            if (num == null) {
                composer.startReplaceGroup(-1466463916);
            } else {
                composer.startReplaceGroup(-1466463915);
                // The image is 24 spacing units square, drawn from the resource id in badgeCount
                // and tinted with textColor.
                Modifier iconModifier = PaddingModifier.size(modifierCompanion, SpacingTokens.getSpacing(composer, 24));
                PainterImages.PainterImage(PainterResources_androidKt.painterResource(num, composer, 0), null, iconModifier, color, composer, 56, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            StateFactory stateFactory = LocalTypography.provider;
            // The title uses the bodyLarge style read from the LocalTypography provider and gets
            // no modifier, so it sits after the image in row order.
            TextComposable.Text(this.title, null, color, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(5), 0L, 0, false, 0, 0, null, ((Typography) composer.consume(stateFactory)).bodyLarge, composer, 0, 0, 130042);
            // Ends the first row node, so the next row becomes a sibling inside the column.
            composer.endNode();
            Modifier secondRowModifier = PaddingModifier.fillWidth(modifierCompanion, 1.0f);
            ArrangementSpec.ArrangementSpacing secondRowSpacing = new ArrangementSpec.ArrangementSpacing(SpacingTokens.getSpacing(composer, 8), true, new HorizontalRowSpec());
            LayoutCache secondRowPolicy = ComposeStyleCache.rowMeasurePolicy(secondRowSpacing, verticalBias, composer, 48);
            long secondRowKeyHash = composer.getCompositeKeyHashCode();
            int secondRowCompoundKeyHash = (int) (secondRowKeyHash ^ secondRowKeyHash >>> 32);
            CompositionLocalMap secondRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, secondRowModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, secondRowPolicy, densityAction);
            ComposerSetters.set(composer, secondRowLocalMap, layoutDirectionAction);
            ComposerHelpers.applyKeyHash(secondRowCompoundKeyHash, composer, indexAction, composer, deactivatedNodeAction);
            ComposerSetters.set(composer, secondRowMaterialized, viewConfigurationAction);
            // LayoutWeightElement(1.0, true) gives the subtitle all the width left in the row and
            // fills it, which pushes the arrow to the end. The subtitle uses the bodySmall style.
            TextComposable.Text(this.subtitle, new LayoutWeightElement(1.0f, true), color, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(5), 0L, 0, false, 0, 0, null, ((Typography) composer.consume(stateFactory)).bodySmall, composer, 0, 0, 130040);
            // The arrow is rotated 180 degrees and then sized 16.
            PainterImages.IconImage(ArrowIcon.get(), null, PaddingModifier.size(RotateModifier.rotate(modifierCompanion, 180.0f), 16.0f), color, composer, 432, 0);
            // The first call ends the second row and the next ends the column, closing the two
            // nodes still open.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipped: no nodes are emitted during this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
