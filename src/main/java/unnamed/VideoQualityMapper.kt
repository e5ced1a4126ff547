package unnamed

import com.jalrilia.content.VideoQuality

/**
 * The key of a video's URL map for a quality the user chose: the main file of that resolution,
 * HLS for AUTO; null for EMPTY (no URL).
 */
object VideoQualityMapper {
    @JvmStatic
    fun toUrlKey(quality: DownloadQuality?): VideoQuality? = when (quality) {
        DownloadQuality.AUTO -> VideoQuality.HLS
        DownloadQuality.SD -> VideoQuality.SD
        DownloadQuality.HD -> VideoQuality.HD
        DownloadQuality.FHD -> VideoQuality.FHD
        DownloadQuality.EMPTY, null -> null
    }
}
