package unnamed

/**
 * The signed-in user's account as older screens ask about it.
 */
class AccountManager private constructor() {
    /** Whether the user's paid subscription runs (the app's state's user context). */
    fun isPremium(): Boolean = UserSession.userContext?.isSuperUser == true

    companion object {
        private val instance = AccountManager()

        @JvmStatic
        fun getInstance(): AccountManager = instance
    }
}
