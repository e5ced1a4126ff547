/*
 * Two static, mutable ImageVector slots shared process-wide; both start null.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppStoreHolder {
    public static ImageVector primaryStore;
    public static ImageVector secondaryStore;
}
