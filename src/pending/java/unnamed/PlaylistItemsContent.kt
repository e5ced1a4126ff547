/*
 * Renders the playlist row at one index, called with that index, a Composer and a change bit mask.
 * Rows not PUBLIC render nothing unless includeHidden is true. Otherwise showHeader and
 * isCurrentUser choose the layout, and the first or last row adds a control calling onAction.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.playlist.PlaylistState

class PlaylistItemsContent(
    val states: List<PlaylistState>,
    val includeHidden: Boolean,
    val showHeader: Boolean,
    val isCurrentUser: Boolean,
    val onAction: () -> Unit,
    val onSelect: (PlaylistState) -> Unit
) :
    (Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // With bits 2 and 4 of changed both clear, the index is checked: changed=0 becomes 4 when
        // composer.changed(index) is true, else 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(index)) 4 else 2
        }
        // The second argument is false only when dirty has bits 2 and 16 set and bit 1 clear, e.g.
        // 18; composer.G() is then called instead of building the row.
        if (composer.r(dirty and 1, (dirty and 0x13) != 18)) {
            val state = states[index]
            // Non-public items are only shown when hidden items are included
            if (state.status != JalriliaContentStatus.PUBLIC && !includeHidden) {
                composer.N(-1849402037)
                composer.H()
            } else {
                composer.N(-1850174681)
                val empty = Composer.Empty
                // With no header on the current user's list, the first row also gets an action
                // card, and every row is a spacer of height 8 followed by a playlist card.
                if (!showHeader && isCurrentUser) {
                    composer.N(-1850142968)
                    if (state == ListEnds.first(states)) {
                        composer.N(-1850099227)
                        val invalid = composer.M(onAction)
                        var onClick = composer.y()
                        // The onAction wrapper is rebuilt and passed to composer.s only when
                        // composer.M(onAction) is true or composer.y returned Composer.Empty.
                        if (invalid || onClick === empty) {
                            onClick = { onAction() }
                            composer.s(onClick)
                        }
                        PlaylistCards.ActionCard(null, onClick as () -> Unit, composer, 0, 3)
                        composer.H()
                    } else {
                        composer.N(-1849970453)
                        composer.H()
                    }
                    SpacerComposable.spacer(SizeModifiers.height(UiModifier.Defaults.instance, 8.0f), composer)
                    PlaylistCards.PlaylistCard(null, state, onSelect, composer, 64, 1)
                    composer.H()
                } else {
                    // Otherwise each row is a favorite row, and on the current user's list the
                    // last row also gets an action button.
                    composer.N(-1849754073)
                    PlaylistFavoriteRows.PlaylistFavoriteRow(null, state, onSelect, 0.0f, composer, 64, 9)
                    if (isCurrentUser && ListEnds.last(states) == state) {
                        composer.N(-1849554619)
                        val invalid = composer.M(onAction)
                        var onClick = composer.y()
                        if (invalid || onClick === empty) {
                            onClick = { onAction() }
                            composer.s(onClick)
                        }
                        ActionButtons.ActionButton(onClick as () -> Unit, composer, 0)
                        composer.H()
                    } else {
                        composer.N(-1849425845)
                        composer.H()
                    }
                    composer.H()
                }
                composer.H()
            }
        } else {
            composer.G()
        }
    }
}
