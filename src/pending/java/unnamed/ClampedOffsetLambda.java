/*
 * Handles a four-argument callback that receives a flag, node coordinates, a packed offset and
 * previous layout info. The offset is clamped into the coordinates' size and mapped through the
 * captured Animatable4. If the mapped position is specified, the animatable's touch mode, drag
 * target, selection, feedback, toolbar and drag flags are updated in a fixed order. An unspecified
 * mapping leaves the animatable untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ClampedOffsetLambda implements Function4 {
    public final Animatable4 animatable;

    public ClampedOffsetLambda(Animatable4 animatable4) {
        this.animatable = animatable4;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        NodeCoordinates nodeCoordinates = (NodeCoordinates) obj2;
        PackedOffset packedOffset = (PackedOffset) obj3;
        ModifierFactory3 previousPassLayoutInfo = (ModifierFactory3) obj4;
        long size = nodeCoordinates.getSize();
        // The size packs width in the high 32 bits and height in the low 32 bits as integers,
        // while the offset packs float bits into the same halves.
        float width = (int) (size >> 32);
        float height = (int) (size & 4294967295L);
        long j = packedOffset.packedValue;
        float x = Float.intBitsToFloat((int) (j >> 32));
        boolean inBounds = false;
        // The y half is checked only once x is in range; a NaN coordinate fails these comparisons
        // and counts as out of bounds.
        if (0.0f <= x && x <= width) {
            float y = Float.intBitsToFloat((int) (j & 4294967295L));
            inBounds = 0.0f <= y && y <= height;
        }
        long position = packedOffset.packedValue;
        if (!inBounds) {
            // Clamp the offset into the coordinates' size
            int xBits = (int) (position >> 32);
            // Each axis is clamped to 0..size; for a 100 by 50 node, an offset of (120, -5)
            // becomes (100, 0).
            float clampedX = Float.intBitsToFloat(xBits) < 0.0f ? 0.0f
                    : Float.intBitsToFloat(xBits) > width ? width : Float.intBitsToFloat(xBits);
            int yBits = (int) (position & 4294967295L);
            if (Float.intBitsToFloat(yBits) < 0.0f) {
                // height is reused to hold the clamped y, and it keeps its own value when y
                // exceeds it.
                height = 0.0f;
            } else if (!(Float.intBitsToFloat(yBits) > height)) {
                height = Float.intBitsToFloat(yBits);
            }
            position = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        }
        Animatable4 animatable = this.animatable;
        long mapped = animatable.mapPosition(nodeCoordinates, position);
        // Both halves NaN means the mapped position is unspecified
        if ((0x7fffffff7fffffffL & mapped) != 9205357640488583168L) {
            animatable.setTouchMode(booleanValue);
            animatable.dragTarget = null;
            animatable.updateSelection(mapped, 9205357640488583168L, false, previousPassLayoutInfo);
            FeedbackHandler feedback = animatable.feedback;
            FeedbackHandler defaultFeedback = FeedbackHandler.DEFAULT;
            feedback.perform();
            animatable.toolbarVisible = false;
            animatable.refreshState();
            animatable.dragStarted = true;
        }
        return Unit.INSTANCE;
    }
}
