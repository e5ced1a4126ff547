/*
 * Onboarding screen state with defaults for every field; the default contents map keeps insertion
 * order.
 */
package unnamed

data class OnboardingScreenState(
    val activeContent: BackStackEntry = BackStackEntry(),
    val contents: Map<Int, Int> = LinkedHashMap(),
    val onboardingSettings: OnboardingSettings = OnboardingSettings()
)
