/*
 * Suspend block that creates a playlist and emits the outcome to a flow collector. It picks
 * between the image-upload endpoint and the plain endpoint, then converts the service response
 * into PlaylistResult values through the data source.
 */
package unnamed

import com.jalrilia.JalriliaContentStatus
import com.jalrilia.api.PlaylistService
import com.jalrilia.training.JalriliaContent
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CreatePlaylistAction(
    private val playlistDataSource: PlaylistDataSource,
    private val status: JalriliaContentStatus,
    private val logoFile: File?,
    private val bannerFile: File?,
    private val content: JalriliaContent,
    private val kind: Int,
    private val name: String,
    private val description: String,
) : suspend (FlowCollector<PlaylistResult>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<PlaylistResult>) {
        val playlistService: PlaylistService = playlistDataSource.playlistService
        val label: String = content.label
        // Locale.ROOT keeps the lowercased status independent of the device language, so PUBLIC
        // always becomes "public".
        val lowercase: String = status.name.lowercase(Locale.ROOT)
        // Public playlists and playlists with a logo or banner go through the upload endpoint.
        val response =
            if (status == JalriliaContentStatus.PUBLIC || logoFile != null || bannerFile != null) {
                // A missing file yields a null part, so only the images that exist are uploaded.
                val logoPart = logoFile?.toMultipartPart("logo")
                val bannerPart = bannerFile?.toMultipartPart("banner")
                playlistService.createPlaylistWithImages(kind, name, description, lowercase, label, logoPart, bannerPart)
            } else {
                playlistService.createPlaylist(kind, name, description, lowercase, label)
            }
        // The response is tagged "createPlaylist" and mapped with ResponseMapper(1) into a flow of
        // results.
        val emitFlow =
            playlistDataSource.toResultFlow(
                response,
                "createPlaylist",
                mapper = ResponseMapper(1),
            )
        // Forwards every result to the collector, and returns only after that flow completes.
        p1.emitAll(emitFlow)
    }
}
