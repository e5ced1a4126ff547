/*
 * Holds one mutable static ImageVector, null until code assigns it.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SharedStore {
    public static ImageVector state;
}
