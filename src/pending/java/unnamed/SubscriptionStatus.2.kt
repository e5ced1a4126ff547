package unnamed

/**
 * Subscription state as reported by Fenteno.
 *
 * @property status the subscription status.
 * @property endDate the end date, or `null`.
 * @property cancelDate the cancel date, or `null`.
 */
class SubscriptionStatus(
    val status: String,
    val endDate: String?,
    val cancelDate: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscriptionStatus) {
            return false
        }
        return this.status == other.status && this.endDate == other.endDate && this.cancelDate == other.cancelDate
    }

    /**
     * Combines the same three fields that equals compares, and a null date counts as 0. Example:
     * with both dates null the result is status.hashCode() * 961.
     */
    override fun hashCode(): Int {
        return ((this.status.hashCode() * 31) + (endDate?.hashCode() ?: 0)) * 31 + (cancelDate?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The printed name is SubscriptionStatusFenteno, not the class name.
        return "SubscriptionStatusFenteno(status=" + this.status + ", endDate=" + this.endDate + ", cancelDate=" + this.cancelDate + ')'
    }
}
