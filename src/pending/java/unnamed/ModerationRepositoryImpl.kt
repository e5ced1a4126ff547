package unnamed

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ModerationRepository
import io.grpc.Status
import io.grpc.StatusException

class ModerationRepositoryImpl(
    val grpcStub: OctoObjectClient,
    val remoteService: ConnectionPolicy,
    reportReasonMapper: ReportReasonMapper
) : ModerationRepository {

    /**
     * Unspecified and UNRECOGNIZED have no domain counterpart and are dropped; the rest come back
     * sorted by their order value.
     */
    override fun getModerationReportReasons(): List<Moderation.ReportReason> {
        return ReportReason.entries
            .map { entry ->
                when (entry) {
                    ReportReason.Unspecified -> null
                    ReportReason.HateSpeechOrDiscriminatoryContent -> Moderation.ReportReason.HateSpeechOrDiscriminatoryContent
                    ReportReason.ExplicitOrInappropriateContent -> Moderation.ReportReason.ExplicitOrInappropriateContent
                    ReportReason.ViolenceAndTerrorism -> Moderation.ReportReason.ViolenceAndTerrorism
                    ReportReason.SpamAndScams -> Moderation.ReportReason.SpamAndScams
                    ReportReason.SuicideAndSelfHarm -> Moderation.ReportReason.SuicideAndSelfHarm
                    ReportReason.FakeProfilesAndImpersonation -> Moderation.ReportReason.FakeProfilesAndImpersonation
                    ReportReason.ChildExploitationOrAbuse -> Moderation.ReportReason.ChildExploitationOrAbuse
                    ReportReason.IntellectualPropertyViolation -> Moderation.ReportReason.IntellectualPropertyViolation
                    // Other is built as a new instance on each call, unlike the other reasons.
                    ReportReason.Other -> Moderation.ReportReason.Other()
                    ReportReason.UNRECOGNIZED -> null
                }
            }
            .filterNotNull()
            .sortedWith(ReportReasonComparator())
    }

    override suspend fun reportContent(contentId: String, reasons: List<Moderation.ReportReason>, description: String): OctopusResult<Unit> {
        return try {
            grpcStub.reportContent(contentId, reasons.map { ReportReasonMapper.map(it) }, description)
            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            // Anything other than a gRPC status error, cancellation included, is rethrown instead
            // of becoming a failure result.
            if (e !is StatusException) throw e
            // An empty server description is treated as absent, so failures carry either real text
            // or null.
            val statusDescription = e.status.description?.takeIf { it.isNotEmpty() }
            when (e.status.code) {
                // Only these four codes get dedicated failures; every other code becomes a
                // StatusError that keeps the original exception.
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(statusDescription)
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(statusDescription)
                else -> OctopusResult.Failure.StatusError(StatusErrors.codeOf(e), statusDescription, e)
            }
        }
    }

    /**
     * This goes through remoteService rather than grpcStub, but failures map the same way as in
     * reportContent.
     */
    override suspend fun reportUser(userId: String, reasons: List<Moderation.ReportReason>, description: String): OctopusResult<Unit> {
        return try {
            remoteService.reportUser(userId, reasons.map { ReportReasonMapper.map(it) }, description)
            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            if (e !is StatusException) throw e
            val statusDescription = e.status.description?.takeIf { it.isNotEmpty() }
            when (e.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                // NOT_FOUND is reported as ContentUnavailable here too, even though the target is
                // a user.
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(statusDescription)
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(statusDescription)
                else -> OctopusResult.Failure.StatusError(StatusErrors.codeOf(e), statusDescription, e)
            }
        }
    }
}
