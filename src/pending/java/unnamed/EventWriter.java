/*
 * Draw callback: each invocation reads the current time from the stored clock handle and draws the
 * stored path into the given DrawScope at that time, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventWriter implements Function1 {
    public final DrawablePath writer;
    public final AnimationClock.Handle clock;

    public EventWriter(DrawablePath writer, AnimationClock.Handle clock) {
        this.writer = writer;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope drawScope = (DrawScope) object;
        long time = this.clock.now();
        DrawablePathPainter.draw((DrawScope)drawScope, (DrawablePath)this.writer, time);
        return Unit.INSTANCE;
    }
}
