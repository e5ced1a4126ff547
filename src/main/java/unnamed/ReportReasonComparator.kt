package unnamed

import com.dalnoren.sdk.domain.model.Moderation

/**
 * Ascending by order; reasons with equal order compare as equal.
 */
class ReportReasonComparator : Comparator<Moderation.ReportReason> {
    override fun compare(a: Moderation.ReportReason, b: Moderation.ReportReason): Int {
        return a.order.compareTo(b.order)
    }
}

/**
 * Where a reason is offered in the report list: the order the domain declares them in, with Other
 * last.
 */
private val Moderation.ReportReason.order: Int
    get() = when (this) {
        Moderation.ReportReason.ChildExploitationOrAbuse -> 0
        Moderation.ReportReason.HateSpeechOrDiscriminatoryContent -> 1
        Moderation.ReportReason.ExplicitOrInappropriateContent -> 2
        Moderation.ReportReason.ViolenceAndTerrorism -> 3
        Moderation.ReportReason.SpamAndScams -> 4
        Moderation.ReportReason.SuicideAndSelfHarm -> 5
        Moderation.ReportReason.FakeProfilesAndImpersonation -> 6
        Moderation.ReportReason.IntellectualPropertyViolation -> 7
        is Moderation.ReportReason.Other -> 8
    }
