package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SlotListHost {

    /**
     * Both lists start empty, so a caller with no placeholders or inline content renders no slots.
     */
    public static final Pair<List<AnnotatedText.Range<Placeholder>>, List<AnnotatedText.Range<Function3<String, androidx.compose.runtime.a, Integer, Unit>>>> defaultSlots = new Pair<>(EmptyList.b, EmptyList.b);

    /**
     * Emits one layout node per entry in slots, in list order, and hands each entry's content the
     * text covered by its start..end range.
     */
    public static final void RenderSlots(AnnotatedText annotatedText, List<AnnotatedText.Range<Function3<String, androidx.compose.runtime.a, Integer, Unit>>> slots, androidx.compose.runtime.a composer, int changed) {
        int dirty;
        androidx.compose.runtime.c composerImpl = composer.j(-1794596951);
        // Two bits per parameter: when the caller passed no state, the text is compared with the
        // remembered one, giving 4 for changed and 2 for same.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.M(annotatedText) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.z(slots) ? 32 : 16;
        }
        // The body is skipped only when both parameters are reported same (bits 2 and 16, masked
        // by 19, equal 18) and bit 0 is clear.
        if (composerImpl.r(dirty & 1, (dirty & 19) != 18)) {
            int size = slots.size();
            for (int index = 0; index < size; index++) {
                AnnotatedText.Range entry = slots.get(index);
                Function3 content = (Function3) entry.item;
                int start = entry.start;
                int end = entry.end;
                // The measure policy is remembered per slot position; the first composition stores
                // the singleton and later ones reuse it.
                Object policy = composerImpl.y();
                if (policy == androidx.compose.runtime.a.a_2.a) {
                    policy = StackMeasurePolicy.INSTANCE;
                    composerImpl.s(policy);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) policy;
                long compoundKey = composerImpl.T;
                // Folds the 64-bit key into an int, high half XOR low half: 0x0000000100000002
                // gives 1 ^ 2 = 3.
                int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                CompositionLocalMap localMap = composerImpl.U();
                Modifier modifier = ModifierMaterializer.materialize(Modifier.Companion.INSTANCE, composerImpl);
                ComposeUiNode.COMPANION.getClass();
                LayoutNode.Factory factory = ComposeUiNode.Companion.CONSTRUCTOR;
                if (composerImpl.a_4 == null) {
                    PerformanceScorer.invalidApplier();
                    throw null;
                }
                composerImpl.C();
                // A new node is created only while inserting; otherwise the existing node at this
                // position is reused.
                if (composerImpl.S) {
                    composerImpl.F(factory);
                } else {
                    composerImpl.q();
                }
                Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.SET_MEASURE_POLICY);
                Updater.set(composerImpl, localMap, ComposeUiNode.Companion.SET_COMPOSITION_LOCALS);
                Updater.setInt(composerImpl, keyHash, ComposeUiNode.Companion.SET_KEY_HASH);
                Updater.init(composerImpl, ComposeUiNode.Companion.INIT);
                Updater.set(composerImpl, modifier, ComposeUiNode.Companion.SET_MODIFIER);
                content.invoke(annotatedText.subSequence(start, end).text, composerImpl, 0);
                // Closes the node opened above; every open must be matched before the next slot
                // starts.
                composerImpl.Z(true);
            }
        } else {
            composerImpl.G();
        }
        // The restart lambda re-runs this function with the original changed flags when the scope
        // is invalidated.
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new RenderSlotsRestart(annotatedText, slots, changed);
        }
    }
}
