/*
 * Process-wide mutable slot holding one ImageVector; it is null until assigned, and every reader
 * sees the same static value.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SharedHolder2 {
    public static ImageVector current;
}
