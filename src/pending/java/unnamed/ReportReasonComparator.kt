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
