package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * The screen's orientation as the scanner's frame rotation reads it: portrait (1) when the screen is
 * taller than wide, landscape (2) when wider, square (3) when both sides match.
 */
public final class DisplayRotation {
    private DisplayRotation() {
    }

    @SuppressWarnings("deprecation")
    public static int getRotation(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics.widthPixels == metrics.heightPixels) {
            return Configuration.ORIENTATION_SQUARE;
        }
        return metrics.widthPixels < metrics.heightPixels ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
    }
}
