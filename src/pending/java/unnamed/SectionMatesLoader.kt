/*
 * Requests mates for a video section from the repository's API with fixed arguments plus the given
 * offset and cursor. It then forwards the repository's wrapped result to the emitter.
 */
package unnamed

import com.jalrilia.content.VideoSection

internal class SectionMatesLoader(
    private val repository: MatesRepository,
    private val section: VideoSection,
    private val offset: Int?,
    private val cursor: String?
) {
    suspend fun emitMates(emitter: ValueEmitter) {
        val type = "section"
        val response = repository.api.getMates(
            section.id, 10,
            "MY_BEST|SIMILAR_BEST|FOLLOW_BEST",
            type,
            offset,
            cursor
        )
        // The type string also labels the request, here as getMates(section).
        FlowUtils.emitAll(
            emitter,
            repository.requestWithDefaults(response, "getMates($type)")
        )
    }
}
