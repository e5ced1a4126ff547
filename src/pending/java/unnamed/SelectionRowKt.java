package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.Locale;

import kotlin.Pair;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;

public final class SelectionRowKt {
    /**
     * Tile for one BannerStatus: icon, gap, then an upper-cased label. pair.second selects the
     * background, border and icon tint.
     */
    public static final void SelectionRow(Modifier modifier, Pair pair, BannerStatus bannerStatus, Composer composer, int changed) {
        // A null pair or bannerStatus throws NullPointerException here; modifier is not checked.
        pair.getClass();
        Object second = pair.second;
        bannerStatus.getClass();
        ComposerImpl restartComposer = composer.j(-277001009);
        // All three slots are compared on every call and ORed into changed. bannerStatus is
        // compared by its ordinal.
        int dirty = (restartComposer.M(modifier) ? 4 : 2) | changed | (restartComposer.M(pair) ? 32 : 16) | (restartComposer.e(bannerStatus.ordinal()) ? 256 : 128);
        if (restartComposer.r(dirty & 1, (dirty & 147) != 146)) {
            Modifier clippedModifier = ModifiersKt.clip(SizeModifiers.sizeIn(modifier, SpacingTokens.getSpacing(restartComposer, 160), SpacingTokens.getSpacing(restartComposer, 108), SpacingTokens.getSpacing(restartComposer, 160), SpacingTokens.getSpacing(restartComposer, 180)), DpValues.roundedCorner(8.0F));
            // Throws ClassCastException if pair.second is not a Boolean, and NullPointerException
            // at booleanValue() if it is null.
            Boolean selected = (Boolean) second;
            // Order matters: clip to corners of 8, background, a border of width 2 on the same
            // radius, then padding of 8 inside the border.
            Modifier styledModifier = PaddingModifiers.padding(BorderModifiers.border(BackgroundModifier.background(clippedModifier, selected.booleanValue() ? ColorScheme3.selectedBackground : Color2.copy(ColorConversions.toColor(4294244345L), 14, 0.8F), DividerComposable.defaultShape),
                    SpacingTokens.getSpacing(restartComposer, 2), selected.booleanValue() ? ColorScheme3.selectedBorder : ColorScheme3.unselectedBorder, DpValues.roundedCorner(8.0F)), SpacingTokens.getSpacing(restartComposer, 8));
            BoxLayoutResult columnMeasurePolicy = BoxLayoutFactory.measurePolicy(Arrangement.center, Alignment.Companion.getCenterHorizontally(), restartComposer, 54);
            long keyHash = restartComposer.T;
            // The operands are swapped compared with the other files, but XOR is symmetric, so the
            // key is the same.
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            ComposeLocalScope localScope = restartComposer.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, styledModifier);
            NodeApplier.Companion.getClass();
            LayoutNode.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            if (restartComposer.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(nodeFactory);
            } else {
                restartComposer.q();
            }
            ComposerSetters.set(restartComposer, columnMeasurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(restartComposer, localScope, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setKeyHash(restartComposer, compositeKeyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.init(restartComposer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(restartComposer, materialized, NodeApplier.Companion.viewConfigurationAction);
            float iconSize = SpacingTokens.getSpacing(restartComposer, 36);
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier iconModifier = SizeModifiers.size(modifierCompanion, iconSize);
            Painter painter = PainterResources_androidKt.painterResource(bannerStatus.iconRes, restartComposer, 0);
            long tint = selected.booleanValue() ? ColorScheme3.selectedContent : Color2.baseColor;
            ImageComposable.Image(painter, "", iconModifier, null, null, 0.0F, new BlendModeColorFilter(tint, 5), restartComposer, 56, 56);
            SpacerComposable.Spacer(SizeModifiers.size(modifierCompanion, SpacingTokens.getSpacing(restartComposer, 8)), restartComposer);
            // Locale.ROOT keeps the upper-casing the same under every device locale; Turkish, for
            // example, gets no dotted capital I.
            String label = StringResolver.resolve(restartComposer, bannerStatus.labelRes).toUpperCase(Locale.ROOT);
            label.getClass();
            // The label takes 80% of the available width; 0.8F is a fraction, not a size.
            Modifier labelModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 0.8F);
            TextStyle textStyle = ((Typography) restartComposer.O(LocalTypography.local)).labelMediumEmphasized;
            TextComposable.Text(label, labelModifier, Color2.baseColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 2, false, 2, 0, null, textStyle, restartComposer, 432, 24960, 109560);
            restartComposer.Z(true);
        } else {
            restartComposer.G();
        }
        RecomposeScopeImpl scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new SelectionRowUpdate(modifier, pair, bannerStatus, changed);
        }
    }
}
