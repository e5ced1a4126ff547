/*
 * Composable content lambda that passes its captured values to ScreenContent. The values go by
 * position, the composer is passed as userSwipeEnabled, and the flags value is passed as
 * mapViewportState.
 */
package unnamed

import androidx.compose.runtime.Composer

class ScreenContentLambda3(
    private val startRouteLocation: ComposeModifierFactory2?,
    private val destination: ComposeDestination<Any?>?,
    private val selectedGpxRoute: ContextHolder4,
    private val startRouteSelectRequest: NavEntryArgs,
    private val startRouteLoadState: (Provider5<*>, Composer?, Int) -> Unit,
    private val setFavoriteGpxRoute: ResultCallback9<Any?>,
    private val filterScreenDefaultLocation: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        ScreenContent(
            showMicro = startRouteLocation,
            onOpenPlaylist = destination,
            playlistDetail = selectedGpxRoute,
            playlistDetailData = startRouteSelectRequest,
            playlistDetailController = startRouteLoadState,
            drawerIsOpen = setFavoriteGpxRoute,
            userSwipeEnabled = composer,
            mapViewportState = ComposerUtils.updateChangedFlags(filterScreenDefaultLocation or 1)
        )
    }
}
