/*
 * Defines the shared shape of posts, comments and replies, plus the rules for acting on them.
 * Ownership is decided by comparing the author's userId with a profile's userId. Deleting needs
 * ownership, reporting needs the opposite, and moderated items allow neither. Nested types hold
 * feed ids, reaction kinds and counts, creation errors and drafts.
 */
package com.dalnoren.sdk.domain.model

import com.dalnoren.sdk.domain.network.ServerError
import java.util.Date

interface OctopusItem {
    val id: String
    val status: Status
    val updateDate: Date
    val creationDate: Date
    val author: Author?
    val reactions: List<ReactionCount>
    val userReaction: Reaction?
    val text: TranslatableText
    val medias: Medias?
    val image: Media?
        get() {
            // Only the first image counts; no medias or an empty image list gives null.
            return medias?.images?.firstOrNull()
        }
    val localeLanguage : String?

    fun isFromUser(currentUserProfile: Profile): Boolean{
        // With no author, the left side is null, so this is false unless the profile's userId is
        // also null.
        return author?.userId == currentUserProfile.userId
    }
    fun canBeDeleted(currentUserProfile: CurrentUserProfile?): Boolean{
        return currentUserProfile != null && isFromUser(currentUserProfile) && status !is Status.Moderated
    }
    fun canBeReported(currentUserProfile: CurrentUserProfile?): Boolean{
        return currentUserProfile != null && !isFromUser(currentUserProfile) && status !is Status.Moderated
    }
    /**
     * True when there is a profile and the item is not moderated, since ownership then allows
     * exactly one of delete or report.
     */
    fun hasActions(currentUserProfile: CurrentUserProfile?) = canBeDeleted(currentUserProfile) || canBeReported(currentUserProfile)

    /**
     * The id joins both ids with "_", so a descendingId of "a" and no ascendingId gives "a_null".
     */
    data class Feeds(
        val descendingId: String? = null,
        val ascendingId: String? = null,
    ){
        // Combined key of both feed ids, null when neither is set
        val id = if(ascendingId == null && descendingId == null) null else "$descendingId" + "_" + "$ascendingId"
    }

    data class ReactionCount(override val reactionKind: Reaction.Kind, override val count: Int) : OctopusReactionCount{
        val unicode: String = reactionKind.unicode
    }

    data class Reaction(
        val kind: Kind,
        val id: String = "",
    ) {
        val unicode: String = kind.unicode
        /**
         * Unknown keeps whatever unicode it receives, and ALL lists only the six fixed kinds, so
         * Unknown is never in it.
         */
        sealed class Kind(
            open val unicode: String
        ){
            data object Heart: Kind("❤️")
            data object Joy: Kind("😂")
            data object MouthOpen: Kind("😮")
            data object Clap: Kind("👏")
            data object Cry: Kind("😢")
            data object Rage: Kind("😡")
            data class Unknown(override val unicode: String): Kind(unicode)

            companion object{
                val ALL: Set<Kind> get() = setOf(Heart, Joy, MouthOpen, Clap, Cry, Rage)
            }
        }
    }

    interface CreationError: ServerError{
    }

    interface Draft{
        val parentId: String?
        val text: String
        /**
         * A draft has content when its text is non-empty or its media has a non-null image.
         */
        val media: Media?
        val hasContent get() = text.isNotEmpty() || media?.image != null
    }
}
