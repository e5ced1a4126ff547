/*
 * Renders inline content slots for annotated text. For each range in the list, it emits one layout
 * node measured by StackMeasurePolicy and runs that range's composable with the text between the
 * range's start and end. defaultSlots pairs two empty range lists. Change flags, skipping and the
 * restart scope follow the same packed-flag scheme as other composables.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SlotListHost {

    public static final Pair<List<AnnotatedText.Range<Placeholder>>, List<AnnotatedText.Range<Function3<String, Composer, Integer, Unit>>>> defaultSlots = new Pair<>(EmptyList.b, EmptyList.b);

    public static final void RenderSlots(AnnotatedText annotatedText, List<AnnotatedText.Range<Function3<String, Composer, Integer, Unit>>> slots, Composer composer, int changed) {
        int dirty;
        Composer composerImpl = composer.startRestartGroup(-1794596951);
        // annotatedText uses bits 1–2 and slots uses bits 4–5. When the caller gave no
        // information, each is filled from the composer: 4 or 2 for the text, and 32 or 16 for the
        // list.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(annotatedText) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(slots) ? 32 : 16;
        }
        // dirty & 19 equals 18 only when both parameters are marked same and bit 0 is clear, which
        // is the only case where a skip is possible.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // An empty list emits no nodes.
            int size = slots.size();
            for (int index = 0; index < size; index++) {
                AnnotatedText.Range entry = slots.get(index);
                Function3 content = (Function3) entry.item;
                int start = entry.start;
                int end = entry.end;
                // Each pass reads its own remembered slot and stores the shared
                // StackMeasurePolicy.INSTANCE on first composition.
                Object policy = composerImpl.rememberedValue();
                if (policy == Composer.Companion.getEmpty()) {
                    policy = StackMeasurePolicy.INSTANCE;
                    composerImpl.updateRememberedValue(policy);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) policy;
                long compoundKey = composerImpl.getCompoundKeyHash();
                // The 64-bit key is folded into an int by XORing its high and low halves.
                int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Emitting a node needs an applier; without one, invalidApplier is called and the
                // method throws.
                if (composerImpl.getApplier() == null) {
                    PerformanceScorer.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                // The content runs inside the node just opened, with changed flags of 0, and
                // endNode closes that node before the next range starts.
                content.invoke(annotatedText.subSequence(start, end).text, composerImpl, 0);
                composerImpl.endNode();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a RenderSlotsRestart so the group can run again with the same
        // text, slots and flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderSlotsRestart(annotatedText, slots, changed));
        }
    }
}
