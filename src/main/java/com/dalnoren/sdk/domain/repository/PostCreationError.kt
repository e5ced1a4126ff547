package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.OctopusItem

/**
 * Represents the errors that may occur during the creation of a post.
 *
 * Errors are grouped by the part of the post they concern: topic, text,
 * attached file or poll. Anything else is an [OtherError].
 */
sealed interface PostCreationError: OctopusItem.CreationError {
    /**
     * Errors related to the topic of the post.
     */
    sealed class TopicError : PostCreationError {
        /**
         * Equality of these data classes rests on errorMessage alone, so two errors of the same
         * case with different messages are not equal.
         */
        data class Missing(override val errorMessage: String) : TopicError()
        data class Unknown(override val errorMessage: String) : TopicError()
    }

    /**
     * Errors related to the text content of the post.
     */
    sealed class TextError : PostCreationError {
        data class Missing(override val errorMessage: String) : TextError()
        data class MaxCharLimitReached(override val errorMessage: String) : TextError()
        data class Unknown(override val errorMessage: String) : TextError()
        /**
         * Also carries the words that triggered the error. Being a data class, two instances are
         * equal only when both the message and the word list match, in the same order.
         */
        data class BannedWords(override val errorMessage: String, val bannedWords: List<String>) :
            TextError()
    }

    /**
     * Errors related to a file attached to the post.
     */
    sealed class FileError : PostCreationError {
        data class EmptyFile(override val errorMessage: String) : FileError()
        data class DetailsNotSet(override val errorMessage: String) : FileError()
        data class UploadIssue(override val errorMessage: String) : FileError()
        data class Unknown(override val errorMessage: String) : FileError()
        data class BadFileFormat(override val errorMessage: String) : FileError()
        data class FileSizeTooBig(override val errorMessage: String) : FileError()
    }

    /**
     * Represents any issues related to the poll feature of a post.
     */
    sealed class PollError : PostCreationError {
        /**
         * Because each group is sealed, a when over it needs no else branch, and adding a case
         * breaks such a when at compile time.
         */
        data class Unknown(override val errorMessage: String) : PollError()
        data class BadPollAnswerNumber(override val errorMessage: String) : PollError()
        data class MaxCharLimitReached(override val errorMessage: String) : PollError()
    }

    /**
     * Any other error that occurred during the creation of a post.
     *
     * @param errorMessage A description of the error.
     */
    data class OtherError(override val errorMessage: String) : PostCreationError
}
