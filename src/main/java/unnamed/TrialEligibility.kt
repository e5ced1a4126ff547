package unnamed

/**
 * Whether starting a training first leads the user to the trial offer (TrainingLauncher): the user
 * holds no access of their own, neither a running subscription (UserContext.isUnlocked) nor a
 * running trial, so they are offered one.
 */
object TrialEligibility {
    @JvmStatic
    fun isTrialAvailable(appState: ApplicationState): Boolean {
        val userContext = appState.userContext
        return !userContext.isUnlocked && !userContext.isTrialing()
    }

    /**
     * The days of the trial offered: the trial period the backend gives the user, else the trial
     * screen's own default (StartTrialDestination's 14 days).
     */
    @JvmStatic
    fun trialDays(appState: ApplicationState): Int = appState.userContext.subscription?.trial?.period ?: 14
}
