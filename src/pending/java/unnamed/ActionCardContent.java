/*
 * Composable content lambda that lays out a clickable full-width card row: a leading slot, a
 * title, a weighted box holding a second slot, and a trailing icon. invoke receives the composer
 * and change flags, skips the body when those flags allow, and otherwise emits a row layout node
 * with a nested box node through the composer's reusable-node calls. All card data sits in final
 * fields fixed at construction; the only thing kept across recompositions is the remembered click
 * action. Each startReusableNode is paired with an endNode, the inner box closing before the outer
 * row.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;

public final class ActionCardContent implements Function3 {
    public final ColorSet shape;
    public final Function0 onClick;
    /**
     * Used three ways below: as the row's padding value next to the vertical spacing, as the
     * one-sided padding of the title, and as the icon size.
     */
    public final float width;
    public final Function2 topContent;
    public final String title;
    public final long textColor;
    public final boolean showIcon;
    public final Function2 bottomContent;

    public ActionCardContent(ColorSet shape, Function0 onClick, float width, Function2 topContent, String title, long textColor, boolean showIcon, Function2 bottomContent) {
        this.shape = shape;
        this.onClick = onClick;
        this.width = width;
        this.topContent = topContent;
        this.title = title;
        this.textColor = textColor;
        this.showIcon = showIcon;
        this.bottomContent = bottomContent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int i = (Integer) p2;
        // Both content slots receive zero as their change flags from this call.
        Integer changed = 0;
        // Runs the body unless the masked flags equal 16 and the composer agrees it may skip; a
        // set lowest bit forces execution. When skipped, skipToGroupEnd keeps the previously
        // emitted content.
        if ($composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            Modifier modifierWithColorFilter = MatrixUtils.withColorFilter(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f), this.shape);
            Function0 clickCallback = this.onClick;
            // The click action is rebuilt only when onClick differs from the last composition or
            // nothing was remembered yet; otherwise the stored CallbackAction is reused, so the
            // clickable modifier sees the same instance across recompositions.
            boolean clickChanged = $composer.changed(clickCallback);
            Object remembered = $composer.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new CallbackAction(clickCallback, 1);
                $composer.updateRememberedValue(remembered);
            }
            Modifier modifierClickable = ClickableModifiers.clickable(modifierWithColorFilter, false, null, null, (Function0) remembered, 15);
            float dpVertical = SpacingTokens.getSpacing($composer, 24);
            float f = this.width;
            Modifier modifierPadSymmetric = ModifiersKt.padSymmetric(modifierClickable, f, dpVertical);
            float spacing = SpacingTokens.getSpacing($composer, 8);
            RowMeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(new Arrangements.RegularArrangement(spacing, true, new Left()), Alignment.Companion.getCenterVertically(), $composer, 48);
            long keyHash = $composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its upper and lower halves; a
            // key of 0x0000000100000002 gives 3.
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap colorHolder = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifierPadSymmetric);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On first composition a new layout node is created with the constructor; on
            // recomposition the node already in this slot is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Pushes the row's measure policy, composition locals, key hash and materialized
            // modifier into the current node through the ComposeUiNode setters.
            ComposerSetters.set($composer, rowMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set($composer, colorHolder, setCompositionLocals);
            Integer keyHashValue = compoundKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set($composer, keyHashValue, setCompositeKeyHash);
            DeactivatedNodeCheck deactivatedCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set($composer, rowModifier, setModifier);
            // The leading slot is composed while the row node is open, so what it emits becomes
            // the row's first child.
            this.topContent.invoke($composer, changed);
            // Only the third of the four padding values is nonzero, set to width.
            Modifier modifierPadFourSidesDefault = ModifiersKt.padFourSidesDefault(modifierCompanion, 0.0f, 0.0f, f, 0.0f, 11);
            TextStyle textStyle2 = ((Typography) $composer.consume(LocalTypography.local)).bodyMedium;
            TextAlignment textAlignment = new TextAlignment(5);
            String str = this.title;
            long textColor = this.textColor;
            TextComposable.text(str, modifierPadFourSidesDefault, textColor, null, 0L, null, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, null, textStyle2, $composer, 0, 0, 130040);
            // Weight 1 with fill makes the box take the row space left by the other children,
            // which pushes the icon to the row's end.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = $composer.getCompositeKeyHashCode();
            int boxCompoundKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxColorHolder = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, weightElement);
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // The box repeats the row's create-or-reuse steps and reuses the constructor and
            // setter functions fetched for the row.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, boxMeasurePolicy, setMeasurePolicy);
            ComposerSetters.set($composer, boxColorHolder, setCompositionLocals);
            ComposerSetters.set($composer, Integer.valueOf(boxCompoundKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set($composer, boxModifier, setModifier);
            this.bottomContent.invoke($composer, changed);
            // Closes the box only; the row stays open so the icon below becomes its last child.
            $composer.endNode();
            // Each branch sits in its own replace group with a distinct key, so flipping showIcon
            // replaces the icon content instead of reusing the other branch's slots.
            if (this.showIcon) {
                $composer.startReplaceGroup(496119796);
                Modifier modifierSize = PaddingModifier.size(modifierCompanion, f);
                PainterImages.PainterImage(PainterResources_androidKt.painterResource(2131231400, $composer, 0), null, modifierSize, textColor, $composer, 56, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(496429889);
                // The arrow is rotated 180 degrees before sizing and, like the other icon, tinted
                // with textColor.
                Modifier modifierSize = PaddingModifier.size(RotateModifiers.rotate(modifierCompanion, 180.0f), f);
                PainterImages.IconImage(ArrowIcons.arrowIcon(), null, modifierSize, textColor, $composer, 48, 0);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
