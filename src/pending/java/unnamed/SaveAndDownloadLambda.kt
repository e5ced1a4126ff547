/*
 * Saves a video's details as a local activity record and queues the video for offline download at
 * a chosen quality. The ScenicObject is passed in through create and read in invokeSuspend, which
 * runs straight through without suspending. It picks the URL for the requested quality and fills a
 * SessionData from either a section or a coaching video. It then inserts or updates that record by
 * id in the activity DAO. Finally it builds a media3 download request and sends it to
 * OfflineVideoDownloadService as an add-download intent.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.offline.DownloadHelper
import com.jalrilia.content.VideoCoaching
import com.jalrilia.content.VideoSection
import com.jalrilia.download.OfflineVideoDownloadService
import com.jalrilia.video.ScenicObject
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SaveAndDownloadLambda(
    @JvmField val component: DownloadRepository,
    @JvmField val request: DownloadQuality,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    @JvmField
    var scenicObject: Any? = null

    /**
     * Each run gets a new instance; the ScenicObject arrives as the first argument and is kept in
     * scenicObject.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SaveAndDownloadLambda(
            component,
            request,
            completion
        )
        lambda.scenicObject = value
        @Suppress("UNCHECKED_CAST")
        return lambda as Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(
            p1 as ScenicObject,
            p2 as Continuation<*>
        ) as SaveAndDownloadLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scenicObject = scenicObject as ScenicObject
        val repository = component.repository

        val id = scenicObject.id
        val videoObject = scenicObject.toVideoObject()
        // When the chosen quality has no URL, nothing is stored and no download is queued.
        val quality = scenicObject.getUrls()[QualityMapper.toVideoQuality(request)] ?: return Unit
        val qualityString = request.id

        // Only VideoSection and VideoCoaching fill the record, and any other video type leaves
        // SessionData as constructed, though it is still stored and downloaded. Sections keep
        // route data such as elevation, speed, power and polyline. Coaching videos keep hardware
        // and language fields and put the language code in regionCode.
        val updatedActivity = SessionData().apply {
            if (videoObject is VideoSection) {
                this.id = videoObject.id
                title = videoObject.name
                duration = videoObject.duration
                elevationAscent = videoObject.elevationAscent.toFloat()
                ratio = videoObject.ratio
                distance = videoObject.distance
                level = videoObject.difficultyLevel
                sport = videoObject.sport
                activitiesFinished = videoObject.activitiesFinished
                regionCode = videoObject.countryStart.code
                avgSpeed = videoObject.avgSpeed.toFloat()
                avgPower = videoObject.avgPower
                thumbnail = videoObject.thumbnailLarge
                videoQuality = videoObject.quality
                polyline = videoObject.polyline
                userName = videoObject.user.name
                userPicture = videoObject.user.picture
                soundAvailable = videoObject.soundAvailable
                category = "section"
                // note holds the quality's id and url holds the address resolved for that quality.
                note = qualityString
                url = quality
                sequence = 0
                startTime = 0L
            } else if (videoObject is VideoCoaching) {
                this.id = videoObject.id
                title = videoObject.name
                duration = videoObject.duration
                hardware = videoObject.hardware
                equipmentType = videoObject.equipmentType
                soundAvailable = videoObject.soundAvailable
                ratio = videoObject.ratio
                distance = videoObject.distance
                level = videoObject.difficultyLevel
                sport = videoObject.sport
                activitiesFinished = videoObject.activitiesFinished
                regionCode = videoObject.langCode
                langNativeName = videoObject.langNativeName
                thumbnail = videoObject.thumbnailLarge
                userName = videoObject.user.name
                userPicture = videoObject.user.picture
                category = "coaching"
                note = qualityString
                url = quality
                sequence = 0
                startTime = 0L
            }
        }

        val activityDao = repository.activityDao
        try {
            val existing = activityDao.getById(id.toLong())
            // A new row gets endTime set to now. An existing row keeps its parentId and is
            // overwritten with the new fields.
            if (existing == null) {
                updatedActivity.endTime = System.currentTimeMillis()
                activityDao.insert(updatedActivity)
            } else {
                updatedActivity.parentId = existing.parentId
                activityDao.update(updatedActivity)
            }
        } catch (e: Exception) {
            // Storage failures are only logged and do not stop the download from being queued.
            Logger2.instance.error(e)
        }

        // Looks up the same quality URL again and parses it into a Uri for the media item.
        val uri = scenicObject.getUrls()[QualityMapper.toVideoQuality(request)]?.let {
            Uri.parse(it)
        }

        val mediaItem = MediaItem.Builder()
            .setMediaId(scenicObject.id.toString())
            .setUri(uri)
            .setMimeType(request.mimeType)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(scenicObject.name)
                    .setDescription(scenicObject.description)
                    .build()
            )
            .build()

        // Passes no renderers factory and loads media through the repository's data source
        // factory.
        val helper = DownloadHelper.forMediaItem(
            mediaItem,
            DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT,
            null,
            repository.dataSourceFactory
        )
        // The title is stored as the request's custom data
        val downloadRequest = helper.getDownloadRequest(
            scenicObject.id.toString(),
            mediaItem.mediaMetadata.title.toString().toByteArray(StandardCharsets.UTF_8)
        )

        val ctx = repository.appContext
        // The action and extra keys follow media3 DownloadService's add-download command;
        // foreground false and stop reason 0 request a background start with no stop reason.
        val intent = Intent(ctx, OfflineVideoDownloadService::class.java)
            .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
            .putExtra("foreground", false)
            .putExtra("download_request", downloadRequest)
            .putExtra("stop_reason", 0)

        ctx.startService(intent)

        // Returns Unit on every path and emits nothing to the caller.
        return Unit
    }
}
