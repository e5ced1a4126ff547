/*
 * Turns the end timestamps of a subscription, held as strings of seconds, into readable status
 * text. describeExpiry and summarize build one line per source for display. getSubscriptionSummary
 * picks a single kind of subscription by fixed priority. isInFuture decides active versus inactive
 * for both, and formatEnd gives date strings.
 */
package unnamed

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SubscriptionStatus {
    fun describeExpiry(expectedValidUntil: String): String {
        // Seconds are multiplied by 1000 for Date; a non-numeric string throws, which is caught
        // here, so the text drops the date part and reads just ": Active" or ": Inactive".
        val expirationDate = try {
            Date(Timestamp(expectedValidUntil.toLong() * 1000).time)
        } catch (e: Exception) {
            null
        }
        return if (isInFuture(expectedValidUntil)) {
            if (expirationDate != null) ": Active (until $expirationDate)" else ": Active"
        } else {
            if (expirationDate != null) ": Inactive (since $expirationDate)" else ": Inactive"
        }
    }

    // Text comparison of the timestamp against the current time in milliseconds, not a numeric one.
    fun isInFuture(timeStampInSeconds: String?): Boolean {
        val currentDate = System.currentTimeMillis()
        return (timeStampInSeconds ?: "").compareTo(currentDate.toString()) > 0
    }

    fun summarize(subscription: Subscription): String {
        val lines = mutableListOf<String>()
        try {
            // A missing source or a null end timestamp yields "Inactive (null)" instead of calling
            // describeExpiry.
            lines +=
                "SUBSCRIPTION_WEB: ${subscription.sub?.endDateUnixTimestamp?.let { describeExpiry(it) } ?: "Inactive (null)"}"
            lines +=
                "SUBSCRIPTION_APPLE: ${subscription.appleInApp?.endDateUnixTimestamp?.let { describeExpiry(it) } ?: "Inactive (null)"}"
            lines +=
                "SUBSCRIPTION_ANDROID: ${subscription.androidInApp?.endDateUnixTimestamp?.let { describeExpiry(it) } ?: "Inactive (null)"}"
            lines +=
                "TRIAL: ${subscription.trial?.endDateUnixTimestamp?.let { describeExpiry(it) } ?: "Inactive (null)"}"
            // The freemium line appears only when the flag is exactly true; null counts as false.
            if (subscription.isFreemium == true) {
                lines += "FREEMIUM: Active"
            }
        } catch (e: Exception) {
            return "ERROR"
        }
        return lines.takeIf { it.isNotEmpty() }?.joinToString(separator = "\n") ?: "EMPTY"
    }

    fun getSubscriptionSummary(subscription: Subscription): SubscriptionInfo {
        // Checks run in priority order: freemium, Apple, Android, web, trial, then before_trial.
        // The first match returns, so an active Apple end date hides an active web one.
        if (subscription.isFreemium == true) {
            return SubscriptionInfo("freemium", endDate = null, cancellationDate = null)
        }

        subscription.appleInApp?.endDateUnixTimestamp?.let {
            if (isInFuture(it)) {
                return SubscriptionInfo("ios", formatEnd(it), cancellationDate = null)
            }
        }

        subscription.androidInApp?.endDateUnixTimestamp?.let {
            if (isInFuture(it)) {
                return SubscriptionInfo("android", formatEnd(it), cancellationDate = null)
            }
        }

        // Only the web source fills cancellationDate; it is null if the cancel timestamp is
        // missing or not numeric.
        subscription.sub?.let { sub ->
            sub.endDateUnixTimestamp?.let {
                if (isInFuture(it)) {
                    return SubscriptionInfo(
                        "web",
                        endDate = formatEnd(sub.endDateUnixTimestamp),
                        cancellationDate = formatEnd(sub.cancelDateUnixTimestamp))
                }
            }
        }

        // This branch does not check isInFuture; any record with isTrial true returns a trial
        // type. Period 1 gives "trial_1", 2 gives "trial_2" and any other value "trial_unknown".
        subscription.trial?.takeIf { it.isTrial == true }?.let {
            return when (it.period) {
                1 -> "trial_1"
                2 -> "trial_2"
                else -> "trial_unknown"
            }.let { type ->
                SubscriptionInfo(type, formatEnd(it.endDateUnixTimestamp), cancellationDate = null)
            }
        }

        return SubscriptionInfo(
            "before_trial",
            formatEnd(subscription.trial?.endDateUnixTimestamp),
            cancellationDate = null)
    }

    /**
     * Returns null for null or non-numeric input. Otherwise it formats seconds times 1000 in the
     * default time zone, so "0" gives "1970-01-01 00:00:00" when that zone is UTC.
     */
    private fun formatEnd(s: String?): String? {
        val l = s?.toLongOrNull() ?: return null
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return formatter.format(Date(l * 1000))
    }
}
