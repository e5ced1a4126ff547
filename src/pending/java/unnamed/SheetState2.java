package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class SheetState2 {
    public final AnimationSpec2<Float> positionalOffset;
    public final boolean skipHalfExpanded;
    public final AnchoredDragState<ExpandState> anchoredDraggableState;

    public SheetState2(ExpandState initialValue, DensityScope2 density, Function1<? super ExpandState, Boolean> confirmValueChange, AnimationSpec2<Float> positionalOffset, boolean skipHalfExpanded) {
        this.positionalOffset = positionalOffset;
        this.skipHalfExpanded = skipHalfExpanded;
        this.anchoredDraggableState = new AnchoredDragState<>(initialValue, new DensityDpLambda(density), new ProxyInvoker(density, 1), positionalOffset, confirmValueChange);
        if (skipHalfExpanded && initialValue == ExpandState.HalfExpanded) {
            DeepLinkErrorLogger.fail("The initial value must not be set to HalfExpanded if skipHalfExpanded is set to true.");
            throw null;
        }
    }

    public static Object animateTo(SheetState2 sheetState, ExpandState targetValue, Continuation continuation) {
        float velocity = ((FrameDuration) sheetState.anchoredDraggableState.lastVelocity).getFloatValue();
        Object result = StateFlowHelper.animateTo(sheetState.anchoredDraggableState, targetValue, velocity, continuation);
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

    public final boolean isVisible() {
        return ((BooleanState) this.anchoredDraggableState.currentValueState).getValue() != ExpandState.Hidden;
    }

    public final Object partialExpand(Continuation<? super Unit> continuation) {
        AnchoredDragState<ExpandState> anchoredDraggableState = this.anchoredDraggableState;
        AnchorSet<ExpandState> anchors = anchoredDraggableState.getAnchors();
        ExpandState targetValue = ExpandState.Expanded;
        boolean hasExpanded = anchors.hasAnchorFor(targetValue);
        ExpandState currentValue = (ExpandState) ((BooleanState) anchoredDraggableState.currentValueState).getValue();
        switch (currentValue) {
            case Hidden:
                AnchorSet<ExpandState> anchoredAnchors = anchoredDraggableState.getAnchors();
                if (anchoredAnchors.hasAnchorFor(ExpandState.HalfExpanded)) {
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
