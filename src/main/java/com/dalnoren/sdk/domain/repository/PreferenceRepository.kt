package com.dalnoren.sdk.domain.repository

internal interface PreferenceRepository {
    fun getInstallId(): String

    fun getCommunityStartCount(): Int
    /**
     * No increment is offered, so callers read the count, add to it, then set it.
     */
    fun setCommunityStartCount(count: Int)
    fun setHasDisplayedGamificationSheet(value: Boolean)

    fun getHasDisplayedGamificationSheet(): Boolean
}
