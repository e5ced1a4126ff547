/*
 * Builds one challenge training from five loader flows keyed by the same id: the content response
 * fills a ContentInformation header, the other four flows form a VideoContent.Scenic, and both are
 * wrapped in a ContentDataHolder.
 */
package unnamed

import com.jalrilia.ContentType
import com.jalrilia.api.ScenicVideoService
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class ChallengeTrainingRepository(
    analytics: AnalyticsTracker2, context: BaseContext,
    authPreferences: AuthPreferences, api: ScenicVideoService
) : BaseTrainingRepository(analytics, context, authPreferences, api), ChallengeSource {

    /**
     * combine waits until all five flows have emitted once, then re-emits with the latest values
     * on any new emission; the content type is parsed with ContentType.defaultType as its fallback
     * argument, and the thumbnail url becomes an empty string when thumbnails are null or parsing
     * gives no result.
     */
    override fun observeTraining(trainingId: Int) = combine(
        flow(VideoLoader(this, trainingId)),
        flow(SectionsLoader(this, trainingId)),
        flow(PlaylistLoader(this, trainingId)),
        flow(TreasuresLoader(this, trainingId)),
        flow(ScenicContentLoader(this, trainingId))
    ) { videoBundle, scenicSections, playlist, gameTreasures, contentResponse ->
        val info = ContentInformation(
            trainingId, ContentTypeParser.parseContentType(contentResponse.type, ContentType.defaultType), contentResponse.name,
            JalriliaSport.fromApiName(contentResponse.sport),
            contentResponse.thumbnails?.let { ThumbnailParser.parseThumbnails(it)?.url } ?: "",
            contentResponse.hasLiked, contentResponse.isFavorite
        )
        val scenic = VideoContent.Scenic(
            videoBundle, scenicSections, playlist, gameTreasures
        )
        ContentDataHolder(info, scenic)
    }

    override fun repositoryName(): String {
        return "ChallengeTrainingRepository"
    }
}
