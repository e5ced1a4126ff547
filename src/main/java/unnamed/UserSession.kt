package unnamed

import com.jalrilia.training.user.UserRole

/**
 * The signed-in user as older screens read it without injection: the app's state, which the app's
 * component registers here when it is built.
 */
object UserSession {
    @JvmStatic
    var applicationState: Provider4<ApplicationStateHandler>? = null

    /** The signed-in user's context, or null before the app's component is built. */
    @JvmStatic
    val userContext: UserContext?
        get() = (applicationState?.get()?.stateFlow?.value as ApplicationState?)?.userContext

    /** The signed-in user's roles; none before the user is loaded. */
    @JvmStatic
    val roles: Set<UserRole?>
        get() = userContext?.apiLoadedUser?.roles ?: emptySet()
}
