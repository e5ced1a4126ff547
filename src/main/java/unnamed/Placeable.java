/*
 * Measures and places a layout element whose sizes and positions are packed into longs, with x or
 * width in the high 32 bits and y or height in the low 32 bits. Setting measuredSize or
 * constraints re-runs coerceSizeAndOffset, which clamps the raw size into the constraints and
 * stores a centering placementOffset. The nested PlacementScope does the placing: each helper
 * first reports the scope's mounted flag through recordPlacement, then ends in placeAtWithLayer
 * with the position plus placementOffset. The relative variants mirror x for right-to-left
 * layouts.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class Placeable implements Measurable {
    /**
     * Bounds read through ConstraintUtils min/max width and height; starts from Defaults12's value
     * until setConstraints replaces it.
     */
    public long constraints = Defaults12.INSTANCE.getDefaultPadding();
    /**
     * Raw packed size from measurement; getMeasuredWidth and getMeasuredHeight read this, not the
     * clamped fields.
     */
    public long measuredSize = 0;
    /**
     * Height after clamping to constraints, unlike getMeasuredHeight(), which returns the
     * unclamped low half of measuredSize.
     */
    public int measuredHeight;
    /**
     * Width after clamping; the mirroring in PlacementScope uses this clamped value.
     */
    public int measuredWidth = 0;
    /**
     * Packed x/y shift added to every placement position so that unclamped content stays centered
     * in the clamped box.
     */
    public long placementOffset = 0;

    public Object getParentData() {
        return null;
    }

    public abstract void placeAtWithLayer(long position, float zIndex, Function1<? super PlaybackControls, Unit> layerBlock);

    public int getMeasuredHeight() {
        // Masking keeps only the low 32 bits, the raw height.
        return (int) (this.measuredSize & 4294967295L);
    }

    public int getMeasuredWidth() {
        // The arithmetic shift keeps the sign of the high half, the raw width.
        return (int) (this.measuredSize >> 32);
    }

    public final void coerceSizeAndOffset() {
        // Clamps raw width into [minWidth, maxWidth]; for example, raw 120 with max 100 gives 100.
        this.measuredWidth = kotlin.ranges.RangesKt.coerceIn((int) (this.measuredSize >> 32), ConstraintUtils.minWidth(this.constraints), ConstraintUtils.maxWidth(this.constraints));
        // With raw height 40 and min 60 the height becomes 60, so the offset below is
        // ((100-120)/2, (60-40)/2) = (-10, 10). The y half is masked to 32 bits so that a negative
        // y cannot spill into x.
        int c = kotlin.ranges.RangesKt.coerceIn((int) (this.measuredSize & 4294967295L), ConstraintUtils.minHeight(this.constraints), ConstraintUtils.maxHeight(this.constraints));
        this.measuredHeight = c;
        // Offset that centers the measured content inside the coerced size
        this.placementOffset = (((long) ((this.measuredWidth - ((int) (this.measuredSize >> 32))) / 2)) << 32) | (4294967295L & ((c - ((int) (this.measuredSize & 4294967295L))) / 2));
    }

    public void placeAt(long position, float zIndex, GraphicsLayer layer) {
        // The GraphicsLayer is not forwarded; placement goes through with a null layer block.
        placeAtWithLayer(position, zIndex, null);
    }

    public final void setMeasuredSize(long j) {
        // Only a changed value triggers coerceSizeAndOffset, so an identical set leaves the
        // clamped size and offset untouched.
        if (!PackedSize.isSameValue(this.measuredSize, j)) {
            this.measuredSize = j;
            coerceSizeAndOffset();
        }
    }

    public final void setConstraints(long j) {
        if (!ConstraintUtils.areEqual(this.constraints, j)) {
            this.constraints = j;
            coerceSizeAndOffset();
        }
    }

    public static abstract class PlacementScope implements DensityScope2 {
        /**
         * Passed to onChanged of each placed child that is a BooleanChangeListener.
         */
        public boolean mounted;

        public static void place(PlacementScope placementScope, Placeable placeable, int i, int i2) {
            placementScope.placeInternal(placeable, i, i2, 0.0f);
        }

        public static void placeRelative(PlacementScope placementScope, Placeable placeable, int i, int i2) {
            Function1<? super PlaybackControls, Unit> noOpAction = Defaults12.INSTANCE.getKeyToListeners();
            // Packs x high and y low; masking y stops a negative y from sign-extending into x.
            long position = (((long) i) << 32) | (i2 & 4294967295L);
            // Mirror the x position for right-to-left layouts
            if (placementScope.getLayoutDirection() != LayoutDirection.Ltr && placementScope.getWidth() != 0) {
                // New x is the scope width minus the child's clamped width minus x, and y is kept;
                // for example, width 300, child 100 and x 20 give 180.
                long mirrored = (((long) ((placementScope.getWidth() - placeable.measuredWidth) - ((int) (position >> 32)))) << 32) | (((int) (position & 4294967295L)) & 4294967295L);
                // The mounted flag is reported before the placeable receives its position.
                recordPlacement(placementScope, placeable);
                placeable.placeAtWithLayer(LongMath.plus(mirrored, placeable.placementOffset), 0.0f, noOpAction);
                return;
            }
            recordPlacement(placementScope, placeable);
            placeable.placeAtWithLayer(LongMath.plus(position, placeable.placementOffset), 0.0f, noOpAction);
        }

        public static void placeRelative(PlacementScope placementScope, Placeable placeable, long j) {
            Function1<? super PlaybackControls, Unit> noOpAction = Defaults12.INSTANCE.getKeyToListeners();
            if (placementScope.getLayoutDirection() != LayoutDirection.Ltr && placementScope.getWidth() != 0) {
                long mirrored = (((int) (j & 4294967295L)) & 4294967295L) | (((long) ((placementScope.getWidth() - placeable.measuredWidth) - ((int) (j >> 32)))) << 32);
                recordPlacement(placementScope, placeable);
                placeable.placeAtWithLayer(LongMath.plus(mirrored, placeable.placementOffset), 0.0f, noOpAction);
                return;
            }
            recordPlacement(placementScope, placeable);
            placeable.placeAtWithLayer(LongMath.plus(j, placeable.placementOffset), 0.0f, noOpAction);
        }

        /**
         * Mirrors like placeRelative but hands the GraphicsLayer to placeAt, which drops it.
         */
        public static void placeRelativeWithLayer(PlacementScope placementScope, Placeable placeable, long j, GraphicsLayer layer) {
            if (placementScope.getLayoutDirection() != LayoutDirection.Ltr && placementScope.getWidth() != 0) {
                long mirrored = (((int) (j & 4294967295L)) & 4294967295L) | (((long) ((placementScope.getWidth() - placeable.measuredWidth) - ((int) (j >> 32)))) << 32);
                recordPlacement(placementScope, placeable);
                placeable.placeAt(LongMath.plus(mirrored, placeable.placementOffset), 0.0f, layer);
                return;
            }
            recordPlacement(placementScope, placeable);
            placeable.placeAt(LongMath.plus(j, placeable.placementOffset), 0.0f, layer);
        }

        public static void placeWithLayer(PlacementScope placementScope, Placeable placeable, int i, int i2, Function1 function1, int i3) {
            // Bit 8 of the mask replaces the given layer block with Defaults12's default; other
            // bits have no effect here.
            if ((i3 & 8) != 0) {
                function1 = Defaults12.INSTANCE.getKeyToListeners();
            }
            long j = (((long) i) << 32) | (4294967295L & ((long) i2));
            // getClass() throws NullPointerException on a null scope before anything is placed.
            placementScope.getClass();
            recordPlacement(placementScope, placeable);
            placeable.placeAtWithLayer(LongMath.plus(j, placeable.placementOffset), 0.0f, function1);
        }

        public static void placeAtOffset(PlacementScope placementScope, Placeable placeable, long j) {
            // Applies no mirroring and uses the default layer block, whereas place(long) below
            // passes null.
            Function1<? super PlaybackControls, Unit> noOpAction = Defaults12.INSTANCE.getKeyToListeners();
            placementScope.getClass();
            recordPlacement(placementScope, placeable);
            placeable.placeAtWithLayer(LongMath.plus(j, placeable.placementOffset), 0.0f, noOpAction);
        }

        public static void place(PlacementScope placementScope, Placeable placeable, long j) {
            placementScope.getClass();
            recordPlacement(placementScope, placeable);
            placeable.placeAtWithLayer(LongMath.plus(j, placeable.placementOffset), 0.0f, null);
        }

        public static final void recordPlacement(PlacementScope p, Placeable placeable) {
            p.getClass();
            // Placeables that are not BooleanChangeListeners are placed without notification.
            if (placeable instanceof BooleanChangeListener) {
                ((BooleanChangeListener) placeable).onChanged(p.mounted);
            }
        }

        public abstract LayoutDirection getLayoutDirection();

        public abstract int getWidth();

        public final void placeInternal(Placeable placeable, int i, int i2, float f) {
            recordPlacement(this, placeable);
            // The only helper that forwards a caller-chosen zIndex.
            placeable.placeAtWithLayer(LongMath.plus(((((long) i2) & 4294967295L) | (((long) i) << 32)), placeable.placementOffset), f, null);
        }

        /**
         * Arguments are x, then y, then the placeable.
         */
        public final void placeRelativeMirroredInternal(int i, int i2, Placeable placeable) {
            long j = (((long) i) << 32) | (4294967295L & ((long) i2));
            if (getLayoutDirection() != LayoutDirection.Ltr && getWidth() != 0) {
                long mirrored = (((long) ((getWidth() - placeable.measuredWidth) - ((int) (j >> 32)))) << 32) | (((int) (4294967295L & j)) & 4294967295L);
                recordPlacement(this, placeable);
                placeable.placeAtWithLayer(LongMath.plus(mirrored, placeable.placementOffset), 0.0f, null);
                return;
            }
            recordPlacement(this, placeable);
            placeable.placeAtWithLayer(LongMath.plus(j, placeable.placementOffset), 0.0f, null);
        }

        @Override
        public final long toSize(long j) {
            return DensityScopeDefaults.toIntSize(j, this);
        }

        @Override
        public final float textUnitToDp(long j) {
            return TextUnitConversions.toPx(j, this);
        }

        @Override
        public final float intToDp(int i) {
            // With the default density of 1.0, dp and px values coincide unless getDensity is
            // overridden.
            return ((float) i) / getDensity();
        }

        @Override
        public final float floatToDp(float f) {
            return f / getDensity();
        }

        @Override
        public final long intToSp(int i) {
            return TextUnitConversions.toSp(intToDp(i), this);
        }

        @Override
        public final long floatToSp(float f) {
            return TextUnitConversions.toSp(f / getDensity(), this);
        }

        @Override
        public final float dpToPx(float f) {
            return getDensity() * f;
        }

        @Override
        public final int roundTextUnitToPx(long j) {
            return Math.round(textUnitToPx(j));
        }

        @Override
        public final int roundDpToPx(float f) {
            return DensityScopeDefaults.roundToPxFromFloat(f, this);
        }

        @Override
        public final long toDpSize(long j) {
            return DensityScopeDefaults.toDpSize(j, this);
        }

        @Override
        public final float textUnitToPx(long j) {
            return DensityScopeDefaults.toPxFromSp(j, this);
        }

        @Override
        public float getDensity() {
            return 1.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }

        /**
         * Returns NaN whatever the transform.
         */
        public float measureFontScale(FloatTransform apply) { return Float.NaN; }

    }
}
