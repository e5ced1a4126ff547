/*
 * Holds two mutable, nullable integers that are null unless given.
 */
package unnamed

data class ProactiveParams (
    var proactiveNotificationId : Int? = null,
    var hasSendReferralInfo : Int? = null
)
