/*
 * Holds one static, mutable ImageVector reference, which is null until some code assigns it.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SharedInstanceHolder {
    public static ImageVector instance;
}
