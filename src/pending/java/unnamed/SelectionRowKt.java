/*
 * Renders a selectable tile for a BannerStatus. The tile is a size-bounded column clipped to an 8
 * rounding, and its background, border and icon tint switch on the Boolean in pair.second. The
 * column holds the status icon, a spacer and the status label in upper case. The column node is
 * emitted by hand in a fixed order, and a restart scope replays the call with the original
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.Pair;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;

public final class SelectionRowKt {
    /**
     * getClass null-checks pair and bannerStatus. pair.second is cast to Boolean later, so a
     * non-Boolean throws ClassCastException and a null throws on unboxing.
     */
    public static final void SelectionRow(Modifier modifier, Pair pair, BannerStatus bannerStatus, Composer composer, int changed) {
        pair.getClass();
        Object second = pair.second;
        bannerStatus.getClass();
        Composer restartComposer = composer.startRestartGroup(-277001009);
        // All three parameters are always compared, whatever changed already holds, and
        // bannerStatus is compared by its ordinal. Each comparison adds the high or low value of
        // its slot: 4/2, 32/16 or 256/128.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed | (restartComposer.changed(pair) ? 32 : 16) | (restartComposer.changed(bannerStatus.ordinal()) ? 256 : 128);
        // 147 is 1+2+16+128 and 146 is 2+16+128. The body is skipped only when all three
        // comparisons gave their low values and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The four size bounds come from SpacingTokens at 160, 108, 160 and 180, and are
            // applied before clipping to a rounded 8 shape.
            Modifier clippedModifier = ModifiersKt.clip(SizeModifiers.sizeIn(modifier, SpacingTokens.getSpacing(restartComposer, 160), SpacingTokens.getSpacing(restartComposer, 108), SpacingTokens.getSpacing(restartComposer, 160), SpacingTokens.getSpacing(restartComposer, 180)), DpValues.roundedCorner(8.0F));
            Boolean selected = (Boolean) second;
            // A selected tile uses selectedBackground and selectedBorder. An unselected tile uses
            // a fixed colour copied with 0.8F and unselectedBorder. The border width is spacing 2
            // and the inner padding is spacing 8.
            Modifier styledModifier = PaddingModifiers.padding(BorderModifiers.border(Backgrounds.background(clippedModifier, selected.booleanValue() ? ColorScheme3.selectedBackground : Color2.copy(ColorConversions.toColor(4294244345L), 14, 0.8F), DividerComposable.defaultShape),
                    SpacingTokens.getSpacing(restartComposer, 2), selected.booleanValue() ? ColorScheme3.selectedBorder : ColorScheme3.unselectedBorder, DpValues.roundedCorner(8.0F)), SpacingTokens.getSpacing(restartComposer, 8));
            BoxLayoutResult columnMeasurePolicy = BoxLayoutFactory.measurePolicy(Arrangement.center, Alignment.Companion.getCenterHorizontally(), restartComposer, 54);
            long keyHash = restartComposer.getCompoundKeyHash();
            // XOR is symmetric, so this folds the hash the same way as the other nodes. For
            // example, 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            ComposeLocalScope localScope = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, styledModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition createNode builds the column from the factory; later passes
            // reuse the existing node through useNode.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            float iconSize = SpacingTokens.getSpacing(restartComposer, 36);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier iconModifier = PaddingModifier.size(modifierCompanion, iconSize);
            Painter painter = PainterResources_androidKt.painterResource(bannerStatus.iconRes, restartComposer, 0);
            long tint = selected.booleanValue() ? ColorScheme3.selectedContent : Color2.baseColor;
            // The icon is spacing 36 in size and is tinted selectedContent when selected,
            // otherwise baseColor, through a BlendModeColorFilter.
            ImageComposable.Image(painter, "", iconModifier, null, null, 0.0F, new BlendModeColorFilter(tint, 5), restartComposer, 56, 56);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.size(modifierCompanion, SpacingTokens.getSpacing(restartComposer, 8)), restartComposer, 0);
            // Upper-casing with Locale.ROOT keeps the label the same whatever the device locale
            // is.
            String label = StringResolver.resolve(restartComposer, bannerStatus.labelRes).toUpperCase(Locale.ROOT);
            label.getClass();
            // The label takes 80% of the width and uses the theme's labelMediumEmphasized style.
            Modifier labelModifier = PaddingModifier.fillMaxWidth(modifierCompanion, 0.8F);
            TextStyle textStyle = ((Typography) restartComposer.consume(LocalTypography.local)).labelMediumEmphasized;
            TextComposable.Text(label, labelModifier, Color2.baseColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 2, false, 2, 0, null, textStyle, restartComposer, 432, 24960, 109560);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The update stores the caller's changed value, not dirty.
            scope.updateScope(new SelectionRowUpdate(modifier, pair, bannerStatus, changed));
        }
    }
}
