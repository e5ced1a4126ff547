package unnamed

/** The user attributes the app gives the paywall SDK, by the key the SDK stores each under. */
enum class AttributeKey(val key: String) {
    BRAND("brand"),
    MODEL("model"),
    MACHINE_TYPE("machine_type"),
    GENDER("gender"),
    SUBSCRIPTION_STATUS("subscription_status"),
    SUBSCRIPTION_END_DATE("subscription_end_date"),
    SUBSCRIPTION_CANCEL_DATE("subscription_cancel_date"),
    EMAIL("email"),
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
}
