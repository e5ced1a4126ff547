/*
 * Holds one workout's details: its identity, text, duration, sport, author, engagement counts,
 * min/max/avg figures, an optional interval list and the current viewer's flags such as favorite,
 * liked and completion percent. Properties marked with @JsonName carry a snake_case key that
 * differs from their Kotlin name.
 */
package com.jalrilia.api.helper.model.activityDetails

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList
import unnamed.ActivityDetails
import unnamed.Author
import unnamed.Interval
import unnamed.JsonName

@Keep
data class Workout (
    var id: Int,
    var type: Int = 0,
    var name: String = "",
    var description: String = "",
    var duration: Int = 0,
    val thumbnails: String? = null,
    var sport: String = "",
    val mode: Int? = null,
    @JsonName("unit_speed_name")
    val unitSpeedName: String? = null,
    @JsonName("mode_text")
    var modeText: String? = null,
    @JsonName("difficulty_level")
    val difficulty: Int? = null,
    val author: Author? = null,
    var status: String = "",
    @JsonName("comments_count")
    var commentsCount: Int = 0,
    @JsonName("likes_count")
    var likeCount: Int? = null,
    @JsonName("dislikes_count")
    val dislikesCount: Int? = null,
    val min: Float? = null,
    val max: Float? = null,
    val avg: Float? = null,
    @JsonName("intervals")
    val intervalData: ArrayList<Interval>? = null,
    @JsonName("access_type")
    var accessType: ActivityDetails.AccessType =
        ActivityDetails.AccessType.SUBSCRIPTION,
    @JsonName("activities_completed")
    val activitiesCompleted: Int? = null,
    @JsonName("is_favorite")
    var isFavorite: Boolean = false,
    @JsonName("completion_percent")
    var completionPercent: Int = 0,
    @JsonName("has_liked")
    var hasLiked: Boolean = false,
    @JsonName("has_disliked")
    val hasDisliked: Boolean? = false,
    @JsonName("has_commented")
    var hasCommented: Boolean = false
): Serializable
