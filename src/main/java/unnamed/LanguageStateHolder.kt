/*
 * A view model holding the app language as a read-only state flow, seeded at construction with the
 * device's default locale tag, e.g. "en-US".
 */
package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.asStateFlow

import java.util.Locale

class LanguageStateHolder(internal val preferences: DataStore<ApplicationSettingsDataStore>) :
    androidx.lifecycle.ViewModel() {
    internal val languageState = StateMarkers.wrap(LanguageState())

    val language = languageState.asStateFlow()

    init {
        val languageTag = Locale.getDefault().toLanguageTag()
        // This compare-and-set loop retries until the new LanguageState, holding only the tag,
        // replaces whatever value was current.
        while (true) {
            val current = languageState.value
            if (languageState.compareAndSet(current, LanguageState(currentLanguage = languageTag))) {
                break
            }
        }
    }
}
