/*
 * Marker interface that adds no members to ColumnScope.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;

public interface Tagged extends ColumnScope {
}
