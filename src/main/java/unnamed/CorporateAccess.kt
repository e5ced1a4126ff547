package unnamed

/**
 * The contest (corporate) mode's access rule for a content's action, in no file: written from its one caller,
 * ContentActionCoroutine. The action is restricted to the contest form where the stored corporate settings have the
 * contest mode on and the user may take part in contests (an admin or a contestant), as the classic training's start
 * reads the contest mode with the user's contest access.
 */
object CorporateAccess {
    fun isRestricted(settings: SettingsUpdate, userContext: UserContext): Boolean =
        settings.contestModeEnabled && userContext.hasContestAccess
}
