/*
 * Turns every row from the owning repository's data source into a video object and emits them
 * together as one paginated result. Rows are split by their extra field into coaching or section
 * videos, and fields with no row counterpart get fixed defaults. The class holds no state beyond
 * its owner, so each call reads the source afresh.
 */
package unnamed

import com.jalrilia.ContentType
import com.jalrilia.common.Country
import com.jalrilia.content.VideoCoaching
import com.jalrilia.content.VideoObject
import com.jalrilia.content.VideoQuality
import com.jalrilia.content.VideoSection
import com.jalrilia.training.user.UserObject
import java.util.EnumMap

class VideoListEmitter(val owner: DownloadRepository) {

    /**
     * Suspends first on the data source read and then on the emit. Each row yields exactly one
     * element, in the order the read returns them.
     */
    suspend fun invoke(collector: ValueEmitter<ResourcePaginated<VideoObject>>) {
        // All stored rows are read at once and emitted as a single page whose size is the row
        // count.
        val sessionDataList = owner.dataSource.getAll()
        // The branch test is an exact match on "coaching"; any other value, null included, builds
        // a VideoSection. For example, a row with a null extra becomes a section whose contentType
        // is ContentType.SCENIC.value.
        collector.emit(ResourcePaginated(data = sessionDataList.map { psb ->
            if (psb.extra == "coaching") {
                // Here extra is always "coaching", so the COACHING fallback is never used. Null
                // text fields become empty strings, and one source value fills source, storageId
                // and path. The quality map starts empty and both statuses start as NONE.
                VideoCoaching(
                    psb.subtitle ?: "",
                    psb.key ?: "",
                    0,
                    category = psb.category ?: "",
                    "",
                    name = psb.tag ?: "",
                    groupId = psb.removedAt.toInt(),
                    contentType = psb.extra ?: ContentType.COACHING.value,
                    "",
                    id = psb.id ?: "",
                    0L,
                    createdAt = psb.createdAt.toInt(),
                    duration = psb.duration.toInt(),
                    level = psb.level,
                    0,
                    false,
                    title = psb.title ?: "",
                    groupName = psb.target ?: "",
                    status = psb.status,
                    "",
                    y = psb.y,
                    UserObject(),
                    0,
                    0,
                    false,
                    false,
                    false,
                    source = psb.source ?: "",
                    storageId = psb.source ?: "",
                    path = psb.source ?: "",
                    EnumMap(VideoQuality::class.java),
                    VideoObject.PrimaryStatus.NONE,
                    VideoObject.SecondaryStatus.NONE
                )
            }else {
                // The row's note goes through DownloadQuality.fromValue, mode fills gender, and
                // scaleX fills symbol. The same source value is copied into source, storageId and
                // path.
                VideoSection(
                    groupId = psb.removedAt.toInt(),
                    "",
                    contentType = psb.extra ?: ContentType.SCENIC.value,
                    id = psb.id ?: "",
                    0L,
                    createdAt = psb.createdAt.toInt(),
                    level = psb.level,
                    0,
                    false,
                    "",
                    title = psb.title ?: "",
                    groupName = psb.target ?: "",
                    status = psb.status,
                    y = psb.y,
                    UserObject(),
                    0,
                    0,
                    false,
                    false,
                    source = psb.source ?: "",
                    storageId = psb.source ?: "",
                    path = psb.source ?: "",
                    duration = psb.duration.toInt(),
                    x = psb.x,
                    0,
                    0,
                    Country(),
                    symbol = psb.scaleX,
                    position = 0,
                    gender = psb.mode ?: "",
                    label = "",
                    selected = false,
                    qualities = EnumMap(VideoQuality::class.java),
                    primaryStatus = VideoObject.PrimaryStatus.NONE,
                    secondaryStatus = VideoObject.SecondaryStatus.NONE,
                    note = DownloadQuality.fromValue(psb.note)
                )
            }

        }, size = sessionDataList.size))
    }
}
