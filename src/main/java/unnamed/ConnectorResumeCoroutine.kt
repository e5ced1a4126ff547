/*
 * Hides the given Material3 bottom sheet, suspending until its hide animation completes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

class ConnectorResumeCoroutine(private val connector: SheetState) {

    suspend fun run() {
        connector.hide()
    }
}
