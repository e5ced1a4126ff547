/*
 * Builds a cold flow that runs one public playlist search for the page stored in the pagination
 * parameters, then re-emits everything the data source's mapped request produces. The search gets
 * the sport, the optional content key, the sort settings and the minimum and maximum bounds of the
 * duration, distance and positive-slope filters. Nothing is requested until the flow is collected,
 * and each collection runs the flow body again and calls searchPlaylists again.
 */
package unnamed

import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class PublicPlaylistFetcher(
    private val playlistClient: PlaylistDataSource,
    private val sport: JalriliaSport,
    private val content: JalriliaContent?,
    private val playlistParams: ResourcePaginated<PlaylistObject>,
    private val locale: EquipmentRecord?,
    private val token: String?
) {
    fun fetch(): Flow<ResourcePaginated<PlaylistObject>> = flow {
        val currentPage = playlistParams.currentPage
        // A missing content, sort type, sort direction or equipment is passed as null, and the
        // last argument is always null.
        val response = playlistClient.playlistService.searchPlaylists(
            token,
            sport.apiName,
            content?.key,
            playlistParams.limit,
            currentPage,
            playlistParams.sort?.type?.label,
            playlistParams.sort?.direction?.label,
            playlistParams.filters.getMinValue(FilterCategory.DURATION),
            playlistParams.filters.getMaxValue(FilterCategory.DURATION),
            playlistParams.filters.getMinValue(FilterCategory.DISTANCE),
            playlistParams.filters.getMaxValue(FilterCategory.DISTANCE),
            playlistParams.filters.getMinValue(FilterCategory.POSITIVE_SLOPE),
            playlistParams.filters.getMaxValue(FilterCategory.POSITIVE_SLOPE),
            // The selected equipment wins over the sport's default one
            locale?.equipmentType,
            null
        )
        // The response is labelled getPublicPlaylist, and NextPageSource wraps the same parameters
        // that built this query.
        emitAll(
            playlistClient.requestMappedDefaults(
                response,
                "getPublicPlaylist",
                NextPageSource(playlistParams)
            )
        )
    }
}
