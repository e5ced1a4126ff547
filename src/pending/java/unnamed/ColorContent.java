/*
 * Compose content that draws an icon button through ComponentsKt.IconButtonBackground. When a size
 * is given, the button sits inside a layout node measured as a row, sized from that size, with its
 * arrangement at the end when enabled and at the start otherwise. Without a size, the button is
 * drawn directly with the caller's modifier. In both cases, the action built from controller is
 * remembered in the composer's slot.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorContent implements Function2 {
    /**
     * Both width and height are read from this one long through DpSizes.
     */
    public final long size;
    /**
     * Picks the row arrangement and is also passed to the button itself.
     */
    public final boolean enabled;
    public final Modifier modifier;
    public final ButtonController controller;

    public ColorContent(long size, boolean enabled, Modifier modifier, ButtonController controller) {
        this.size = size;
        this.enabled = enabled;
        this.modifier = modifier;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int n = (Integer) obj2;
        // Example: n = 2 passes false, so whether the body runs is left to the composer; n = 0, 1
        // or 3 passes true.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            final long size = this.size;
            final boolean enabled2 = enabled;
            final Modifier modifier3 = modifier;
            final ButtonController controller = this.controller;
            // Compared against remembered slot values to tell a slot that has never been written.
            final Object empty = Composer.Companion.getEmpty();
            // 9205357640488583168L marks an unspecified size.
            if (size != 9205357640488583168L) {
                // The two branches open replace groups with different keys, so switching between
                // them does not reuse the other branch's remembered action.
                composer.startReplaceGroup(3458246);
                Arrangements.Horizontal arrangement = enabled2 ? ((Arrangements.Defaults) null).end : ((Arrangements.Defaults) null).start;
                // The size applies to the wrapping node, not to the button.
                final Modifier sizedModifier = SizeModifiers.sizeIn(modifier3, DpSizes.width(size), DpSizes.height(size), 0.0F, 0.0F, 12);
                final RowMeasurePolicy measurePolicy = RowMeasurePolicies.create(arrangement, AlignmentValues.Companion.top, composer, 0);
                final long compositeKeyHash2 = composer.getCompositeKeyHashCode();
                // XORs the high and low halves of the hash; for example, 0x0000000100000002 folds
                // to 3.
                final int n5 = (int) (compositeKeyHash2 ^ compositeKeyHash2 >>> 32);
                final LocalMap localMap = composer.getCurrentCompositionLocalMap();
                final Modifier materialized = ComposedModifiers.materialize(sizedModifier, composer);
                ComposeUiNode.Companion.getClass();
                final kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Without an applier no node can be emitted; the throw null ends the branch in
                // case invalidApplier returns.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                // On first insertion a node is created from nodeFactory; on later compositions the
                // existing node is reused. Everything up to endNode becomes its content.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The node receives its measure policy, composition locals and key hash, then the
                // reconcile step with DeactivatedNodeCheck, then the modifier, in that order.
                ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(composer, n5, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                final boolean b2 = composer.changedInstance(controller);
                Object rememberedValue = composer.rememberedValue();
                // The click lambda is rebuilt only when composer.changedInstance(controller) is true or the slot
                // holds the empty marker. Otherwise the stored one is reused.
                if (b2 || rememberedValue == empty) {
                    rememberedValue = new IconClickAction(controller, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                final Function0 onClick = (Function0) rememberedValue;
                // The button gets a bare Modifier.Companion because the size already sits on the
                // wrapping node.
                ComponentsKt.IconButtonBackground(6, Modifier.Companion, composer, onClick, enabled2);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(4389176);
                final boolean b3 = composer.changedInstance(controller);
                Object rememberedValue2 = composer.rememberedValue();
                if (b3 || rememberedValue2 == empty) {
                    // This branch uses IconPressAction rather than IconClickAction and emits no
                    // wrapping node.
                    rememberedValue2 = new IconPressAction(controller, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ComponentsKt.IconButtonBackground(0, modifier3, composer, (Function0) rememberedValue2, enabled2);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves the output of the previous execution in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
