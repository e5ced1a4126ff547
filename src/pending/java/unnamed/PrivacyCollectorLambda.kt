/*
 * Returns a copy of the given settings whose settings field is replaced by the holder's current
 * privacy value, cast to PrivacyModel.
 */
package unnamed

import com.jalrilia.api.helper.model.me.PrivacyModel

class PrivacyCollectorLambda(
    private val settingsHolder: SettingsHolder
) : suspend (ApplicationSettings) -> ApplicationSettings {
    override suspend fun invoke(p1: ApplicationSettings): ApplicationSettings {
        return p1.copy(settings = settingsHolder.privacyState.value as PrivacyModel)
    }
}
