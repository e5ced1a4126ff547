package unnamed

/**
 * One place in the onboarding: a step of a screen, both counted from 1, and the connection variant
 * the step was opened with (ScreenManager passes the one its Next click carries).
 */
data class BackStackEntry(val step: Int = 1, val screen: Int = 1, val variant: ConnexionVariant? = null)
