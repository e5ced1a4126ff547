/*
 * Provides shared pager defaults and helpers. It has a density converter with density and font
 * scale of 1. It builds one empty page layout at class load from that converter, a zero-size
 * measure result, an empty coroutine scope and fixed constraints. It also computes the largest
 * scroll offset for a paged source, and gets a remembered page scroll state during composition.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.MeasureResult;

public final class DensityLayoutUtils {
    /**
     * A vertical layout with no items and zero counts and offsets, usable before any real
     * measurement.
     */
    public static final PageLayout emptyLayoutState;
    // Density and font scale of 1, so dp, sp and px map one to one.
    public static final DensityConverter unitDensity = new DensityConverter() {
        @Override
        public final long toDpSize(long l) {
            return DensityMath.toDpSize(l, this);
        }

        @Override
        public final float toDp(long l) {
            return FontScalingMath.toDp(l, this);
        }

        @Override
        public final float toDp(int i) {
            // With density 1, a value of 12 converts to 12.
            return i / 1.0F;
        }

        @Override
        public final float toDp(float f) {
            return f / 1.0F;
        }

        public final long dpToSp(float f) {
            return FontScalingMath.toSp(f, this);
        }

        @Override
        public final float getFontScale() {
            return 1.0F;
        }

        @Override
        public final long toSp(int i) {
            // Goes through dp first, so an int converts to the sp for the same number of dp.
            return dpToSp(toDp(i));
        }

        @Override
        public final long toSp(float f) {
            return dpToSp(toDp(f));
        }

        @Override
        public final float getDensity() {
            return 1.0F;
        }

        @Override
        public final float toPx(float f) {
            return 1.0F * f;
        }

        @Override
        public final int roundToPx(long l) {
            // Converts the packed value with toPx(long), then rounds to the nearest int.
            return Math.round(toPx(l));
        }

        @Override
        public final int roundToPx(float f) {
            return DensityMath.roundToPx(f, this);
        }

        @Override
        public final long toSize(long l) {
            return DensityMath.toSize(l, this);
        }

        @Override
        public final float toPx(long l) {
            return DensityMath.toPx(l, this);
        }
    };

    static {
        EmptyList items = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        MeasureResult measureResult = new MeasureResult() {
            @Override
            public final Map<LayoutAlignment, Integer> getAlignmentLines() {
                // Reports no alignment lines and no rulers; placing children does nothing, and
                // width and height are 0.
                return EmptyMapHolder.INSTANCE;
            }

            @Override
            public final void placeChildren() {
            }

            @Override
            public final Function1 getRulers() {
                return null;
            }

            @Override
            public final int getWidth() {
                return 0;
            }

            @Override
            public final int getHeight() {
                return 0;
            }
        };
        CoroutineScopeImpl coroutineScope = CoroutineScopes.toCoroutineScope(EmptyCoroutineContext.INSTANCE);
        long incomingConstraints = ConstraintUtils.create(0, 0, 15);
        emptyLayoutState = new PageLayout(items, 0, 0, 0, 0, 0, 0, InteractionState.Default.INSTANCE, measureResult, coroutineScope, unitDensity, incomingConstraints);
    }

    /**
     * Computes the content extent from the counts of the source, then subtracts what the viewport
     * already shows. Example: i = 10, distance = 20, steps = 100, calories = duration = 0 gives 10
     * * 120 - 100 = 1100; with a viewport of 500 and an offset of 0, the result is 1100 - 500 =
     * 600.
     */
    public static final long maxScrollOffset(ActivityStatsSource activityStatsSource, int i) {
        int steps = activityStatsSource.getSteps();
        long remaining = (long) i * (activityStatsSource.getDistance() + steps) + activityStatsSource.getCalories() + activityStatsSource.getDuration() - activityStatsSource.getSteps();
        // The viewport size packs two ints into one long: the high 32 bits are used for horizontal
        // orientation and the low 32 bits otherwise.
        int visibleItemsTotalSize = (int) (activityStatsSource.getOrientation() == Orientation.Horizontal ? activityStatsSource.getViewportSize() >> 32 : activityStatsSource.getViewportSize() & 4294967295L);
        // offsetFor is clamped into 0..viewport, so the amount subtracted also stays within
        // 0..viewport.
        long visibleItemsSize = remaining - (visibleItemsTotalSize - RangesKt.coerceIn(activityStatsSource.getStatus().offsetFor(visibleItemsTotalSize, activityStatsSource.getDistance(), activityStatsSource.getCalories(), activityStatsSource.getDuration()), 0, visibleItemsTotalSize));
        // A negative result becomes 0, so the offset is never below zero.
        return visibleItemsSize < 0 ? 0L : visibleItemsSize;
    }

    public static final PageScrollState rememberPageScrollState(int initialPage, Function0 pageCount, Composer composer, int changed, int defaults) {
        // Bit 0 of defaults means initialPage was omitted, so it falls back to 0.
        if ((defaults & 1) != 0) {
            initialPage = 0;
        }
        Object[] inputs = new Object[0];
        // Each parameter is compared against the previous composition; every check runs in order.
        boolean invalid = ((changed & 14 ^ 6) > 4 && composer.changed(initialPage) || (changed & 6) == 4)
                | ((changed & 112 ^ 48) > 32 && composer.changed(0.0f) || (changed & 48) == 32)
                | ((changed & 896 ^ 384) > 256 && composer.changed(pageCount) || (changed & 384) == 256);
        Object value = composer.rememberedValue();
        // A new factory is made and stored when any input changed or when the remembered slot
        // holds Composer.a_2.a.
        if (invalid || value == Composer.a_2.a) {
            value = new PageStateFactory(initialPage, pageCount);
            composer.updateRememberedValue(value);
        }
        // The factory is the initializer for the saveable state, and SAVER handles saving and
        // restoring it.
        PageScrollState state = (PageScrollState) SaveableRemember.remember(inputs, PageScrollState.SAVER, (Function0) value, composer, 0);
        ((SnapshotMutableValue) state.pageCountState).setValue(pageCount);
        return state;
    }
}
