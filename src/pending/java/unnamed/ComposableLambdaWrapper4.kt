/*
 * Composable that passes owner and content straight to StyledComposables.StyledContent.
 */
package unnamed

import androidx.compose.runtime.Composable

@androidx.compose.runtime.Composable
fun ComposableLambdaWrapper4(owner : TextStyle2, content : @Composable () -> Unit) {
    StyledComposables.StyledContent(owner, content = content)
}
