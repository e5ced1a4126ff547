package unnamed

/**
 * The app's navigation entry point as its callers use it; a screen host implements it over its
 * back stack.
 */
interface Navigator {
    /** Leaves the current screen for the one below it on the back stack. */
    fun popBackStack()

    /** Goes back from the current screen; DeferredAction2 calls it on a back press. */
    fun goBack()

    /** Opens the destination this navigator stands for; DeferredAction10 calls it. */
    fun navigate()

    /** Goes back to the previous screen; DismissCallback calls it. */
    fun navigateBack()

    /** Opens the account creation screen; the login screen's link calls it. */
    fun openRegistration()

    /** Opens the password reset screen; the login form's link calls it. */
    fun openPasswordReset()

    /** Opens the screen at a route; the start screen opens the running announcement with it. */
    fun navigate(route: String, builder: androidx.navigation.NavOptionsBuilder.() -> Unit)
}
