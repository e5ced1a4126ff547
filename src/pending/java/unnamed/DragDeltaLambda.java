/*
 * Drag callback that takes a packed offset delta, reshapes it with PackedOffset.copy according to
 * the host's axis, scales it by a sign taken from the event, and hands the result to the time
 * mapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragDeltaLambda implements Function1 {
    public final TimeMapper timeMapper;
    public final CollectorHost orientation;

    public DragDeltaLambda(final TimeMapper timeMapper, final CollectorHost orientation) {
        this.timeMapper = timeMapper;
        this.orientation = orientation;
    }

    private Unit onDrag(final DragEvent.Delta event) {
        // Reverse events scale by -1, so the same delta is passed on pointing the opposite way.
        final float sign = event.reverse ? -1F : 1F;
        final long delta = event.delta;
        // Copy mode 1 is used for a horizontal axis and mode 2 otherwise, both with 0.0F.
        final long signedOffset =
                this.orientation.axis == Orientation.Horizontal ?
                        PackedOffset.copy(delta, 1, 0.0F) :
                        PackedOffset.copy(delta, 2, 0.0F);

        final long velocity = PackedOffset.times(signedOffset, sign);
        this.timeMapper.toSampleTime(1, velocity);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        return this.onDrag((DragEvent.Delta) arg);
    }
}
