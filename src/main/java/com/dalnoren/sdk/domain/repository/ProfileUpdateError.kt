package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

/**
 * Not sealed, so a when over ProfileUpdateError needs an else branch; exhaustive checks work only
 * within each sealed group below.
 */
interface ProfileUpdateError : ServerError {
    sealed class NicknameError : ProfileUpdateError {
        /**
         * Nickname is already taken by another user
         */
        data class AlreadyUsed(
            override val errorMessage: String
        ) : NicknameError()

        /**
         * Nickname is not properly formatted. Is it too long?
         * DO NOT USE if the message can be properly displayed to the user
         */
        data class BadFormat(
            override val errorMessage: String
        ) : NicknameError()

        /**
         * Nickname contains banned words
         */
        data class BannedWords(
            override val errorMessage: String,
            val bannedWords: List<String>
        ) : NicknameError()

        /**
         * Nickname is too long
         */
        data class CharLimitReached(
            override val errorMessage: String
        ) : NicknameError()

        /**
         * Carries only the server's message, with no structured detail such as banned words.
         */
        data class Unknown(
            override val errorMessage: String
        ) : NicknameError()
    }

    /**
     * Email failures form their own sealed group, so they never match a NicknameError or BioError
     * branch.
     */
    sealed class EmailError : ProfileUpdateError {
        /**
         * Email is already taken by another user
         */
        data class AlreadyTaken(
            override val errorMessage: String
        ) : EmailError()

        /**
         * Email is not properly formatted. Is it too long?
         * DO NOT USE if the message can be properly displayed to the user
         */
        data class BadFormat(
            override val errorMessage: String
        ) : EmailError()

        data class Unknown(
            override val errorMessage: String
        ) : EmailError()
    }

    sealed class BioError : ProfileUpdateError {
        /**
         * Bio is too long
         */
        data class CharLimitReached(
            override val errorMessage: String
        ) : BioError()

        /**
         * Bio contains banned words
         */
        data class BannedWords(
            override val errorMessage: String,
            val bannedWords: List<String>
        ) : BioError()

        /**
         * Bio is not properly formatted.
         * DO NOT USE if the message can be properly displayed to the user
         */
        data class BadFormat(
            override val errorMessage: String
        ) : BioError()

        data class Unknown(
            override val errorMessage: String
        ) : BioError()
    }

    /**
     * Picture failures have a single case, so every one is reported as Unknown with the server's
     * message.
     */
    sealed class PictureError : ProfileUpdateError {
        data class Unknown(
            override val errorMessage: String
        ) : PictureError()
    }

    /**
     * Implements the interface directly, outside every field group, so it matches none of the
     * sealed group branches.
     */
    data class OtherError(
        override val errorMessage: String
    ) : ProfileUpdateError
}
