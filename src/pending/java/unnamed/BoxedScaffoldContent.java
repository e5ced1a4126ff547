/*
 * Composable content lambda that takes a LayoutScope, a Composer and change flags. When it is not
 * skipped, it emits one layout node with a centered box policy and places the ContentRenderer
 * output for the captured state inside it. The node is padded horizontally, fills the width, is
 * 200 high and has a surface-colored background with rounded corners of 8.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class BoxedScaffoldContent implements Function3 {
    public final BaseContext state;

    public BoxedScaffoldContent(BaseContext baseContext) {
        this.state = baseContext;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutScope layoutScope = (LayoutScope) o;
        Composer composer = (Composer) o1;
        int intValue = ((Integer) o2).intValue();
        layoutScope.getClass();
        // The first argument is false only when bits 0 and 4 of the flags give exactly 16; for
        // example 16 gives false, while 17 and 0 give true. Bit 0 is passed on separately.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The surface color is read from LocalAppColors at composition time, so the background
            // follows whatever AppColors are provided above this call.
            Modifier modifier = Backgrounds.background(PaddingModifier.height(PaddingModifier.fillWidth(ModifiersKt.padSymmetricDefault(Modifier.companion.base, 16.0f, 0.0f, 2), 1.0f), 200.0f), ((AppColors) composer.consume(AppColorsProvider.LocalAppColors)).surface, DpConverter.roundedCornerShape(8.0f));
            LayoutPolicy layoutPolicy = BoxLayouts.boxPolicy(Alignment2.companion.center, false);
            long hash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its two halves; for example
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int i = (int) (hash ^ (hash >>> 32));
            CompositionLocalMap colorHolder = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // When composer.getApplier() is null, invalidApplier is called and the block ends with throw
            // null, so node setup never proceeds.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting, a fresh node is created from the ComposeUiNode constructor;
            // otherwise the existing node at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are pushed into the node before its
            // child content is composed.
            ComposerSetters.set(composer, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The child content is composed between node start and endNode, so it becomes a child
            // of this box.
            ContentRenderer.render(this.state, null, composer, 0, 6);
            composer.endNode();
        } else {
            // When skipped, the composer jumps past this group and the previously emitted node
            // stays unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
