/*
 * Helpers for packed geometry longs and views: raw comparison, parent lookup and corner-radius
 * formatting.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.geometry.GeometryUtilsKt;
import kotlin.jvm.JvmInline;

@JvmInline
public final class CornerRadiusHelper {
    public static final boolean equalsRaw(long j, long j2) {
        return j == j2;
    }

    public static final int NO_VALUE = 0;

    public static final ViewParent findViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        // Detached views fall back to a parent stored in a tag; any other tag type yields null.
        Object tag = view.getTag(R.id.tag_view_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    public static String cornerRadiusToString(long j) {
        int p = (int) (j >> 32);
        float f = Float.intBitsToFloat(p);
        int x = (int) (j & 4294967295L);
        // High 32 bits hold x and low 32 bits y; equal radii print circular, e.g. (4.0, 4.0) gives
        // CornerRadius.circular(4.0), while NaN never equals itself and prints elliptical.
        if (f == Float.intBitsToFloat(x)) {
            return "CornerRadius.circular(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(p), 1) + ')';
        }
        return "CornerRadius.elliptical(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(p), 1) + ", " + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(x), 1) + ')';
    }

}
