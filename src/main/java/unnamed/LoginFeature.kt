package unnamed

/**
 * The login screen's optional parts: going on without an account, and each sign-in provider. One
 * is available when the app's build lists it among its features (BaseContext.features).
 */
enum class LoginFeature {
    CANCEL_LOGIN,
    DECATHLON,
    GOOGLE,
    STRAVA,
    WEB_VIEW;

    fun isAvailable(context: BaseContext, settings: ApplicationSettings?): Boolean =
        context.features.any { it == this }
}
