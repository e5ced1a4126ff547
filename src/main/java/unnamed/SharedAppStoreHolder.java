/*
 * Holds one static, mutable ImageVector shared across the process; it is null until assigned.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SharedAppStoreHolder {
    public static ImageVector sharedStore;
}
