/*
 * Pointer input handler that finishes at once, returning Unit without suspending or reading any
 * pointer events.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyPointerHandler implements PointerInputEventHandler {
    /**
     * Shared instance; the class holds no fields, so one object can serve every caller.
     */
    public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
