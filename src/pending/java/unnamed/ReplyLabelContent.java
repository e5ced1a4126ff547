/*
 * Draws one row whose content comes from a ChallengeType: a weighted, padded box filled with the
 * accent or surface colour, holding a size-24 icon and a column with the title and subtitle.
 * invoke first decides whether the pass can be skipped. If not, it emits two layout nodes by hand,
 * the row node and the column nested inside it. Each node is opened with startReusableNode,
 * created or reused, configured through ComposerSetters, and closed by the two endNode calls at
 * the end. The highlighted flag chooses the background colour and the icon and text colour
 * together.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Row content: an icon followed by an upper-cased title and a subtitle.
 */
public final class ReplyLabelContent implements Function3 {
    /**
     * Chooses between the accent and surface backgrounds, and between the matching foreground
     * colours.
     */
    public final boolean highlighted;
    /**
     * Supplies the icon and the title and subtitle string resources.
     */
    public final ChallengeType reply;

    public ReplyLabelContent(boolean highlighted, ChallengeType reply) {
        this.highlighted = highlighted;
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changeFlags) {
        LayoutScope layoutScope = (LayoutScope) rowScope;
        Composer composer = (Composer) composerObject;
        int changedFlags = (Integer) changeFlags;
        // Only a null check on the scope; the scope itself is not used further.
        layoutScope.getClass();
        // Skips only when bit 0 is clear and the bits masked by 0x11 equal 16.
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            Modifier.Companion empty = Modifier.Companion.empty;
            Modifier modifierDefaultMinSize = PaddingModifier.weight(empty, 1.0F);
            boolean highlighted = this.highlighted;
            long appColors;
            // Highlighted rows use the accent background. Other rows use the surface colour.
            if (highlighted) {
                // Each branch has its own replace-group key, so switching highlighted replaces
                // that group instead of mismatching the slots.
                composer.startReplaceGroup(1416027098);
                appColors = ((Spacing) composer.consume(ThemeKeys.LocalAppColors)).accent;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1416122392);
                appColors = ((Spacing) composer.consume(ThemeKeys.LocalAppColors)).surface;
                composer.endReplaceGroup();
            }
            // Weight 1 fills the remaining row width, and the 16 padding sits inside the coloured
            // background.
            Modifier modifierPadAll = ModifiersKt.padAll(Backgrounds.background(modifierDefaultMinSize, appColors, DpValues.rectangle), 16.0F);
            // Children are spaced 8 apart and centred vertically.
            MeasureResult measurePolicyRememberStyle = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(8.0F, true, new HorizontalRowSpec()), Alignment.Companion.getCenterVertically(), composer, 54);
            long keyHash = composer.getCompositeKeyHashCode();
            // The 64-bit key is folded to an int by XOR of its halves. Example: 0x100000002 gives
            // 1 ^ 2 = 3.
            int keyHashInt = (int) (keyHash ^ (keyHash >>> 32));
            // The current composition locals are captured before the node starts, so the node
            // resolves them as they stand here.
            CompositionLocalMap colorHolder = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierPadAll);
            NodeApplier.companionInstance.getClass();
            // A node can't be emitted without an applier, so this branch ends by throwing.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition the node is created. On later passes the existing node is
            // reused and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are set in this order. The reconcile
            // step runs between the key hash and the modifier.
            ComposerSetters.set(composer, measurePolicyRememberStyle, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer numValueOf = Integer.valueOf(keyHashInt);
            ComposerSetters.set(composer, numValueOf, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, modifierC, ComposeUiNode.Companion.getSetModifier());
            ChallengeType challenge = reply;
            Painter painterPainterFor = ImageLoaderHelper.painterFor(challenge.icon, 6, composer);
            // Icon and text colours follow highlighted, so they stay readable on the accent
            // background.
            long color2b = highlighted ? Color2.onHighlight : ColorScheme3.onSurface;
            // The icon is given a fixed 24 size and no content description, and is tinted with the
            // colour chosen above.
            PainterImages.IconImage(painterPainterFor, null, PaddingModifier.size(empty, 24.0F), color2b, composer, 432, 0);

            // Column with title and subtitle
            ColumnPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 6);
            // The column node gets its own key hash, folded from 64 to 32 bits the same way as the
            // row's.
            long keyHash2 = composer.getCompositeKeyHashCode();
            int keyHashInt2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
            CompositionLocalMap colorHolder2 = composer.getCurrentCompositionLocalMap();
            // The column has no size or padding of its own. The row's 16 padding and 8 spacing
            // place it.
            Modifier modifierC2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, empty);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, colorHolder2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash and the reconcile call sit on one line but run in the same order as for
            // the row.
            ComposerSetters.set(composer, Integer.valueOf(keyHashInt2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, modifierC2, ComposeUiNode.Companion.getSetModifier());

            // Title text (uppercase, labelMedium)
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing independent of the device locale, for example the
            // Turkish dotted i.
            String upperCaseTitle = ResourceResolver.resolve(composer, challenge.titleRes).toUpperCase(locale);
            // Only a null check on the upper-cased title.
            upperCaseTitle.getClass();
            TextStyle labelMedium = ((Typography) composer.consume(LocalTypography.local)).labelMedium;
            // Title and subtitle share the same colour choice and alignment and differ only in
            // style: labelMedium here, bodySmall below.
            TextComposable.text(upperCaseTitle, null, highlighted ? Color2.onHighlight : ColorScheme3.onSurface, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(5), 0L, 0, false, 0, 0, null, labelMedium, composer, 0, 0, 130042);

            // Subtitle text (bodySmall)
            String subtitle = ResourceResolver.resolve(composer, challenge.subtitleRes);
            // The subtitle keeps its resource casing.
            TextStyle bodySmall = ((Typography) composer.consume(LocalTypography.local)).bodySmall;
            TextComposable.text(subtitle, null, highlighted ? Color2.onHighlight : ColorScheme3.onSurface, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(5), 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 130042);
            // The first endNode closes the column and the second closes the row. They must mirror
            // the two startReusableNode calls, or the node tree goes out of balance.
            composer.endNode();
            composer.endNode();
        } else {
            // A skipped pass leaves both nodes and their children as they were last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
