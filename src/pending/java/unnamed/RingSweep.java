/*
 * Draw callback for a circular progress ring. It turns the fraction state into degrees and works
 * out an angular gap from the stroke gap, adding the inset under one condition. It passes the
 * start offset plus the sweep length to the draw context, then draws the remaining track arc with
 * a gap on each side and the filled arc from zero. The value captured from d() is handed back in a
 * finally block.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class RingSweep implements Function1 {
    public final int roundCaps;
    public final float strokeGap;
    public final float strokeInset;
    public final Stroke strokeStyle;
    public final MutableState sweepFraction;

    public final MutableState sweepLength;
    public final MutableState startOffset;
    public final long trackColor;
    public final long backgroundColor;

    public RingSweep(
            AnimationSet.Entry sweepFraction,
            int roundCaps,
            float strokeGap,
            float strokeInset,
            AnimationSet.Entry startOffset,
            AnimationSet.Entry sweepLength,
            long trackColor,
            Stroke strokeStyle,
            long backgroundColor
    ) {
        this.sweepFraction = sweepFraction;
        this.roundCaps = roundCaps;
        this.strokeGap = strokeGap;
        this.strokeInset = strokeInset;
        this.startOffset = startOffset;
        this.sweepLength = sweepLength;
        this.trackColor = trackColor;
        this.strokeStyle = strokeStyle;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object scope) {
        long trackColorCaptured = this.trackColor;
        Stroke strokeCaptured = this.strokeStyle;
        long bgCaptured = this.backgroundColor;
        yb7 canvas = (yb7)scope;

        // A fraction of 0.25 gives 90 degrees.
        float filledSweep = ((Number)this.sweepFraction.getValue()).floatValue() * 360.0F;
        int roundCapsCaptured = this.roundCaps;

        // the inset is added only when the height does not exceed the width
        float gapDp = roundCapsCaptured != 0
                && !(Float.intBitsToFloat((int)(canvas.e() & 4294967295L)) >
                Float.intBitsToFloat((int)(canvas.e() >> 32))) ?
                (this.strokeGap + this.strokeInset) : this.strokeGap;

        // The upper 32 bits of e() are read as a float, passed through Z0 and multiplied by pi;
        // the gap is divided by this to get degrees.
        float radius = (float)(canvas.Z0(
                Float.intBitsToFloat((int)(canvas.e() >> 32))
        ) * 3.141592653589793);

        // With a gap of 6 and a divisor of 600, the gap is 3.6 degrees.
        float gapAngleDeg = gapDp / radius * 360.0F;
        float startAngle = ((Number)this.startOffset.getValue()).floatValue();
        float endAngle = ((Number)this.sweepLength.getValue()).floatValue() + startAngle;

        long topLeft = canvas.u1();
        nn2$b drawCtx = canvas.k1();
        long capturedSize = drawCtx.d();
        drawCtx.a().q();

        try {
            drawCtx.a.e(topLeft, endAngle);

            // Capping the gap at the filled sweep keeps an empty ring whole: at 0 degrees filled,
            // g is 0 and the track runs from 0 to 360.
            float g = Math.min(filledSweep, gapAngleDeg);
            float ringStart = filledSweep + g;
            // Continuing the example, 90 degrees filled gives a track that starts at 93.6 and
            // sweeps 262.8, ending 3.6 degrees short of 360.
            float ringSweep = (360.0F - filledSweep) - g * 2.0F;

            ProgressIndicators.drawArc(canvas, ringStart, ringSweep, trackColorCaptured, strokeCaptured);

            // The filled arc is drawn after the track, so it sits on top wherever the two meet.
            ProgressIndicators.drawArc(canvas, 0.0F, filledSweep, bgCaptured, strokeCaptured);
        } finally {
            // This runs even if a drawArc call throws, and it hands back the value captured from
            // d() before drawing.
            MessageUtil.resetAndSetTimestamp(drawCtx, capturedSize);
        }

        return Unit.INSTANCE;
    }
}
