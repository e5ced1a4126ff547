/*
 * Shows the current snackbar-state item as a row of fading entries. ReasonStateHolder starts the
 * auto-dismiss wait for each new item and hands the item to ReasonChipsRow. ReasonChipsRow keeps
 * earlier entries alongside the new one in a remembered ChipState.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ReasonStateHolder(
    snackbarState: ThemeState,
    modifier: Modifier = Modifier,
    content: @Composable (SnackbarData) -> Unit = {}
) {
    val autoDismissTimeout = LocalTimeoutPolicy.current
    val data = snackbarState.state
    // Keyed by data, so a new item cancels the previous wait and starts one with the current
    // timeout.
    LaunchedEffect(data) {
        AutoDismissCoroutine(data, autoDismissTimeout).awaitDismiss()
    }

    ReasonChipsRow(reason = snackbarState.state, modifier = modifier)
}

@Composable
fun ReasonChipsRow(
    reason: SnackbarData,
    modifier: Modifier = Modifier
) {
    // Remembered, so the entries and the current item survive recomposition.
    val state = remember {
        ChipState()
    }
    val paneTitle = UiStrings.text(7)
    // Rebuild the animated entries only when the shown item changes
    if (reason != state.current) {
        state.current = reason
        val existing = state.entries.map { it.chip }.toMutableList()
        // An item already present is not added again, keeping one entry per chip.
        if (reason !in existing) {
            existing.add(reason)
        }

        state.entries.clear()

        // Entries are rebuilt in ChipOrdering's order, each transition given the new item and the
        // full list.
        val orderedChips = ChipOrdering.sort(existing)
        for (chip in orderedChips) {
            state.entries.add(
                FadeInFadeOutItem(
                    chip = chip,
                    transition = ComposableContentFunction(
                        chip = chip,
                        data = reason,
                        existing = existing,
                        state = state,
                        paneTitle = paneTitle
                    )
                )
            )
        }
    }
    Box(modifier = modifier) {
        state.scope = currentRecomposeScope
        for (item in state.entries) {
            // Keying by chip ties each entry's composition, and its animation, to the chip rather
            // than to its position.
            key(item.chip) {
                item.transition(ChipContentFunction(item.chip))
            }
        }
    }
}
