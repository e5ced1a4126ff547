/*
 * Computes the gesture state that results from applying zoomFactor to a starting camera state. The
 * base zoom from the inputs and the starting user zoom are combined into one packed pair of
 * floats. If that pair is not non-negative and finite, an error message goes to
 * IllegalStateThrower3. Otherwise the code checks whether the start sits at the maximum or minimum
 * zoom. Zooming further past that bound first runs the factor through ZoomFactorResolver. In a
 * non-DEFAULT mode the new user zoom is then clamped to a margin around the range. A positive
 * result becomes a GestureState with a recomputed offset; any other result is reported to
 * Diagnostics and null is returned.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ranges.RangesKt;

public final class ZoomCameraTransition implements OffsetProvider {
    public final GestureState startCamera;
    public final float zoomFactor;
    public final ZoomableState mapContext;
    public final long duration;
    public final long pivot;

    public ZoomCameraTransition(GestureState gestureState, float f2, ZoomableState zoomableState, long l3, long l4) {
        this.startCamera = gestureState;
        this.zoomFactor = f2;
        this.mapContext = zoomableState;
        this.duration = l3;
        this.pivot = l4;
    }

    @Override
    public final GestureState update(GestureStateInputs gestureStateInputs) {
        long baseZoom = gestureStateInputs.baseZoom;
        GestureState startCamera = this.startCamera;
        float startUserZoom = startCamera.userZoom;
        AbsoluteZoomFactor startZoom = new AbsoluteZoomFactor(baseZoom, startUserZoom);
        // The combined zoom is a long holding two floats, one in each 32-bit half.
        boolean nonNegativeFinite = PackedFloatMath.isNonNegativeFinite(startZoom.combine());
        ZoomableState mapContext = this.mapContext;
        if (nonNegativeFinite) {
            float zoomDelta = this.zoomFactor;
            // A factor of exactly 1 counts as neither zooming in nor zooming out, so it skips the
            // resolver step.
            boolean zoomingOut = zoomDelta < 1.0F;
            boolean zoomingIn = zoomDelta > 1.0F;
            // The maximum user zoom is the larger of maxScale and minScaleFor(baseZoom), with a
            // tolerance of 0.001; for example, a maximum of 4.0 and a start of 3.9995 give a
            // difference of 0.0005, which counts as at maximum.
            ZoomRange maxRange = mapContext.getSpec().range;
            // The gesture starts at (or beyond) the maximum zoom.
            boolean atMaxZoom = PackedFloatMath.maxComponent(ScaleMath.times(baseZoom,
                    Math.max(maxRange.maxScale, maxRange.minScaleFor(baseZoom)) / PackedFloatMath.maxComponent(baseZoom)))
                    - PackedFloatMath.maxComponent(startZoom.combine()) < 0.001F;
            // The minimum bound uses the same 0.001 tolerance, measured from the start zoom down
            // to minScaleFor(baseZoom).
            ZoomRange minRange = mapContext.getSpec().range;
            // The gesture starts at (or below) the minimum zoom.
            boolean atMinZoom = PackedFloatMath.maxComponent(startZoom.combine())
                    - PackedFloatMath.maxComponent(ScaleMath.times(baseZoom,
                    minRange.minScaleFor(baseZoom) / PackedFloatMath.maxComponent(baseZoom))) < 0.001F;
            // Only a move further past a bound is resolved, using the horizontal mode at the
            // maximum and the vertical mode at the minimum.
            if (zoomingIn && atMaxZoom) {
                zoomDelta = ZoomFactorResolver.resolve(zoomDelta, mapContext.getSpec().horizontal.mode);
            } else if (zoomingOut && atMinZoom) {
                zoomDelta = ZoomFactorResolver.resolve(zoomDelta, mapContext.getSpec().vertical.mode);
            }
            // For example, a start user zoom of 2.0 and a factor of 1.5 give 3.0.
            AbsoluteZoomFactor newZoom = new AbsoluteZoomFactor(baseZoom, startUserZoom * zoomDelta);
            ZoomMode mode = ZoomMode.DEFAULT;
            // Clamping applies only at a bound whose mode is not DEFAULT; otherwise the new zoom
            // is kept as it is.
            if (atMaxZoom && mapContext.getSpec().horizontal.mode != mode
                    || atMinZoom && mapContext.getSpec().vertical.mode != mode) {
                ZoomRange range = mapContext.getSpec().range;
                long newBaseZoom = newZoom.baseZoom;
                float minUserZoom = range.minScaleFor(newBaseZoom) / PackedFloatMath.maxComponent(newBaseZoom);
                float maxUserZoom = Math.max(range.maxScale, range.minScaleFor(newBaseZoom)) / PackedFloatMath.maxComponent(newBaseZoom);
                // Allow a limited over/under-zoom beyond the range bounds.
                float clampedUserZoom = RangesKt.coerceIn(newZoom.userZoom, (1.0F - 0.1F) * minUserZoom, (1.0F + 0.4F) * maxUserZoom);
                // Example: with user-zoom limits of 1.0 and 4.0 the allowed range is 0.9 to 5.6,
                // so 6.0 becomes 5.6.
                newZoom = new AbsoluteZoomFactor(newBaseZoom, clampedUserZoom);
            }
            long combine = newZoom.combine();
            // Both packed components must be strictly positive, so a zero component is rejected
            // even though it is finite.
            if (PackedFloatMath.isNonNegativeFinite(combine) && Math.min(Float.intBitsToFloat((int) (combine >> 32)),
                    Float.intBitsToFloat((int) (combine & 0xffffffffL))) > 0.0F) {
                // The offset starts from the base offset and the starting user offset, is clamped
                // for the duration and pivot between the old and new zoom, and is then recomputed
                // for the new zoom.
                AbsoluteOffset absoluteOffset = new AbsoluteOffset(gestureStateInputs.baseOffset, startCamera.userOffset);
                long duration = this.duration;
                return new GestureState(mapContext.computeOffset(mapContext.clampOffset(absoluteOffset, duration, this.pivot, startZoom, newZoom),
                        newZoom, gestureStateInputs).offset, duration, newZoom.userZoom);
            }
            Float zoomDeltaValue = zoomDelta;
            // An invalid new zoom is reported together with the zoomDelta used, and null is
            // returned without throwing.
            Diagnostics.report("New zoom is invalid/infinite = ", newZoom, ". ",
                    mapContext.describe(new Pair[]{new Pair<>("zoomDelta", zoomDeltaValue)}, null));
            return null;
        }
        // Reached when the starting zoom itself is negative or not finite.
        Pair[] arr = new Pair[0];
        ZoomableStateCompanion companion = ZoomableState.Companion;
        IllegalStateThrower3.throwIllegalState("Old zoom is invalid/infinite. ".concat(mapContext.describe(arr, startCamera)));
        return null;
    }
}
