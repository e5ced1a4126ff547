/*
 * Draws a circular progress arc around the canvas origin, either as a plain arc or as a wave.
 * invalidateState builds a two-turn circle path of the current radius, reshapes it into a wavy
 * curve when the config animates the current direction, and loads it into the shared PathMeasure.
 * drawArc turns fractions of a turn and pixel gaps into degrees. It then either strokes a plain
 * canvas arc or cuts a segment from the measured path, and adds rounded-rect caps through drawCap.
 * drawSegment and drawIndeterminateArc set the reversed flag and the colour before they delegate
 * to drawArc. waveOffset, lastRadius and segmentCount record what the path was built with, and
 * drawArc calls invalidateState when one of them differs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.Pair;

import java.util.ArrayList;

public final class ArcProgressDrawable extends IndicatorDrawer<ArcProgressConfig> {
    public float strokeWidth;
    public float capScale;
    public float waveAmplitude;
    public float radius;
    public float segmentLength;
    /**
     * Amplitude the current wavy path was built with. invalidateState advances each crest point by
     * twice this value.
     */
    public float waveOffset;
    /**
     * Config segment count used for the current path. The wavy branch of drawArc rebuilds the path
     * when the count for the current direction differs from it.
     */
    public int segmentCount;
    /**
     * Radius the path was last built with. drawArc compares it against radius to decide whether to
     * rebuild.
     */
    public float lastRadius;
    /**
     * Selects the forward or reversed segment count and animation setting. drawSegment and
     * drawIndeterminateArc set it before each drawArc call.
     */
    public boolean reversed;
    public float progress;
    public final RectF bounds = new RectF();
    /**
     * Start and end trackers reused across draws. They are reset before each stroked arc and then
     * placed at its two ends, where the caps are drawn.
     */
    public final Pair<Tracker, Tracker> endpoints = new Pair<>(new Tracker(), new Tracker());

    public ArcProgressDrawable(ArcProgressConfig config) {
        super(config);
    }

    @Override
    public final void invalidateState() {
        Path path = this.path;
        path.rewind();
        // Starting at (1, 0) and running toward (0, 1) makes path distance grow in the same
        // direction as canvas.drawArc angles, from angle 0.
        path.moveTo(1.0F, 0.0F);
        // Two turns of a unit circle, each quarter approximated by a cubic Bezier curve.
        for (int turn = 0; turn < 2; turn++) {
            path.cubicTo(1.0F, 0.5522848F, 0.5522848F, 1.0F, 0.0F, 1.0F);
            path.cubicTo(-0.5522848F, 1.0F, -1.0F, 0.5522848F, -1.0F, 0.0F);
            path.cubicTo(-1.0F, -0.5522848F, -0.5522848F, -1.0F, 0.0F, -1.0F);
            path.cubicTo(0.5522848F, -1.0F, 1.0F, -0.5522848F, 1.0F, 0.0F);
        }
        Matrix matrix = this.matrix;
        matrix.reset();
        float radius = this.radius;
        // Scales the unit circle to the current radius. The path stays centred on the origin.
        matrix.setScale(radius, radius);
        path.transform(matrix);
        ProgressConfigAccess config = (ArcProgressConfig) spec;
        boolean animated = config.isAnimated(reversed);
        PathMeasure pathMeasure = this.pathMeasure;
        if (animated) {
            // PathMeasure keeps its own copy of the contour, so the path can be rewound below and
            // reused for the wave while getPosTan still samples the plain circle.
            pathMeasure.setPath(path, false);
            float waveOffset = this.waveOffset;
            path.rewind();
            float length = pathMeasure.getLength();
            // Example: a length of 1000 and a config count of 20 give (int)(1000 / 20 / 2) = 25,
            // times 2 = 50 segments of length 20. The floor of 3 keeps at least 6 segments, and
            // the count is always even.
            int pointCount = Math.max(3, (int) (length / (reversed ? config.reversedSegmentCount : config.forwardSegmentCount) / 2.0F)) * 2;
            this.segmentLength = length / pointCount;
            ArrayList<Tracker> points = new ArrayList<>();
            // Each segment contributes its start point and its midpoint crest, so the list
            // alternates base and crest points, 2 × pointCount in all.
            for (int index = 0; index < pointCount; index++) {
                Tracker start = new Tracker();
                float segmentLength = this.segmentLength;
                float position = index;
                pathMeasure.getPosTan(segmentLength * position, start.position, start.tangent);
                Tracker peak = new Tracker();
                float stepLength = this.segmentLength;
                pathMeasure.getPosTan(stepLength / 2.0F + position * stepLength, peak.position, peak.tangent);
                points.add(start);
                // Every second point is pushed outwards to form the wave crest.
                peak.advance(waveOffset * 2.0F);
                points.add(peak);
            }
            // Repeats the first point so that the last cubic closes the loop back at the start.
            points.add(points.get(0));
            Tracker previous = points.get(0);
            float[] firstPosition = previous.position;
            path.moveTo(firstPosition[0], firstPosition[1]);
            int index = 1;
            while (index < points.size()) {
                Tracker current = points.get(index);
                // Handle length is 0.24 × segmentLength, for example 4.8 when segmentLength is 20.
                float handleLength = this.segmentLength / 2.0F * 0.48F;
                float[] previousPosition = previous.position;
                float[] previousTangent = previous.tangent;
                float[] control1 = new float[2];
                float[] control1Tangent = new float[2];
                System.arraycopy(previousPosition, 0, control1, 0, 2);
                System.arraycopy(previousTangent, 0, control1Tangent, 0, 2);
                new Matrix();
                float[] currentPosition = current.position;
                float[] currentTangent = current.tangent;
                float[] control2 = new float[2];
                float[] control2Tangent = new float[2];
                System.arraycopy(currentPosition, 0, control2, 0, 2);
                System.arraycopy(currentTangent, 0, control2Tangent, 0, 2);
                new Matrix();
                float angle1 = (float) Math.atan2(control1Tangent[1], control1Tangent[0]);
                double x1 = control1[0];
                double distance1 = handleLength;
                double direction1 = angle1;
                // The first control point runs forward from the previous point along that point's
                // tangent angle.
                control1[0] = (float) (Math.cos(direction1) * distance1 + x1);
                double y1 = control1[1];
                control1[1] = (float) (Math.sin(direction1) * distance1 + y1);
                float angle2 = (float) Math.atan2(control2Tangent[1], control2Tangent[0]);
                double x2 = control2[0];
                double distance2 = -handleLength;
                double direction2 = angle2;
                // The second control point sits behind the current point along its tangent, so the
                // curve meets each point in the direction of that point's tangent.
                control2[0] = (float) (Math.cos(direction2) * distance2 + x2);
                double y2 = control2[1];
                float control2Y = control2[1] = (float) (Math.sin(direction2) * distance2 + y2);
                float control1X = control1[0];
                float control1Y = control1[1];
                float control2X = control2[0];
                float[] endPosition = current.position;
                path.cubicTo(control1X, control1Y, control2X, control2Y, endPosition[0], endPosition[1]);
                index++;
                previous = current;
            }
        }
        // Runs on both branches: it measures the plain two-turn circle when not animated and the
        // wave otherwise.
        pathMeasure.setPath(path, false);
    }

    /**
     * start and end are fractions of a turn. startGap and endGap are pixel lengths along the
     * circle. phase is read only in the wavy branch.
     */
    public final void drawArc(Canvas canvas, Paint paint, float start, float end, int color, int startGap, int endGap,
            float amplitudeFraction, float phase, boolean isIndicator) {
        float sweep;
        // An end below the start means the arc wraps past the origin. For example, start 0.8 and
        // end 0.2 give a sweep of 0.2 + 1 - 0.8 = 0.4.
        if (end >= start) {
            sweep = end - start;
        } else {
            sweep = end + 1.0F - start;
        }
        // Java's % keeps the sign, so a start of -0.25 stays -0.25 and is then shifted to 0.75.
        float startFraction = start % 1.0F;
        if (startFraction < 0.0F) {
            startFraction += 1.0F;
        }
        if (progress < 1.0F) {
            float endFraction = startFraction + sweep;
            // An arc that crosses the starting point is drawn in two parts.
            if (endFraction > 1.0F) {
                // Example: startFraction 0.8 with sweep 0.4 first draws 0.8 to 1.0 with only the
                // start gap. It then draws 1.0 to 1.2, which the recursive call normalises to 0 to
                // 0.2, with only the end gap.
                drawArc(canvas, paint, startFraction, 1.0F, color, startGap, 0, amplitudeFraction, phase, isIndicator);
                drawArc(canvas, paint, 1.0F, endFraction, color, 0, endGap, amplitudeFraction, phase, isIndicator);
                return;
            }
        }
        // Angle that the cap length subtends at this radius. For example, capScale 4 and radius 40
        // give 0.1 rad, about 5.73 degrees.
        float capDegrees = (float) Math.toDegrees(this.capScale / this.radius);
        float overshoot = sweep - 0.99F;
        // Between sweep 0.99 and 1 the sweep grows linearly. At 1 it has gained capDegrees / 180
        // turns, the angle of both caps. Non-indicator arcs also move their start back by half of
        // this.
        if (overshoot >= 0.0F) {
            float extra = overshoot * capDegrees / 180.0F / 0.01F;
            sweep += extra;
            if (!isIndicator) {
                startFraction -= extra / 2.0F;
            }
        }
        float startValue = ListAndRoundRectUtils.lerp(1.0F - progress, 1.0F, startFraction);
        float sweepValue = ListAndRoundRectUtils.lerp(0.0F, progress, sweep);
        // Gaps are lengths, converted to degrees by dividing by the radius. The start gap pushes
        // the start forward, and both gaps shorten the sweep.
        float startGapDegrees = (float) Math.toDegrees(startGap / this.radius);
        float sweepDegrees = sweepValue * 360.0F - startGapDegrees - (float) Math.toDegrees(endGap / this.radius);
        float startDegrees = startValue * 360.0F + startGapDegrees;
        // Nothing is drawn when the gaps use up the whole sweep.
        if (!(sweepDegrees <= 0.0F)) {
            ProgressConfigAccess config = (ArcProgressConfig) spec;
            boolean wavy;
            if (config.isAnimated(reversed) && isIndicator && amplitudeFraction > 0.0F) {
                wavy = true;
            } else {
                wavy = false;
            }
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStrokeWidth(this.strokeWidth);
            float capLength = this.capScale * 2.0F;
            float capSweep = capDegrees * 2.0F;
            PathMeasure pathMeasure = this.pathMeasure;
            // Too short for a stroked arc: draw a single scaled cap instead.
            if (sweepDegrees < capSweep) {
                // Example: a sweep of 5 degrees against a capSweep of 11.46 gives scale 0.436, and
                // the cap is centred capDegrees × scale past the start.
                float scale = sweepDegrees / capSweep;
                float capAngle = capDegrees * scale + startDegrees;
                Tracker cap = new Tracker();
                if (!wavy) {
                    cap.rotate(capAngle + 90.0F);
                    cap.advance(-this.radius);
                } else {
                    // Halved because the measured path holds two turns. The path is rebuilt first
                    // if the radius or amplitude differs from the cached values.
                    float distance = pathMeasure.getLength() * (capAngle / 360.0F) / 2.0F;
                    float amplitude = waveAmplitude * amplitudeFraction;
                    float radius = this.radius;
                    if (radius != lastRadius || amplitude != waveOffset) {
                        waveOffset = amplitude;
                        lastRadius = radius;
                        invalidateState();
                    }
                    pathMeasure.getPosTan(distance, cap.position, cap.tangent);
                }
                paint.setStyle(Paint.Style.FILL);
                drawCap(canvas, paint, cap, capLength, this.strokeWidth, scale);
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            // Round stroke caps are used only when corners are fully rounded (fraction exactly
            // 0.5). That same case skips the separate caps after the stroke.
            paint.setStrokeCap(config.roundedCaps && config.cornerRadiusFraction == 0.5F ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            // The stroke is inset by one cap angle at each end so the rounded-rect caps fill the
            // ends. For example, start 30 and sweep 90 with capDegrees 5.73 stroke from 35.73 over
            // 78.54 degrees.
            float arcStart = startDegrees + capDegrees;
            float arcSweep = sweepDegrees - capSweep;
            Pair<Tracker, Tracker> endpoints = this.endpoints;
            endpoints.first.reset();
            endpoints.second.reset();
            if (!wavy) {
                endpoints.first.rotate(arcStart + 90.0F);
                endpoints.first.advance(-this.radius);
                endpoints.second.rotate(arcStart + arcSweep + 90.0F);
                endpoints.second.advance(-this.radius);
                float radius = this.radius;
                float negativeRadius = -radius;
                RectF bounds = this.bounds;
                // A square of side 2 × radius around the origin, so the canvas must already be
                // translated to the ring's centre.
                bounds.set(negativeRadius, negativeRadius, radius, radius);
                canvas.drawArc(bounds, arcStart, arcSweep, false, paint);
            } else {
                float startPosition = arcStart / 360.0F;
                float sweepFraction = arcSweep / 360.0F;
                float amplitude = waveAmplitude * amplitudeFraction;
                int segmentCount;
                if (reversed) {
                    segmentCount = config.reversedSegmentCount;
                } else {
                    segmentCount = config.forwardSegmentCount;
                }
                float radius = this.radius;
                // Unlike the short-cap branch, this also compares the config segment count,
                // because invalidateState reads the count for the current direction.
                if (radius != lastRadius || amplitude != waveOffset || segmentCount != this.segmentCount) {
                    waveOffset = amplitude;
                    this.segmentCount = segmentCount;
                    lastRadius = radius;
                    invalidateState();
                }
                Path outputPath = this.outputPath;
                outputPath.rewind();
                // For a start in [0, 1), clamping keeps start plus sweep below two turns, so the
                // segment fits the two-turn path without wrapping.
                float clampedSweep = ClampUtils.clamp(sweepFraction, 0.0F, 1.0F);
                float rotation;
                if (config.isAnimated(reversed)) {
                    // radius × 2π / segmentLength is the number of segments per turn, so phase is
                    // measured in segments. For example, radius 40 and segmentLength 20 give 12.57
                    // segments, and phase 0.5 shifts the start by 0.0398 turn. The rotation turns
                    // the drawing back by 14.3 degrees, so the wave slides along an arc that stays
                    // in place.
                    float phaseFraction = phase / (float) (this.radius * 6.283185307179586 / this.segmentLength);
                    startPosition += phaseFraction;
                    rotation = 0.0F - phaseFraction * 360.0F;
                } else {
                    rotation = 0.0F;
                }
                float wrappedStart = startPosition % 1.0F;
                // The measured path holds two turns, hence the halving.
                float startDistance = pathMeasure.getLength() * wrappedStart / 2.0F;
                float endDistance = pathMeasure.getLength() * (wrappedStart + clampedSweep) / 2.0F;
                // startWithMoveTo true makes the segment its own contour in the rewound
                // outputPath.
                pathMeasure.getSegment(startDistance, endDistance, outputPath, true);
                Tracker first = endpoints.first;
                first.reset();
                // The endpoint trackers use the same distances and the same rotation as the
                // segment, so the caps sit on the wave's ends.
                pathMeasure.getPosTan(startDistance, first.position, first.tangent);
                Tracker second = endpoints.second;
                second.reset();
                pathMeasure.getPosTan(endDistance, second.position, second.tangent);
                Matrix matrix = this.matrix;
                matrix.reset();
                matrix.setRotate(rotation);
                first.rotate(rotation);
                second.rotate(rotation);
                outputPath.transform(matrix);
                canvas.drawPath(outputPath, paint);
            }
            if (config.roundedCaps && config.cornerRadiusFraction == 0.5F) {
                return;
            }
            // A capScale of 0 also makes capDegrees 0, so the stroke is neither inset nor capped.
            if (this.capScale > 0.0F) {
                paint.setStyle(Paint.Style.FILL);
                drawCap(canvas, paint, endpoints.first, capLength, this.strokeWidth, 1.0F);
                drawCap(canvas, paint, endpoints.second, capLength, this.strokeWidth, 1.0F);
            }
        }
    }

    /**
     * Draws a rounded rectangle of the given length, centred on the tracker, turned to its tangent
     * and scaled uniformly. The height is capped at strokeWidth, and the corner radius scales with
     * the height but never exceeds half the length. Example: length 8, width and strokeWidth 6,
     * and capScale 4 give an 8 × 6 rect with corner radius 4.
     */
    public final void drawCap(Canvas canvas, Paint paint, Tracker tracker, float length, float width, float scale) {
        float height = Math.min(width, this.strokeWidth);
        float cornerRadius = capScale * height / this.strokeWidth;
        float halfLength = length / 2.0F;
        float radius = Math.min(halfLength, cornerRadius);
        RectF rect = new RectF(-length / 2.0F, -height / 2.0F, halfLength, height / 2.0F);
        // save and restore confine the translate, rotate and scale to this cap.
        canvas.save();
        float[] position = tracker.position;
        canvas.translate(position[0], position[1]);
        float[] tangent = tracker.tangent;
        canvas.rotate((float) Math.toDegrees(Math.atan2(tangent[1], tangent[0])));
        canvas.scale(scale, scale);
        canvas.drawRoundRect(rect, radius, radius, paint);
        canvas.restore();
    }

    /**
     * Draws one indicator segment. The colour blends segment.sizeFraction with alpha, and the
     * canvas is rotated by segment.thickness for this call only. startRight sets reversed, size
     * and fixedSize are the start and end fractions, scale is the amplitude fraction and offset is
     * the phase.
     */
    public final void drawSegment(Canvas canvas, Paint paint, Spec segment, int alpha) {
        int color = ColorUtils2.blend(segment.sizeFraction, alpha);
        canvas.save();
        canvas.rotate(segment.thickness);
        reversed = segment.startRight;
        drawArc(canvas, paint, segment.size, segment.fixedSize, color, 0, 0, segment.scale, segment.offset, true);
        canvas.restore();
    }

    /**
     * Draws a track arc in the forward direction with equal gaps at both ends and no wave. As a
     * non-indicator arc, its start shifts back when the sweep nears a full turn.
     */
    public final void drawIndeterminateArc(Canvas canvas, Paint paint, float start, float end, int color, int alpha, int gap) {
        int blended = ColorUtils2.blend(color, alpha);
        reversed = false;
        drawArc(canvas, paint, start, end, blended, gap, gap, 0.0F, 0.0F, false);
    }

    /**
     * Diameter plus padding on both sides, for example baseSize 48 and padding 4 give 56.
     */
    public final int getSize() {
        ProgressConfigAccess config = spec;
        int baseSize = ((ArcProgressConfig) config).baseSize;
        return ((ArcProgressConfig) config).padding * 2 + baseSize;
    }
}
