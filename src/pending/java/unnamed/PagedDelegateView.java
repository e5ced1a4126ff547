/*
 * Compose modifier node that combines gesture handling and navigation for a paged view by
 * delegating to two child nodes built in the constructor. Handler objects receive this node. The
 * optional tap and double-tap functions are wrapped and passed, with the host's transformable
 * state, into a TappableAndQuickZoomableElement. That element's fields then seed a
 * PagedStateMachine. In the same way, a NavigationElement built from navigationFlags seeds a
 * SheetState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.foundation.gestures.TransformableState;

public final class PagedDelegateView extends DelegatingNode implements CompositionLocalConsumerNode {
    public AnimationOwner host;
    public final PagedGestureHandler callbacks;
    public final PagedKeyHandler gestures;
    public final PagedNavigator keyListener;
    public final PagedStateMachine stateMachine;
    public final SheetState navigator;

    public PagedDelegateView(AnimationOwner host, int navigationFlags, Function2 onInteract, Function2 onDoubleTap, CycleZoomOnDoubleClick doubleTap) {
        super();
        host.getClass();
        this.host = host;
        this.callbacks = new PagedGestureHandler(this);
        this.gestures = new PagedKeyHandler(this);
        this.keyListener = new PagedNavigator(this);
        boolean selectionDefault = false;
        // Bit 2 of navigationFlags gives canNavigate and bit 1 gives selectionVisible. So flags 3
        // enables both and flags 0 enables neither.
        boolean canNavigate = (navigationFlags & 2) != 0;
        TransformableState transformable = this.host.transformableState;
        // Each optional callback is wrapped only when it is supplied; a null argument leaves that
        // handler null in the element.
        ActionLambda5 onTap = onInteract != null ? new ActionLambda5(onInteract, this) : null;
        ActionLambda5 onMiddleClick = onDoubleTap != null ? new ActionLambda5(onDoubleTap, this) : null;
        LaunchLambda onDoubleClick = doubleTap != null ? new LaunchLambda(this, doubleTap) : null;
        TappableAndQuickZoomableElement element = new TappableAndQuickZoomableElement(callbacks, onTap, onMiddleClick, onDoubleClick, gestures, transformable, canNavigate);
        TransformableState elementState = element.transformableState;
        boolean quickZoomEnabled = element.quickZoomEnabled;
        PagedGestureHandler onPress = element.onPress;
        Function1<PointerPosition, Unit> tapHandler = element.onTap;
        Function1<PointerPosition, Unit> longPressHandler = element.onLongPress;
        Function1<PointerPosition, Unit> doubleTapHandler = element.onDoubleTap;
        PagedKeyHandler onQuickZoomStopped = element.onQuickZoomStopped;
        this.stateMachine = new PagedStateMachine(onPress, tapHandler, longPressHandler, doubleTapHandler, onQuickZoomStopped, elementState, quickZoomEnabled);
        TransformableState lastState = this.host.transformableState;
        boolean selectionVisible = (navigationFlags & 1) != 0 ? true : selectionDefault;
        FilterByFlagsLambda fling = new FilterByFlagsLambda(navigationFlags, this);
        NavigationElement manager = new NavigationElement(lastState, fling, selectionVisible, keyListener);
        boolean managerSelectionVisible = manager.selectionVisible;
        PagedNavigator keyEventInput = manager.keyEventInput;
        TransformableState managerState = manager.lastState;
        FilterByFlagsLambda managerFling = manager.fling;
        this.navigator = new SheetState(managerState, managerFling, managerSelectionVisible, keyEventInput);
        // The state machine is delegated before the navigator, which fixes their order in this
        // node's delegate chain.
        delegate(stateMachine);
        delegate(this.navigator);
    }

    public PagedDelegateView() {
        super();
        // The no-argument constructor always throws, so instances come only from the main
        // constructor.
        throw null;
    }
}
