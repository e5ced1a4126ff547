/*
 * Feeds the repository's report reasons into the base view model and files the chosen reasons
 * against one user.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.repository.ModerationRepository

class UserReportSubmitter(
    dependencies: CommunityActionViewModel.Dependencies,
    private val repository: ModerationRepository,
    private val reportedUserId: String
): ReportReasonViewModel(dependencies, repository.moderationReportReasons) {
    /**
     * Passes the chosen reasons unchanged to the repository with the stored user id.
     */
    override suspend fun sendReport(
        reasons: List<Moderation.ReportReason>
    ) = repository.reportUser(reportedUserId, reasons)
}
