package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

val DefaultAlignment: ColumnMeasurePolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)

// Reuses the shared policy for the default arrangement and alignment, otherwise remembers a new one.
@Composable
fun rowMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal): ColumnMeasurePolicy {
    // The default pair returns one shared instance, so the common case builds nothing and
    // remembers nothing.
    if (arrangement == Arrangement.Top && alignment == Alignment.Start) {
        return DefaultAlignment
    } else {
        // Keyed on both arguments, so a new policy is built only when either changes.
        return remember(arrangement, alignment) {
            ColumnMeasurePolicy(arrangement, alignment)
        }
    }
}
