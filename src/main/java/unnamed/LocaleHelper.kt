package unnamed

import android.content.Context

/** Languages of the device, as the community API reads them from the accept-language header. */
object LocaleHelper {
    fun acceptLanguage(context: Context): String =
        context.resources.configuration.locales.toLanguageTags()

    /** The language (ISO 639 code) the device shows content in. */
    fun currentLanguage(context: Context): String =
        context.resources.configuration.locales[0].language
}
