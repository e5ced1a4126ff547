/*
 * Pointer input handler that, for each input scope, runs a PinchZoomGestureLoop built around a
 * ConfigurableFunction22 that wraps the event and drag callbacks, driven through sh9.c.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final Function1<PackedPoint, Unit> onEvent;

    public final Function2<Float, PackedOffset, Unit> onDrag;

    public PointerDragHandler(Function1<? super PackedPoint, Unit> function1, Function2<? super Float, ? super PackedOffset, Unit> function2) {
        this.onEvent = (Function1<PackedPoint, Unit>) function1;
        this.onDrag = (Function2<Float, PackedOffset, Unit>) function2;
    }

    @Override
    public final Object invoke(djh inputScope, Continuation<? super Unit> continuation) {
        Object result = sh9.c(inputScope, new PinchZoomGestureLoop(new ConfigurableFunction22(onEvent, onDrag), null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Together these checks make the method return either COROUTINE_SUSPENDED, meaning the
        // gesture loop will resume later, or Unit once sh9.c has finished synchronously.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
