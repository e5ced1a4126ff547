/*
 * Holds a single static, mutable ImageVector slot that stays null until assigned.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SharedStateHolder5 {
    public static ImageVector instance;
}
