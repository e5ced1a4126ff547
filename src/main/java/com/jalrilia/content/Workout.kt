/*
 * Holds a workout record as Gson deserializes it: each @SerializedName maps a snake_case JSON key
 * onto a Kotlin property, and the nested IntervalData rows arrive as a list. toContentState turns
 * the record into the TrainingState that the UI layer uses, replacing nullable numbers and status
 * with fixed defaults. Both classes implement java.io.Serializable, so a Workout with its interval
 * list can be serialized as a whole.
 */
package com.jalrilia.content

import com.google.gson.annotations.SerializedName
import com.jalrilia.ContentType
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.Difficulty
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject
import java.io.Serializable
import unnamed.ContentTypeParser
import unnamed.FavoriteItem
import unnamed.WorkoutModeConfig

/**
 * Properties declared var, such as isFavorite, likesCount, hasLiked and completionPercent, can be
 * changed on an existing instance. type defaults to the workout key, status defaults to PUBLIC and
 * the counters default to 0.
 */
data class Workout(
    override var id: Int,
    @SerializedName("type")
    override var type: String? = ContentType.WORKOUT.key,
    override var name: String = "",
    override var description: String = "",
    var duration: Int = 0,
    val thumbnails: String? = null,
    @SerializedName("elevation_image_url")
    val chartUrl: String? = null,
    var sport: String = "",
    @SerializedName("mode")
    val workoutMode: WorkoutModeConfig? = null,
    @SerializedName("unit_speed_name")
    val unitSpeedName: String? = null,

    @SerializedName("difficulty_level")
    val difficultyLevel: Difficulty.Level? = null,
    val author: UserObject? = null,

    var status: JalriliaContentStatus? = JalriliaContentStatus.PUBLIC,
    @SerializedName("comments_count")
    var commentsCount: Int = 0,
    @SerializedName("likes_count")
    var likesCount: Int = 0,

    @SerializedName("dislikes_count")
    val dislikesCount: Int? = null,
    val min: Float? = null,
    val max: Float? = null,
    val avg: Float? = null,
    @SerializedName("intervals")
    val intervalData: ArrayList<IntervalData>? = null,
    @SerializedName("access_type")
    var accessType: VideoObject.AccessType? = null,
    @SerializedName("activities_completed")
    val activitiesCompleted: Int? = null,

    @SerializedName("is_favorite")
    var isFavorite: Boolean = false,
    @SerializedName("completion_percent")
    var completionPercent: Int = 0,
    @SerializedName("has_liked")
    var hasLiked: Boolean = false,
    @SerializedName("has_disliked")
    val hasDisliked: Boolean? = false,
    @SerializedName("has_commented")
    var hasCommented: Boolean = false
) : FavoriteItem, Serializable {

    // Every field is nullable, so an interval with any key missing still parses. It must be
    // Serializable because Workout holds an ArrayList of these.
    data class IntervalData(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("value")
        var value: Int? = null,
        @SerializedName("value_secondary")
        var valueSecondary: Int? = null,
        @SerializedName("time")
        var time: Int? = null,
        @SerializedName("order")
        var order: Int? = null,
        @SerializedName("color")
        var color: String? = null,
        @SerializedName("score")
        var score: Int? = null,
        @SerializedName("optimal_cadence")
        var optimalCadence: Int? = null
    ) : Serializable

    // The result takes its access type from this parameter, which defaults to SUBSCRIPTION, and
    // never from the workout's own accessType field. Distance and elevation are always set to
    // zero.
    fun toContentState(
        accessTypeContentState: VideoObject.AccessType = VideoObject.AccessType.SUBSCRIPTION
    ): TrainingState {
        // The local sport hides the property, but the sport on the right is still the String
        // property, because a local is not in scope inside its own initializer.
        val sport = JalriliaSport.fromApiName(sport)
        val type = ContentTypeParser.parseContentType(type, ContentType.WORKOUT)
        // A missing count becomes 0L, and 7 becomes 7L.
        val finishedActivitiesCount = activitiesCompleted?.toLong() ?: 0L

        // A null avg, min or max becomes 0f and a null status becomes PUBLIC. A completionPercent
        // of 45 becomes 45.0f. Of the like, dislike and comment counters, only likesCount is
        // passed on.
        return TrainingState(
            id = id,
            sport = sport,
            title = name,
            contentType = type,
            thumbnail = thumbnails,
            distance = 0,
            duration = duration,
            author = author,
            elevation = 0f,
            modeText = workoutMode?.name,
            status = status ?: JalriliaContentStatus.PUBLIC,
            avg = avg ?: 0f,
            min = min ?: 0f,
            max = max ?: 0f,
            isFavorite = isFavorite,
            description = description,
            sessionFinishedCount = finishedActivitiesCount,
            completionPercent = completionPercent.toFloat(),
            accessType = accessTypeContentState,
            chartUrl = chartUrl,
            intervalData = intervalData,
            workoutMode = workoutMode,
            difficultyLevel = difficultyLevel,
            likesCount = likesCount
        )
    }
}
