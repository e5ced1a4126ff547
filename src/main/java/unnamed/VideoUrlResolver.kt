package unnamed

import com.jalrilia.content.VideoObject
import com.jalrilia.trainingapps.helper.activity.play.urls

/**
 * The URL a video plays from in the quality given. With fallback (its caller, the remote display,
 * passes true; chosen) a video that lacks that quality plays from the first of its other files;
 * without, it gives null then.
 */
object VideoUrlResolver {
    @JvmStatic
    fun resolve(video: VideoObject, quality: DownloadQuality?, fallback: Boolean): String? {
        val url = video.urls[VideoQualityMapper.toUrlKey(quality)]
        if (url != null || !fallback) return url
        return video.urls.values.firstOrNull()
    }
}
