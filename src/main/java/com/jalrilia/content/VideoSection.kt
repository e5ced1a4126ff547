/*
 * Holds one scenic catalogue section as a data class over VideoObject and converts it into a
 * TrainingState through toContentState. The type field defaults to the SCENIC key, while status is
 * nullable but is never passed on as null.
 */
package com.jalrilia.content

import com.jalrilia.ContentType
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.common.Country
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.Difficulty
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject

/**
 * A route section of the catalogue as a scenic object's toVideoObject gives it: its figures,
 * pictures, start country and route. Durations are in seconds, difficulty is the value of a
 * Difficulty.Level, elevation the positive slope.
 */
data class VideoSection(
    override var id: Int = 0,
    override val hashId: String = "",
    override var name: String = "",
    override var duration: Int = 0,
    val difficulty: Int = 0,
    override var completionPercent: Int = 0,
    override var description: String? = "",
    override var sport: String? = "",
    val quality: String = "",
    override val author: UserObject = UserObject(),
    val thumbnailSection: String = "",
    val thumbnail: String = "",
    val thumbnailLarge: String = "",
    override var distance: Int = 0,
    val elevation: Double = 0.0,
    val countryStart: Country = Country(),
    val avgSpeed: Double = 0.0,
    override var polyline: String = "",
    val elevationImageUrl: String? = null,
    override var status: JalriliaContentStatus? = JalriliaContentStatus.PUBLIC,
    override var type: String = ContentType.SCENIC.key,
    override var commentsCount: Int = 0,
    override var likesCount: Int = 0,
    override var accessType: AccessType? = null,
    override var isFavorite: Boolean = false,
    override var hasLiked: Boolean = false,
    override var hasCommented: Boolean = false,
) : VideoObject() {
    /**
     * Builds the state field by field. Difficulty is looked up among Difficulty.Level.entries by
     * matching value, so a difficulty that no level carries gives a null difficultyLevel rather
     * than an error. A null status falls back to PUBLIC. Elevation, avgSpeed and completionPercent
     * are narrowed to Float, so a completionPercent of 75 becomes 75.0f. contentType is always
     * SCENIC whatever the type field holds, and elevationImageUrl is passed on as chartUrl.
     */
    override fun toContentState() = TrainingState(
        id = id,
        hashId = hashId,
        sport = JalriliaSport.fromApiName(sport),
        title = name,
        contentType = ContentType.SCENIC,
        thumbnail = thumbnail,
        thumbnailLarge = thumbnailLarge,
        duration = duration,
        distance = distance,
        author = author,
        country = countryStart,
        elevation = elevation.toFloat(),
        difficultyLevel = Difficulty.Level.entries.find { it.value == difficulty },
        chartUrl = elevationImageUrl,
        description = description,
        averageSpeed = avgSpeed.toFloat(),
        completionPercent = completionPercent.toFloat(),
        polyline = polyline,
        status = status ?: JalriliaContentStatus.PUBLIC,
    )
}
