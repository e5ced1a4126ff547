/*
 * Holds one shared composable lambda that takes a Provider5 and draws nothing.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object ComposeLambdaHolder {
    val CONTENT_LAMBDA: @Composable (Provider5) -> Unit = {}
}
