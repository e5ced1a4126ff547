/*
 * Per-frame callback that advances animations by the time since the previous frame, scaled by the
 * owner's duration scale. It steps every queued animation, marks each finished and compacts them
 * out of the list. It then steps the current animation, reports its progress, and clears it once
 * progress reaches 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

public final class FrameUpdater implements Function1 {
    public final CoroutineState owner;

    public FrameUpdater(CoroutineState owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTime = (Long) obj;
        // Elapsed time is measured from the previously stored frame time. The stored time is
        // updated at once, so the next frame measures from this one.
        long elapsed = frameTime - this.owner.lastFrameTime;
        this.owner.lastFrameTime = frameTime;
        // Dividing by the scale stretches or shrinks time. With a scale of 2, an elapsed 16
        // becomes 8.
        long scaledTime = MathUtils3.roundToLong((double) elapsed / this.owner.durationScale);
        CallbackArray callbackArray = this.owner.animations;
        CoroutineState coroutineState = this.owner;
        if (callbackArray.isNotEmpty()) {
            Object[] items = callbackArray.items;
            int count = callbackArray.size;
            int removed = 0;
            for (int index = 0; index < count; index++) {
                CoroutineState.AnimationEntry animation = (CoroutineState.AnimationEntry) items[index];
                CoroutineState.advance(animation, scaledTime);
                animation.finished = true;
            }
            RideState rideState = coroutineState.rideState;
            if (rideState != null) {
                rideState.invalidate();
            }
            // Compaction writes each entry left by the number of finished entries seen before it,
            // counting finished ones as removed. The vacated tail is then filled with null and the
            // size is reduced by that count.
            int size = callbackArray.size;
            Object[] compactItems = callbackArray.items;
            IntProgression range = kotlin.ranges.a.j(0, size);
            int first = range.b;
            int last = range.c;
            if (first <= last) {
                while (true) {
                    compactItems[first - removed] = compactItems[first];
                    if (((CoroutineState.AnimationEntry) compactItems[first]).finished) {
                        removed++;
                    }
                    if (first == last) {
                        break;
                    }
                    first++;
                }
            }
            ArrayUtils.fillRange(size - removed, size, null, compactItems);
            callbackArray.size -= removed;
        }
        CoroutineState.AnimationEntry current = this.owner.currentAnimation;
        if (current != null) {
            // The current animation is given the owner's shared value before it is advanced.
            current.sharedValue = this.owner.sharedValue;
            CoroutineState.advance(current, scaledTime);
            CoroutineState coroutineState2 = this.owner;
            coroutineState2.onProgress(current.progress);
            // Only an exact progress of 1.0 clears the current animation, and notifyChanged still
            // runs on that final frame.
            if (current.progress == 1.0f) {
                coroutineState2.currentAnimation = null;
            }
            this.owner.notifyChanged();
        }
        return Unit.INSTANCE;
    }
}
