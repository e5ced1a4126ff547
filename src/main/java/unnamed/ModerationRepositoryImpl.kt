/*
 * Connects the moderation domain to the server. It lists the report reasons a user may pick and
 * sends reports on content or users. Domain reasons go out through toReportReason, and server
 * codes come back through the getter's when, ranked by ReportReasonComparator. Content reports go
 * through grpcStub and user reports through remoteService. Both apply the same custom-reason
 * fallback and turn gRPC status failures into OctopusResult failures.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ModerationRepository
import io.grpc.Status
import io.grpc.StatusException

class ModerationRepositoryImpl(
    val grpcStub: OctoObjectClient,
    val remoteService: ConnectionPolicy,
) : ModerationRepository {

    /**
     * Rebuilt on each access: every server code is mapped, the unspecified and unrecognized codes
     * become null and are dropped, and the rest are sorted by ReportReasonComparator's rank, which
     * puts Other last.
     */
    override val moderationReportReasons: List<Moderation.ReportReason> get() {
        return ReportReason.entries
            .map { entry ->
                when (entry) {
                    ReportReason.REPORT_UNSPECIFIED_REASON -> null
                    ReportReason.REPORT_HTE_HRS -> Moderation.ReportReason.HateSpeechOrDiscriminatoryContent
                    ReportReason.REPORT_SXC -> Moderation.ReportReason.ExplicitOrInappropriateContent
                    ReportReason.REPORT_VLC_TER -> Moderation.ReportReason.ViolenceAndTerrorism
                    ReportReason.REPORT_SPM -> Moderation.ReportReason.SpamAndScams
                    ReportReason.REPORT_SSH -> Moderation.ReportReason.SuicideAndSelfHarm
                    ReportReason.REPORT_IMP -> Moderation.ReportReason.FakeProfilesAndImpersonation
                    ReportReason.REPORT_CEX -> Moderation.ReportReason.ChildExploitationOrAbuse
                    ReportReason.REPORT_IPV -> Moderation.ReportReason.IntellectualPropertyViolation
                    // Offered without a message; the text a user types comes back as customReason
                    // or inside the Other passed to a report call.
                    ReportReason.REPORT_OTH -> Moderation.ReportReason.Other(null)
                    ReportReason.UNRECOGNIZED -> null
                }
            }
            .filterNotNull()
            .sortedWith(ReportReasonComparator())
    }

    override suspend fun reportContent(contentId: String, reasons: List<Moderation.ReportReason>, customReason: String?): OctopusResult<Unit, Nothing> {
        return try {
            // When customReason is null, the first non-null message of any Other in reasons is
            // sent instead, so null with [SpamAndScams, Other("spam ring")] sends "spam ring"; an
            // empty customReason is kept, and duplicate reasons stay duplicated.
            grpcStub.reportContent(contentId, ArrayList(reasons.map(::toReportReason)), customReason ?: reasons.firstNotNullOfOrNull { (it as? Moderation.ReportReason.Other)?.message })
            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            // Only gRPC status failures become results; any other exception, coroutine
            // cancellation included, reaches the caller.
            if (e !is StatusException) throw e
            // An empty status description is passed on as null.
            val statusDescription = e.status.description?.takeIf { it.isNotEmpty() }
            // Codes without their own case fall to StatusError, which also carries e.getGrpcCode()
            // and the exception itself.
            when (e.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(statusDescription)
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(statusDescription)
                else -> OctopusResult.Failure.StatusError(e.getGrpcCode(), statusDescription, e)
            }
        }
    }

    override suspend fun reportUser(userId: String, reasons: List<Moderation.ReportReason>, customReason: String?): OctopusResult<Unit, Nothing> {
        return try {
            // Same reason fallback as reportContent, but the mapped list is passed without the
            // ArrayList copy.
            remoteService.reportUser(userId, reasons.map(::toReportReason), customReason ?: reasons.firstNotNullOfOrNull { (it as? Moderation.ReportReason.Other)?.message })
            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            // Mirrors reportContent's error mapping, so a change to one usually belongs in both.
            if (e !is StatusException) throw e
            val statusDescription = e.status.description?.takeIf { it.isNotEmpty() }
            when (e.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(statusDescription)
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(statusDescription)
                else -> OctopusResult.Failure.StatusError(e.getGrpcCode(), statusDescription, e)
            }
        }
    }
}

/** The report code a domain reason goes to the server as. */
fun toReportReason(reason: Moderation.ReportReason): ReportReason = when (reason) {
    // Every Other maps to REPORT_OTH whatever its message; with no else branch this when compiles
    // only while it covers every domain reason.
    Moderation.ReportReason.HateSpeechOrDiscriminatoryContent -> ReportReason.REPORT_HTE_HRS
    Moderation.ReportReason.ExplicitOrInappropriateContent -> ReportReason.REPORT_SXC
    Moderation.ReportReason.ViolenceAndTerrorism -> ReportReason.REPORT_VLC_TER
    Moderation.ReportReason.SpamAndScams -> ReportReason.REPORT_SPM
    Moderation.ReportReason.SuicideAndSelfHarm -> ReportReason.REPORT_SSH
    Moderation.ReportReason.FakeProfilesAndImpersonation -> ReportReason.REPORT_IMP
    Moderation.ReportReason.ChildExploitationOrAbuse -> ReportReason.REPORT_CEX
    Moderation.ReportReason.IntellectualPropertyViolation -> ReportReason.REPORT_IPV
    is Moderation.ReportReason.Other -> ReportReason.REPORT_OTH
}
