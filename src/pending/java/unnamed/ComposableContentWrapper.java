/*
 * Draws a box-like layout node as a Compose function that takes a Composer and change flags. When
 * the composer decides to run, it opens a reusable node and sets the node's measure policy,
 * composition locals, key hash and modifier through ComposeUiNode setters. It then adds an
 * optional icon image and renders the content lambda inside the node before closing it. Otherwise
 * the whole group is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public final class ComposableContentWrapper implements Function2 {
    public final Modifier modifier;
    public final Integer iconRes;
    public final ComposableLambda content;

    /**
     * num may be null, and null means the icon image is left out.
     */
    public ComposableContentWrapper(Modifier modifier, Integer num, ComposableLambda composableContent4) {
        this.modifier = modifier;
        this.iconRes = num;
        this.content = composableContent4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The second argument is false only when the low two bits equal 2. For example, 2 or 6
        // give false, while 0 or 3 give true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long compositeKeyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit hash into an int by XOR-ing its halves. For example, 0x1_00000002
            // gives 3.
            int i = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            ScopeLocals locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = this.modifier;
            // The modifier is resolved against this composer first, so the setter below gets the
            // materialized chain rather than the raw one.
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // If invalidApplier returns, the throw raises NullPointerException, so no node is
            // built without an applier.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // This opens the node that endNode closes at the end, so the image and content emitted
            // in between become its children.
            composer.startReusableNode();
            // While inserting, a fresh node comes from the factory. On recomposition the existing
            // node is reused and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Integer num = this.iconRes;
            // Without iconRes only the content renders. Otherwise a fit-scaled image of size 80 is
            // placed before the content.
            if (num == null) {
                // The two branches use distinct group keys, so switching between having and
                // lacking an icon replaces the group instead of reusing mismatched slots.
                composer.startReplaceGroup(2055417649);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2055417650);
                ImageComposables.image(PainterFactory.painterResource(num.intValue(), 0, composer), null,
                        PaddingModifier.size(Modifier.Companion, 80.0f), null, ContentScale.Companion.fit, 0.1f,
                        null, composer, 221624, 72);
                composer.endReplaceGroup();
            }
            // The content always renders after the optional image, with flags 0.
            SlotRenderer.render(0, this.content, composer);
            composer.endNode();
        } else {
            // When execution is skipped, the node emitted earlier is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
