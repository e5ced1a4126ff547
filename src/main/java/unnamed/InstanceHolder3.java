/*
 * Holds one shared, mutable ImageVector, which stays null until something assigns it.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class InstanceHolder3 {
    public static ImageVector appStore;
}
