/*
 * Composes a vertical scrolling list. It builds change bits for each parameter and, when any are
 * flagged, remembers an item provider derived from the latest content, a semantics state, a
 * coroutine scope and a measure policy, each rebuilt only when the inputs it depends on are
 * flagged. These feed ListLayout.render with a modifier chain for property binding, beyond-bounds
 * layout, item animation and scrolling. Last, it stores a TrainingControlsRestart holding all
 * arguments on the restart scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty0;
import kotlinx.coroutines.CoroutineScope;

public final class TrainingControlsKt {
    /**
     * Must run inside composition with a Composer; changed carries a three-bit slot per parameter
     * from modifier through horizontal, changed1 carries slots for arrangementCenter and content.
     */
    public static final void TrainingControls(Modifier modifier, ListScrollState state, Measurer measurer,
            ButtonColors3 buttonColors, AmountProcessor amountProcessor, boolean enabled, FocusState focusState,
            ArrangementSpec.Horizontal horizontal, ArrangementSpec.ArrangementCenter arrangementCenter,
            Function1 content, Composer composer, int changed, int changed1) {
        androidx.compose.runtime.c restartComposer = composer.j(708740370);
        int dirty;
        // Slot i occupies bits 3i+1 to 3i+3 (modifier mask 6, state mask 0x30, and so on); a zero
        // slot means the caller gave no answer, so the composer is asked and the slot becomes 4
        // (shifted) if it answers true, else 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.M(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200, the third bit of measurer's slot, picks which of two composer checks
            // decides that slot.
            dirty |= ((changed & 0x200) == 0 ? restartComposer.M(measurer) : restartComposer.z(measurer)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.M(buttonColors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slots five and six are checked with the constants false and true instead of
            // parameters, so later parameters sit two slots higher, amountProcessor at 0x180000.
            dirty |= restartComposer.b(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.b(true) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.M(amountProcessor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.b(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.M(focusState) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.M(horizontal) ? 536870912 : 268435456;
        }
        int dirty1;
        // In changed1, slot 0 (mask 6) belongs to arrangementCenter and slot 1 (mask 0x30) to
        // content.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.M(arrangementCenter) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.z(content) ? 32 : 16;
        }
        // 306783378 is 0x12492492, bit 3i+1 of every slot; the second argument is false only when
        // bit 0 is clear, every dirty slot has that bit set and dirty1 & 0x13 equals 18. A slot of
        // 4 clears that bit, e.g. modifier at 4 makes the masked value differ, so the argument
        // becomes true.
        if (restartComposer.r(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            restartComposer.B0();
            if ((changed & 1) != 0 && !restartComposer.h0()) {
                restartComposer.G();
            }
            restartComposer.a0();
            // shifted brings state's slot down to bits 1 to 3, so stateBits is that slot alone;
            // providerBits adds content's slot from dirty1 at bits 4 to 6.
            int shifted = dirty >> 3;
            int stateBits = shifted & 0xe;
            int providerBits = stateBits | dirty1 & 0x70;
            MutableState latestContent = androidx.compose.runtime.i.j(content, restartComposer);
            // Only the state slot is tested: XOR 6 exceeds 4 for slot 0 or any slot with bit 8 set
            // (0 gives 6), so then the composer is asked; slot 2 gives 4 and skips it, and slot 4
            // rebuilds outright. A change to content alone keeps the remembered provider.
            boolean providerInvalid = (providerBits & 0xe ^ 6) > 4 && restartComposer.M(state)
                    || (providerBits & 6) == 4;
            Object providerRef = restartComposer.y();
            Object empty = Composer.Companion.a;
            if (providerInvalid || providerRef == empty) {
                StateLambda contentLambda = new StateLambda(latestContent, 1);
                StatePolicy policy = StatePolicy.DEFAULT;
                // intervals reads content through latestContent, and provider is computed from
                // intervals and state, so the chain follows new content without the provider being
                // remembered again.
                DerivedState intervals = androidx.compose.runtime.i.d(policy, contentLambda);
                DerivedState provider = androidx.compose.runtime.i.d(policy, new ItemProviderLambda(intervals, state));
                // The stored object is a KProperty0 bound to provider's getValue, handed on as
                // itemProvider.
                providerRef = new ValuePropertyReference(provider, State.class, "value", "getValue()Ljava/lang/Object;", 0);
                restartComposer.s(providerRef);
            }
            KProperty0 itemProvider = (KProperty0) providerRef;
            // dirty >> 9 & 0x70 moves the constant-false slot (dirty bits 13 to 15) to bits 4 to
            // 6, so the semantic state is rebuilt when state or that slot is flagged.
            int semanticBits = stateBits | dirty >> 9 & 0x70;
            boolean semanticInvalid = ((semanticBits & 0xe ^ 6) > 4 && restartComposer.M(state) || (semanticBits & 6) == 4)
                    | ((semanticBits & 0x70 ^ 0x30) > 32 && restartComposer.b(false) || (semanticBits & 0x30) == 32);
            Object semanticRef = restartComposer.y();
            if (semanticInvalid || semanticRef == empty) {
                semanticRef = new ListSemanticState(state);
                restartComposer.s(semanticRef);
            }
            ListSemanticState semanticState = (ListSemanticState) semanticRef;
            Object scopeRef = restartComposer.y();
            // The coroutine scope is created only while its slot still holds the empty marker and
            // is never rebuilt for parameter changes.
            if (scopeRef == empty) {
                scopeRef = ScopeFactory.createCompositionScope(EmptyCoroutineContext.b, restartComposer);
                restartComposer.s(scopeRef);
            }
            CoroutineScope scope = (CoroutineScope) scopeRef;
            GraphicsContext graphicsContext = (GraphicsContext) restartComposer.O(CompositionLocals.LOCAL_GRAPHICS_CONTEXT);
            // captureHint is ENABLED only when the value got for LOCAL_SCROLL_CAPTURE is false; a
            // true value leaves it null.
            CaptureHint captureHint = !((Boolean) restartComposer.O(CompositionLocals.LOCAL_SCROLL_CAPTURE)).booleanValue()
                    ? CaptureHint.Defaults.ENABLED
                    : null;
            // Regroups slots into one word: dirty bits 4 to 18 (state, measurer, buttonColors and
            // both constants) stay in place, arrangementCenter's slot from dirty1 moves to bits 19
            // to 21, and horizontal's slot moves from dirty bits 28 to 30 down to bits 22 to 24.
            int policyBits = dirty & 0x7fff0 | dirty1 << 18 & 0x380000 | dirty >> 6 & 0x1c00000;
            boolean stateChanged = (policyBits & 0x70 ^ 0x30) > 32 && restartComposer.M(state) || (policyBits & 0x30) == 32;
            // The policy is rebuilt when state, measurer, buttonColors, either constant,
            // arrangementCenter or horizontal is flagged, or the graphicsContext check is true;
            // amountProcessor, enabled, focusState and content play no part. Each group is joined
            // with the non-short-circuit |, so every group is evaluated.
            boolean policyInvalid = ((policyBits & 0x380 ^ 0x180) > 256 && restartComposer.M(measurer) || (policyBits & 0x180) == 256) | stateChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && restartComposer.M(buttonColors) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && restartComposer.b(false) || (policyBits & 0x6000) == 16384)
                    | ((0x70000 & policyBits ^ 0x30000) > 131072 && restartComposer.b(true) || (policyBits & 0x30000) == 131072)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && restartComposer.M(arrangementCenter) || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && restartComposer.M(horizontal) || (policyBits & 0xc00000) == 8388608)
                    | restartComposer.M(graphicsContext);
            Object policyRef = restartComposer.y();
            if (policyInvalid || policyRef == empty) {
                ListMeasurePolicy measurePolicy = new ListMeasurePolicy(state, buttonColors, itemProvider, measurer,
                        horizontal, arrangementCenter, scope, graphicsContext, captureHint);
                restartComposer.s(measurePolicy);
                policyRef = measurePolicy;
            }
            LayoutMeasurePolicy layoutPolicy = (LayoutMeasurePolicy) policyRef;
            Orientation orientation = Orientation.Vertical;
            Modifier beyondBoundsModifier;
            // Only the enabled branch remembers a BeyondBoundsState and builds a vertical
            // beyond-bounds modifier from it; the other branch uses the empty Modifier companion.
            if (enabled) {
                restartComposer.N(27281635);
                // Same state-slot test as the provider's, here read from shifted and stateBits
                // directly.
                boolean beyondBoundsInvalid = (stateBits ^ 6) > 4 && restartComposer.M(state) || (shifted & 6) == 4;
                Object beyondBoundsRef = restartComposer.y();
                if (beyondBoundsInvalid || beyondBoundsRef == empty) {
                    beyondBoundsRef = new BeyondBoundsState(state);
                    restartComposer.s(beyondBoundsRef);
                }
                beyondBoundsModifier = BeyondBoundsModifiers.create((BeyondBoundsState) beyondBoundsRef,
                        state.beyondBoundsInfo, orientation);
                restartComposer.Z(false);
            } else {
                restartComposer.N(27577840);
                restartComposer.Z(false);
                beyondBoundsModifier = Modifier.ModifierCompanion.INSTANCE;
            }
            // Modifier order, innermost first: the caller's modifier, state's remeasure and
            // await-layout modifiers, the property binding with itemProvider and semantics,
            // beyond-bounds, item animation, then scrolling with focusState, enabled,
            // amountProcessor and state's interaction source.
            ListLayout.render(itemProvider,
                    ScrollModifiers.scrollable(ModifierUtilsKt.bindPropertyModifier(
                            modifier.then(state.remeasureModifier).then(state.awaitLayoutModifier), itemProvider,
                            semanticState, orientation, enabled).then(beyondBoundsModifier)
                            .then(state.itemAnimator.modifier), state, orientation, focusState, enabled,
                            amountProcessor, state.interactionSource, null),
                    state.prefetchState, layoutPolicy, restartComposer, 0);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f restartScope = restartComposer.b0();
        // When restartScope is non-null, a TrainingControlsRestart capturing every argument and
        // both changed words is stored on it.
        if (restartScope != null) {
            restartScope.d = new TrainingControlsRestart(modifier, state, measurer, buttonColors, amountProcessor,
                    enabled, focusState, horizontal, arrangementCenter, content, changed, changed1);
        }
    }
}
