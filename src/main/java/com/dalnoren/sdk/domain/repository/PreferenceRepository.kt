/*
 * Exposes the install id plus a read-write start count and a flag.
 */
package com.dalnoren.sdk.domain.repository

interface PreferenceRepository {
    fun getInstallId(): String

    var communityStartCount: Int
    var hasDisplayedGamificationSheet: Boolean
}
