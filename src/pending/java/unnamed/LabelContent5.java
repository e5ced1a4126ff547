/*
 * Compose content that emits one layout node, padded by 16-unit spacing on each axis and measured
 * with a vertical arrangement policy. It then places a Text inside that node, using the string
 * resource id held in textResState. The node is built step by step: check the applier, start a
 * reusable node, create or reuse it, push the measure policy, composition locals, key hash and
 * modifier through the setters, and finally call endNode.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class LabelContent5 implements Function3 {

    public final MutableState textResState;

    public LabelContent5(MutableState textRes) {

        this.textResState = textRes;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int changedValue = ((Integer) changed).intValue();

        // The first argument is false only when the masked value is 16, meaning 0x10 is set and
        // 0x01 is clear: changed 16 gives false, while 17 gives true.
        if (composer.shouldExecute((changedValue & 0x11) != 16, changedValue & 1)) {
            float vertical = SpacingTokens.getSpacing(composer, 16);
            // Both axes read the same spacing token, so horizontal and vertical padding are always
            // equal.
            float horizontal = SpacingTokens.getSpacing(composer, 16);

            Modifier spacedModifier = ModifiersKt.padSymmetric(
                    Modifier.Companion,
                    horizontal,
                    vertical
            );

            LayoutCache columnMeasurePolicy = ComposeStyleCache.rememberStyle(
                    ArrangementSpec.vertical,
                    AlignmentSpec.Defaults.horizontal,
                    composer,
                    48
            );

            long currentIndex = composer.getCompositeKeyHashCode();
            // Folds the 64-bit hash into an int by XOR-ing its two halves, so 0x0000000100000002
            // gives 3.
            int indexInt = (int) (currentIndex ^ (currentIndex >>> 32));
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();

            Modifier layoutModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, spacedModifier);

            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                // If invalidApplier returns, throw null raises a NullPointerException, so node
                // creation never runs without an applier.
                throw null;
            }

            composer.startReusableNode();
            // While inserting, a fresh node is made from the factory; otherwise the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, indexInt, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, layoutModifier, ComposeUiNode.Companion.getSetModifier());

            // The state must hold a Number, because its value is cast and narrowed to an int
            // resource id.
            int resId = ((Number) this.textResState.getValue()).intValue();
            String label = StringResolver.getString(composer, resId);

            TextStyle2 bodyStyle = ((fln) composer.consume(LocalTypography.local)).c;
            TextComposable.Text(
                    label,
                    null,
                    Color2.labelColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    384,
                    0,
                    131066
            );

            // Closes the node opened by startReusableNode, after its Text child has been emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
