package unnamed

import com.jalrilia.content.VideoQuality

/**
 * The quality a video plays or is downloaded in: EMPTY (none chosen), AUTO (adaptive streaming),
 * then the fixed qualities. value is how the choice is stored; no file fixes these values or which
 * one is the default, which here is AUTO.
 */
enum class DownloadQuality(val value: String) {
    EMPTY(""),
    AUTO("auto"),
    SD("sd"),
    HD("hd"),
    FHD("fhd");

    companion object {
        @JvmField
        val DEFAULT = AUTO

        /** The quality stored as [value]; EMPTY for null or an unknown one. */
        @JvmStatic
        fun fromValue(value: String?): DownloadQuality = entries.firstOrNull { it.value == value } ?: EMPTY

        /** The quality a video of [quality] plays in: its resolution, AUTO for streams, EMPTY for none. */
        @JvmStatic
        fun fromVideoQuality(quality: VideoQuality?): DownloadQuality = when (quality) {
            null -> EMPTY
            VideoQuality.HLS -> AUTO
            VideoQuality.SD, VideoQuality.SD_SECONDARY, VideoQuality.SD_PREVIEW -> SD
            VideoQuality.HD, VideoQuality.HD_SECONDARY, VideoQuality.HD_PREVIEW -> HD
            VideoQuality.FHD, VideoQuality.FHD_SECONDARY, VideoQuality.FHD_PREVIEW -> FHD
        }
    }
}
