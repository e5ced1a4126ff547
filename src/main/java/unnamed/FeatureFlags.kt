package unnamed

/**
 * The app's features that a build offers: a feature is on where the build's configuration
 * (BaseContext.features) names it by its name in lower case, as it names "new_interface". The user
 * context callers pass is not read: no file says what of the user a feature depends on.
 */
enum class FeatureFlags {
    AUDIO,
    WELCOME,
    CORPORATE_MODE,
    MESSAGING,
    ONBOARDING,
    SUBSCRIPTION_MANAGEMENT,

    /** The training log's edit entry (TrainingScreen's canEdit; its name in no file, chosen, for review). */
    TRAINING_EDIT;

    fun isEnabled(config: BaseContext, userContext: UserContext?): Boolean = config.features.contains(name.lowercase())
}
