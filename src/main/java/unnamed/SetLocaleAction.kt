/*
 * Switches the app's language to languageTag. It sets the shared language state, copies that state
 * into the stored preferences, and then applies the locale to the platform. On Android 13 and
 * later it goes through the system LocaleManager. Older versions change the default locale and the
 * resource configuration, then recreate the activity.
 */
package unnamed

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import kotlinx.coroutines.flow.update
import java.util.Locale

class SetLocaleAction(
    private val owner: LanguageStateHolder,
    private val languageTag: String,
    private val context: Context
) {
    suspend fun run() {
        owner.languageState.update { LanguageState(languageTag) }
        // This reads languageState.value, so the update above must run first or the old language
        // would be saved.
        owner.preferences.updateData { 
            it.copy(languageSettings = owner.languageState.value)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The safe cast yields null if the service is missing, and the ?. below then skips
            // applying the locale.
            val localeManager = context.getSystemService(android.content.Context.LOCALE_SERVICE) as? LocaleManager
            localeManager?.applicationLocales = LocaleList.forLanguageTags(languageTag)
        } else {
            val locale = Locale.forLanguageTag(languageTag)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            // On this path the context must be an Activity, because the cast on the next line
            // throws otherwise.
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
            (context as Activity).recreate()
        }
    }
}
