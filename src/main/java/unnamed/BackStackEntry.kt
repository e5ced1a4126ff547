package unnamed

/** One place in the onboarding: a step of a screen, both counted from 1. */
data class BackStackEntry(val step: Int = 1, val screen: Int = 1)
