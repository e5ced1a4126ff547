/*
 * Declares one operation that draws a Path for a layout direction with four float arguments, and
 * shares a DefaultDrawingOperations instance through Defaults.DEFAULT.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Path;

public interface DrawingOperations {

    void drawPath(LayoutDirection layoutDirection, Path path, float f, float f2, float f3, float f4);

    final class Defaults {
        public static final DefaultDrawingOperations DEFAULT = new DefaultDrawingOperations();
    }
}
