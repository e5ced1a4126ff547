/*
 * Enumerates five control modes, each with an icon resource, an upper bound and a step size, and
 * turns raw incline or resistance readings into a level clamped to 0 through that bound.
 * usesResistance is false only for the two manual modes, and resolveLevel picks a formula per
 * constant.
 */
package unnamed;

import com.jalrilia.training.R;
import kotlin.ranges.RangesKt;

public enum ControlType {

    ELEVATION(R.drawable.outline_elevation_black_24, 15, 1),
    RESISTANCE(R.drawable.resistance, 200, 5),
    RESISTANCE_TREADMILL(R.drawable.resistance, 200, 10),
    MANUAL(R.drawable.resistance, 100, 5),
    MANUAL_TREADMILL(R.drawable.outline_elevation_black_24, 15, 1);

    public final int iconRes;
    public final int maxValue;
    public final int step;

    ControlType(int iconRes, int maxValue, int step) {
        this.iconRes = iconRes;
        this.maxValue = maxValue;
        this.step = step;
    }

    public boolean usesResistance() {
        return this != MANUAL && this != MANUAL_TREADMILL;
    }

    public int resolveLevel(float inclineRaw, float resistanceRaw) {
        return switch (this) {
            case ELEVATION -> {
                yield RangesKt.coerceIn((int) inclineRaw, 0, maxValue);
            }
            case RESISTANCE, RESISTANCE_TREADMILL -> {
                int resistanceLevel = (int) resistanceRaw;
                // The resistance is truncated, shifted by 10 and scaled by 10: raw 3.7 gives (3 +
                // 10) * 10 = 130, and raw -12 gives -20, which clamps to 0.
                yield RangesKt.coerceIn((resistanceLevel + 10) * 10, 0, maxValue);
            }
            case MANUAL -> {
                // Maps incline -8..15 linearly onto 0..100: raw 3.5 gives 11.5 / 23 * 100 = 50.
                float percent = (inclineRaw + 8f) / 23f * 100f;
                yield RangesKt.coerceIn((int) percent, 0, maxValue);
            }
            case MANUAL_TREADMILL -> {
                float clamped = Math.max(0F, inclineRaw);
                yield RangesKt.coerceIn((int) clamped, 0, maxValue);
            }
        };
    }
}
