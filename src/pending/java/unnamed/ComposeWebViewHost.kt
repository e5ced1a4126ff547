/*
 * Hosts a ComposeWebViewHolder inside a composition: the holder is built once, linked to the
 * calling composition through its parent context, and renders the caller's latest content. A
 * DisposableEffect shows the holder on entry and tears it down on exit. SideEffect and a second
 * keyed effect keep its parameters and options current. A zero-size Layout feeds it the anchor's
 * coordinates and layout direction.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import java.util.UUID

object ComposeWebViewHost {

    /**
     * Static local: providing a new tag invalidates the whole provided subtree, not just this
     * reader; the value reaches the holder only through updateParameters.
     */
    val LocalHolderTag = staticCompositionLocalOf { "DEFAULT_TAG" }

    @Composable
    fun ComposeWebView(
        factory: () -> Unit,
        update: HolderOptions,
        content: @Composable () -> Unit,
    ) {
        val v = LocalView.current
        val density = LocalDensity.current
        val tag = LocalHolderTag.current
        val direction = LocalLayoutDirection.current
        val parentComposition = rememberCompositionContext()
        // The holder's content lambda is created once, so it reads through this state to call
        // whatever content the latest recomposition passed.
        val currentContent by rememberUpdatedState(content)
        // rememberSaveable keeps the same UUID when state is saved and restored, so a recreated
        // holder gets the same id.
        val holderId = rememberSaveable { UUID.randomUUID() }
        // The holder runs its own composition, linked to this one through the parent context
        val holder = remember {
            val created = ComposeWebViewHolder(factory, v, density, update, holderId)
            created.setParentCompositionContext(parentComposition)
            created.content = {
                currentContent()
            }
            created.createCompositionOnAttach = true
            created
        }
        // Keyed on the remembered holder, so it runs once per entry; on exit the composition is
        // disposed before the holder is dismissed.
        DisposableEffect(holder) {
            holder.show()
            holder.updateParameters(factory, tag, direction)
            onDispose {
                holder.disposeComposition()
                holder.dismiss()
            }
        }
        // Runs after every successful recomposition, so a changed factory, tag or direction
        // reaches the holder without restarting the effect above.
        SideEffect {
            holder.updateParameters(factory, tag, direction)
        }
        // Runs again only when update is not equal to the previous value; nothing needs undoing,
        // hence the empty onDispose.
        DisposableEffect(update) {
            holder.updateOptions(update)
            onDispose { }
        }
        // Empty layout node that only tracks where the holder is anchored
        Layout(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                holder.updateParentCoordinates(coordinates)
            },
            measurePolicy = remember(holder, direction) {
                // Ignores children and constraints and reports 0×0; re-remembered when direction
                // changes, so the measure pass writes the new direction.
                MeasurePolicy { _, _ ->
                    holder.parentLayoutDirection = direction
                    layout(0, 0) {}
                }
            }
        )
    }
}
