package unnamed

/** A video as the remote display is sent it: its quality and type, author and figures. */
data class VideoDto(val quality: String, val type: String, val author: Author, val stats: VideoStats)

/** Who made a video, as the remote display shows it. */
data class Author(val avatarUrl: String?, val nickname: String?)

/** A video's figures and pictures, as the remote display shows them. */
data class VideoStats(
    val id: Int,
    val name: String,
    val level: Int,
    val rank: Int,
    val score: Float,
    val lang: Language,
    val user: Author,
    val thumbnails: Thumbnails,
)

/** A video's spoken language. */
data class Language(val id: Int, val code: String, val name: String, val nativeName: String)

/** A video's small, medium and large pictures. */
data class Thumbnails(val small: String, val medium: String, val large: String)
