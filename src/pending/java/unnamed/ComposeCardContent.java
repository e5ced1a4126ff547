/*
 * Composes one card row as an inline layout node. The row fills the width with padding 8 and holds
 * a theme-colored labeled icon, a spacer of width 4, description text stretched over the remaining
 * width, and an action button bound to onClick. The node API calls must keep their order: start
 * the node, create or reuse it, apply the setters, then endNode. When shouldExecute declines, the
 * whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;

public final class ComposeCardContent implements Function2 {
    public final String label;
    public final String description;
    public final Function0 onClick;

    public ComposeCardContent(String str, String str2, Function0 function0) {
        this.label = str;
        this.description = str2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        if ($composer.shouldExecute((3 & $changed) != 2, 1 & $changed)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = InsetModifiers.padding(PaddingModifier.fillMaxWidth(companion, 1.0f), 8.0f);
            // Children start at the left edge and are centered vertically; 48 is passed through as
            // the change flags of this call.
            LayoutCache measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignment.Companion.getCenterVertically(), $composer, 48);
            long keyHash = $composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash to an int by xoring its high and low halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Inlined layout node: the composer must be backed by an applier.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // A new node is constructed only while inserting; on recomposition the existing node
            // is reused, and the setters below update it.
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // reconcile runs between the composite key hash setter and the modifier setter, so the
            // modifier is applied last.
            ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());

            // Picks the dark or light color from ColorScheme3 according to ThemeMode.isDark for
            // the current composition.
            long color = ThemeMode.isDark($composer) ? ColorScheme3.darkColor : ColorScheme3.lightColor;
            Integer icon = 2131232183;
            LottieComponents.LabeledText(null, label, null, icon, color, 0L, $composer, 0, 37);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.width(companion, 4.0f), $composer, 0);

            // Weight 1 with fill true gives the description all leftover row width, which pushes
            // the action button to the end of the row.
            CardParts.DescriptionText(0, new LayoutWeightElement(1.0f, true), $composer, description);
            CardParts.ActionButton(null, onClick, $composer, 0);

            // Pairs with the $composer.startReusableNode() call made before the node was started.
            $composer.endNode();
        } else {
            // Skips the row's group when the flags say nothing needs recomposing.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
