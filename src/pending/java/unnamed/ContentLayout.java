/*
 * A Compose content lambda. It emits an outer column padded by padSymmetric(16, 32) that holds an
 * author row with a resource string, and an inner full-width column with touch-target state that
 * holds a spacer. Both columns go through the same node sequence: start a reusable node, create it
 * or reuse it, then set the measure policy, composition locals, key hash and modifier. Both stay
 * open until the two endNode calls at the end, so the inner column nests inside the outer one. A
 * missing applier throws before any node is started.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ContentLayout implements Function3 {

    public ContentLayout() {}

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutScope layoutScope = (LayoutScope)o;
        Composer composer = (Composer)o1;
        int realNumber = (Integer)o2;
        // Throws NullPointerException if the scope is null.
        layoutScope.getClass();
        // When composer.r returns false, only composer.skipToGroupEnd() runs and no node is emitted. Bit 0 and
        // the bits under mask 17 of the change flags feed that check.
        if (!composer.shouldExecute((realNumber & 17) != 16, realNumber & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion companion = Modifier.Companion.b;
        Modifier paddedModifier = ModifiersKt.padSymmetric(companion, 16.0f, 32.0f);
        VerticalArrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        AlignmentBias.Horizontal companionObj = Alignment.Companion.getStart();
        int realNumber2 = 0;
        // Top arrangement with start alignment. The inner column reuses the same arrangement and
        // alignment.
        ColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, companionObj, composer, realNumber2);
        long currentCompositeKeyHash = composer.getCompositeKeyHashCode();
        // Folds the 64-bit key hash into an int by XORing its high and low halves. For example,
        // 0x0000000100000002 becomes 3.
        int currentCompositeKeyHashCode = (int)(currentCompositeKeyHash ^ currentCompositeKeyHash >>> 32);
        CompositionLocalMap colorHolder = composer.getCurrentCompositionLocalMap();
        Modifier contentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
        NodeApplier.Companion companionObj2 = NodeApplier.Companion;
        companionObj2.getClass();
        kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        // The first composition creates the node with the constructor, and recomposition reuses
        // the existing one.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The setters run in a fixed order: measure policy, locals, key hash, the reconcile step,
        // and the modifier last.
        ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerSetters.set(composer, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Integer value = currentCompositeKeyHashCode;
        ComposerSetters.set(composer, value, ComposeUiNode.Companion.getSetCompositeKeyHash());
        ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
        ComposerSetters.set(composer, contentModifier, ComposeUiNode.Companion.getSetModifier());
        int realNumber3 = 2132020252;
        String string = StringResolver.stringResource(composer, realNumber3);
        ComposeScreens.AuthorRow(string, null, null, 0L, new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F), null, null, false, null, composer, 24576, 494);
        // Fills the full width and applies the state returned by rememberState, with both flags
        // true.
        Modifier touchTargetModifier = TouchTargetModifiers.applyState(PaddingModifier.fill(companion, 1.0F), TouchTargetModifiers.rememberState(composer), true, true);
        ColumnMeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, companionObj, composer, realNumber2);
        long currentCompositeKeyHash2 = composer.getCompositeKeyHashCode();
        int currentCompositeKeyHashCode2 = (int)(currentCompositeKeyHash2 ^ currentCompositeKeyHash2 >>> 32);
        CompositionLocalMap colorHolder2 = composer.getCurrentCompositionLocalMap();
        Modifier contentModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, touchTargetModifier);
        // This node is started while the outer node is still open, so it becomes a child of the
        // outer node.
        if (composer.getApplier() != null) {
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, colorHolder2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, Integer.valueOf(currentCompositeKeyHashCode2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, contentModifier2, ComposeUiNode.Companion.getSetModifier());
            // The spacer's padding comes from padSymmetricDefault with 8 as its second value.
            Modifier padding = ModifiersKt.padSymmetricDefault(companion, 0.0F, 8.0F, 1);
            androidx.compose.foundation.layout.SpacerKt.Spacer(padding, composer, 0);
            // The first endNode closes the inner column and the second closes the outer one. Both
            // are needed to keep the node nesting balanced.
            composer.endNode();
            composer.endNode();
            return Unit.INSTANCE;
        }
        // Reached only when the applier is missing for the inner node.
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
    }
}
