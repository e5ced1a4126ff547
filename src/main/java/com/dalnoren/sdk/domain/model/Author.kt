/*
 * Data class that supplies every MinimalProfile property, so an author can be passed wherever a
 * MinimalProfile is expected.
 */
package com.dalnoren.sdk.domain.model

data class Author(
    override val userId: String,
    override val nickname: String,
    override val avatar: Image.Remote?,
    override val gamificationLevelIndex: Int?,
    override val tags: List<Profile.Tag>
) : MinimalProfile
