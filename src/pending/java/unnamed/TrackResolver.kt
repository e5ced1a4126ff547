/*
 * Suspending contract that turns a track id, type and quality into an id or URL, and parses a URI
 * into a name or a type and value pair.
 */
package unnamed

import java.net.URISyntaxException

interface TrackResolver {
    @Throws(URISyntaxException::class)
    suspend fun resolveTrackId(id: Long, type: TrackType, quality: String): String?
    @Throws(URISyntaxException::class)
    suspend fun resolveTrackUrl(id: Long, type: TrackType, quality: String): String?
    suspend fun resolveTrackName(uri: String): String?
    fun parseTrackUri(uri: String?): Pair<TrackType, String?>?
}
