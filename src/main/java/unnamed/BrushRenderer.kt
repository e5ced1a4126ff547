package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * Renders the brush fills sent to it; updates is null while no renderer listens.
 */
interface BrushRenderer {
    val updates: SendChannel<StyledBrushFill.Update>?
}
