package unnamed

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.repository.ModerationRepository

/**
 * Reports one post, comment or reply, offering the moderation repository's report reasons as
 * choices.
 */
class ContentReportUseCase(
    dependencies: CommunityActionViewModel.Dependencies,
    private val repository: ModerationRepository,
    private val reportedContentId: String
) : ReportReasonViewModel(dependencies, repository.moderationReportReasons) {
    override suspend fun sendReport(
        reasons: List<Moderation.ReportReason>
    ) = repository.reportContent(reportedContentId, reasons)
}
