@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * The measure policy of a row with the given arrangement and vertical alignment: compose
 * foundation's own row policy, kept by ComposeStyleCache for each pair.
 */
class LayoutCache(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical) :
    MeasurePolicy by RowMeasurePolicy(horizontal, vertical)
