package unnamed

import com.google.gson.annotations.SerializedName

import com.jalrilia.api.helper.model.UserObject
import com.jalrilia.content.VideoObject.RecommendedAudio
import com.jalrilia.content.VideoObject.RecommendedMode

import java.util.EnumMap

/**
 * A video of the classic screens (a route section or a coaching) with its author, counts,
 * thumbnails and the URL of each quality; toDto gives what the remote display is sent. The order of
 * the constructor is the one both subclasses write their parcels in. Wire names are fixed by no
 * file: they are the snake-case property names.
 */
abstract class VideoObject(
    var id: Int = 0,
    @SerializedName("hash_id") var hashId: String = "",
    var name: String = "",
    var duration: Long = 0L,
    var level: Int = 0,
    var rank: Int = 0,
    var minutes: Int = 0,
    var seconds: Int = 0,
    @SerializedName("is_free") var isFree: Boolean = false,
    var sport: String = "",
    var quality: String = "",
    var description: String = "",
    @SerializedName("sort_order") var sortOrder: Int = 0,
    var score: Float = 0f,
    var user: UserObject = UserObject(),
    var likes: Int = 0,
    var views: Int = 0,
    @SerializedName("is_private") var isPrivate: Boolean = false,
    @SerializedName("is_downloadable") var isDownloadable: Boolean = false,
    @SerializedName("is_featured") var isFeatured: Boolean = false,
    @SerializedName("thumbnail_small") var thumbnailSmall: String = "",
    @SerializedName("thumbnail_medium") var thumbnailMedium: String = "",
    @SerializedName("thumbnail_large") var thumbnailLarge: String = "",
    var urls: EnumMap<UrlType, String> = EnumMap<UrlType, String>(UrlType::class.java),
    @SerializedName("recommended_audio") var recommendedAudio: RecommendedAudio = RecommendedAudio.NONE,
    @SerializedName("recommended_mode") var recommendedMode: RecommendedMode = RecommendedMode.NONE,
) {
    abstract fun toDto(): VideoDto

    /** The qualities a video's URLs are given in; value is the backend's key of each. */
    enum class UrlType(val value: String) {
        @SerializedName("sd")
        SD("sd"),

        @SerializedName("hd")
        HD("hd"),

        @SerializedName("fhd")
        FHD("fhd"),

        @SerializedName("sd_alt")
        SD_ALT("sd_alt"),

        @SerializedName("hd_alt")
        HD_ALT("hd_alt"),

        @SerializedName("fhd_alt")
        FHD_ALT("fhd_alt"),
    }
}
