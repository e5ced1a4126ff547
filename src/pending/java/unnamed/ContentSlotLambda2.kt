/*
 * Lambda that, given a Composer, calls host.Content again with the state, colour, builders,
 * modifier and changed value it captured.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Runs [ComposeContentHost.Content] again with the captured arguments.
 */
class ContentSlotLambda2(
    val host: ComposeContentHost,
    val state: LayoutDirectionSpacing,
    val containerColor: Long,
    val contentBuilder: (List<ContentItem>, () -> Unit, (ContentItem) -> Unit, Composer, Int) -> Unit,
    val headerFactory: (() -> Unit, () -> Unit, () -> Unit, () -> Unit, Composer, Int) -> Unit,
    val modifier: ContentModifier,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags passed in are not used. The captured changed value is sent with its
        // lowest bit set, so a changed value of 4 is sent as 5.
        host.Content(state, containerColor, contentBuilder, headerFactory, modifier, composer, changed or 1)
    }
}
