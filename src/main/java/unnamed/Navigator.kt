package unnamed

/**
 * The app's navigation entry point as its callers use it; a screen host implements it over its
 * back stack.
 */
interface Navigator {
    /** Leaves the current screen for the one below it on the back stack. */
    fun popBackStack()
}
