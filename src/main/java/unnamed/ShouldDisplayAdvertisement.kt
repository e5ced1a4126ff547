package unnamed

/**
 * Whether the start shows the campaign instead of going on: its pre-onboarding is for a user who has
 * not done the onboarding (the onboarding's step failed), so only then and only when the campaign
 * has one.
 */
fun ApplicationState.shouldDisplayAdvertisement(preOnboardingId: Int?): Boolean = preOnboardingId != null && isOnBoardingChecked
