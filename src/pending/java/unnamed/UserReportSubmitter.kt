package unnamed

import com.dalnoren.sdk.domain.repository.ModerationRepository

/**
 * Reports one user, offering the moderation repository's report reasons as choices.
 */
class UserReportSubmitter(
    dependencies: Dependencies,
    private val repository: ModerationRepository,
    private val reportedUserId: String
): ReportReasonsViewModel(dependencies, repository.moderationReportReasons) {
    override suspend fun sendReport(
        reasons: List<ReportReason>
    ) = repository.reportUser(reportedUserId, reasons)
}
