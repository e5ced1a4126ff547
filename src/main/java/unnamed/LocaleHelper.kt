package unnamed

import android.content.Context

/** Languages of the device, as the community API reads them from the accept-language header. */
object LocaleHelper {
    fun acceptLanguage(context: Context): String =
        context.resources.configuration.locales.toLanguageTags()
}
