package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * Formats a float for the packed geometry types' toString, as Compose's geometry classes do: one
 * decimal place.
 */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    public static String format(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
