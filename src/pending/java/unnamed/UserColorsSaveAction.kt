package unnamed

/**
 * Writes the colors scheme to preferences under a fixed string key, passing its class along with
 * it.
 */
internal class UserColorsSaveAction(
    private val storage: UserColorsStorage,
    private val colors: UserColorsSchemePersistence
) {
    suspend operator fun invoke() {
        storage.preferences.save(
            "UserColorsStorage.KEY_COLORS", colors, UserColorsSchemePersistence::class.java
        )
    }
}
