package unnamed

/**
 * Written from its caller (ScreenManager; no file holds it): where the onboarding's last move left
 * the manager.
 */
sealed class ScreenStatus {
    object Initial : ScreenStatus()
    object Advanced : ScreenStatus()
    object NextScreen : ScreenStatus()
    object Back : ScreenStatus()
    object PreviousScreen : ScreenStatus()
    object Finished : ScreenStatus()
}
