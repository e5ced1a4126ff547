package com.jalrilia.content

import com.google.gson.annotations.SerializedName

import com.jalrilia.JalriliaContentStatus
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.user.UserObject

/**
 * A content of the catalogue as the backend sends it (map modes and the other videos), with what
 * the user did with it; toContentState turns it into the state the screens show. The constants'
 * wire values are fixed by no file: they are the lowercase names.
 */
abstract class VideoObject {
    abstract var id: Int
    abstract var type: String
    abstract var name: String
    abstract var description: String?
    abstract var sport: String?
    abstract var status: JalriliaContentStatus?
    abstract var commentsCount: Int
    abstract var likesCount: Int
    abstract var accessType: AccessType?
    abstract var isFavorite: Boolean
    abstract var completionPercent: Int
    abstract var hasLiked: Boolean
    abstract var hasCommented: Boolean
    abstract var polyline: String
    abstract var distance: Int

    /** The video's hash id where the content has one (sections, coachings); empty otherwise. */
    open val hashId: String get() = ""

    /** In seconds; 0 where the backend sends none. */
    @SerializedName("duration")
    open var duration: Int = 0

    /** The value of a Difficulty.Level; null where the backend sends none. */
    @SerializedName("difficulty_level")
    open var difficultyLevel: Int? = null

    /** The user who filmed or made the content, where it has one. */
    open val author: UserObject? get() = null

    /** The video was filmed in 360 degrees; null where the backend sends no flag. */
    @SerializedName("is_360")
    open var is360: Boolean? = null

    /** The video plays in the 360-degree player (the classic play screen picks its player by it). */
    fun display360Player(): Boolean = is360 == true

    abstract fun toContentState(): TrainingState

    /** Who may train on the content. */
    enum class AccessType {
        @SerializedName("free")
        FREE,

        @SerializedName("subscription")
        SUBSCRIPTION,
    }

    /** Whether the content's sound is played. */
    enum class RecommendedAudio {
        @SerializedName("none")
        NONE,

        @SerializedName("force")
        FORCE,
    }

    /** The training mode the content suggests. */
    enum class RecommendedMode {
        @SerializedName("none")
        NONE,

        @SerializedName("challenge")
        CHALLENGE,

        @SerializedName("discovery")
        DISCOVERY,
    }
}
