package unnamed

/**
 * Why the app's start (or a step of it) failed, carried by InitializationException. The start
 * screen picks its buttons by ordinal: 0 and 1 offer to cancel, 6 and 7 to retry, and 6 alone the
 * account button, which fits ACCESS_DENIED_API; no file fixes the other positions.
 */
enum class InitializationErrorInfo(val message: String) {
    APPLICATION_RECOMMENDED_VERSION_AVAILABLE("A newer version of the application is available"),
    NO_LOCALE_RETRIEVED("The device's language could not be read"),
    APPLICATION_API_INCOMPATIBLE_VERSION("This version of the application is no longer supported"),
    DATABASE_INTEGRITY("The local database is damaged"),
    EQUIPMENT("The equipment could not be set up"),
    MESSAGING_ID("The messaging id could not be retrieved"),
    ACCESS_DENIED_API("Access to the service was denied"),
    UNABLE_START_JALRILIA_API("The service could not be reached"),
    APPLICATION_NOT_STARTING("The application did not start in time"),
    ON_BOARDING_ERROR("The onboarding could not be checked"),
}
