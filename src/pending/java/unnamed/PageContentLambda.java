/*
 * Two lambdas selected by type. Type 0 emits a full-width row, centred both ways, that holds a
 * circular progress indicator of size 48, a spacer of size 16 and white text from a string
 * resource. Any other type returns the value field of the ProfileManufacturer.Entry passed as the
 * second argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Alignment;

public final class PageContentLambda implements Function2 {
    public final int type;

    public PageContentLambda(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when shouldExecute accepts (intValue & 3) != 2 and intValue &
                // 1; otherwise skipToGroupEnd skips the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = Modifier.Modifier.Companion;
                    Modifier fillWidth = PaddingModifier.fillMaxWidth(modifier, 1.0f);
                    AbstractRow measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
                    long compoundKey = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into an int by XORing its two halves, so
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
                    Recomposer localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
                    NodeApplier.Companion companion = NodeApplier.COMPANION;
                    companion.getClass();
                    kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A layout node is built only when an applier exists; otherwise invalidApplier
                    // is called.
                    if (composer.getApplier() != null) {
                        composer.startReusableNode();
                        // While inserting, a new node is created with the default ComposeUiNode
                        // constructor; otherwise the node already at this position is used.
                        if (composer.getInserting()) {
                            composer.createNode(defaultNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node's measure policy, locals, key hash and modifier are set before
                        // its children are emitted.
                        ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerSetters.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                        ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The long value of the Spacing object provided for ThemeKeys.LocalSpacing
                        // is used as the indicator colour.
                        long color = ((Spacing) composer.consume(ThemeKeys.LocalSpacing)).value;
                        ProgressIndicators.circular(PaddingModifier.size(modifier, 48.0f), color, 0.0f, 0L, 0, 0.0f, composer, 6, 60);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.size(modifier, 16.0f), composer, 0);
                        String text = StringResolver.stringResource(composer, 2132019697);
                        EmojiTextKt.EmojiAwareText(text, null, Color2.WHITE, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                        // Closes the row; the indicator, spacer and text emitted above become its
                        // children.
                        composer.endNode();
                    } else {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                CameraPositionState cameraPositionState = (CameraPositionState) obj;
                return ((ProfileManufacturer.Entry) obj2).value;
        }
    }
}
