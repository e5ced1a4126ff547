/*
 * Forwards one index, key and value to the view model's loadContent when run.
 */
package unnamed

class SettingSaver(
    private val index: Int,
    private val settings: TrainingViewModel2,
    private val key: String,
    private val value: String,
) {
    suspend fun run() {
        this.settings.loadContent(this.index, this.key, this.value)
    }
}
