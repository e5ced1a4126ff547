/*
 * Lays out the given content in a Column. Its modifier first gets 8 dp of padding at top and
 * bottom and none at the sides, and is then passed through rdb.b and quj.b together with the data
 * source.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun PaddedColumn(modifier: Modifier, dataSource: bvj, content: @Composable (ColumnScope.() -> Unit)) {
    Column(
        // padded modifier, sized and then bound to the state with both flags enabled
        modifier = quj.b(
            rdb.b(
                modifier.padding(
                    horizontal = 0.dp,
                    vertical = 8.dp
                )
            ),
            dataSource, true, true
        ),
        content = content
    )
}
