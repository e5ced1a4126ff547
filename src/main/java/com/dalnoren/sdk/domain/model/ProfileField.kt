/*
 * Names the profile fields; ALL gathers every entry into one set.
 */
package com.dalnoren.sdk.domain.model

enum class ProfileField {
    NICKNAME, BIO, PICTURE;

    companion object {
        val ALL: Set<ProfileField> = entries.toSet()
    }
}
