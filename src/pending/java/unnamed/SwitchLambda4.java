/*
 * Composable body shared by two lambdas, chosen by kind. For kind 0, arg is a composable lambda:
 * it builds a padded modifier and a column measure policy, folds the composite key to an int, then
 * creates or reuses a layout node, applies its setters and renders the content inside it. For any
 * other kind, arg is card state, and a ContentBox renders a remembered lambda built from that
 * state. Both branches compose only when shouldExecute accepts the flags, and otherwise skip to
 * the group end.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Two lambdas share this class. Kind 0 emits a padded node with 8-unit spacing, and any other kind
 * draws the card body box.
 */
public final class SwitchLambda4 implements Function2 {
    public final int kind;
    /**
     * Holds a ComposableLambda when kind is 0 and a CardContentState otherwise. invoke casts it
     * unchecked, so a mismatch throws ClassCastException.
     */
    public final Object arg;

    public SwitchLambda4(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier padDefault;
        int intValue = (Integer) obj2;
        boolean z = false;
        int kind = this.kind;
        Object obj3 = this.arg;
        switch (kind) {
            case 0:
                ComposableLambda composableContent4 = (ComposableLambda) obj3;
                Composer composer = (Composer) obj;
                // Bits 0 and 1 of the flags decide the call. When it returns false, nothing is
                // emitted for this group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    padDefault = ModifiersKt.padFourSidesDefault(Modifier.Companion, 0.0f, 16, 0.0f, 8, 5);
                    // Children are placed top to bottom, 8 units apart, aligned to the start.
                    kj3 column = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), Alignment2.AlignmentCompanion.startAlignment, composer, 6);
                    long n = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XORing its halves. For example,
                    // 0x0000000100000002 gives 3.
                    int hashKey = (int) (n ^ (n >>> 32));
                    CompositionLocalMap colorHolder = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padDefault);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The throw null line is reached only if reportInvalidApplier returns, and it
                    // raises a NullPointerException.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and the setters below apply only changed values.
                    if (composer.getInserting()) {
                        composer.createNode(defaultNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run after the node is started and before the content renders, so
                    // children compose into a node that already has its policy, locals and key.
                    ComposerSetters.set(composer, column, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetters.set(composer, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerSetters.set(composer, hashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    ComposableInvoker6.renderContent(0, composableContent4, composer);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                CardContentState cardState = (CardContentState) obj3;
                Composer composer2 = (Composer) obj;
                // z is always false, so the second argument is just (intValue & 3) != 2.
                if (composer2.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    // Remembering the body lambda keeps one instance across recompositions instead
                    // of allocating a new one on each pass.
                    UserCardKt.ContentBox(null, Color2.copy(Color2.defaultColor, 14, 0.5f), 0.0f, 0.0f, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1436470231, true, new BodyContentAction(cardState), composer2, 54), composer2, 196656, 29);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
