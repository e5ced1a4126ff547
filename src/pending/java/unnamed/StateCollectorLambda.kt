/*
 * Ignores the launch scope and passes PrivacyCollectorLambda to the holder's
 * settingsStore.transform.
 */
package unnamed

class StateCollectorLambda(
    private val settingsHolder: SettingsHolder
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(p1: LaunchScope) {
        settingsHolder.settingsStore.transform(PrivacyCollectorLambda(settingsHolder))
    }
}
