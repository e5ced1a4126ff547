/*
 * Returns a new GestureState on every compute, built from the captured start offset, delay and end
 * zoom, whatever inputs it is given.
 */
package unnamed;

public final class TimedOffsetProvider implements OffsetProvider {
    public final AbsoluteOffset start;
    public final AbsoluteZoomFactor end;
    public final long delay;

    public TimedOffsetProvider(GestureState gestureState, AbsoluteOffset absoluteOffset, AbsoluteZoomFactor absoluteZoomFactor, long delay) {
        this.start = absoluteOffset;
        this.end = absoluteZoomFactor;
        this.delay = delay;
    }

    @Override // unnamed.OffsetProvider
    public final GestureState compute(GestureStateInputs gestureStateInputs) {
        // The delay sits between offset and zoom here, while the constructor takes it last.
        return new GestureState(this.start.userOffset, this.delay, this.end.userZoom);
    }
}
