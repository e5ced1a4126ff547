/*
 * Composable that passes its six parameters on to ComposeWrapper, in a new order with alignment
 * first and args placed before content.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ComposeWrapperLambda(
    state: ComposeDestination<Any?>,
    modifier: ContextHolder4,
    content: @Composable (DestinationEntry<*>) -> Unit,
    contents: ResultCallback9<Any?>,
    alignment: ComposeItem,
    args: NavEntryArgs,
) {
    ComposeWrapper(
        alignment,
        state,
        modifier,
        args,
        content,
        contents
    )
}
