/*
 * Emits a single layout node of size 450 with a top-start box measure policy, then renders the
 * captured content inside it. The steps run in a fixed order: read the key hash, the composition
 * locals and the materialized modifier; start a reusable node; create it or reuse the existing
 * one; set its properties; and only then render the children.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Content lambda that lays out the given content in a box of fixed size 450, aligned top-start.
 */
public final class TopBarContent implements Function3 {
    public final ComposableLambda content;

    public TopBarContent(ComposableLambda composableContent4) {
        this.content = composableContent4;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // getClass acts only as a null check: a null scope throws NullPointerException here.
        layoutScope.getClass();
        // Receives bit 1 of the flags and whether (flags & 17) != 16, so flags of 16 give false.
        // On false, nothing is emitted.
        if (!composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifierSize = PaddingModifier.size(Modifier.Companion, 450.0f);
        PaddingModifiers_Layout measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        long compositeKey = composer.getCompositeKeyHashCode();
        // Folds the 64-bit key into an int by XOR-ing its halves. For example, 0x100000002 gives 1
        // ^ 2 = 3.
        int currentKey = (int) (compositeKey ^ (compositeKey >>> 32));
        CompositionLocalMap densityHolder = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierSize);
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // A null applier goes to invalidApplier, because the node creation below needs an applier.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // While inserting, a new node is built from ComposeUiNode's constructor. Otherwise the
        // node already at this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerSetters.set(composer, densityHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        ComposerSetters.set(composer, currentKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
        ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
        // The modifier is set only after the measure policy, the locals, the key hash and the
        // reconcile step have been applied to the node.
        ComposerSetters.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
        // The content is rendered with changed flags 0, so it gets no change information from this
        // caller.
        ComposableInvoker6.renderContent(0, this.content, composer);
        return Unit.INSTANCE;
    }
}
