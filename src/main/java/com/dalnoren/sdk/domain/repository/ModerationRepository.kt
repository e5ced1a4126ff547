/*
 * Contract for reporting content or users with chosen reasons plus optional free text; results
 * have unspecified type parameters.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult

interface ModerationRepository {
    val moderationReportReasons: List<Moderation.ReportReason>

    //region moderation
    suspend fun reportContent(
        contentId: String,
        reasons: List<Moderation.ReportReason>,
        customReason: String? = null,
    ): OctopusResult<*, *>
    /**
     * Same shape as reportContent, but targets a user id.
     */
    suspend fun reportUser(
        userId: String,
        reasons: List<Moderation.ReportReason>,
        customReason: String? = null,
    ): OctopusResult<*, *>
    //endregion
}
