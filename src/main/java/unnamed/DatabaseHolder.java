/*
 * Holds one shared, mutable static ImageVector slot, which starts as null.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DatabaseHolder {
    public static ImageVector instance;
}
