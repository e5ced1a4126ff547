/*
 * Wraps composable content in a Box that fills one weight share of a Column's leftover height,
 * with zero horizontal padding.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class WeightedColumn(
    val content: @Composable () -> Unit
) {
  /**
   * Declared on ColumnScope because Modifier.weight exists only inside a Column's scope.
   */
  @Composable
  public fun ColumnScope.Content() {
    Box(modifier = Modifier.weight(1.0f,
        fill = true)
        .padding(start = 0.dp, end = 0.dp)) {
      content()
    }
  }
}
