/*
 * Draws one session-duration row as a Compose lambda. The constructor stores the duration and the
 * highlight flag. Each call of invoke then either emits a padded horizontal row node holding an
 * icon, a spacer and a label, or skips the group and keeps the output already composed.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import com.jalrilia.SessionDuration;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * One row for a session duration: an icon, then its label in uppercase. Only the icon tint follows
 * highlighted; the label is always neutral.
 */
public final class SessionDurationItem implements Function3 {

    /**
     * Supplies both iconRes for the painter and labelRes for the text.
     */
    public final SessionDuration duration;

    /**
     * Chooses the icon tint: a fixed ARGB literal when true, Color2.neutral when false.
     */
    public final boolean highlighted;

    public SessionDurationItem(SessionDuration sessionDuration, boolean z) {
        this.duration = sessionDuration;
        this.highlighted = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is never read. The second must be a Composer, or the cast throws
        // ClassCastException.
        Composer $composer = (Composer) obj2;
        // The third argument must be a non-null Integer, since unboxing null throws
        // NullPointerException.
        int changed = (Integer) obj3;
        // 17 covers bits 0 and 4, and the second argument is false only when those bits read
        // exactly 16.
        if ($composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            float start = SpacingTokens.getSpacing($composer, 16);
            float end = SpacingTokens.getSpacing($composer, 16);
            // Vertical padding is uneven: 14 on top and 18 below, against 16 on each side.
            float top = SpacingTokens.getSpacing($composer, 14);
            float bottom = SpacingTokens.getSpacing($composer, 18);
            Modifier.Companion base = Modifier.Companion;
            Modifier padded = PaddingModifiers.padFourSides(base, start, top, end, bottom);
            ArrangementSpec.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            AlignmentBias.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row's measure policy puts children at the start and centers them vertically. It
            // is handed to the node through setMeasurePolicy below.
            LayoutCache rowMeasurePolicy = ComposeStyleCache.rememberStyle(arrangement, verticalAlignment, $composer, 48);
            long i5 = $composer.getCompositeKeyHashCode();
            // Same fold as elsewhere: the 64-bit hash XORs its halves into an int.
            int currentCompositeKeyHash = (int) (i5 ^ (i5 >>> 32));
            CompositionLocalMap l2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, padded);
            // A row node cannot be emitted without an applier. invalidApplier is called, and the
            // throw null ensures control never reaches node creation.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            // These setters apply the measure policy, composition locals and key hash, then
            // reconcile, and only then the materialized padding modifier.
            ComposerSetters.set($composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set($composer, l2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set($composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The icon gets 8 of padding on the start side and 4 on the bottom, with the top and
            // end arguments at zero.
            Modifier size = PaddingModifiers.padFourSidesDefault(base, SpacingTokens.getSpacing($composer, 8), 0.0F, 0.0F, SpacingTokens.getSpacing($composer, 4), 6);
            SessionDuration duration = this.duration;
            // The icon is drawn with an empty content description.
            PainterImages.PainterImage(PainterResources_androidKt.painterResource(duration.iconRes, $composer, 0), "", size, highlighted ? ColorFactory.fromArgb(4281692866L) : Color2.neutral, $composer, 56, 0);
            // A spacer 10 wide separates the icon from the label.
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.width(base, SpacingTokens.getSpacing($composer, 10)), $composer, 0);
            // The label reuses the row's center-vertical alignment.
            AlignmentElement alignment2 = new AlignmentElement(verticalAlignment);
            // Locale.ROOT keeps uppercasing independent of the device language.
            String label = StringResolver.resolve($composer, duration.labelRes).toUpperCase(Locale.ROOT);
            TextStyle theme = ((AppTypography) $composer.consume(LocalTypography.local)).labelLarge;
            TextComposable.text(label, alignment2, Color2.neutral, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, theme, $composer, 384,
                    24960, 110584);
            // Closes the row node opened by startReusableNode, after all three children have been
            // emitted.
            $composer.endNode();
        } else {
            // When the flags allow skipping, no node is emitted and the previous row stays as it
            // was.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
