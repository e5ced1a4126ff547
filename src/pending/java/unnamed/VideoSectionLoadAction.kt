/*
 * Loads the mate details for one page of a section. The mates come from owner.cachedMates, or on
 * first use from SectionMatesLoader. Their details are then observed under a page key and
 * forwarded through SectionListCollector.
 */
package unnamed

import com.jalrilia.content.VideoSection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

internal class VideoSectionLoadAction(
    private val owner: VideoSectionController,
    private val section: VideoSection,
    private val query: String?,
    private val limit: Int?,
    private val pageIndex: Int,
) {
    suspend fun invoke(collector: FlowCollector<List<MateDetails>>) {
        val mates = owner.cachedMates ?: run {
            // If the loader emits nothing, an empty list is cached instead, and because it is not
            // null, later calls skip loading.
            val loaded = flow(SectionMatesLoader(owner.repository, section, limit, query)).firstOrNull() ?: emptyList()
            owner.cachedMates = loaded
            loaded
        }
        if (mates.isEmpty()) {
            collector.emit(emptyList())
            return
        }
        // For pageIndex 2 the key is "2|122".
        val cacheKey = "${pageIndex}|${(pageIndex + 120)}"
        owner.repository.observeMateDetails(mates, cacheKey).collect(SectionListCollector(owner, collector))
    }
}
