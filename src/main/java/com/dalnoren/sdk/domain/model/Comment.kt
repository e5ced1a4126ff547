package com.dalnoren.sdk.domain.model

import com.dalnoren.sdk.domain.model.OctopusItem.Feeds
import com.dalnoren.sdk.domain.model.OctopusItem.Reaction
import com.dalnoren.sdk.domain.model.OctopusItem.ReactionCount
import java.util.Date

/**
 * Represents a comment on a post in the Octopus Community SDK.
 */
data class Comment(
    override val id: String,
    val parentId: String,
    override val creationDate: Date,
    override val updateDate: Date,
    override val localeLanguage: String,
    override val status: Status,
    override val author: Author?,
    override val text: TranslatableText,
    override val medias: Medias? = null,
    val repliesFeeds: Feeds,
    val replyCount: Int,
    override val reactions: List<ReactionCount> = listOf(),
    override val userReaction: Reaction? = null,
    val post: Post? = null
): OctopusItem {

    /**
     * Represents a reply to a comment in the Octopus Community SDK.
     */
    data class Reply(
        override val id: String,
        val parentId: String,
        override val creationDate: Date,
        override val updateDate: Date,
        override val localeLanguage: String,
        override val status: Status,
        override val author: Author?,
        override val text: TranslatableText,
        override val medias: Medias? = null,
        override val reactions: List<ReactionCount> = listOf(),
        override val userReaction: Reaction? = null,
        val comment: Comment? = null
    ): OctopusItem {

        /**
         * Represents the creation error for a reply in the Octopus Community SDK.
         */
        sealed interface CreationError: OctopusItem.CreationError {

            /**
             * Represents the errors that can occur during the creation of a text reply in the Octopus Community SDK.
             */
            sealed class TextError: CreationError {
                /**
                 * These mirror the comment error names but are distinct types, so matching
                 * Comment.CreationError.TextError.Missing never catches a reply error.
                 */
                data class Missing(override val errorMessage: String) : TextError()
                /**
                 * The offending words are kept apart from the message so callers can show or
                 * highlight them without parsing text.
                 */
                data class BannedWords(override val errorMessage: String, val bannedWords: List<String>) : TextError()
                data class MaxCharLimitReached(override val errorMessage: String) : TextError()
                data class Unknown(override val errorMessage: String) : TextError()
            }

            /**
             * Represents the errors that can occur during the creation of a file reply in the Octopus Community SDK.
             */
            sealed class FileError: CreationError {
                data class EmptyFile(override val errorMessage: String) : FileError()
                data class BadFileFormat(override val errorMessage: String) : FileError()
                data class FileSizeTooBig(override val errorMessage: String) : FileError()
                data class DetailsNotSet(override val errorMessage: String) : FileError()
                data class UploadIssue(override val errorMessage: String) : FileError()
                data class Unknown(override val errorMessage: String) : FileError()
            }

            /**
             * Represents the errors that can occur during the creation of a comment reply in the Octopus Community SDK.
             */
            sealed class CommentError: CreationError {
                /**
                 * For replies this group plays the role that PostError plays for comments: it
                 * covers failures tied to the parent item.
                 */
                data class CommentUnavailable(override val errorMessage: String) : CommentError()
                data class Unknown(override val errorMessage: String) : CommentError()
            }

            /**
             * OtherError implements CreationError directly rather than belonging to one of the
             * sealed groups, so an exhaustive when over the groups still needs its own branch.
             */
            data class OtherError(override val errorMessage: String) : CreationError
        }

        /**
         * Represents a draft of a reply to a comment in the Octopus Community SDK.
         */
        data class Draft(
            val comment: Comment,
            override val text: String = "",
            override val media: Media? = null
        ): OctopusItem.Draft {

            companion object {
                /**
                 * These image constants hold the same values as Comment.Draft's but are separate
                 * copies, so editing one set leaves the other unchanged.
                 */
                const val IMAGE_UPLOAD_MAX_SIZE = 1500
                const val IMAGE_UPLOAD_QUALITY = 80
                /**
                 * Reply drafts reuse the comment draft's text range, so changing
                 * Comment.Draft.TEXT_LENGTH_RANGE changes both. It is a plain val because an
                 * IntRange cannot be a const.
                 */
                val TEXT_LENGTH_RANGE = Comment.Draft.TEXT_LENGTH_RANGE
            }

            /**
             * This sits in the class body, so it is left out of equals, hashCode and toString, but
             * copy() still recomputes it from the new comment.
             */
            override val parentId = comment.id
        }
    }

    /**
     * Represents the creation error for a comment in the Octopus Community SDK.
     */
    sealed interface CreationError: OctopusItem.CreationError {

        /**
         * Represents the errors that can occur during the creation of a text comment in the Octopus Community SDK.
         */
        sealed class TextError: CreationError {
            data class Missing(override val errorMessage: String) : TextError()
            data class BannedWords(override val errorMessage: String, val bannedWords: List<String>) : TextError()
            data class MaxCharLimitReached(override val errorMessage: String) : TextError()
            data class Unknown(override val errorMessage: String) : TextError()
        }

        /**
         * Represents the errors that can occur during the creation of a file comment in the Octopus Community SDK.
         */
        sealed class FileError: CreationError {
            data class EmptyFile(override val errorMessage: String) : FileError()
            data class BadFileFormat(override val errorMessage: String) : FileError()
            data class FileSizeTooBig(override val errorMessage: String) : FileError()
            data class DetailsNotSet(override val errorMessage: String) : FileError()
            data class UploadIssue(override val errorMessage: String) : FileError()
            data class Unknown(override val errorMessage: String) : FileError()
        }

        /**
         * Represents the errors that can occur during the creation of a comment in the Octopus Community SDK.
         */
        sealed class PostError: CreationError {
            data class PostUnavailable(override val errorMessage: String) : PostError()
            data class Unknown(override val errorMessage: String) : PostError()
        }

        /**
         * OtherError implements CreationError directly rather than belonging to one of the sealed
         * groups, so an exhaustive when over the groups still needs its own branch.
         */
        data class OtherError(override val errorMessage: String) : CreationError
    }

    /**
     * Represents a draft of a comment in the Octopus Community SDK.
     */
    data class Draft(
        // Other parameters
        val post: Post,

        // Override
        override val text: String = "",
        override val media: Media? = null
    ): OctopusItem.Draft {

        companion object {
            /**
             * Both ends are inclusive: a 5000-character text is in range, a 5001-character one is
             * not.
             */
            val TEXT_LENGTH_RANGE = 0..5000
            const val IMAGE_UPLOAD_MAX_SIZE = 1500
            const val IMAGE_UPLOAD_QUALITY = 80
        }

        // Implementation
        override val parentId = post.id
    }
}
