/*
 * Turns key releases and pointer events into gesture actions and runs them as coroutines. Input
 * goes through actions.gestures to build a GestureActions.Action. dispatchAction then routes zooms
 * to the PlayerSeekHandler, and drags, when startGate allows, to the ScrollOffsetHandler. The
 * three helpers are built with this node and reach back to it for its coroutine scope when
 * launching. The remaining input callbacks do nothing or return false, so they never claim an
 * event.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.view.KeyEvent;

import java.util.List;

public final class ScrollableState2 extends Modifier.Node implements KeyEventHandler, PointerInputHandler {
    public ScrollInputMapper actions;
    public final ScaleAboveOne startGate;
    public final PlayerSeekHandler verticalDragger;
    public final ScrollOffsetHandler horizontalDragger;
    public ScrollTarget host;

    /**
     * Both arguments are null-checked through getClass before any helper is created.
     */
    public ScrollableState2(AnimationOwner animationOwner, ScrollInputMapper scrollInputMapper) {
        animationOwner.getClass();
        scrollInputMapper.getClass();
        this.host = animationOwner;
        this.actions = scrollInputMapper;
        // Each helper receives this node and later launches on this node's coroutine scope.
        this.startGate = new ScaleAboveOne(this);
        this.verticalDragger = new PlayerSeekHandler(this);
        this.horizontalDragger = new ScrollOffsetHandler(this);
    }

    public final void dispatchAction(GestureActions.Action action) {
        if (action instanceof GestureActions.Action.Zoom) {
            GestureActions.Action.Zoom zoom = (GestureActions.Action.Zoom) action;
            long timeout = zoom.timeout;
            float factor = zoom.factor;
            GestureActions.Action.ZoomDirection direction = zoom.direction;
            // The direction ordinal goes through WhenMappings; an ordinal left at 0 there falls to
            // the default case, and nothing is launched.
            int mapped = WhenMappings.$EnumSwitchMapping$0[direction.ordinal()];
            PlayerSeekHandler playerSeekHandler = this.verticalDragger;
            switch (mapped) {
                case 1: {
                    playerSeekHandler.getClass();
                    ScrollableState2 owner = playerSeekHandler.viewModel;
                    // Case 1 passes factor + 1 as the target along with the action's timeout; for
                    // example, 0.25 becomes 1.25.
                    CoroutineLauncher3.launch(owner.getCoroutineScope(), null, null, new TimedActionLambda(owner, factor + 1.0f, timeout, null), 3);
                    return;
                }
                case 2: {
                    playerSeekHandler.getClass();
                    ScrollableState2 owner = playerSeekHandler.viewModel;
                    // Case 2 passes 1 - factor instead; for example, 0.25 becomes 0.75.
                    CoroutineLauncher3.launch(owner.getCoroutineScope(), null, null, new TimedActionLambda(owner, 1.0f - factor, timeout, null), 3);
                    return;
                }
                default:
                    break;
            }
        } else if ((action instanceof GestureActions.Action.Drag) && ((Boolean) this.startGate.invoke()).booleanValue()) {
            GestureActions.Action.Drag drag = (GestureActions.Action.Drag) action;
            float distance = drag.distance;
            GestureActions.Action.DragDirection direction = drag.direction;
            long xBits;
            int yBits;
            int i = WhenMappings.$EnumSwitchMapping$1[direction.ordinal()];
            // Cases 1 and 2 move along y by plus or minus distance, and cases 3 and 4 move along
            // x; for example, distance 50 in case 2 gives x 0 and y -50.
            if (i == 1) {
                xBits = Float.floatToRawIntBits(0.0f);
                yBits = Float.floatToRawIntBits(distance);
            } else if (i == 2) {
                xBits = Float.floatToRawIntBits(0.0f);
                yBits = Float.floatToRawIntBits(-distance);
            } else if (i == 3) {
                xBits = Float.floatToRawIntBits(distance);
                yBits = Float.floatToRawIntBits(0.0f);
            } else if (i == 4) {
                xBits = Float.floatToRawIntBits(-distance);
                yBits = Float.floatToRawIntBits(0.0f);
            } else {
                // An unmapped drag ordinal reaches this branch, and nothing is launched.
                Unreachable.fail();
                return;
            }
            // x bits in the high half, y bits in the low half
            long offset = xBits << 32 | 0xffffffffL & yBits;
            // The mask on yBits matters because negative floats have the sign bit set: unmasked,
            // the bits of -50 would fill the high half and overwrite x. xBits needs no mask, since
            // its sign-extended bits shift out.
            ScrollOffsetHandler scrollOffsetHandler = this.horizontalDragger;
            scrollOffsetHandler.getClass();
            ScrollableState2 owner = scrollOffsetHandler.owner;
            CoroutineLauncher3.launch(owner.getCoroutineScope(), null, null, new ScrollToOffsetCoroutine(owner, offset, null), 3);
        }
    }

    @Override
    public final boolean isDragging() {
        // Always false, so this node never reports a drag in progress.
        return false;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        keyEvent.getClass();
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        keyEvent.getClass();
        // Only events whose KeyEventTypes.typeOf is 2 are examined; the rest pass through
        // unconsumed.
        if (KeyEventTypes.typeOf(keyEvent) != 2) {
            return false;
        }
        GestureActions.Action action = this.actions.gestures.fromKeyEvent(keyEvent);
        if (action != null) {
            dispatchAction(action);
        }
        // Reports the key as handled exactly when it mapped to an action.
        return action != null;
    }

    @Override
    public final void onPointerEvent(PointerEventData pointerEvent, PointerPass pointerPass, long bounds) {
        pointerEvent.getClass();
        List<PointerChange> list = pointerEvent.changes;
        // Only pointer events of type 6 in the Main pass are examined.
        if (pointerEvent.type != 6 || pointerPass != PointerPass.Main) {
            return;
        }
        int size = list.size();
        int consumed = 0;
        // The scan stops at the first unconsumed change. The event is then mapped once, and if
        // that yields a zoom, every change from index 0 is consumed before dispatch. When all
        // changes are already consumed, nothing happens.
        for (int i = 0; i < size; i++) {
            if (!list.get(i).isConsumed()) {
                GestureActions.Action.Zoom zoom = this.actions.gestures.fromPointerEvent(pointerEvent);
                if (zoom != null) {
                    int size2 = list.size();
                    for (; consumed < size2; consumed++) {
                        list.get(consumed).consume();
                    }
                    dispatchAction(zoom);
                }
                return;
            }
        }
    }

    @Override
    public final long getPointerIcon() {
        return PointerDefaults.NONE;
    }

    @Override
    public final void onReset() {
    }

    /**
     * Maps enum ordinals to the case numbers used in dispatchAction: zoom ordinals 0 and 1 map to
     * 1 and 2, drag ordinals 0 to 3 map to 1 to 4, and any further slots stay 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            // Each slot is filled by fixed index inside its own try; a NoSuchFieldError is
            // swallowed, leaving that slot at 0.
            int[] zoomMapping = new int[GestureActions.Action.ZoomDirection.values().length];
            try {
                GestureActions.Action.ZoomDirection direction = GestureActions.Action.ZoomDirection.In;
                zoomMapping[0] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                GestureActions.Action.ZoomDirection direction = GestureActions.Action.ZoomDirection.In;
                zoomMapping[1] = 2;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = zoomMapping;
            int[] dragMapping = new int[GestureActions.Action.DragDirection.values().length];
            try {
                GestureActions.Action.DragDirection direction = GestureActions.Action.DragDirection.Up;
                dragMapping[0] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                GestureActions.Action.DragDirection direction = GestureActions.Action.DragDirection.Up;
                dragMapping[1] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                GestureActions.Action.DragDirection direction = GestureActions.Action.DragDirection.Up;
                dragMapping[2] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                GestureActions.Action.DragDirection direction = GestureActions.Action.DragDirection.Up;
                dragMapping[3] = 4;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$1 = dragMapping;
        }
    }
}
