/*
 * Turns the platform rounded-corner data for one display corner into a RoundedCornerInfo, giving
 * null below API 31, when the display has no such corner, or for an unknown position.
 */
package unnamed;

import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;

public final class DisplayCornersKt {

    public static RoundedCornerInfo getRoundedCornerInfo(Display display, int i) {
        // Display.getRoundedCorner exists only from API 31.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner roundedCorner = display.getRoundedCorner(i);
        if (roundedCorner != null) {
            int position = roundedCorner.getPosition();
            // Positions 0 to 3 map to themselves; any other value becomes the -1 sentinel.
            int corner = position != 0 ? position != 1 ? position != 2 ? position != 3 ? -1 : 3 : 2 : 1 : 0;
            if (corner != -1) {
                return new RoundedCornerInfo(corner, roundedCorner.getRadius(), roundedCorner.getCenter());
            }
            // An unknown position goes to ArgumentChecks.reject with a message built from it; null
            // follows if that call returns.
            ArgumentChecks.reject(BatchInfoSupplier.concatWithInt(position, "Invalid position: "));
            return null;
        }
        return null;
    }
}
