/*
 * Immutable value holder for the current language, compared by value.
 */
package unnamed

data class LanguageState(
    val currentLanguage: String = ""
)
