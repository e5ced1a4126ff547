/*
 * Holds one mutable static ImageVector, which stays null until some code assigns it.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class GlobalStateHolder {
    public static ImageVector instance;
}
