/*
 * Pointer input handler that runs CollectionRunner.runCollection over the input scope, using the
 * held playback listener, as a suspending step.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final PlaybackListener handler;

    public PointerInputHandler(PlaybackListener playbackListener) {
        this.handler = playbackListener;
    }

    @Override
    public final Object invoke(InputScope inputScope, Continuation<? super Unit> continuation) {
        Object runCollection = CollectionRunner.runCollection(inputScope, handler, continuation);
        // The suspension marker is returned unchanged so the coroutine can resume later; a
        // completed result is replaced by Unit.
        if (runCollection == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runCollection;
        }
        return Unit.INSTANCE;
    }
}
