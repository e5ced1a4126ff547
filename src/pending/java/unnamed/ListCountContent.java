/*
 * Row-scoped Function3 that emits one layout node holding two texts: the title in labelMedium and
 * the item count in bodySmall. It follows the inline layout steps in order: fold the key hash,
 * read the locals, materialize the modifier, then create or reuse the node, set its properties,
 * compose the children and end the node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class ListCountContent implements Function3 {
    public final String title;
    public final List items;

    public ListCountContent(String title, List items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ComposeState $this$Row;
        Composer $composer;
        int $changed;
        Modifier modifier;
        ojj measurePolicy;
        $this$Row = (ComposeState) p0;
        $composer = (Composer) p1;
        $changed = (Integer) p2;
        $this$Row.getClass();
        // shouldExecute receives whether changed & 17 differs from 16, plus bit 0. When it returns
        // false, the whole group is skipped via skipToGroupEnd.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            modifier = PaddingModifier.padding(Modifier.Companion.b, 1.0f);
            measurePolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.Default, Alignment2.AlignmentCompanion.Default, $composer, 6);
            long l = $composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its high and low halves. For l =
            // 0x0000000100000002, i is 1 ^ 2 = 3.
            int i = (int) ((l >>> 32) ^ l);
            CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier out$iv$iv = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // No node can be emitted without an applier, so a missing one ends in invalidApplier
            // and then a throw.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On first composition the node is created from the factory. On recomposition the
            // existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set($composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set($composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set($composer, out$iv$iv, ComposeUiNode.Companion.getSetModifier());
            LocalKey typographyKey = LocalTypography.typographyKey;
            TextStyle2 fontStyle = ((Typography) $composer.consume(typographyKey)).labelMedium;
            TextComposable.Text(this.title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontStyle, $composer, 0, 0, 131070);
            // The count is the list size at composition time, so an empty list shows "0".
            TextComposable.Text(String.valueOf(this.items.size()), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) $composer.consume(typographyKey)).bodySmall, $composer, 0, 0, 131070);
            // Closes the node opened by startReusableNode, making both texts its children.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
