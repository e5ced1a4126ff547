/*
 * Turns a two-argument callback, which receives a pointer change and a packed offset, into a call
 * to the handler's onProgress with the offset's packed long value.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationCallback implements Function2 {

    public final PlaybackListener handler;

    public DurationCallback(PlaybackListener handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        long j = ((PackedOffset) obj2).packedValue;
        this.handler.onProgress(j);
        return Unit.INSTANCE;
    }
}
