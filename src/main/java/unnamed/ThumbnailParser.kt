package unnamed

import com.jalrilia.video.ThumbnailsA

/**
 * Reads a content's "thumbnails" as Gson leaves an untyped field: an object of URLs (a map), a single
 * URL, or thumbnails already read.
 */
object ThumbnailParser {
    /** The thumbnails [value] holds; null for null or anything else. */
    @JvmStatic
    fun parseThumbnails(value: Any?): ThumbnailsA? = when (value) {
        is ThumbnailsA -> value
        is Map<*, *> -> ThumbnailsA(
            value["small"] as? String, value["medium"] as? String, value["large"] as? String, value["section"] as? String
        )
        is String -> ThumbnailsA(value, value, value, null)
        else -> null
    }
}
