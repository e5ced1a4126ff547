/*
 * Builds the Discovery-mode content for one scenic by running five fetchers as separate flows and
 * merging their latest values. combine emits only after every flow has produced a value. After
 * that, each new value from any of the flows builds a fresh ContentDataHolder. The holder pairs
 * ContentInformation, taken from the scenic info, with VideoContent.Scenic, built from the URLs,
 * sections, coordinates and treasures.
 */
package unnamed

import com.jalrilia.ContentType
import com.jalrilia.api.ScenicVideoService
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * Repository for **Discovery** mode content.
 */
class DiscoveryTrainingRepository(
    analyticsTracker: AnalyticsTracker2,
    baseContext: BaseContext,
    authPreferences: AuthPreferences,
    service: ScenicVideoService,
) : BaseTrainingRepository(analyticsTracker, baseContext, authPreferences, service), ChallengeSource {

    override val repositoryName: String
        get() = "DiscoveryTrainingRepository"

    /**
     * Each fetcher gets this repository and the scenicId. Each one is the body of a cold flow, so
     * it runs only when the combined flow is collected.
     */
    override fun createState(scenicId: Int): kotlinx.coroutines.flow.Flow<ContentDataHolder> {
        val contentInfoFlow =
            flow(FetchContentInfoCoroutine(this, scenicId))
        val videoUrlsFlow = flow(VideoUrlFetcher(this, scenicId))
        val sectionsFlow = flow(SectionsFetchJob(this, scenicId))
        val coordinatesFlow = flow(FetchScenicCoordinate(this, scenicId))
        val treasuresFlow = flow(FetchTreasures(this, scenicId))
        return combine(
            videoUrlsFlow,
            sectionsFlow,
            coordinatesFlow,
            treasuresFlow,
            contentInfoFlow
        ) { videoUrls, sections, coordinates, treasures, scenic ->
            val type = ContentTypeParser.parseContentType(scenic.type, ContentType.SCENIC)
            val name = scenic.name
            // The sport is found from the scenic's API sport name and becomes the content's
            // machine type.
            val machineType = JalriliaSport.Companion.fromApiName(scenic.sport)
            val thumbnails = scenic.thumbnails?.let { ThumbnailParser.parseThumbnails(it) }
            // If the thumbnails or their URL are missing, an empty string is used, so
            // ContentInformation always gets a non-null URL.
            val urlThumbnail = thumbnails?.urlThumbnail ?: ""
            val hasLiked = scenic.hasLiked
            val isFavorite = scenic.isFavorite

            val information = ContentInformation(
                id = scenicId,
                type = type,
                name = name,
                machineType = machineType,
                urlThumbnail = urlThumbnail,
                hasLiked = hasLiked,
                isFavorite = isFavorite
            )

            val details = VideoContent.Scenic(
                urls = videoUrls,
                sections = sections,
                coordinates = coordinates,
                treasures = treasures
            )
            // Every combined emission makes a new holder, and no earlier holder is cached or
            // reused.
            ContentDataHolder(information, details)
        }
    }
}
