/*
 * Sends a playlist update and passes the outcome to collector. If either image file is given, the
 * image call is used with a part for each non-null file; otherwise the plain update is sent.
 * requestUnit wraps the result under the label "updatePlaylist" before it is collected.
 */
package unnamed

import com.jalrilia.JalriliaContentStatus
import java.io.File
import java.util.Locale

class UpdatePlaylistLambda(
    val playlistRepository: PlaylistDataSource,
    val logoFile: File?,
    val bannerFile: File?,
    val status: JalriliaContentStatus,
    val playlistId: Int,
    val name: String,
    val description: String
) {
    suspend operator fun invoke(collector: ResultCollector) {
        val repository = playlistRepository
        // Locale.ROOT keeps the lowercased status name the same whatever the device locale is.
        val statusName = status.name.lowercase(Locale.ROOT)
        val result: Result4

        if (logoFile != null || bannerFile != null) {
            val svc = repository.playlistService
            val logo = logoFile?.let { FileParts.create(it, "logo") }
            val banner = bannerFile?.let { FileParts.create(it, "banner") }
            result = svc.updatePlaylistWithImages(playlistId, name, description, statusName, logo, banner)
        } else {
            val svc = repository.playlistService
            result = svc.updatePlaylist(playlistId, name, description, statusName)
        }

        val flow = BaseRemoteRepository.requestUnit(repository, result, "updatePlaylist", { })
        FlowUtils.collect(collector, flow)
    }
}
