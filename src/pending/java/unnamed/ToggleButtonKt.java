/*
 * Emits a layout node holding the content for the current ToggleState and, when showAlternate is
 * set, a nested node showing the content of the other state. Ordinal 0 invokes firstContent and
 * ordinal 1 invokes secondContent with TRUE; the overlay swaps them and passes FALSE. All work
 * sits between startRestartGroup and endRestartGroup, and a skipped pass jumps to the group end
 * instead. Each node is opened, configured through the ComposeUiNode setters and closed with
 * endNode, so the overlay becomes a child of the outer node that follows the main content.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
public final class ToggleButtonKt {
    public static final void ToggleButton(ToggleState state, boolean showAlternate, ComposableLambda firstContent, ComposableLambda secondContent, Modifier modifier, Composer composer, int changed) {
        Integer contentFlags = 54;
        Composer emitterFlush = composer.startRestartGroup(-71034975);
        r1 handle = emitterFlush.getApplier();
        // state contributes 4 if changed and 2 otherwise, showAlternate contributes 32 or 16, and
        // 0x6000 is always ORed in.
        int dirty = changed | (emitterFlush.changed(state.ordinal()) ? 4 : 2) | (emitterFlush.changed(showAlternate) ? 32 : 16) | 0x6000;
        Modifier modifier2;
        // The pass is skipped only when (dirty & 0x2493) equals 0x2492. For example, changed 0
        // with both inputs unchanged gives dirty 0x6012, which masks to 0x2012, so the body still
        // runs: bits 7 and 10 can only come from changed.
        if (emitterFlush.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MeasurePolicy boxPolicy = ev1.d(zp.a.c, false);
            long compoundKey = emitterFlush.getCompoundKeyHash();
            // Folds the 64-bit key hash into an int by xoring its two halves; for example,
            // 0x100000002 gives 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = emitterFlush.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(emitterFlush, baseModifier);
            jm4.P.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A null applier goes to invalidApplier before any node is started.
            if (handle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            emitterFlush.startReusableNode();
            // A new node is created from the ComposeUiNode constructor only while inserting;
            // otherwise the existing node is reused, and the setters below update it.
            if (emitterFlush.getInserting()) {
                emitterFlush.createNode(factory);
            } else {
                emitterFlush.useNode();
            }
            kotlin.jvm.functions.Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash and materialized modifier are set
            // on the node before its children are emitted.
            ComposerSetters.set(emitterFlush, boxPolicy, policySetter);
            kotlin.jvm.functions.Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(emitterFlush, localMap, localsSetter);
            Integer key = keyHash;
            kotlin.jvm.functions.Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(emitterFlush, key, keySetter);
            kotlin.jvm.functions.Function2 keyBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.reconcile(emitterFlush, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(emitterFlush, materialized, modifierSetter);
            int ordinal = state.ordinal();
            // Any ordinal other than 0 or 1 throws whatever fl7.b returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw fl7.b(emitterFlush, -1744472888, false);
                }
                emitterFlush.startReplaceGroup(-1744468899);
                secondContent.invoke(Boolean.TRUE, emitterFlush, contentFlags);
                emitterFlush.endReplaceGroup();
            } else {
                // Each branch has its own replace group key, so switching state replaces the
                // content instead of reusing the other branch's slots.
                emitterFlush.startReplaceGroup(-1744470952);
                firstContent.invoke(Boolean.TRUE, emitterFlush, contentFlags);
                emitterFlush.endReplaceGroup();
            }
            if (showAlternate) {
                // Overlay box showing the content of the other state.
                emitterFlush.startReplaceGroup(1756113257);
                // The overlay node has its own modifier and measure policy but uses the same node
                // factory and setters as the outer node.
                Modifier overlayModifier = ab4.e(i5l.p(o99.h(baseModifier, 8.0F), u9n.d(1)), jij.b(16.0F));
                MeasurePolicy overlayPolicy = ev1.d(zp.a.a, false);
                long overlayCompoundKey = emitterFlush.getCompoundKeyHash();
                int overlayKeyHash = (int) (overlayCompoundKey ^ overlayCompoundKey >>> 32);
                CompositionLocalMap overlayLocals = emitterFlush.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(emitterFlush, overlayModifier);
                if (handle == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                emitterFlush.startReusableNode();
                if (emitterFlush.getInserting()) {
                    emitterFlush.createNode(factory);
                } else {
                    emitterFlush.useNode();
                }
                ComposerSetters.set(emitterFlush, overlayPolicy, policySetter);
                ComposerSetters.set(emitterFlush, overlayLocals, localsSetter);
                z35.a(overlayKeyHash, emitterFlush, keySetter, emitterFlush, keyBlock);
                ComposerSetters.set(emitterFlush, overlayMaterialized, modifierSetter);
                int ordinal1 = state.ordinal();
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        throw fl7.b(emitterFlush, 1451767363, false);
                    }
                    emitterFlush.startReplaceGroup(1451772026);
                    firstContent.invoke(Boolean.FALSE, emitterFlush, contentFlags);
                    emitterFlush.endReplaceGroup();
                } else {
                    emitterFlush.startReplaceGroup(1451769535);
                    secondContent.invoke(Boolean.FALSE, emitterFlush, contentFlags);
                    emitterFlush.endReplaceGroup();
                }
                emitterFlush.endNode();
                emitterFlush.endReplaceGroup();
            } else {
                // An empty replace group keeps the group structure in step when showAlternate is
                // false.
                emitterFlush.startReplaceGroup(1756561083);
                emitterFlush.endReplaceGroup();
            }
            emitterFlush.endNode();
            // After the body runs, the restart lambda is given Modifier.Companion; after a skip,
            // the modifier argument is passed on instead.
            modifier2 = baseModifier;
        } else {
            emitterFlush.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope fn = emitterFlush.endRestartGroup();
        if (fn != null) {
            // When a restart scope exists, it gets a PanelComposableInvoker carrying the arguments
            // and the original changed value, not dirty.
            fn.updateScope(new PanelComposableInvoker(state, showAlternate, firstContent, secondContent, modifier2, changed));
        }
    }
}
