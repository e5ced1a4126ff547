package unnamed

import androidx.compose.foundation.layout.RowScope

/** The row a start-up error dialog lays its buttons out in. */
typealias DialogContext = RowScope
