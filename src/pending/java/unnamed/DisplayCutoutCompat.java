/*
 * Wraps a platform DisplayCutout and exposes its values across Android versions. The nested
 * Api28Impl, Api29Impl and Api30Impl classes each hold calls that exist only from that API level,
 * and the outer class picks the platform call or a fallback by SDK level. Equality, hashing and
 * the string form all defer to the wrapped cutout, so two wrappers are equal exactly when their
 * cutouts are.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;

import java.util.List;

public final class DisplayCutoutCompat {
    public final DisplayCutout mDisplayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.mDisplayCutout = displayCutout;
    }

    public final CompatInsets getWaterfallInsets() {
        // Waterfall insets exist only from API 30, so older devices get CompatInsets.NONE instead
        // of a call to a method that is missing there.
        if (Build.VERSION.SDK_INT >= 30) {
            return CompatInsets.fromPlatform(Api30Impl.getWaterfallInsets(this.mDisplayCutout));
        }
        return CompatInsets.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rejects objects of any other type, including null.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality and hashCode both call into the wrapped cutout, so it must be non-null for
        // either to work.
        return this.mDisplayCutout.equals(((DisplayCutoutCompat) obj).mDisplayCutout);
    }

    @Override
    public final int hashCode() {
        return this.mDisplayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.mDisplayCutout + "}";
    }

    /**
     * Calls that exist only from API 28 sit in their own class, so they are resolved only when
     * invoked on a device that has them.
     */
    public static final class Api28Impl {
        public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
            return displayCutout.getBoundingRects();
        }

        public static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        public static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        public static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }

        public static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }
    }

    /**
     * Holds the API 30 call, reached only behind the SDK check in getWaterfallInsets.
     */
    public static final class Api30Impl {
        public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
            return displayCutout.getWaterfallInsets();
        }
    }

    /**
     * Holds the API 29 call for the cutout path, kept apart from the outer class like the other
     * version-specific helpers.
     */
    public static final class Api29Impl {
        public static Path getCutoutPath(DisplayCutout displayCutout) {
            return displayCutout.getCutoutPath();
        }
    }
}
