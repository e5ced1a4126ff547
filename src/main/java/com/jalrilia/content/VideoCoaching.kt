package com.jalrilia.content

import com.jalrilia.ContentType
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.Difficulty
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject

/**
 * A coaching video of the catalogue as a scenic object's toVideoObject gives it: its language,
 * figures, pictures and the URL of each quality. Durations are in seconds, difficulty is the value
 * of a Difficulty.Level.
 */
data class VideoCoaching(
    val lang: String = "",
    override var id: Int = 0,
    override val hashId: String = "",
    override var name: String = "",
    override var duration: Int = 0,
    override var distance: Int = 0,
    val difficulty: Int = 0,
    override var completionPercent: Int = 0,
    override var sport: String? = "",
    val quality: String = "",
    override var description: String? = "",
    override val author: UserObject = UserObject(),
    val thumbnailSection: String = "",
    val thumbnail: String = "",
    val thumbnailLarge: String = "",
    val urls: Map<VideoQuality, String> = emptyMap(),
    override var status: JalriliaContentStatus? = JalriliaContentStatus.PUBLIC,
    override var type: String = ContentType.COACHING.key,
    override var commentsCount: Int = 0,
    override var likesCount: Int = 0,
    override var accessType: AccessType? = null,
    override var isFavorite: Boolean = false,
    override var hasLiked: Boolean = false,
    override var hasCommented: Boolean = false,
    override var polyline: String = "",
) : VideoObject() {
    override fun toContentState() = TrainingState(
        id = id,
        hashId = hashId,
        sport = JalriliaSport.fromApiName(sport),
        title = name,
        contentType = ContentType.COACHING,
        thumbnail = thumbnail,
        thumbnailLarge = thumbnailLarge,
        duration = duration,
        distance = distance,
        author = author,
        difficultyLevel = Difficulty.Level.entries.find { it.value == difficulty },
        description = description,
        completionPercent = completionPercent.toFloat(),
        qualitiesAvailable = urls.keys,
        status = status ?: JalriliaContentStatus.PUBLIC,
    )

    /**
     * The machine the coaching is made for, "treadmill" for running and "exercise_bike" otherwise (the
     * api's wire values: the chart panel's information texts, the play message's equipment family).
     */
    fun getEquipmentType(): String = if (JalriliaSport.fromApiName(sport) == JalriliaSport.RUNNING) "treadmill" else "exercise_bike"
}
