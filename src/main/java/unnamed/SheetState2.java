/*
 * Holds the position of a sheet that settles on ExpandState anchors by wrapping Compose
 * foundation's AnchoredDraggableState, together with the animation spec used for every
 * programmatic move. hide, partialExpand and the static animateTo all go through
 * AnchoredDraggableKt.animateTo with positionalOffset as the spec, so they suspend and complete in
 * the same way. The constructor refuses to start at HalfExpanded when skipHalfExpanded is set.
 * partialExpand chooses its target from the anchors currently registered on the draggable state
 * and from its current value.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class SheetState2 {
    /**
     * Animation spec handed to AnchoredDraggableKt.animateTo on every programmatic move.
     */
    public final AnimationSpec<Float> positionalOffset;
    public final boolean skipHalfExpanded;
    public final AnchoredDraggableState<ExpandState> anchoredDraggableState;

    public SheetState2(ExpandState initialValue, DensityScope2 density, Function1<? super ExpandState, Boolean> confirmValueChange, AnimationSpec<Float> positionalOffset, boolean skipHalfExpanded) {
        this.positionalOffset = positionalOffset;
        this.skipHalfExpanded = skipHalfExpanded;
        // Compose foundation's anchored-drag state; the sheet's drag modifier gives it its positional
        // and velocity thresholds.
        this.anchoredDraggableState = new AnchoredDraggableState<>(initialValue, confirmValueChange);
        // A sheet that skips the half-expanded state cannot start there, so this combination fails
        // construction.
        if (skipHalfExpanded && initialValue == ExpandState.HalfExpanded) {
            DeepLinkErrorLogger.fail("The initial value must not be set to HalfExpanded if skipHalfExpanded is set to true.");
            throw null;
        }
    }

    /**
     * Passes the COROUTINE_SUSPENDED marker back unchanged so the calling coroutine suspends;
     * returns Unit when the animation finished without suspending.
     */
    public static Object animateTo(SheetState2 sheetState, ExpandState targetValue, Continuation continuation) {
        Object result = AnchoredDraggableKt.animateTo(sheetState.anchoredDraggableState, targetValue, sheetState.positionalOffset, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object hide(Continuation<? super Unit> continuation) {
        Object result = animateTo(this, ExpandState.Hidden, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Any current value other than Hidden counts as visible, HalfExpanded included.
     */
    public final boolean isVisible() {
        return this.anchoredDraggableState.getCurrentValue() != ExpandState.Hidden;
    }

    /**
     * From Hidden the target is HalfExpanded if that anchor exists, else Expanded; from any other
     * value it is Expanded if that anchor exists, else Hidden. For example, a HalfExpanded sheet
     * with an Expanded anchor animates to Expanded, and one without that anchor hides.
     */
    public final Object partialExpand(Continuation<? super Unit> continuation) {
        AnchoredDraggableState<ExpandState> anchoredDraggableState = this.anchoredDraggableState;
        DraggableAnchors<ExpandState> anchors = anchoredDraggableState.getAnchors();
        ExpandState targetValue = ExpandState.Expanded;
        // Read before the switch because the non-Hidden branch falls back to Hidden when there is
        // no Expanded anchor.
        boolean hasExpanded = anchors.hasPositionFor(targetValue);
        ExpandState currentValue = anchoredDraggableState.getCurrentValue();
        switch (currentValue) {
            case Hidden:
                DraggableAnchors<ExpandState> anchoredAnchors = anchoredDraggableState.getAnchors();
                if (anchoredAnchors.hasPositionFor(ExpandState.HalfExpanded)) {
                    targetValue = ExpandState.HalfExpanded;
                }
                break;
            default:
                if (hasExpanded) {
                    targetValue = ExpandState.Expanded;
                } else {
                    targetValue = ExpandState.Hidden;
                }
                break;
        }

        // Call the method with the determined targetValue
        Object result = animateTo(this, targetValue, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
