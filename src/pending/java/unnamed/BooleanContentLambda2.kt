/*
 * Composes content only while the holder's contentVisible state reads true.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun BooleanContentLambda2(state: ComposableHolder, content: @Composable () -> Unit) {
    if ((state.contentVisible as BooleanState).getValue()) {
      content()
    }
}
