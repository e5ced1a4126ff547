/*
 * Represents the ways creating a client post can fail, with each value carrying the message text
 * that OctopusItem.CreationError requires. Failures are grouped into sealed families for the
 * client object, token, text and files, so a when over one family can cover every case. The outer
 * interface is not sealed, so a when over ClientPostError itself needs an else branch.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.OctopusItem

interface ClientPostError : OctopusItem.CreationError {

    /**
     * Sits outside every family and holds only a message. Being a data class, two instances with
     * the same message are equal.
     */
    data class OtherError(
        override val errorMessage: String
    ) : ClientPostError

    /**
     * Covers problems with the client object itself. Like the other families, it has its own
     * Unknown case alongside the specific ones.
     */
    sealed class ClientObjectError : ClientPostError {

        data class Unknown(
            override val errorMessage: String
        ) : ClientObjectError()

        data class MissingCta(
            override val errorMessage: String
        ) : ClientObjectError()

        data class MissingId(
            override val errorMessage: String
        ) : ClientObjectError()

        data class InvalidAuthor(
            override val errorMessage: String
        ) : ClientObjectError()

        data class PostUnavailable(
            override val errorMessage: String
        ) : ClientObjectError()

        data class InvalidTopicId(
            override val errorMessage: String
        ) : ClientObjectError()
    }

    /**
     * Token failures are split into invalid and expired cases, plus an Unknown case.
     */
    sealed class TokenError : ClientPostError {

        data class Unknown(
            override val errorMessage: String
        ) : TokenError()

        data class Invalid(
            override val errorMessage: String
        ) : TokenError()

        data class Expired(
            override val errorMessage: String
        ) : TokenError()
    }

    sealed class TextError : ClientPostError {

        data class Unknown(
            override val errorMessage: String
        ) : TextError()

        data class MaxCharLimitReached(
            override val errorMessage: String
        ) : TextError()

        data class Missing(
            override val errorMessage: String
        ) : TextError()
    }

    /**
     * File failures cover both content checks (empty, format, size) and transfer in either
     * direction.
     */
    sealed class FileError : ClientPostError {

        data class Unknown(
            override val errorMessage: String
        ) : FileError()

        data class EmptyFile(
            override val errorMessage: String
        ) : FileError()

        data class BadFileFormat(
            override val errorMessage: String
        ) : FileError()

        data class FileSizeTooBig(
            override val errorMessage: String
        ) : FileError()

        data class DownloadIssue(
            override val errorMessage: String
        ) : FileError()

        data class UploadIssue(
            override val errorMessage: String
        ) : FileError()
    }
}
