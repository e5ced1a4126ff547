/*
 * Composes an error screen: a centered column on a styled full-width background that shows the
 * error's message, a gap and one labelled button. The layout node is built directly on the
 * composer, so the node calls must stay in order between startReusableNode and endNode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ErrorScreenLambda implements Function3 {
    public ErrorScreenLambda() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object errorArg, Object composerArg, Object flagsArg) {
        String message;
        Throwable th = (Throwable) errorArg;
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        Modifier.Companion companion = Modifier.Companion;
        Modifier background = TextStyleProvider2.apply(PaddingModifier.fill(companion, 1.0f), ColorScheme3.DEFAULT, DpValues.DEFAULT);
        AxisAlignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        LayoutPolicy policy = LayoutPolicies.column(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), alignment, composer, 54);
        long keyHash = composer.getCompositeKeyHashCode();
        // Folds the 64-bit key hash into an int by XOR-ing its two halves; a hash of
        // 0x0000000100000002 gives 1 ^ 2 = 3.
        int hash = (int) (keyHash ^ keyHash >>> 32);
        CompositionLocals locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
        ComposeNodeScope.COMPANION.getClass();
        NodeCreator.Factory constructor = ComposeNodeScope.Companion.constructor;
        // Without an applier no node can be emitted, so composition stops here.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new node is created only while inserting. On recomposition the existing node is
        // reused, and only the properties set below are updated.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // Measure policy, locals and key hash are written first, then updateNode is applied, and
        // the modifier is set last.
        ComposerSetters.set(composer, policy, ComposeNodeScope.Companion.setMeasurePolicy);
        ComposerSetters.set(composer, locals, ComposeNodeScope.Companion.setLocals);
        ComposerSetters.setInt(composer, hash, ComposeNodeScope.Companion.setKeyHash);
        ComposerSetters.apply(composer, ComposeNodeScope.Companion.updateNode);
        ComposerSetters.set(composer, materialized, ComposeNodeScope.Companion.setModifier);
        // Falls back to "Unknown error" when there is no throwable or it has no message.
        if (th == null || (message = th.getMessage()) == null) {
            message = "Unknown error";
        }
        TextComposable.text(message, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion, 8.0f), composer, 0);
        String label = StringResolver.resolve(composer, 2132019832);
        // The click callback is created once and kept in the composition slot, so every
        // recomposition passes the same instance to the button.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new EmptyClickCallback();
            composer.updateRememberedValue(remembered);
        }
        ButtonComponents.button(null, label, null, false, null, null, 0L, 0L, (Function0) remembered, composer, 100663296, 253);
        // Closes the node opened by startReusableNode; the text, spacer and button above become
        // its children.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
