/*
 * One table row: composable cell renderers, each drawn from a ContentModel.
 */
package unnamed

import androidx.compose.runtime.Composable

data class TableRow(
    val cells: List<@Composable (ContentModel) -> Unit>
)
