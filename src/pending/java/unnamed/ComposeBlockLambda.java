/*
 * Holds one of two composable bodies, chosen by kind, which each constructor fixes: kind 0 renders
 * a ComposableContent, and kind 1 emits a filled column node styled with ButtonColors3 that
 * contains a ProgressSpinner. invoke receives the Composer and then the changed-flags Integer, and
 * always returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBlockLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ComposeBlockLambda(ComposableContent target, int unused) {
        kind = 0;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ComposableContent content = (ComposableContent) target;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                content.render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ButtonColors3 buttonColors = (ButtonColors3) target;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // The block runs only when shouldExecute returns true; flags whose low two bits
                // equal 2, such as 2 or 6, pass false as its first argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = PaddingModifier.fill(ModifiersKt.styled(Modifier.Companion, buttonColors), 1.0F);
                    kj3 measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementSpec.columnArrangement, Alignment2.AlignmentCompanion.columnAlignment, composer, 0);
                    long compositeKey = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XORing its two halves; for
                    // 0x0000000100000002 this gives 1 ^ 2 = 3.
                    int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    CompositionLocalMap colorHolder = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        // Only reached if invalidApplier returns; it ends this path when no
                        // applier is present.
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a node is created with the ComposeUiNode constructor;
                    // otherwise the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied between the node
                    // start and endNode, so the spinner is composed as this node's child.
                    ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetters.set(composer, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerSetters.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(composer, modifier2, ComposeUiNode.Companion.getSetModifier());
                    ProgressSpinner.show(null, null, 0L, composer, 0, 7);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeBlockLambda(ButtonColors3 target) {
        kind = 1;
        this.target = target;
    }
}
