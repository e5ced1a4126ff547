package unnamed

import java.util.Locale

class LanguageStateHolder(private val preferences: DataStore<ApplicationSettings>) :
    CloseableViewModel() {
    private val languageState = StateMarkers.wrap(LanguageState())

    val language = languageState.asReadOnly()

    init {
        val languageTag = Locale.getDefault().toLanguageTag()
        // Retries the compare-and-set until it succeeds, replacing any concurrent change with the
        // default locale's tag, e.g. en-US.
        while (true) {
            val current = languageState.value
            if (languageState.compareAndSet(current, LanguageState(countryCode = languageTag))) {
                break
            }
        }
    }
}
