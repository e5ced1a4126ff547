package unnamed

/** What went wrong with a country, as a message pattern that takes the country's code. */
enum class CountryErrorType(val pattern: String) {
    UNKNONW("Unknown error for the country %s"),
    MISSING_RESOURCE("No flag resource for the country %s"),
}
