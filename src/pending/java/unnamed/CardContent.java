/*
 * Composable body that emits one layout node by hand and runs the content lambda inside it with a
 * row scope. The modifier chain starts from padSymmetricDefault. It then applies styled with the
 * theme's surfaceColor and a roundedCornerShape of width, then scrollable with the stored
 * ButtonColors3. Last comes paddingModifier, driven by enabled and a remembered StateCallback on
 * the pager state. When the changed flags show nothing to do, the whole group is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class CardContent implements Function2 {
    public final float width;
    public final ButtonColors3 modifier;
    public final boolean enabled;
    public final PagerStateImpl state;
    public final ComposableLambda content;

    public CardContent(float f, ButtonColors3 buttonColors3, boolean z, PagerStateImpl pagerStateImpl, ComposableLambda composableContent4) {
        this.width = f;
        this.modifier = buttonColors3;
        this.enabled = z;
        this.state = pagerStateImpl;
        this.content = composableContent4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // The body runs unless the low two bits of the flags equal 2, and bit 0 is passed along as
        // well. For example, flags 2 with bit 0 clear skips to the group end.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            Modifier modifierScrollable = LayoutModifiers.scrollable(TextStyleProvider2.styled(LayoutModifiers.padSymmetricDefault(Modifier.Companion, 8.0f, 0.0f, 2), ((Spacing) composer.consume(ThemeKeys.LocalAppColors)).surfaceColor, DpConverter.roundedCornerShape(this.width)), this.modifier);
            PagerStateImpl pagerState = this.state;
            boolean zM = composer.changed(pagerState);
            Object objY = composer.rememberedValue();
            // A new StateCallback is made only when pagerState changed or the slot is still empty,
            // so later recompositions with the same state reuse one instance.
            if (zM || objY == Composer.Companion.getEmpty()) {
                objY = new StateCallback(pagerState, 3);
                composer.updateRememberedValue(objY);
            }
            Function1 function1 = (Function1) objY;
            Modifier modifierPadded = ModifiersKt.paddingModifier(modifierScrollable, this.enabled, function1);
            RowMeasurePolicy measurePolicyA = ComposeStyleCache.rememberStyle(ArrangementSpec.DEFAULT, Alignment2.Presets.ROW_ALIGNMENT, composer, 0);
            long jN = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves; for
            // example, 0x100000002 gives 1 ^ 2 = 3.
            int i = (int) (jN ^ (jN >>> 32));
            CompositionLocalMap colorHolderP = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierPadded);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composableFactory = ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier, so invalidApplier is called and the
            // body goes no further.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode opens the node and must be balanced by endNode after the content
            // has run.
            composer.startReusableNode();
            // While inserting new composition a fresh node is built from the constructor factory;
            // otherwise the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(composableFactory);
            } else {
                composer.useNode();
            }
            // The setters write the measure policy, composition locals and key hash into the
            // current node before the content runs.
            ComposerSetters.set(composer, measurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, colorHolderP, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, modifierC, ComposeUiNode.Companion.getSetModifier());
            // The content runs between node start and endNode so that its children attach to this
            // node, with 6 passed as its flags.
            this.content.invoke(RowContentScope.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
