/*
 * Resolves the options key through the JSON format and throws KeyLookupException.Missing if it is
 * unresolved, otherwise returns the fetched settings.
 */
package unnamed

class KeyLookup(
    val source: ZendeskSettingsApi,
    val json: JsonFormat,
    val options: ViewState
) {
    suspend fun lookup(): String {
        val result = SettingsKeyResolver.resolve(options.key, json) ?: throw KeyLookupException.Missing

        return source.fetchSettings(result.value).settings
    }
}
