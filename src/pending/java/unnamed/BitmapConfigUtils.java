/*
 * Helpers for bitmap decoding. One reports whether a bitmap config is the hardware config. Another
 * turns a scale size and mode into an integer constraint. Both rely on the nested WhenMappings
 * table to translate enum ordinals into switch cases.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapConfigUtils {
    public static final boolean isHardwareConfig(Bitmap.Config $this$isHardwareConfig) {
        boolean supported;
        // Bitmap.Config.HARDWARE exists only from API 26, so older devices get false without the
        // constant ever being touched.
        if (Build.VERSION.SDK_INT >= 26) {
            if ($this$isHardwareConfig == Bitmap.Config.HARDWARE) {
                supported = true;
            } else {
                supported = false;
            }
        } else {
            supported = false;
        }
        return supported;
    }

    public static final int resolveConstraint(ScaleSize size, ScaleMode mode) {
        // A fixed size wins outright, and its value is returned whatever the mode.
        if (size instanceof ScaleSize.Fixed) {
            return ((ScaleSize.Fixed) size).value;
        }
        // The ordinal is translated through the mapping table. Ordinal 0 maps to case 1 and yields
        // Integer.MIN_VALUE, while ordinal 1 maps to case 2 and yields Integer.MAX_VALUE.
        switch (WhenMappings.$EnumSwitchMapping$1[mode.ordinal()]) {
            case 1:
                return Integer.MIN_VALUE;
            case 2:
                return Integer.MAX_VALUE;
            default:
                // Any ordinal with no table entry keeps the default 0 and lands here.
                Unreachable.fail();
                return 0;
        }
    }

    /**
     * Lookup tables from enum ordinal to switch case number. Each table is sized by
     * values().length, so every slot that is not set stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] changeMapping = new int[ChangeKind.values().length];
            try {
                ChangeKind kind = ChangeKind.UNCHANGED;
                changeMapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                ChangeKind kind = ChangeKind.UNCHANGED;
                changeMapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                ChangeKind kind = ChangeKind.UNCHANGED;
                changeMapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = changeMapping;
            // Ordinals 0 and 1 of ScaleMode map to cases 1 and 2, which are the two cases that
            // resolveConstraint handles.
            int[] modeMapping = new int[ScaleMode.values().length];
            try {
                ScaleMode scaleMode = ScaleMode.FILL;
                modeMapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                ScaleMode scaleMode = ScaleMode.FILL;
                modeMapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$1 = modeMapping;
        }
    }
}
