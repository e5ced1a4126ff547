package unnamed

/** Whether the user may use a feature kept for subscribers (outdoor training): not on TV, and only unlocked users (none without a user, as the home's top bar asks it). */
object FeatureAccess {
    fun isAvailable(config: BaseContext, user: UserContext?): Boolean = !config.isTv && user?.isUnlocked == true
}
