/*
 * Computes the starting gesture state (offset, size and scale) for a zoomable view from saved
 * state, given the current viewport, base zoom and base offset. Without a saved gesture it returns
 * a zero offset, the viewport size and scale 1. Otherwise it reuses the saved values, unless the
 * saved offset or scale is non-trivial and the saved container size differs from the viewport. In
 * that case it rescales the saved content offset for the new viewport and lets the owner's offset
 * lambda produce the user offset. Each offset and size is two floats packed into one long, high
 * half first.
 */
package unnamed;

import me.saket.telephoto.zoomable.internal.SavedGestureState;
import me.saket.telephoto.zoomable.internal.SavedZoomableState;

public final class ZoomableGestureResolver implements OffsetProvider {
    public final AnimationOwner owner;
    public final SavedZoomableState savedState;
    public ZoomableGestureResolver(SavedZoomableState savedState, AnimationOwner owner) {
        this.savedState = savedState;
        this.owner = owner;
    }

    @Override
    public final GestureState resolve(GestureStateInputs gesture) {
        // Width and height are packed as float bit patterns in one long, high 32 bits first.
        long viewportSize = gesture.viewportSize;
        SavedGestureState savedGesture = savedState.c;
        if (savedGesture == null) {
            long zeroOffset = 0;
            if (Math.abs(Float.intBitsToFloat((int) (0 >> 32))) == 0.0F
                    && Math.abs(Float.intBitsToFloat((int) (0 & 4294967295L))) == 0.0F) {
                zeroOffset = 0;
            }

            return new GestureState(0, PackedSizes.toSize(viewportSize), 1);
        }

        AnimationOwner.OffsetLambda offsetLambda = new AnimationOwner.OffsetLambda(owner, gesture);
        SavedGestureState.ContentPositionInfo contentPositionInfo = savedGesture.e;
        // Decoded into a packed float pair and compared with 0L below, which is the pair (0.0,
        // 0.0).
        long currentOffset = SavedValueCodec.decode(savedGesture.b);
        // Пересчёт смещения, если сохранённый размер контейнера отличается от текущего
        if ((!PackedOffset.equalsImpl(currentOffset, 0) || !(Math.abs(savedGesture.c - 1.0F) < 0.001F)) && contentPositionInfo != null) {
            // Rebuilds the packed container size from its width and height halves for the
            // comparison with the viewport.
            long containerSize = contentPositionInfo.b;
            float width = Float.intBitsToFloat((int) (containerSize >> 32));
            float height = Float.intBitsToFloat((int) (containerSize & 4294967295L));
            long highBits = (long) Float.floatToRawIntBits(width) << 32;
            long lowBits = (long) Float.floatToRawIntBits(height);
            long maskedLowBits = lowBits & 4294967295L;
            long packedContainerSize = highBits | maskedLowBits;
            // Rescaling happens only when the viewport changed; an equal size falls through to the
            // saved values.
            if (!FloatSize.equalsPacked(packedContainerSize, viewportSize)) {
                long scaledContentSize = contentPositionInfo.d;
                float a_width = Float.intBitsToFloat((int) (scaledContentSize >> 32));
                float a_height = Float.intBitsToFloat((int) (scaledContentSize & 4294967295L));
                long r_width = Float.floatToRawIntBits(a_width);
                long r_height = Float.floatToRawIntBits(a_height);
                r_width <<= 32;
                r_height &= 4294967295L;
                long scaledContentSizeValue = r_height | r_width;
                int zoomFlags = ZoomDefaults.defaultFlags;
                long contentOffset = SavedValueCodec.decode(contentPositionInfo.c);
                long packedMaxVal = gesture.baseZoom;
                float maxComponent1 = PackedFloatMath.maxComponent(scaledContentSizeValue);
                float maxComponent2 = PackedFloatMath.maxComponent(packedMaxVal);
                // Scale is the maxComponent of the saved scaled content size divided by that of
                // the base zoom; for example, 2000 and 1000 give 2.
                float scale = maxComponent1 / maxComponent2;
                AbsoluteZoomFactor absZoom = new AbsoluteZoomFactor(packedMaxVal, scale);
                long validateMaxScale = absZoom.combine();
                // The content offset is multiplied by the combined zoom, the viewport size is
                // subtracted, and the result is divided back by the zoom.
                long multiply1 = PackedFloatMath.multiply(contentOffset, validateMaxScale);
                long plus1 = PackedOffset.plus(multiply1, 0);
                long packedValue2 = PackedSizes.toSize(viewportSize);
                long minus1 = PackedOffset.minus(plus1, packedValue2);
                long minus2 = PackedOffset.minus(minus1, 0);
                long divid = PackedFloatMath.divide(minus2, validateMaxScale);
                long newOffsetValue = gesture.baseOffset;
                long minus3 = PackedOffset.minus(divid, newOffsetValue);
                long minus4 = 0;

                // A difference whose halves are both 0.0 or -0.0 stays as the packed zero 0L; only
                // a non-zero difference is kept.
                if (Math.abs(Float.intBitsToFloat((int) (minus3 >> 32))) != 0.0F || Math.abs(Float.intBitsToFloat((int) (minus3 & 4294967295L))) != 0.0F) {
                    minus4 = minus3;
                }

                // The owner's offset lambda receives the base offset, the difference and the zoom,
                // and only its userOffset is kept.
                long absOffset = ((AbsoluteOffset)offsetLambda.invoke(new AbsoluteOffset(newOffsetValue, minus4), absZoom)).userOffset;
                long availableSize = PackedSizes.toSize(viewportSize);
                return new GestureState(absOffset, availableSize, scale);
            }
        }

        long targetOffset = currentOffset;
        long targetOffset2 = 0;
        // Applies the same zero normalisation to the saved offset, so a pair of signed zeros
        // becomes 0L.
        if (Math.abs(Float.intBitsToFloat((int) (targetOffset >> 32))) != 0.0F
                || Math.abs(Float.intBitsToFloat((int) (targetOffset & 4294967295L))) != 0.0F) {
            targetOffset2 = targetOffset;
        }

        float scaleFactor = savedGesture.c;
        // The decoded saved d value fills the slot that the other branches fill with the viewport
        // size.
        long position2 = SavedValueCodec.decode(savedGesture.d);

        return new GestureState(targetOffset2, position2, scaleFactor);
    }
}
